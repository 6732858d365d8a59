/*
 * Tests the user centre's tabs for the user's own classifieds, circle posts and comments. tab()
 * finds the fragment of a given class, pages the ViewPager to it and returns its view. Each test
 * clicks in that view to open a post, open the item menu or delete. It then checks the started
 * intent, a dialog or toast, and a relaunched list. The last test binds three JSON rows in turn to
 * one holder of the comment adapter, to check that the holder ends up showing only the last row's
 * values.
 */
package cc.ralvovik.chinacity.userpage.userinfo;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import cc.ralvovik.chinacity.allcustomadapter.MainHold;
import cc.ralvovik.chinacity.allcustomadapter.ucenterpage.usermycomment.UserMyCommentAdapter;

import cc.ralvovik.chinacity.circlepage.CircleContentActivity;
import cc.ralvovik.chinacity.circlepagecopy.topic.TopicContentActivity;
import cc.ralvovik.chinacity.homepage.news.NewsActivity;
import cc.ralvovik.chinacity.model.ucenter.fansfllow.MyPinglunModel;
import cc.ralvovik.chinacity.userpage.MeTest;

import cn.weixianyu.xianyushichuang.R;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class MyPostsTest extends MeTest {
    /** UserCenterActivity of the seeded user 13800138000 on the tab; returns the tab's view. */
    private static View tab(UserCenterActivity center, Class<? extends Fragment> type) {
        // The page index used is the fragment's position in the manager's list. This finds the
        // right page only while that list holds the pages in pager order.
        for (Fragment f : center.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                ((ViewPager) center.findViewById(R.id.vp_user)).setCurrentItem(center.getSupportFragmentManager()
                        .getFragments().indexOf(f));
                settle();
                return f.getView();
            }
        }
        // Failing as an assertion turns a missing tab into a test failure rather than a null view.
        throw new AssertionError("no " + type.getSimpleName());
    }

    @Test
    public void myClassifiedsOpenEditPinAndDelete() {
        login("13800138000");
        UserCenterActivity center = launch(UserCenterActivity.class);
        View list = tab(center, MyInfoPbFragment.class);
        assertTrue(texts(list), texts(list).contains("[二曲街道三室两厅出售]"));
        clickIn(list, R.id.iv_zd);
        // Pinning from the item menu is answered by a dialog rather than a change. Its text is
        // read from the window of the latest dialog.
        clickIn(popup(), R.id.tv_zd);
        assertTrue(texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("请联系管理员"));
        clickIn(list, R.id.iv_zd);
        // The edit choice opens the publish screen, compared by class name as a string.
        clickIn(popup(), R.id.tv_edit);
        assertEquals("cc.ralvovik.chinacity.publishpage.publishcontent.PublishChushouActivity",
                nextStarted(center).getComponent().getClassName());
        // The other classified is found by its text anywhere in the activity, and tapping it opens
        // its detail screen.
        clickText(center, "九成新自行车转让");
        assertEquals("cc.ralvovik.chinacity.infopage.infocontent.UsedGoodsActivity",
                nextStarted(center).getComponent().getClassName());
        clickIn(list, R.id.iv_zd);
        // The delete choice removes the row from the shown list at once.
        clickIn(popup(), R.id.tv_del);
        assertFalse(texts(list), texts(list).contains("[二曲街道三室两厅出售]"));
        list = tab(launch(UserCenterActivity.class), MyInfoPbFragment.class);
        assertFalse(texts(list), texts(list).contains("[二曲街道三室两厅出售]"));
        // Only the deleted classified is gone; the other one is still listed after a relaunch.
        assertTrue(texts(list), texts(list).contains("[九成新自行车转让]"));
    }

    @Test
    public void myCirclePostsOpenAndDelete() {
        login("13800138000");
        UserCenterActivity center = launch(UserCenterActivity.class);
        View list = tab(center, UserCircleFragment.class);
        assertTrue(texts(list), texts(list).contains("周末去楼观台走了走，雪景很美。"));
        clickIn(list, R.id.total_ll_item);
        assertEquals(CircleContentActivity.class.getName(), nextStarted(center).getComponent().getClassName());
        TextView title = list.findViewById(R.id.tv_circle_title);
        ((Spanned) title.getText()).getSpans(0, title.length(), ClickableSpan.class)[0].onClick(title);
        assertEquals(TopicContentActivity.class.getName(), nextStarted(center).getComponent().getClassName());
        // The close button deletes the circle post; the deletion is checked only after a relaunch.
        clickIn(list, R.id.ll_close);
        list = tab(launch(UserCenterActivity.class), UserCircleFragment.class);
        assertFalse(texts(list), texts(list).contains("雪景很美"));
    }

    @Test
    public void myCommentsOpenThePostAndDelete() {
        login("13800138000");
        UserCenterActivity center = launch(UserCenterActivity.class);
        View list = tab(center, MyPinglunFragment.class);
        assertTrue(texts(list), texts(list).contains("今年的猕猴桃特别甜！"));
        clickText(center, "周至猕猴桃进入采摘季");
        assertEquals(NewsActivity.class.getName(), nextStarted(center).getComponent().getClassName());
        clickIn(list, R.id.iv_close);
        assertEquals("删除成功", lastToast());
        list = tab(launch(UserCenterActivity.class), MyPinglunFragment.class);
        assertFalse(texts(list), texts(list).contains("今年的猕猴桃特别甜！"));
    }

    @Test
    public void aRecycledCommentRowShowsTheLivePostItHoldsNow() {
        // Each row differs only in title, start and laudNum. The second row has an empty title and
        // zeros in both counts.
        String row = "{'name':'n','time':'t','user_img':'','body':'','to_body':'好','video':'','img':'',"
                + "'fatie_name':'甲','title':'%s','start':%d,'laudNum':%d}";
        ArrayList<MyPinglunModel.DatasBean> items = new Gson().fromJson("[" + String.format(row, "一", 1, 5) + ","
                + String.format(row, "", 0, 0) + "," + String.format(row, "三", 1, 0) + "]",
                new TypeToken<ArrayList<MyPinglunModel.DatasBean>>() {}.getType());
        login("13800138000");
        UserCenterActivity center = launch(UserCenterActivity.class);
        UserMyCommentAdapter adapter = new UserMyCommentAdapter(center, items, false);
        MainHold holder = adapter.onCreateViewHolder(new FrameLayout(center), 0);
        // Binding rows 0, 1 and 2 in turn to one holder is what a recycled view sees.
        for (int i = 0; i < 3; i++) {
            adapter.onBindViewHolder(holder, i);
        }
        String shown = texts(holder.itemView);
        // After the third row (title 三, start 1, laudNum 0), the holder must show that title and a
        // count of 0. It must no longer show the first row's 5, while the poster's name shows with
        // an @ before it.
        assertTrue(shown, shown.contains("[@甲]") && shown.contains("[三]") && shown.contains("[0]") && !shown.contains("[5]"));
    }
}
