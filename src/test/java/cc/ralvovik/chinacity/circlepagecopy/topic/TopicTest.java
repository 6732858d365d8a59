/*
 * Covers topic pages reached from the circle tab: the full topic list and its search, a topic's
 * own page and its posts, publishing into a topic, sharing it, and the topic picker's search. The
 * server is reseeded before each test, so participant and like counts start from the seeded
 * values.
 */
package cc.ralvovik.chinacity.circlepagecopy.topic;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import cc.ralvovik.chinacity.circlepage.CircleContentActivity;
import cc.ralvovik.chinacity.circlepage.CirclePublishActivity;
import cc.ralvovik.chinacity.circlepagecopy.CircleTestBase;
import cc.ralvovik.chinacity.mainactivity.MainActivity;
import cc.ralvovik.chinacity.userpage.UserLoginActivity;

import cn.weixianyu.xianyushichuang.R;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class TopicTest extends CircleTestBase {
    /** 家乡美景, opened from the feed's hot topics. */
    private static TopicContentActivity openTopic() {
        MainActivity main = circleTab();
        return launch(TopicContentActivity.class, tapRow(main.findViewById(R.id.rcy_jxht), 0, R.id.rl_topic_item));
    }

    @Test
    public void allTopicsSearchAndOpenOne() {
        MainActivity main = circleTab();
        click(main, R.id.tv_num_topic);
        TopicCircleActivity list = launch(TopicCircleActivity.class, nextStarted(main));
        String all = texts(list.findViewById(R.id.rcy_topic));
        assertTrue(all, all.contains("家乡美景") && all.contains("同城出行") && all.contains("美食推荐"));
        // A search narrows the list to matching topics.
        type(list, R.id.et_search, "出行");
        click(list, R.id.tv_search_bt);
        String found = texts(list.findViewById(R.id.rcy_topic));
        assertTrue(found, found.contains("同城出行") && !found.contains("家乡美景"));
        ((SmartRefreshLayout) list.findViewById(R.id.sm_topic)).autoRefresh();
        settle();
        found = texts(list.findViewById(R.id.rcy_topic));
        assertTrue(found, found.contains("同城出行") && !found.contains("家乡美景"));
        // The first hit is opened, and its page must list the seeded post in that topic.
        Intent topic = tapRow(list.findViewById(R.id.rcy_topic), 0, R.id.ll_topic);
        TopicContentActivity content = launch(TopicContentActivity.class, topic);
        assertTrue(texts(content), texts(content).contains("有没有一起周六去西安的？"));
        // A search with no match shows a toast.
        type(list, R.id.et_search, "没有这个");
        click(list, R.id.tv_search_bt);
        assertEquals("没有搜索到相关话题，选一个话题参与吧", lastToast());
    }

    @Test
    public void readsTopicAndLikesAndOpensAPost() {
        login("13800138000");
        TopicContentActivity topic = openTopic();
        // The header runs name, description, a participant count of 1 and that participant's name
        // in adjacent views.
        assertTrue(texts(topic), texts(topic).contains("[#家乡美景#][晒出你眼中的家乡][1人参与][张小城]"));
        View list = topic.findViewById(R.id.rcy_pl);
        row(list, 0).findViewById(R.id.ll_zan_num_content).performClick();
        settle();
        // A newly opened topic page must show 3 likes on the first post, so the like reached the
        // server.
        assertEquals("[3]", texts(row(openTopic().findViewById(R.id.rcy_pl), 0).findViewById(R.id.tv_top_num)));
        Intent post = tapRow(list, 0, R.id.ll_pinglun);
        assertEquals(CircleContentActivity.class.getName(), post.getComponent().getClassName());
        // ll_pinglun opens the post's detail screen with circleid 1.
        assertEquals("1", post.getStringExtra("circleid"));
    }

    @Test
    public void postIntoTopicFromItsMenu() {
        TopicContentActivity topic = openTopic();
        click(topic, R.id.iv_bt_open);
        // Logged out, the open button starts the login screen.
        assertEquals(UserLoginActivity.class.getName(), nextStarted(topic).getComponent().getClassName());
        login("13800138000");
        topic = openTopic();
        click(topic, R.id.iv_bt_open);
        click(topic, R.id.iv_bt_text);
        CirclePublishActivity publish = launch(CirclePublishActivity.class, nextStarted(topic));
        // Publishing from a topic page prefills the form with that topic.
        assertEquals("[# 家乡美景]", texts(publish.findViewById(R.id.tv_select_topic)));
        type(publish, R.id.et_circle_des, "秦岭下的雪");
        click(publish, R.id.tv_bt_publish);
        // The topic page still open underneath shows 2 participants and the new post without being
        // reopened.
        assertTrue(texts(topic), texts(topic).contains("[2人参与]") && texts(topic).contains("秦岭下的雪"));
    }

    @Test
    public void shareTopic() {
        TopicContentActivity topic = openTopic();
        ViewGroup bar = topic.findViewById(R.id.qtop_topic_content);
        View share = null;
        for (View v : bar.getTouchables()) {
            // The share control is found by the id iv_zuoback among the toolbar's touchables, and
            // the loop keeps the last match.
            share = v.getId() == R.id.iv_zuoback ? v : share;
        }
        share.performClick();
        Intent sent = ((Intent) nextStarted(topic).getParcelableExtra(Intent.EXTRA_INTENT));
        assertTrue(sent.getStringExtra(Intent.EXTRA_TEXT), sent.getStringExtra(Intent.EXTRA_TEXT).contains("家乡美景"));
    }

    @Test
    public void selectTopicSearches() {
        SelectTopicActivity select = launch(SelectTopicActivity.class);
        type(select, R.id.et_search, "美食");
        click(select, R.id.tv_search_bt);
        RecyclerView found = select.findViewById(R.id.rcy_topic);
        // The picker's search must leave a single entry, shown as #美食推荐#.
        assertEquals("[#美食推荐#]", texts(found));
    }
}
