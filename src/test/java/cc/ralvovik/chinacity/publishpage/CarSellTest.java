/*
 * Exercises the used-car form end to end. The first test logs in as ME, reaches the form through
 * the publish tab and fills every field with the shared helpers. It attaches a camera photo,
 * submits, and then looks for the title in both the category list and the profile. The second test
 * opens a seeded post of OWNER for editing, checks that the type and colour pickers came back
 * prefilled, and saves a new title.
 */
package cc.ralvovik.chinacity.publishpage;

import cc.ralvovik.chinacity.publishpage.publishcontent.PublishCarSellActivity;

import cn.weixianyu.xianyushichuang.R;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class CarSellTest extends PublishTest {
    @Test
    public void publishesAUsedCar() {
        PublishCarSellActivity form = openForm(R.id.rl_esc, PublishCarSellActivity.class);
        type(form, R.id.et_publish_car_sell_title, "自用五座轿车转让");
        pick(form, R.id.ll_publish_car_sell_car_type);
        pick(form, R.id.ll_publish_car_sell_car_color);
        type(form, R.id.et_publish_car_sell_kilometre, "6.5");
        pick(form, R.id.ll_publish_car_sell_car_time);
        type(form, R.id.et_publish_car_sell_price, "4.8");
        type(form, R.id.et_publish_car_sell_person, "钱先生");
        type(form, R.id.et_publish_car_sell_tel, "13800138000");
        takePhoto(form, R.id.rc_car_sell_imgs);
        click(form, R.id.bt_publish_cs);
        // The form finishing is the success signal. If it stays open, the failure message shows
        // the last toast followed by the tip popup text, so a refused submit names what stopped
        // it.
        assertTrue(lastToast() + tip(), form.isFinishing());
        assertTrue(infoList(R.id.ll_info_item_esc).contains("自用五座轿车转让"));
        assertTrue(myPosts().contains("自用五座轿车转让"));
    }

    @Test
    public void savesChangesToAUsedCar() {
        PublishCarSellActivity form = editMine("2019款轩逸自动挡", PublishCarSellActivity.class);
        assertTrue(texts(form), texts(form).contains("轿车") && texts(form).contains("白色"));
        type(form, R.id.et_publish_car_sell_title, "2019款轩逸降价");
        click(form, R.id.bt_publish_cs);
        assertEquals(tip(), "修改成功", lastToast());
        assertTrue(form.isFinishing());
        assertTrue(myPosts().contains("2019款轩逸降价"));
    }
}
