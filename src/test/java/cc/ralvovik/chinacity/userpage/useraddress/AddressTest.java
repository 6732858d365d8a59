/*
 * Exercises the address book reached from the me tab. It adds an address whose region comes from
 * the picker's preselected choice. It checks the form's name and phone checks, edits and deletes a
 * seeded address, and moves the default radio button between two new addresses. Each test logs in,
 * types into or clicks views by id, and checks toasts and whether the form finishes. Most also
 * check what a freshly launched list shows.
 */
package cc.ralvovik.chinacity.userpage.useraddress;

import android.support.v7.widget.RecyclerView;
import android.widget.CompoundButton;

import cc.ralvovik.chinacity.mainactivity.MainActivity;
import cc.ralvovik.chinacity.userpage.MeTest;

import cn.weixianyu.xianyushichuang.R;

import org.junit.Test;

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
        // Confirming the picker without moving it accepts its preselected region. The test
        // therefore reads the chosen text back instead of assuming one.
        clickIn(popup(), R.id.tv_ok_fotter_popup);
        String region = ((android.widget.TextView) form.findViewById(R.id.tv_address)).getText().toString();
        // The picker must have filled in a region, or the save below would not carry one.
        assertFalse(region.trim().isEmpty());
        type(form, R.id.et_des_publish, "城关镇东街8号");
        click(form, R.id.tv_title_right);
        assertEquals("添加成功", lastToast());
        assertTrue(form.isFinishing());
        list = launch(UserAddressActivity.class);
        // The list shows the region and the street detail in one text, separated by a space.
        assertTrue(texts(list), texts(list).contains(region + " 城关镇东街8号]"));
    }

    @Test
    public void setsTheDefault() {
        loginByCode("13600136000");
        // Adds two addresses through a freshly launched form each time, differing only in the
        // street detail.
        for (String detail : new String[] {"东街1号", "西街2号"}) {
            AddUserAddressActivity form = launch(AddUserAddressActivity.class);
            type(form, R.id.et_name, "新用户");
            type(form, R.id.et_tel, "13600136000");
            click(form, R.id.ll_city_select);
            clickIn(popup(), R.id.tv_ok_fotter_popup);
            type(form, R.id.et_des_publish, detail);
            click(form, R.id.tv_title_right);
        }
        UserAddressActivity list = launch(UserAddressActivity.class);
        RecyclerView rows = list.findViewById(R.id.rcy_address);
        // each address is saved as the default, so the one added last is
        int first = texts(rows.getChildAt(0)).contains("东街1号") ? 0 : 1;
        assertTrue(!checked(rows, first) && checked(rows, 1 - first));
        // Checking the earlier address's radio button makes it the default and unchecks the other
        // row.
        clickIn(rows.getChildAt(first), R.id.rb_first_address);
        assertTrue(checked(rows, first) && !checked(rows, 1 - first));
        // Relaunching shows that the new default was stored, not just drawn.
        rows = launch(UserAddressActivity.class).findViewById(R.id.rcy_address);
        assertTrue(checked(rows, first) && !checked(rows, 1 - first));
        // once the default is deleted, the other address is not shown as the default
        clickIn(rows.getChildAt(0), R.id.rb_first_address);
        // Row 0 was just made the default, so this delete removes the default address.
        clickIn(rows.getChildAt(0), R.id.ll_del_address);
        // Row 0 now holds the remaining address, whose button must stay unchecked.
        assertFalse(checked(rows, 0));
    }

    /**
     * Reads the default button of the row at this child index. getChildAt counts only the rows
     * attached as views, which here are both of them.
     */
    private static boolean checked(RecyclerView rows, int row) {
        return ((CompoundButton) rows.getChildAt(row).findViewById(R.id.rb_first_address)).isChecked();
    }

    @Test
    public void theFormChecksThePhone() {
        login("13900139000");
        AddUserAddressActivity form = launch(AddUserAddressActivity.class);
        // With every field empty, the name is checked first, so its message is the one shown.
        click(form, R.id.tv_title_right);
        assertEquals("姓名不能为空", lastToast());
        type(form, R.id.et_name, "李晓梅");
        // A seven-digit number is refused as a mobile number, and the form stays open.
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
        // The edit button is looked up by id in the list, which holds the seeded address.
        click(list, R.id.ll_edit_address);
        AddUserAddressActivity form = followStarted(list, AddUserAddressActivity.class);
        // The form opened from a row is in edit mode, shown by its title.
        assertTrue(texts(form), texts(form).contains("[编辑地址]"));
        type(form, R.id.et_des_publish, "二曲街道翠峰小区5号楼");
        click(form, R.id.tv_title_right);
        assertEquals("编辑成功", lastToast());
        list = launch(UserAddressActivity.class);
        assertTrue(texts(list), texts(list).contains("二曲街道翠峰小区5号楼"));
        click(list, R.id.ll_del_address);
        assertEquals("删除成功", lastToast());
        // The deletion is checked on the same screen, without a relaunch.
        assertFalse(texts(list), texts(list).contains("翠峰小区"));
    }
}
