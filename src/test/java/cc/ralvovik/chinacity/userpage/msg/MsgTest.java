/*
 * Reads the message centre of a logged-in user after other accounts have acted through CircleApi:
 * a report, two replies to her comment and a follow. othersAct sends these once per loaded class,
 * guarded by a static flag, so the messages exist for every test without being sent twice. The
 * first test filters messages by type tab and follows back. The second test opens a reply, likes
 * it, likes a reply in its thread and posts a comment. It then reopens the screen to check what
 * was kept.
 */
package cc.ralvovik.chinacity.userpage.msg;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import cc.ralvovik.chinacity.api.CircleApi;
import cc.ralvovik.chinacity.circlepage.CircleContentActivity;
import cc.ralvovik.chinacity.mainactivity.MainActivity;
import cc.ralvovik.chinacity.userpage.MeTest;
import cc.ralvovik.chinacity.utils.RetrofitClient;

import cn.weixianyu.xianyushichuang.R;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Shadows;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class MsgTest extends MeTest {
    /**
     * Account identifiers passed to othersAct's calls.
     */
    private static final String ZHANG = "a1b2c3d4e5f60718293a4b5c6d7e8f90";
    private static final String LI = "b2c3d4e5f60718293a4b5c6d7e8f90a1";
    private static final String WANG = "c3d4e5f60718293a4b5c6d7e8f90a1b2";
    /**
     * JUnit makes a new instance for each test, so only a static flag stops othersAct from sending
     * its actions again.
     */
    private static boolean acted;

    /**
     * On other phones, in this order: 王师傅 reports 李晓梅's post, he and 张小城 answer her comment on
     * 张小城's post, and 王师傅 follows her.
     */
    @Before
    public void othersAct() {
        if (acted) {
            return;
        }
        acted = true;
        CircleApi api = RetrofitClient.getRetrofit().create(CircleApi.class);
        api.reportComment("192", "0", "3.2", "wxapp", "entry", "wxapp", "quan_report", "zh_tcwq", "2", WANG,
                "report", "1").blockingFirst();
        api.publishReplyToReply("192", "0", "3.2", "wxapp", "entry", "wxapp", "message_processing", "zh_tcwq",
                "quanComment", "1", "3", ZHANG, "1", "谢谢夸奖").blockingFirst();
        api.publishReplyToReply("192", "0", "3.2", "wxapp", "entry", "wxapp", "message_processing", "zh_tcwq",
                "quanComment", "1", "3", WANG, "1", "我也去过").blockingFirst();
        // This call produces the follow message that the follow tab lists with a follow-back
        // button.
        api.unfollowUser("192", "0", "3.2", "wxapp", "entry", "wxapp", "user_attention", "zh_tcwq", WANG, LI,
                "attention", "1").blockingFirst();
    }

    @Test
    public void readsMessagesByTypeAndFollowsBack() {
        login("13900139000");
        MainActivity main = meTab().get();
        ImageView unread = main.findViewById(R.id.iv_msg_has);
        // The unread indicator is checked by comparing, through the Robolectric shadow, the
        // resource id its drawable came from with msgreaded.
        assertEquals(R.drawable.msgreaded, Shadows.shadowOf(unread.getDrawable()).getCreatedFromResId());
        UserMyMsgActivity msgs = follow(main, R.id.ll_msg, UserMyMsgActivity.class);
        assertTrue(texts(msgs), texts(msgs).contains("[张小城]") && texts(msgs).contains("[谢谢夸奖]"));
        assertTrue(texts(msgs), texts(msgs).contains("[王师傅]") && texts(msgs).contains("[关注了你]") && texts(msgs).contains("[+关注]"));
        // The type tabs filter the list: tv_2 keeps the reply and hides the follow, tv_4 does the
        // reverse, and tv_5 shows the system notice without the follow.
        click(msgs, R.id.tv_2);
        assertTrue(texts(msgs), texts(msgs).contains("[谢谢夸奖]") && !texts(msgs).contains("[关注了你]"));
        click(msgs, R.id.tv_4);
        assertTrue(texts(msgs), !texts(msgs).contains("[谢谢夸奖]") && texts(msgs).contains("[关注了你]"));
        click(msgs, R.id.tv_5);
        assertTrue(texts(msgs), texts(msgs).contains("[系统公告][公告]") && !texts(msgs).contains("[关注了你]"));
        // Goes back to the follow tab so the follow-back button is on screen.
        click(msgs, R.id.tv_4);
        click(msgs, R.id.tv_fllow_msg);
        assertEquals("关注成功", lastToast());
        assertTrue(texts(msgs), texts(msgs).contains("[已关注]"));
        // A new instance loads the list again and still shows the follow, so the follow-back was
        // stored.
        msgs = launch(UserMyMsgActivity.class);
        click(msgs, R.id.tv_4);
        assertTrue(texts(msgs), texts(msgs).contains("[已关注]"));
    }

    @Test
    public void readsAReplyLikesThePostAndTheCommentAndRepliesInTheThread() {
        login("13900139000");
        UserMyMsgActivity msgs = launch(UserMyMsgActivity.class);
        clickText(msgs, "谢谢夸奖");
        // The intent is kept so that the same reply can be reopened later.
        Intent open = nextStarted(msgs);
        UserMsgContentActivity reply = launch(UserMsgContentActivity.class, open);
        String shown = texts(reply);
        assertTrue(shown, shown.contains("[周末去楼观台走了走，雪景很美。]") && shown.contains("[风景真美！//@张小城：谢谢夸奖]"));
        // Before any action, the thread count reads 2 and the reply has no likes.
        assertEquals("2", text(reply, R.id.tv_top_num));
        assertEquals("0", text(reply, R.id.tv_zan_num_b));
        // Clicking iv_zan_is and then iv_zan_select raises the reply's like count from 0 to 1.
        click(reply, R.id.iv_zan_is);
        click(reply, R.id.iv_zan_select);
        assertEquals("1", text(reply, R.id.tv_zan_num_b));
        // Row 0 is the hidden row for the message's own reply, so row 1 is the other account's
        // reply.
        View other = thread(reply).getChildAt(1);
        assertTrue(texts(other), texts(other).contains("我也去过"));
        // Likes that reply from inside its row; clickIn waits with settle after the click.
        clickIn(other, R.id.iv_zan_select);
        type(reply, R.id.et_circle_pl, "下周一起去吧");
        click(reply, R.id.ll_send);
        assertEquals("评论成功", lastToast());
        // Relaunching from the saved intent reads back the stored state rather than the open
        // screen.
        reply = launch(UserMsgContentActivity.class, open);
        // After reopening, the top count reads 1 and the reply keeps its one like.
        assertEquals("1", text(reply, R.id.tv_top_num));
        assertEquals("1", text(reply, R.id.tv_zan_num_b));
        assertTrue(texts(reply), texts(reply).contains("下周一起去吧"));
        // The other reply's row now starts with its like count of 1.
        assertTrue(texts(thread(reply)), texts(thread(reply)).contains("[1][我也去过"));
        // Tapping the content starts the full post screen.
        click(reply, R.id.ll_content);
        assertEquals(CircleContentActivity.class.getName(), nextStarted(reply).getComponent().getClassName());
    }

    /** The replies in the thread; the message's own reply is the hidden first row. */
    private static ViewGroup thread(Activity activity) {
        return activity.findViewById(R.id.rc_plun_list);
    }

    /**
     * Reads a view's current text; the cast fails if the id does not belong to a TextView.
     */
    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
