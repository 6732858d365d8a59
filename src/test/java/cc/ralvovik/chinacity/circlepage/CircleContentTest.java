/*
 * Drives the post detail screen through the circle tab. Each test opens a feed post by tapping its
 * row, then reads, shares, likes, comments on, replies to, follows, deletes or reports it, and
 * checks the resulting texts, toasts and started intents. CircleTestBase restarts the seeded
 * server before every test, so a like or a deleted post never carries into the next test, and
 * counts such as 0 to 1 can be asserted exactly. Most actions log in first. The last test checks
 * that a logged-out comment opens the login screen instead.
 */
package cc.ralvovik.chinacity.circlepage;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import cc.ralvovik.chinacity.circlepagecopy.CircleTestBase;
import cc.ralvovik.chinacity.circlepagecopy.commentjubao.CommentJubaoActivity;
import cc.ralvovik.chinacity.mainactivity.MainActivity;

import cn.weixianyu.xianyushichuang.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class CircleContentTest extends CircleTestBase {
    /** Opens the post at the feed position (0: 张小城's pictures, 1: 李晓梅's text, 2: 王师傅's video). */
    private static CircleContentActivity openPost(int position) {
        // Each call launches a new main screen, so the feed reflects the server's current state.
        // The detail activity is then started from the intent that tapping ll_total on that row
        // produced.
        MainActivity main = circleTab();
        return launch(CircleContentActivity.class, tapRow(main.findViewById(R.id.rcy_content), position, R.id.ll_total));
    }

    @Test
    public void readsPostAndItsComments() {
        CircleContentActivity post = openPost(0);
        // texts wraps each text in square brackets, so author and time must sit in adjacent views.
        // The first argument is the whole screen text, which is printed if the check fails.
        assertTrue(texts(post), texts(post).contains("[张小城][2026-12-16 08:30]"));
        assertTrue(texts(post), texts(post).contains("[周末去楼观台走了走，雪景很美。]"));
        // The count header, commenter, time, a like count of 0 and the body are matched as one
        // run, so reordering any of those views fails the test.
        assertTrue(texts(post), texts(post).contains("[全部评论(1)][李晓梅][2026-12-16 09:00][0][风景真美！]"));
        // The picture post carries two images, so the image list's adapter holds exactly two
        // items.
        assertEquals(2, ((RecyclerView) post.findViewById(R.id.rc_list_imgs_circle)).getAdapter().getItemCount());
    }

    @Test
    public void sharePost() {
        CircleContentActivity post = openPost(1);
        click(post, R.id.ll_share);
        // The started intent wraps the real send intent under EXTRA_INTENT, and that inner
        // intent's EXTRA_TEXT must carry the post title in book-title marks.
        Intent sent = nextStarted(post).getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(sent.getStringExtra(Intent.EXTRA_TEXT).contains("《有没有一起周六去西安的？》"));
    }

    @Test
    public void likePostCountsOnServer() {
        login("13800138000");
        CircleContentActivity post = openPost(1);
        // The count is checked twice: first on this screen, then on a newly loaded circle tab. The
        // second check shows the like reached the server and not only the view.
        click(post, R.id.ll_zan_num_content);
        // The brackets that texts adds are stripped, leaving the bare count "1".
        assertEquals("1", texts(post.findViewById(R.id.tv_top_num)).replaceAll("[\\[\\]]", ""));
        View row = row(circleTab().findViewById(R.id.rcy_content), 1);
        assertEquals("[1]", texts(row.findViewById(R.id.tv_top_num)));
    }

    @Test
    public void commentShowsInList() {
        login("13800138000");
        CircleContentActivity post = openPost(1);
        type(post, R.id.et_circle_pl, "我也想去");
        // A successful comment toasts and appears in the list at once, under the logged-in
        // account's name, which is also the author of post 0.
        click(post, R.id.tv_bt_post_talk);
        assertEquals("评论成功，稍后展示", lastToast());
        assertTrue(texts(post), texts(post.findViewById(R.id.rc_plun_list)).contains("[张小城]"));
        assertTrue(texts(post), texts(post.findViewById(R.id.rc_plun_list)).contains("[我也想去]"));
    }

    @Test
    public void replyInCommentThread() {
        login("13800138000");
        CircleContentActivity post = openPost(0);
        RecyclerView comments = post.findViewById(R.id.rc_plun_list);
        // Tapping reply on the first comment opens a thread popup. popup returns the last window
        // added, so it is read right after settle, before anything else opens a window.
        comments.getChildAt(0).findViewById(R.id.tv_bt_reply).performClick();
        settle();
        View thread = popup();
        ((android.widget.TextView) thread.findViewById(R.id.et_comment)).setText("谢谢！");
        thread.findViewById(R.id.ll_send).performClick();
        settle();
        assertTrue(texts(thread), texts(thread.findViewById(R.id.rcy_list_a)).contains("谢谢！"));
        RecyclerView replies = thread.findViewById(R.id.rcy_list_a);
        // The second send replies to the first entry of the reply list, not to the comment. It
        // must land in that same reply list.
        replies.getChildAt(0).findViewById(R.id.tv_bt_reply).performClick();
        ((android.widget.TextView) thread.findViewById(R.id.et_comment)).setText("下次一起去");
        thread.findViewById(R.id.ll_send).performClick();
        settle();
        assertTrue(texts(replies), texts(replies).contains("下次一起去"));
    }

    @Test
    public void followCommenterInThread() {
        login("13800138000");
        CircleContentActivity post = openPost(0);
        ((RecyclerView) post.findViewById(R.id.rc_plun_list)).getChildAt(0).findViewById(R.id.tv_bt_reply).performClick();
        settle();
        View thread = popup();
        // In the seeded data this account already follows the first commenter, so the thread opens
        // showing the followed label. One tap unfollows, and a reloaded follow tab must no longer
        // list that commenter.
        assertEquals("[已关注]", texts(thread.findViewById(R.id.tv_fllow)));
        thread.findViewById(R.id.tv_fllow).performClick();
        settle();
        assertEquals("取消关注", lastToast());
        assertEquals("[+关注]", texts(thread.findViewById(R.id.tv_fllow)));
        assertFalse(texts(circleTab().findViewById(R.id.rcy_fllow)).contains("李晓梅"));
    }

    @Test
    public void likeComment() {
        login("13800138000");
        CircleContentActivity post = openPost(0);
        RecyclerView comments = post.findViewById(R.id.rc_plun_list);
        comments.getChildAt(0).findViewById(R.id.iv_zan_select).performClick();
        settle();
        // The first comment's like count starts at 0, as the read test shows, and becomes 1 after
        // one tap.
        assertEquals("[1]", texts(comments.getChildAt(0).findViewById(R.id.tv_zan_num)));
    }

    @Test
    public void followAuthor() {
        login("13800138000");
        CircleContentActivity post = openPost(2);
        // The account does not yet follow the author of post 2, so this tap follows and the label
        // switches.
        click(post, R.id.tv_fllow);
        assertEquals("关注成功", lastToast());
        assertEquals("[已关注]", texts(post.findViewById(R.id.tv_fllow)));
    }

    @Test
    public void deleteMyPostLeavesFeed() {
        login("13800138000");
        CircleContentActivity post = openPost(0);
        click(post, R.id.iv_right_more_x);
        View menu = popup();
        // The account wrote post 0, so the menu's tv_jb entry reads 删除 rather than offering a
        // report. Confirming it finishes the detail screen and removes the post from a reloaded
        // feed.
        assertEquals("[删除]", texts(menu.findViewById(R.id.tv_jb)));
        menu.findViewById(R.id.tv_jb).performClick();
        settle();
        assertEquals("删除成功", lastToast());
        assertTrue(post.isFinishing());
        assertFalse(texts(circleTab()).contains("周末去楼观台"));
    }

    @Test
    public void reportOthersPost() {
        // A second account opens the same post, so the same tv_jb entry files a complaint instead
        // of deleting.
        login("13900139000");
        CircleContentActivity post = openPost(0);
        click(post, R.id.iv_right_more_x);
        popup().findViewById(R.id.tv_jb).performClick();
        settle();
        assertEquals("投诉成功", lastToast());
    }

    @Test
    public void reportComment() {
        login("13800138000");
        CircleContentActivity post = openPost(0);
        ((RecyclerView) post.findViewById(R.id.rc_plun_list)).getChildAt(0).findViewById(R.id.tv_content).performLongClick();
        settle();
        Dialog sheet = ShadowDialog.getLatestDialog();
        // The long-press sheet's items are matched by their text among the dialog's touchables,
        // and each one labelled 举报 is clicked.
        for (View item : sheet.getWindow().getDecorView().getTouchables()) {
            if (item instanceof TextView && ((TextView) item).getText().toString().equals("举报")) {
                item.performClick();
            }
        }
        settle();
        CommentJubaoActivity report = launch(CommentJubaoActivity.class, nextStarted(post));
        RecyclerView reasons = report.findViewById(R.id.rcy_jubao_list);
        // Child 1 is the second report reason. tv_commit_bt then submits it, and the report screen
        // finishes.
        reasons.getChildAt(1).findViewById(R.id.ll_total).performClick();
        click(report, R.id.tv_commit_bt);
        assertEquals("举报成功，我们会尽快处理", lastToast());
        assertTrue(report.isFinishing());
    }

    @Test
    public void commentNeedsLoginAndText() {
        CircleContentActivity post = openPost(1);
        click(post, R.id.tv_bt_post_talk);
        assertEquals("cc.ralvovik.chinacity.userpage.UserLoginActivity", nextStarted(post).getComponent().getClassName());
        login("13800138000");
        post = openPost(1);
        // After login the post is reopened. A body of two spaces still counts as empty and is
        // refused with a toast.
        type(post, R.id.et_circle_pl, "  ");
        click(post, R.id.tv_bt_post_talk);
        assertEquals("请输入内容", lastToast());
    }
}
