/*
 * Covers the rental form. The first test publishes with a searched place, every picker row, a
 * price-face radio, two facility tags and a gallery photo. It then checks the list row and reopens
 * the saved post in edit mode to confirm that the radio and tag choices were stored. The second
 * test edits OWNER's seeded rental and expects the "修改成功" toast.
 */
package cc.ralvovik.chinacity.publishpage;

import android.widget.RadioButton;

import cc.ralvovik.chinacity.publishpage.publishcontent.PublishChuZuActivity;

import cn.weixianyu.xianyushichuang.R;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class ChuZuTest extends PublishTest {
    @Test
    public void publishesARentalWithPhotoAndPlace() {
        PublishChuZuActivity form = openForm(R.id.rl_fwcz, PublishChuZuActivity.class);
        type(form, R.id.et_publish_cz_title, "水街两室整租");
        type(form, R.id.et_area_home_cz, "水街小区");
        // pickPlace searches "水街" and hands the first result back to the form, whose location text
        // then reads "周至水街".
        pickPlace(form, R.id.rl_location_publish_cz, "水街");
        assertTrue(texts(form), texts(form).contains("周至水街"));
        type(form, R.id.et_mj_cz, "80");
        pick(form, R.id.ll_publish_cz_hometype);
        pick(form, R.id.ll_publish_cz_height);
        pick(form, R.id.ll_publish_cz_renovation);
        pick(form, R.id.ll_publish_cz_direction);
        pick(form, R.id.ll_publish_cz_pay_type);
        type(form, R.id.et_publish_cz_price, "900");
        click(form, R.id.rb_publish_price_face_cz_z);
        type(form, R.id.et_des_publish_cz, "拎包入住");
        type(form, R.id.et_home_cz_name, "李女士");
        type(form, R.id.et_home_home_cz_tel, "13800138000");
        // Positions 0 and 4 of the facility grid are selected. The reopened form later expects
        // these two still selected and position 1 not, so each tag's state must round-trip
        // separately.
        tag(form, R.id.rc_home_pz_list, 0).performClick();
        tag(form, R.id.rc_home_pz_list, 4).performClick();
        pickPhoto(form, R.id.rc_imgur);
        click(form, R.id.bt_publish_cz);
        assertTrue(lastToast() + tip(), form.isFinishing());
        String list = infoList(R.id.ll_info_item_fwcz);
        // The list row shows the rent type and monthly price as bracketed labels, here
        // "[整租][900元/月]", built from the values chosen above.
        assertTrue(list, list.contains("水街两室整租") && list.contains("[整租][900元/月]"));
        // ME is still logged in from openForm, so the post just published is among the profile's
        // classifieds and can be reopened for editing.
        PublishChuZuActivity saved = openEdit("水街两室整租", PublishChuZuActivity.class);
        assertTrue(((RadioButton) saved.findViewById(R.id.rb_publish_price_face_cz_z)).isChecked());
        assertTrue(tag(saved, R.id.rc_home_pz_list, 0).isSelected() && tag(saved, R.id.rc_home_pz_list, 4).isSelected());
        assertFalse(tag(saved, R.id.rc_home_pz_list, 1).isSelected());
    }

    @Test
    public void savesChangesToARental() {
        PublishChuZuActivity form = editMine("城关一室一厅出租", PublishChuZuActivity.class);
        type(form, R.id.et_publish_cz_title, "城关一室一厅月租");
        click(form, R.id.bt_publish_cz);
        assertEquals(tip(), "修改成功", lastToast());
        assertTrue(form.isFinishing());
        assertTrue(myPosts().contains("城关一室一厅月租"));
    }
}
