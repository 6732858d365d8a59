/*
 * Drives another user's profile screen through the shared circle-test helpers. Each test reaches
 * the page by tapping the author name on the second row of the circle feed, sometimes after
 * logging in, then checks the rendered text, the toasts and the intents the page starts. Follow
 * state outlives a page instance, so a toggle made on one page shows up when openLi builds a fresh
 * one. The tests read in a fixed order: tap, then the toast, then the button label. The last test
 * skips the screen's own loading and binds the posts adapter directly against hand-built JSON
 * rows.
 */
package cc.ralvovik.chinacity.circlepagecopy.userpage;

import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;

import cc.ralvovik.chinacity.allcustomadapter.circlepage.otherpage.OtherFbAdapter;
import cc.ralvovik.chinacity.allcustomadapter.MainHold;

import cc.ralvovik.chinacity.circlepage.CircleContentActivity;
import cc.ralvovik.chinacity.circlepagecopy.CircleTestBase;
import cc.ralvovik.chinacity.homepage.news.NewsActivity;
import cc.ralvovik.chinacity.infopage.infocontent.CarpoolingActivity;
import cc.ralvovik.chinacity.model.circlepage.otheruserpage.OtherPl;
import cc.ralvovik.chinacity.userpage.UserLoginActivity;
import cc.ralvovik.chinacity.userpage.fansnum.FansFllowsCopyActivity;

