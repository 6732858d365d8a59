/*
 * Checks how the Me screens behave once serverGone is called after a normal login. The Me tab
 * shows its logged-out label with zero counts. Password login shows an error popup and stays open.
 * The address and feedback forms show failure toasts without closing. login runs before serverGone
 * so that there is a session to start from.
 */
package cc.ralvovik.chinacity.userpage;

import cc.ralvovik.chinacity.mainactivity.MainActivity;
import cc.ralvovik.chinacity.userpage.useraddress.AddUserAddressActivity;

import cn.weixianyu.xianyushichuang.R;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** What the Me screens show when the server cannot be reached. */
public class FailedReplyTest extends MeTest {
    @Test
    public void loginAndTheMeTabWithoutTheServer() throws Exception {
        login("13800138000");
        serverGone();
        MainActivity main = meTab().get();
        // Even with a session, the tab shows the logged-out label and all three counts as zero.
        assertTrue(texts(main), texts(main).contains("[登录/注册][申请认证][0][关注][0][粉丝][0][获赞]"));
        UserLoginActivity login = launch(UserLoginActivity.class);
        click(login, R.id.tv_password_login);
        type(login, R.id.et_password_login_tel, "13800138000");
        type(login, R.id.et_password_input, "123456");
        click(login, R.id.bt_login_password);
        assertTrue(texts(popup()), texts(popup()).contains("账户信息有误，重新登录"));
        // The login screen staying open shows the failed reply did not count as a login.
        assertFalse(login.isFinishing());
    }

    @Test
    public void formsStayOpenWithoutTheServer() throws Exception {
        login("13800138000");
        serverGone();
        AddUserAddressActivity form = launch(AddUserAddressActivity.class);
        type(form, R.id.et_name, "张小城");
        type(form, R.id.et_tel, "13800138000");
        click(form, R.id.ll_city_select);
        // Confirms the city picker popup with its current selection, so the form has a city before
        // it is submitted.
        clickIn(popup(), R.id.tv_ok_fotter_popup);
        type(form, R.id.et_des_publish, "二曲街道");
        click(form, R.id.tv_title_right);
        assertEquals("操作失败，稍后再试", lastToast());
        // A failed save must keep the form, and what was typed into it, open for another try.
        assertFalse(form.isFinishing());
        FeedBackCommitActivity feedback = launch(FeedBackCommitActivity.class);
        type(feedback, R.id.et_feedback_content, "打不开");
        type(feedback, R.id.et_tel, "13800138000");
        click(feedback, R.id.tv_commit_bt);
        assertEquals("提交失败", lastToast());
        assertFalse(feedback.isFinishing());
    }
}
