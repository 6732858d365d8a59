package cc.ralvovik.chinacity.circlepagecopy;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import cc.ralvovik.chinacity.circlepage.CirclePublishActivity;
import cc.ralvovik.chinacity.circlepagecopy.topic.SelectTopicActivity;
import cc.ralvovik.chinacity.circlepagecopy.topic.TopicContentActivity;
import cc.ralvovik.chinacity.mainactivity.MainActivity;

import cn.weixianyu.xianyushichuang.R;

import org.junit.Test;
import org.robolectric.Shadows;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class CircleTabTest extends CircleTestBase {
    @Test
    public void publishTextPostIntoTopicShowsInFeedAndTopic() {
        login("13800138000");
        MainActivity main = circleTab();
        click(main, R.id.iv_bt_open);
        click(main, R.id.iv_bt_text);
        Intent write = nextStarted(main);
        CirclePublishActivity publish = launch(CirclePublishActivity.class, write);
        click(publish, R.id.tv_select_topic);
        Intent pick = nextStarted(publish);
        SelectTopicActivity select = launch(SelectTopicActivity.class, pick);
        RecyclerView topics = select.findViewById(R.id.rcy_topic);
        topics.getChildAt(2).findViewById(R.id.ll_topic).performClick();
        Shadows.shadowOf(publish).receiveResult(pick, 11211, Shadows.shadowOf(select).getResultIntent());
        assertEquals("# 美食推荐", texts(publish.findViewById(R.id.tv_select_topic)).replaceAll("[\\[\\]]", ""));
        type(publish, R.id.et_circle_des, "城南新开的面馆不错");
        click(publish, R.id.tv_bt_publish);
        assertEquals("发布成功", lastToast());
        assertTrue(publish.isFinishing());
        assertTrue(texts(main), texts(main).contains("#美食推荐#城南新开的面馆不错"));

        Intent topic = new Intent().putExtra("topicid", "3");
        TopicContentActivity content = launch(TopicContentActivity.class, topic);
        assertTrue(texts(content), texts(content).contains("城南新开的面馆不错"));
    }
}
