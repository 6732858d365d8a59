/*
 * Exercises each panel of the login screen: code login from the Me tab, input errors, password
 * login, password reset, sign-up, WeChat login and the agreement links. A login counts as
 * successful when the activity finishes and the prefs hold the account's display name. A failure
 * shows a popup or toast and leaves the screen open. Tests switch panels with tv_password_login,
 * tv_forget_password or tv_login_right_txt before typing, because each panel has its own input
 * ids.
 */
package cc.ralvovik.chinacity.userpage;

import android.view.View;

import cc.ralvovik.chinacity.mainactivity.MainActivity;
import cc.ralvovik.chinacity.splashactivity.UserAgreementActivity;
import cc.ralvovik.chinacity.utils.PrefUtils;

import cn.weixianyu.xianyushichuang.R;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class LoginTest extends MeTest {
    @Test
    public void newUserLogsInWithPhoneAndCodeFromTheMeTab() {
        ActivityController<MainActivity> controller = meTab();
        MainActivity main = controller.get();
        assertTrue(texts(main), texts(main).contains("登录/注册"));
        UserLoginActivity login = follow(main, R.id.tv_username, UserLoginActivity.class);
        type(login, R.id.et_input_tel, "13600136000");
        click(login, R.id.tv_get_vcode);
        assertTrue(texts(popup()), texts(popup()).contains("验证码已发送"));
        type(login, R.id.et_input_vcode, server.lastSmsCode("13600136000"));
        click(login, R.id.bt_login_quick);
        assertTrue(login.isFinishing());
        // Pausing and resuming makes the tab reload; without it the tab would keep the logged-out
        // label it showed before the login. settle lets the reload finish before the phone number
        // is checked.
        controller.pause().resume();
        settle();
        assertTrue(texts(main), texts(main).contains("[13600136000]"));
    }

    @Test
    public void wrongCodeOrShortPhoneLogsNobodyIn() {
        UserLoginActivity login = launch(UserLoginActivity.class);
        // Seven digits is too short, so the code request is refused.
        type(login, R.id.et_input_tel, "1360013");
        click(login, R.id.tv_get_vcode);
        assertTrue(texts(popup()), texts(popup()).contains("手机号码有误，请重填"));
        type(login, R.id.et_input_tel, "13600136001");
        click(login, R.id.tv_get_vcode);
        // Picks a code the server did not issue, so it is wrong even if the issued code is 000000.
        // For example, an issued "000000" gives "111111", and any other code gives "000000".
        type(login, R.id.et_input_vcode, "000000".equals(server.lastSmsCode("13600136001")) ? "111111" : "000000");
        click(login, R.id.bt_login_quick);
        assertEquals("验证码错误", lastToast());
        assertFalse(login.isFinishing());
        // An empty open id in the prefs means no session was stored.
        assertEquals("", PrefUtils.getOpenId());
    }

    @Test
    public void passwordLoginRefusesAWrongPassword() {
        UserLoginActivity login = launch(UserLoginActivity.class);
        click(login, R.id.tv_password_login);
        type(login, R.id.et_password_login_tel, "13800138000");
        type(login, R.id.et_password_input, "654321");
        click(login, R.id.bt_login_password);
        assertTrue(texts(popup()), texts(popup()).contains("手机号或密码错误"));
        assertFalse(login.isFinishing());
        // After the refused password, a login to the same phone still works and stores the
        // account's name, so the refusal did not change the account.
        login("13800138000");
        assertEquals("张小城", PrefUtils.getString("weixianyu_name", ""));
    }

    @Test
    public void registersWithACodeAndLogsInWithTheNewPassword() {
        UserLoginActivity login = launch(UserLoginActivity.class);
        click(login, R.id.tv_password_login);
        click(login, R.id.tv_forget_password);
        type(login, R.id.et_input_tel_signup, "13700137000");
        click(login, R.id.tv_bt_get_vcode_signup);
        type(login, R.id.et_vcode_signup, server.lastSmsCode("13700137000"));
        type(login, R.id.et_set_password, "abcdef");
        // The confirmation differs only in its last letter, which sets off the mismatch check
        // before any reset.
        type(login, R.id.et_set_password_again, "abcdeg");
        click(login, R.id.bt_commit_signup);
        assertTrue(texts(popup()), texts(popup()).contains("密码输入不一致"));
        // Only the confirmation is retyped; the code and first password typed above are reused.
        type(login, R.id.et_set_password_again, "abcdef");
        click(login, R.id.bt_commit_signup);
        assertTrue(texts(popup()), texts(popup()).contains("密码修改成功"));
        // Back on the password panel, where the new password must now work.
        click(login, R.id.tv_password_login);
        type(login, R.id.et_password_login_tel, "13700137000");
        type(login, R.id.et_password_input, "abcdef");
        click(login, R.id.bt_login_password);
        assertTrue(login.isFinishing());
        assertEquals("王师傅", PrefUtils.getString("weixianyu_name", ""));
    }

    @Test
    public void registersANewPhoneInTheSignUpPanel() {
        UserLoginActivity login = launch(UserLoginActivity.class);
        // The sign-up panel uses the same input ids as the reset panel, but here it registers a
        // phone that has no account yet.
        click(login, R.id.tv_login_right_txt);
        type(login, R.id.et_input_tel_signup, "13500135000");
        click(login, R.id.tv_bt_get_vcode_signup);
        type(login, R.id.et_vcode_signup, server.lastSmsCode("13500135000"));
        type(login, R.id.et_set_password, "abcdef");
        type(login, R.id.et_set_password_again, "abcdef");
        click(login, R.id.bt_commit_signup);
        assertTrue(texts(popup()), texts(popup()).contains("注册成功"));
        click(login, R.id.tv_password_login);
        type(login, R.id.et_password_login_tel, "13500135000");
        type(login, R.id.et_password_input, "abcdef");
        click(login, R.id.bt_login_password);
        assertTrue(login.isFinishing());
        // A newly registered account's stored name is its phone number.
        assertEquals("13500135000", PrefUtils.getString("weixianyu_name", ""));
    }

    @Test
    public void logsInWithWechat() {
        // These properties supply the WeChat identity that the click logs in with; the finally
        // block clears them so later tests see none.
        System.setProperty("chinacity.wechat.openid", "wx-openid-1");
        System.setProperty("chinacity.wechat.name", "微信小王");
        try {
            UserLoginActivity login = launch(UserLoginActivity.class);
            click(login, R.id.iv_weixin);
            assertTrue(login.isFinishing());
            assertEquals("微信小王", PrefUtils.getString("weixianyu_name", ""));
        } finally {
            System.clearProperty("chinacity.wechat.openid");
            System.clearProperty("chinacity.wechat.name");
        }
    }

    @Test
    public void opensTheUserAgreement() {
        UserLoginActivity login = launch(UserLoginActivity.class);
        UserAgreementActivity agreement = follow(login, R.id.tv_user_agreement, UserAgreementActivity.class);
        // The agreement screen only has to show some text.
        assertTrue(texts(agreement).length() > 0);
        // The sign-up panel has its own agreement link; the last check shows that following it
        // leaves the sign-up panel visible.
        click(login, R.id.tv_login_right_txt);
        follow(login, R.id.tv_user_agreement_sg, UserAgreementActivity.class);
        assertEquals(View.VISIBLE, login.findViewById(R.id.ll_signup_findpassword).getVisibility());
    }
}
