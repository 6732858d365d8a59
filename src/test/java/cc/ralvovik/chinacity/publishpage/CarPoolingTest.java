/*
 * Publishes and edits carpool posts through the publish form, then checks them in the carpool
 * category list and in the user's own posts. The form has two modes with separate field ids: a car
 * seeking riders, which is the default and takes a price, and a rider seeking a car, chosen with a
 * radio button, which takes none. Finishing the form is the success signal. The last toast plus
 * tip() serve as the failure message, so a rejected form shows why it stayed open.
 */
package cc.ralvovik.chinacity.publishpage;

import cc.ralvovik.chinacity.publishpage.publishcontent.PublishCarPoolingActivity;

import cn.weixianyu.xianyushichuang.R;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class CarPoolingTest extends PublishTest {
    @Test
    public void publishesACarSeekingRiders() {
        PublishCarPoolingActivity form = openForm(R.id.rl_pczx, PublishCarPoolingActivity.class);
        type(form, R.id.et_cfp_location, "哑柏镇");
        type(form, R.id.et_cfp_des, "西安北站");
        pick(form, R.id.ll_cfp_select_time_start);
        pick(form, R.id.ll_cfp_nullnumber);
        // pickPlace sets the pickup place through the location row instead of typing it.
        pickPlace(form, R.id.rl_location_publish_car_pooling, "哑柏镇政府");
        type(form, R.id.et_price_cfp, "30");
        type(form, R.id.et_publish_car_pooling_name_person, "吴师傅");
        type(form, R.id.et_publish_car_pooling_tel, "13800138000");
        click(form, R.id.bt_publish);
        assertTrue(lastToast() + tip(), form.isFinishing());
        assertTrue(infoList(R.id.ll_info_item_pche).contains("西安北站"));
        assertTrue(myPosts().contains("西安北站"));
    }

    @Test
    public void savesChangesToACarpool() {
        // editMine opens the edit form of the user's own post containing that text, prefilled with
        // its route and note.
        PublishCarPoolingActivity form = editMine("西安市", PublishCarPoolingActivity.class);
        assertTrue(texts(form), texts(form).contains("西安北站") && texts(form).contains("一人，无行李"));
        type(form, R.id.et_publish_car_pooling_endlocation, "周至县哑柏镇");
        click(form, R.id.bt_publish);
        // Editing reports 修改成功 and closes the form; the changed destination must show in the
        // user's own posts.
        assertEquals(tip(), "修改成功", lastToast());
        assertTrue(form.isFinishing());
        assertTrue(myPosts().contains("周至县哑柏镇"));
    }

    @Test
    public void publishesARiderSeekingACarWithoutAPrice() {
        PublishCarPoolingActivity form = openForm(R.id.rl_pczx, PublishCarPoolingActivity.class);
        // The radio button switches the form to the rider's field set, with its own start, end,
        // time, people and address inputs.
        click(form, R.id.rb_publish_people_looking_for_cars);
        type(form, R.id.et_publish_car_pooling_startlocation, "楼观镇");
        type(form, R.id.et_publish_car_pooling_endlocation, "咸阳机场");
        pick(form, R.id.ll_publish_car_pooling_start_time);
        pick(form, R.id.ll_publish_car_pooling_num_people);
        type(form, R.id.et_address_location_car_pooling, "楼观台");
        type(form, R.id.et_publish_car_pooling_name_person, "冯女士");
        type(form, R.id.et_publish_car_pooling_tel, "13800138000");
        click(form, R.id.bt_publish);
        assertTrue(lastToast() + tip(), form.isFinishing());
        assertTrue(infoList(R.id.ll_info_item_pche).contains("咸阳机场"));
    }
}
