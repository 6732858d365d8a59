/*
 * Launches two user screens directly by class: the my-publish list with its two tabs, and the
 * my-activity screen's tab labels. The publish test switches tabs and back, checking the item
 * count each time. A tab that did not reload the adapter would therefore show the other tab's
 * count.
 */
package cc.ralvovik.chinacity.userpage;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import cn.weixianyu.xianyushichuang.R;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The screens that nothing starts, opened from their intents as the manifest allows. */
public class OrphansTest extends MeTest {
    @Test
    public void myPublishListsMyCirclePostsAndClassifiedsByTab() {
        login("13800138000");
        UserMyPublishActivity publish = launch(UserMyPublishActivity.class);
        ViewGroup tabs = publish.findViewById(R.id.tab_my_publish);
        assertTrue(texts(tabs), texts(tabs).contains("[圈子状态][信息发布]"));
        RecyclerView list = publish.findViewById(R.id.rcy_my_publish);
        // The first tab is selected on open and has one item for this account. The second tab has
        // five, and going back to the first must show one again.
        assertEquals(1, list.getAdapter().getItemCount());
        tabs.getChildAt(1).performClick();
        settle();
        assertEquals(5, list.getAdapter().getItemCount());
        tabs.getChildAt(0).performClick();
        settle();
        assertEquals(1, list.getAdapter().getItemCount());
    }

    @Test
    public void myActivityShowsItsTabs() {
        UserActivityActivity activity = launch(UserActivityActivity.class);
        assertTrue(texts(activity), texts(activity).contains("[我的活动]")
                && texts(activity).contains("[全部][待参加][已完成]"));
    }
}
