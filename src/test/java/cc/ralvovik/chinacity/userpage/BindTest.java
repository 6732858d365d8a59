/*
 * Drives the phone-binding screen reached from settings. A logged-in user swaps the bound phone
 * with an SMS code, a code that was never requested leaves the old phone bound, and the password
 * panel resets a password that a later password login accepts. Each test starts from openBind,
 * which logs in, opens settings and follows its bind-phone row. A code is read back from server
 * with lastSmsCode only after the matching get-code click has asked for it.
 */
package cc.ralvovik.chinacity.userpage;

import cc.ralvovik.chinacity.utils.PrefUtils;

import cn.weixianyu.xianyushichuang.R;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class BindTest extends MeTest {
    /**
     * followStarted throws an AssertionError if the bind row starts anything other than
     * UserBindActivity.
     */
    private static UserBindActivity openBind(String phone) {
        login(phone);
        UserSettingActivity settings = launch(UserSettingActivity.class);
        return follow(settings, R.id.ll_bind_tel, UserBindActivity.class);
    }

    @Test
    public void bindsANewPhoneWithACode() {
        UserBindActivity bind = openBind("13900139000");
        assertTrue(texts(bind), texts(bind).contains("[13900139000]"));
        click(bind, R.id.ll_tel);
        type(bind, R.id.et_input_tel, "13500135000");
        click(bind, R.id.tv_get_vcode);
        assertEquals("发送成功", lastToast());
        // The code must be read after the get-code click above, because it is the one issued for
        // the new number.
        type(bind, R.id.et_input_vcode, server.lastSmsCode("13500135000"));
        click(bind, R.id.bt_login_quick);
        assertEquals("成功", lastToast());
        assertTrue(texts(bind), texts(bind).contains("[13500135000]"));
        // A fresh launch reads the binding again, so this shows the change was stored, not just
        // drawn on the open screen.
        assertTrue(texts(launch(UserBindActivity.class)).contains("[13500135000]"));
    }

    @Test
    public void aWrongCodeBindsNothing() {
        UserBindActivity bind = openBind("13800138000");
        click(bind, R.id.ll_tel);
        type(bind, R.id.et_input_tel, "13500135001");
        // This fixed code was never requested for this number, so the bind has to be refused.
        type(bind, R.id.et_input_vcode, "12345");
        click(bind, R.id.bt_login_quick);
        assertEquals("失败，请确认该手机号未绑定平台已有账号或稍后再试", lastToast());
        // Reopening still lists the original phone, so the failed bind changed nothing.
        assertTrue(texts(launch(UserBindActivity.class)).contains("[13800138000]"));
    }

    @Test
    public void changesThePasswordWithACode() {
        UserBindActivity bind = openBind("13800138000");
        click(bind, R.id.ll_changepassword);
        // This phone differs from the logged-in one; the reset applies to this number, and the
        // later password login uses it.
        type(bind, R.id.et_input_tel_signup, "13700137000");
        click(bind, R.id.tv_bt_get_vcode_signup);
        type(bind, R.id.et_vcode_signup, server.lastSmsCode("13700137000"));
        type(bind, R.id.et_set_password, "wang888");
        type(bind, R.id.et_set_password_again, "wang888");
        click(bind, R.id.bt_commit_signup);
        assertTrue(texts(popup()), texts(popup()).contains("密码修改成功"));
        UserLoginActivity login = launch(UserLoginActivity.class);
        type(login, R.id.et_password_login_tel, "13700137000");
        type(login, R.id.et_password_input, "wang888");
        click(login, R.id.bt_login_password);
        // The display name stored after login shows which account the new password opened.
        assertEquals("王师傅", PrefUtils.getString("weixianyu_name", ""));
    }
}
