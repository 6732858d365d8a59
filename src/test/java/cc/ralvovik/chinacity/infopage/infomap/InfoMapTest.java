/*
 * Opens the map screen with only an address and empty coordinates, so the screen must resolve the
 * address itself. An unknown address keeps empty coordinates and shows a toast, as does the
 * map-app button.
 */
package cc.ralvovik.chinacity.infopage.infomap;

import android.content.Intent;

import cc.ralvovik.chinacity.homepage.Home2Base;
import cc.ralvovik.chinacity.model.infopage.InfoMapModel;

import cn.weixianyu.xianyushichuang.R;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

public class InfoMapTest extends Home2Base {
    private static InfoMapActivity map(String address) {
        InfoMapModel model = new InfoMapModel();
        model.setAddressName(address);
        model.setClat("");
        model.setClong("");
        return launch(InfoMapActivity.class, new Intent().putExtra("infomapId", model));
    }

    @Test
    public void unknownOrTooShortAddresses() {
        InfoMapActivity map = map("火星基地");
        assertEquals("未找到位置，可前往地图应用手动搜索", lastToast());
        assertEquals("", map.getInfoMapModel().getClat());
        click(map, R.id.iv_to_map);
        assertEquals("未找到地图应用，可前往地图应用或手动搜索查找当前地址", lastToast());
        // A two-character address is replaced by a fallback place with coordinates rather than
        // left empty.
        map = map("--");
        assertEquals("西安市城固县", map.getInfoMapModel().getAddressName());
        assertEquals("34.341", map.getInfoMapModel().getClat());
    }
}
