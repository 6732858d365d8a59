package cc.ralvovik.chinacity.userpage.msg;

import cc.ralvovik.chinacity.api.CircleApi;
import cc.ralvovik.chinacity.circlepage.CircleContentActivity;
import cc.ralvovik.chinacity.userpage.MeTest;
import cc.ralvovik.chinacity.utils.RetrofitClient;

import org.junit.Test;

import static org.junit.Assert.assertTrue;

/** A like message opens what was liked; on a server of its own, since the message joins her list. */
public class LikeMessageTest extends MeTest {

    @Test
    public void aLikeOfHerCircleCommentOpensThePost() {
        login("13900139000");
        // 王师傅, on another phone, likes 李晓梅's comment on 张小城's post
        RetrofitClient.getRetrofit().create(CircleApi.class).getPinglunState("192", "0", "3.2", "wxapp", "entry",
                "wxapp", "quan_running", "zh_tcwq", "c3d4e5f60718293a4b5c6d7e8f90a1b2", "3", "1", "zan").blockingFirst();
        UserMyMsgActivity msgs = launch(UserMyMsgActivity.class);
        clickText(msgs, "给你点了赞");
        CircleContentActivity post = launch(CircleContentActivity.class, nextStarted(msgs));
        assertTrue(texts(post), texts(post).contains("[周末去楼观台走了走，雪景很美。]"));
    }
}
