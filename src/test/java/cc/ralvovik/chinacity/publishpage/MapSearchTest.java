/*
 * Checks the address picker. With no keyword, the first nearby place is returned to the store
 * form. The search button treats whitespace-only input as a failed search, but closes the screen
 * when the field is empty.
 */
package cc.ralvovik.chinacity.publishpage;

import cc.ralvovik.chinacity.publishpage.publishcontent.MapSearchActivity;
import cc.ralvovik.chinacity.publishpage.publishcontent.PublishStoreActivity;

import cn.weixianyu.xianyushichuang.R;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class MapSearchTest extends PublishTest {
    @Test
    public void locatesMeAndReturnsANearbyPlaceToTheForm() {
        PublishStoreActivity form = openForm(R.id.rl_syzr, PublishStoreActivity.class);
        pickPlace(form, R.id.rl_location_publish, null);
        assertTrue(texts(form), texts(form).contains("二曲街道文化路周至县人民政府"));
    }

    @Test
    public void aBlankSearchAsksAgainAndAnEmptyFieldCloses() {
        MapSearchActivity search = launch(MapSearchActivity.class);
        type(search, R.id.et_search_real, "  ");
        // The same button searches when the field holds text and closes the screen when it is
        // empty. Two spaces count as text, so the screen stays open and shows a retry toast.
        click(search, R.id.tv_search_service_close);
        assertEquals("请重新搜索或返回手动输入地址", lastToast());
        assertFalse(search.isFinishing());
        type(search, R.id.et_search_real, "");
        click(search, R.id.tv_search_service_close);
        assertTrue(search.isFinishing());
    }
}