import cn.weixianyu.xianyushichuang.R;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import org.junit.Test;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class OtherUserPageTest extends CircleTestBase {
    /** 李晓梅's page, opened from her post's name in the feed. */
    private static OtherUserPageActivity openLi() {
        // tapRow taps tv_username in row position 1 of the circle tab's list and hands the intent
        // it started to launch, so every call builds a new page instance rather than reusing one.
        return launch(OtherUserPageActivity.class, tapRow(circleTab().findViewById(R.id.rcy_content), 1, R.id.tv_username));
    }

    @Test
    public void showsProfileAndCounts() {
        login("13800138000");
        OtherUserPageActivity page = openLi();
        // startsWith pins the header order: name, county, follow-button label, a text line, then
        // each count followed by its label. The full dump is the failure message.
        assertTrue(texts(page), texts(page).startsWith("[李晓梅][周至县][已关注][周至本地人][1][关注][1][粉丝][0][获赞]"));
    }

    @Test
    public void unfollowAndFollowAgain() {
        login("13800138000");
        OtherUserPageActivity page = openLi();
        click(page, R.id.tv_gz);
        assertEquals("取消关注", lastToast());
        assertEquals("[关注]", texts(page.findViewById(R.id.tv_gz)));
        // A freshly opened page must read the fan count as 0, which proves the unfollow persisted
        // beyond the button label. The original page instance is still the one used for the
        // re-follow below.
        assertTrue(texts(openLi()).contains("[0][粉丝]"));
        click(page, R.id.tv_gz);
        assertEquals("关注成功", lastToast());
        assertEquals("[已关注]", texts(page.findViewById(R.id.tv_gz)));
    }

    @Test
    public void followNeedsLogin() {
        // There is no login call here, so the follow tap must route to the login screen instead of
        // toggling.
        OtherUserPageActivity page = openLi();
        click(page, R.id.tv_gz);
        assertEquals(UserLoginActivity.class.getName(), nextStarted(page).getComponent().getClassName());
    }

    @Test
    public void fansListOpensAFansPage() {
        login("13800138000");
        OtherUserPageActivity page = openLi();
        click(page, R.id.ll_fans_num);
        FansFllowsCopyActivity fans = launch(FansFllowsCopyActivity.class, nextStarted(page));
        assertTrue(texts(fans), texts(fans).contains("[粉丝]") && texts(fans).contains("[张小城]"));
        // Row 0's avatar on the fans list must lead back to a user page. Only the target class is
        // checked, not which user it opens.
        Intent mine = tapRow(fans.findViewById(R.id.rcy_fans), 0, R.id.cimg_avg_fans);
        assertEquals(OtherUserPageActivity.class.getName(), mine.getComponent().getClassName());
        // The original page is reused for the follows count, so both counts are reached from the
        // same screen.
        click(page, R.id.ll_fllow_num);
        FansFllowsCopyActivity follows = launch(FansFllowsCopyActivity.class, nextStarted(page));
        assertTrue(texts(follows), texts(follows).contains("[关注]") && texts(follows).contains("[张小城]"));
    }

    @Test
    public void tabsShowTheirInfoPostsAndComments() {
        login("13800138000");
        OtherUserPageActivity page = openLi();
        String posts = texts(page.findViewById(R.id.rcy_list_otherpb));
        // The posts tab must list the rental post without the pin marker that pinned rows show on
        // the home feed.
        assertTrue(posts, posts.contains("[城关一室一厅出租]") && !posts.contains("置顶"));
        Intent post = tapRow(page.findViewById(R.id.rcy_other_dt), 0, R.id.tv_circle_title);
        assertEquals(CircleContentActivity.class.getName(), post.getComponent().getClassName());
        CircleContentActivity detail = launch(CircleContentActivity.class, post);
        assertTrue(texts(detail).contains("[有没有一起周六去西安的？]"));
        assertEquals(View.GONE, detail.findViewById(R.id.tv_fllow).getVisibility());
        String comments = texts(page.findViewById(R.id.rcy_other_mypl));
        assertTrue(comments, comments.contains("[是的，已经买了两箱。//@张小城：今年的猕猴桃特别甜！]"));
        Intent news = tapRow(page.findViewById(R.id.rcy_other_mypl), 0, R.id.ll_content_total);
        assertEquals(NewsActivity.class.getName(), news.getComponent().getClassName());
        // Rebuilds the page through launchAndRotate and checks that all three tabs still carry
        // their content after the configuration change.
        page = launchAndRotate(OtherUserPageActivity.class, tapRow(circleTab().findViewById(R.id.rcy_content), 1, R.id.tv_username));
        assertTrue(texts(page), texts(page).contains("[城关一室一厅出租]") && texts(page).contains("有没有一起周六去西安的？]")
                && texts(page).contains("今年的猕猴桃特别甜！"));
    }

    @Test
    public void carpoolPostShowsItsDateAndLinkmanThereAndInItsDetail() {
        OtherUserPageActivity page = openLi();
        // The expectation is formatted with SimpleDateFormat's default zone, so it matches the row
        // whatever zone the test machine uses, as long as the row formats in that zone too.
        String time = "[" + new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(1764900000000L)) + "]";
        // Row 4 of the posts list is the carpool entry. Its text must put the departure time
        // directly before the direction-and-contact label.
        String row = texts(row(page.findViewById(R.id.rcy_list_otherpb), 4));
        assertTrue(row, row.contains(time + "[人找车(李女士)]"));
        // Tapping the same row's container opens the carpool detail, which must show the identical
        // timestamp.
        CarpoolingActivity carpool = launch(CarpoolingActivity.class, tapRow(page.findViewById(R.id.rcy_list_otherpb), 4, R.id.ll_zd_pc));
        assertTrue(texts(carpool), texts(carpool).contains(time));
    }

    @Test
    public void aRecycledShopRowWithoutRentShowsAndOpensItsOwnShop() {
        // Gson's lenient parsing accepts the single quotes. The last %s injects an optional extra
        // field, so the first row carries mouth_zujin and the second has none.
        String shop = "{'type':'storefront','unique_id':'%s','title':'%s','time':'%s','pic':'a.png'%s}";
        ArrayList<OtherPl.DatasBean> items = new Gson().fromJson("[" + String.format(shop, "xx6", "甲", "t1", ",'mouth_zujin':'3500'")
                + "," + String.format(shop, "xx14", "乙", "t2", "") + "]", new TypeToken<ArrayList<OtherPl.DatasBean>>() {}.getType());
        OtherUserPageActivity page = openLi();
        // The adapter gets the live page as its context and the local list as its data, so no
        // request is involved.
        OtherFbAdapter adapter = new OtherFbAdapter(page, items);
        MainHold holder = adapter.onCreateViewHolder(new FrameLayout(page), 0);
        // Binding row 0 and then row 1 into the same holder reproduces recycling. The rent text
        // left from the first bind must be gone, and the click must use the second row's id.
        adapter.onBindViewHolder(holder, 0);
        adapter.onBindViewHolder(holder, 1);
        String shown = texts(holder.itemView);
        assertTrue(shown, shown.contains("[乙]") && shown.contains("[t2]") && !shown.contains("3500"));
        holder.itemView.findViewById(R.id.ll_zd_zr_cs_cz_esc_eswp).performClick();
        // The started intent's businessId must be the second row's unique_id, not the id bound
        // first.
        assertEquals("xx14", nextStarted(page).getStringExtra("businessId"));
    }
}
