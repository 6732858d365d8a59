/*
 * Drives the house-for-sale edit screen started directly by an intent rather than through the
 * profile menu. The post is a MyPbInfoModel.DatasBean parsed from JSON and passed under the
 * "fabueditIID" extra. The form must show that post's title, accept a full set of new values and a
 * photo, and finish on submit. After that, the new title must appear in the house-for-sale list.
 */
package cc.ralvovik.chinacity.publishpage;

import android.content.Intent;

import cc.ralvovik.chinacity.model.ucenter.fansfllow.MyPbInfoModel;
import cc.ralvovik.chinacity.publishpage.publishedit.PublishChushouEditActivity;

import cn.weixianyu.xianyushichuang.R;

import com.google.gson.Gson;

import org.junit.Test;

import static org.junit.Assert.assertTrue;

public class ChushouEditTest extends PublishTest {
    @Test
    public void republishesAHouseFromItsIntent() {
        login(OWNER);
        // Only unique_id and title are set, and Gson leaves every other field at its default. That
        // is why the test fills each field itself before submitting.
        MyPbInfoModel.DatasBean post = new Gson().fromJson("{\"unique_id\":\"xx9\",\"title\":\"城关两室一厅急售\"}",
                MyPbInfoModel.DatasBean.class);
        PublishChushouEditActivity form = launch(PublishChushouEditActivity.class, new Intent().putExtra("fabueditIID", post));
        assertTrue(texts(form).contains("城关两室一厅急售"));
        type(form, R.id.et_publish_cs_title, "城关两室一厅重新出售");
        type(form, R.id.et_home_area_cs, "城关小区");
        pickPlace(form, R.id.rl_location_publish, "周至县中学");
        type(form, R.id.et_mj_cs, "90");
        pick(form, R.id.ll_publish_cs_hometype);
        pick(form, R.id.ll_publish_cs_height);
        pick(form, R.id.ll_publish_cs_renovation);
        pick(form, R.id.ll_publish_cs_direction);
        pick(form, R.id.ll_publish_cs_type);
        type(form, R.id.et_publish_cs_price, "45");
        type(form, R.id.et_des_publish, "南北通透");
        type(form, R.id.et_home_cs_name, "李女士");
        type(form, R.id.et_home_cs_tel, "13900139000");
        pickPhoto(form, R.id.rc_imgur);
        click(form, R.id.bt_publish_cs);
        assertTrue(lastToast() + tip(), form.isFinishing());
        assertTrue(infoList(R.id.ll_info_item_fwcs).contains("城关两室一厅重新出售"));
    }
}
