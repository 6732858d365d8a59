/*
 * Exercises the used-goods form. The tests cover publishing with a degree picker and a gallery
 * photo, editing OWNER's seeded post, and two ways a submit is turned back while the form stays
 * open.
 */
package cc.ralvovik.chinacity.publishpage;

import cc.ralvovik.chinacity.publishpage.publishcontent.PublishUsedGoodsActivity;
import cc.ralvovik.chinacity.utils.PrefUtils;

import cn.weixianyu.xianyushichuang.R;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class UsedGoodsTest extends PublishTest {
    @Test
    public void publishesUsedGoodsWithAPhoto() {
        PublishUsedGoodsActivity form = openForm(R.id.rl_eswp, PublishUsedGoodsActivity.class);
        type(form, R.id.et_publish_used_goods_title, "九成新折叠自行车");
        type(form, R.id.et_publish_used_goods_types, "自行车");
        type(form, R.id.et_publish_used_goods_price, "260");
        type(form, R.id.et_publish_used_goods_des, "骑了半年");
        type(form, R.id.et_publish_used_goods_person, "王先生");
        type(form, R.id.et_publish_used_goods_tel, "13800138000");
        // The degree row is opened and confirmed with the same two taps pick() makes, written out
        // step by step.
        click(form, R.id.ll_publish_used_goods_degree);
        clickPopup(R.id.tv_ok_fotter_popup);
        pickPhoto(form, R.id.rc_used_goods_imgs);
        click(form, R.id.bt_publish_used_goods);
        assertTrue(lastToast() + tip(), form.isFinishing());
        assertTrue(infoList(R.id.ll_info_item_eswp).contains("九成新折叠自行车"));
        assertTrue(myPosts().contains("九成新折叠自行车"));
    }

    @Test
    public void savesChangesToAUsedGoodsPost() {
        PublishUsedGoodsActivity form = editMine("婴儿推车低价转", PublishUsedGoodsActivity.class);
        type(form, R.id.et_publish_used_goods_title, "婴儿推车半价转");
        click(form, R.id.bt_publish_used_goods);
        assertEquals(tip(), "修改成功", lastToast());
        assertTrue(form.isFinishing());
        assertTrue(myPosts().contains("婴儿推车半价转"));
    }

    @Test
    public void aFailedOrRefusedReplyKeepsTheForm() throws Exception {
        PublishUsedGoodsActivity form = editMine("婴儿推车低价转", PublishUsedGoodsActivity.class);
        // With the server gone, the submit fails with "操作失败，稍后重试". The server is brought back
        // before the next submit so that only the login check can refuse it.
        serverGone();
        click(form, R.id.bt_publish_used_goods);
        serverBack();
        assertEquals("操作失败，稍后重试", lastToast());
        // Clearing the stored "weixianyu_openid" makes the form treat the user as logged out. The
        // second submit is then refused with the not-logged-in toast.
        PrefUtils.putString("weixianyu_openid", "");
        click(form, R.id.bt_publish_used_goods);
        assertEquals("您未登陆，请先登陆！", lastToast());
        assertFalse(form.isFinishing());
    }
}
