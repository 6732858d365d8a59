/*
 * Checks the house-for-sale form. The first test publishes as ME with a searched place, each
 * picker row and a gallery photo, then expects the form to finish and the title to appear in both
 * the category list and the profile. The second test edits OWNER's seeded post, changes only the
 * title and expects the "修改成功" toast.
 */
package cc.ralvovik.chinacity.publishpage;

import cc.ralvovik.chinacity.publishpage.publishcontent.PublishChushouActivity;

import cn.weixianyu.xianyushichuang.R;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class ChushouTest extends PublishTest {
    @Test
    public void publishesAHouseForSale() {
        PublishChushouActivity form = openForm(R.id.rl_fwcs, PublishChushouActivity.class);
        type(form, R.id.et_publish_cs_title, "楼观台旁小院出售");
        type(form, R.id.et_home_area_cs, "楼观新村");
        pickPlace(form, R.id.rl_location_publish, "楼观台");
        type(form, R.id.et_mj_cs, "120");
        pick(form, R.id.ll_publish_cs_hometype);
        pick(form, R.id.ll_publish_cs_height);
        pick(form, R.id.ll_publish_cs_renovation);
        pick(form, R.id.ll_publish_cs_direction);
        pick(form, R.id.ll_publish_cs_type);
        type(form, R.id.et_publish_cs_price, "68");
        type(form, R.id.et_des_publish, "独门独院");
        type(form, R.id.et_home_cs_name, "赵先生");
        type(form, R.id.et_home_cs_tel, "13800138000");
        pickPhoto(form, R.id.rc_imgur);
        click(form, R.id.bt_publish_cs);
        // A refused submit keeps the form open and shows a tip popup. Adding tip() to the message
        // puts that validation text into the failure report.
        assertTrue(lastToast() + tip(), form.isFinishing());
        assertTrue(infoList(R.id.ll_info_item_fwcs).contains("楼观台旁小院出售"));
        assertTrue(myPosts().contains("楼观台旁小院出售"));
    }

    @Test
    public void savesChangesToAHouseForSale() {
        PublishChushouActivity form = editMine("城关两室一厅急售", PublishChushouActivity.class);
        type(form, R.id.et_publish_cs_title, "城关两室一厅降价售");
        click(form, R.id.bt_publish_cs);
        assertEquals(tip(), "修改成功", lastToast());
        assertTrue(form.isFinishing());
        assertTrue(myPosts().contains("城关两室一厅降价售"));
    }
}
