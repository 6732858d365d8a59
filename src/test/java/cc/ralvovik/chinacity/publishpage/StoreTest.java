/*
 * Tests the business-transfer form. The first test publishes as ME, filling four numeric fields, a
 * searched place, three picker rows, rent, the transfer fee, a description, contact fields and a
 * gallery photo. It then looks for the title in the category list and in the profile. The second
 * test edits OWNER's seeded post and expects the "修改成功" toast.
 */
package cc.ralvovik.chinacity.publishpage;

import cc.ralvovik.chinacity.publishpage.publishcontent.PublishStoreActivity;

import cn.weixianyu.xianyushichuang.R;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class StoreTest extends PublishTest {
    @Test
    public void publishesABusinessTransfer() {
        PublishStoreActivity form = openForm(R.id.rl_syzr, PublishStoreActivity.class);
        type(form, R.id.et_publish_syzr_title, "汽车站旁面馆转让");
        type(form, R.id.et_mj_syzr, "60");
        type(form, R.id.et_mk_syzr, "5");
        type(form, R.id.et_js_syzr, "12");
        type(form, R.id.et_cg_syzr, "4");
        pickPlace(form, R.id.rl_location_publish, "汽车站");
        pick(form, R.id.ll_publish_syzr_height);
        pick(form, R.id.ll_publish_syzr_state);
        type(form, R.id.et_lsjy_syzr, "餐饮");
        type(form, R.id.et_publish_syzr_price, "3000");
        pick(form, R.id.ll_publish_syzr_pay_type);
        type(form, R.id.et_syzq_syzr, "2年");
        type(form, R.id.et_publish_syzr_zr_price, "50000");
        type(form, R.id.et_des_publish, "客流稳定");
        type(form, R.id.et_home_store_name, "孙先生");
        type(form, R.id.et_home_store_tel, "13800138000");
        // This form's photo grid is rc_imgur_store rather than the rc_imgur used by the house and
        // rental forms, so pickPhoto is pointed at it explicitly.
        pickPhoto(form, R.id.rc_imgur_store);
        click(form, R.id.bt_publish_syzr);
        assertTrue(lastToast() + tip(), form.isFinishing());
        assertTrue(infoList(R.id.ll_info_item_syzr).contains("汽车站旁面馆转让"));
        assertTrue(myPosts().contains("汽车站旁面馆转让"));
    }

    @Test
    public void savesChangesToABusinessTransfer() {
        PublishStoreActivity form = editMine("东街小吃店整体转让", PublishStoreActivity.class);
        type(form, R.id.et_publish_syzr_title, "东街小吃店低价转让");
        click(form, R.id.bt_publish_syzr);
        assertEquals(tip(), "修改成功", lastToast());
        assertTrue(form.isFinishing());
        assertTrue(myPosts().contains("东街小吃店低价转让"));
    }
}
