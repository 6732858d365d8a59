package cc.ralvovik.chinacity.userpage.useraddress;

import android.view.View;

import cc.ralvovik.chinacity.mainactivity.MainActivity;
import cc.ralvovik.chinacity.userpage.MeTest;

import cn.weixianyu.xianyushichuang.R;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class AddressTest extends MeTest {
    @Test
    public void addsAnAddressPickedFromTheRegionPicker() {
        login("13900139000");
        MainActivity main = meTab().get();
        UserAddressActivity list = follow(main, R.id.rl_my_address, UserAddressActivity.class);
        AddUserAddressActivity form = follow(list, R.id.ll_add_address, AddUserAddressActivity.class);
        type(form, R.id.et_name, "李晓梅");
        type(form, R.id.et_tel, "13900139000");
        click(form, R.id.ll_city_select);
        clickIn(popup(), R.id.tv_ok_fotter_popup);
        String region = ((android.widget.TextView) form.findViewById(R.id.tv_address)).getText().toString();
        assertFalse(region.trim().isEmpty());
        type(form, R.id.et_des_publish, "城关镇东街8号");
        click(form, R.id.tv_title_right);
        assertEquals("添加成功", lastToast());
        assertTrue(form.isFinishing());
        list = launch(UserAddressActivity.class);
        assertTrue(texts(list), texts(list).contains(region + " 城关镇东街8号]"));
    }

    @Test
    public void theFormChecksThePhone() {
        login("13900139000");
        AddUserAddressActivity form = launch(AddUserAddressActivity.class);
        click(form, R.id.tv_title_right);
        assertEquals("姓名不能为空", lastToast());
        type(form, R.id.et_name, "李晓梅");
        type(form, R.id.et_tel, "1390013");
        click(form, R.id.tv_title_right);
        assertEquals("请输入正确的手机号", lastToast());
        assertFalse(form.isFinishing());
    }

    @Test
    public void editsSetsTheDefaultAndDeletes() {
        login("13800138000");
        UserAddressActivity list = launch(UserAddressActivity.class);
        assertTrue(texts(list), texts(list).contains("二曲街道翠峰小区3号楼"));
        click(list, R.id.ll_edit_address);
        AddUserAddressActivity form = followStarted(list, AddUserAddressActivity.class);
        assertTrue(texts(form), texts(form).contains("[编辑地址]"));
        type(form, R.id.et_des_publish, "二曲街道翠峰小区5号楼");
        click(form, R.id.tv_title_right);
        assertEquals("编辑成功", lastToast());
        list = launch(UserAddressActivity.class);
        assertTrue(texts(list), texts(list).contains("二曲街道翠峰小区5号楼"));
        click(list, R.id.ll_del_address);
        assertEquals("删除成功", lastToast());
        assertFalse(texts(list), texts(list).contains("翠峰小区"));
    }
}
