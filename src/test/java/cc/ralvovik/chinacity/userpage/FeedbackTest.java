/*
 * Covers the help screen reached from the Me tab: browsing an FAQ category to an answer page,
 * sending feedback, and the login gate on the feedback button. The send test walks the form's
 * checks in order: empty content, then a missing contact, then success. One field is typed between
 * clicks, so each toast comes from the next unmet check. Without a login, the feedback button
 * starts the login screen and the help screen stays open.
 */
package cc.ralvovik.chinacity.userpage;

import cc.ralvovik.chinacity.mainactivity.MainActivity;

import cn.weixianyu.xianyushichuang.R;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class FeedbackTest extends MeTest {
    @Test
    public void readsAnAnswerFromTheFaq() {
        MainActivity main = meTab().get();
        UserFeedBackActivity faq = follow(main, R.id.rl_help_report, UserFeedBackActivity.class);
        assertTrue(texts(faq), texts(faq).contains("[账号问题]"));
        // The category is expanded first, because find skips views that are not VISIBLE and its
        // questions would not be found.
        clickText(faq, "账号问题");
        clickText(faq, "忘记密码怎么办？");
        // The question click starts the answer screen, and followStarted launches it from that
        // intent.
        FeedBackContentActivity answer = followStarted(faq, FeedBackContentActivity.class);
        assertTrue(texts(answer), texts(answer).contains("[在登录页选择找回密码，用验证码重设。]"));
    }

    @Test
    public void sendsFeedbackWithAType() {
        login("13800138000");
        UserFeedBackActivity faq = launch(UserFeedBackActivity.class);
        FeedBackCommitActivity commit = follow(faq, R.id.tv_right_feedback, FeedBackCommitActivity.class);
        click(commit, R.id.iv_sanjiao_down);
        // Picks an entry from the type popup; the type field then shows the chosen type.
        clickIn(popup(), R.id.tv_3);
        assertTrue(texts(commit), texts(commit).contains("[bug反馈]"));
        click(commit, R.id.tv_commit_bt);
        assertEquals("请输入内容", lastToast());
        type(commit, R.id.et_feedback_content, "消息页偶尔空白");
        click(commit, R.id.tv_commit_bt);
        assertEquals("请输入联系方式", lastToast());
        type(commit, R.id.et_tel, "13800138000");
        click(commit, R.id.tv_commit_bt);
        assertEquals("提交成功", lastToast());
        // A successful send closes the form.
        assertTrue(commit.isFinishing());
    }

    @Test
    public void feedbackNeedsALogin() {
        UserFeedBackActivity faq = launch(UserFeedBackActivity.class);
        click(faq, R.id.tv_right_feedback);
        assertEquals(UserLoginActivity.class.getName(), nextStarted(faq).getComponent().getClassName());
        assertFalse(faq.isFinishing());
    }
}
