/*
 * Exercises the Info tab's feed and its entry points: pinned and newest rows, paging, row
 * recycling, category lists, in-row calling, headline, banner, and reload after a failed load.
 * Every test starts from infoTab. Rows are read through rowTexts and row, which bind a fresh
 * holder per position, and tapped with tapRow, so the assertions see what the adapter itself would
 * draw. Failures are simulated with serverGone before a screen loads, and serverBack restores the
 * server.
 */
package cc.ralvovik.chinacity.infopage;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cc.ralvovik.chinacity.homepage.HomeCarouselActivity;
import cc.ralvovik.chinacity.homepage.news.NewsActivity;
import cc.ralvovik.chinacity.infopage.infocontent.CarpoolingActivity;
import cc.ralvovik.chinacity.infopage.infocontent.UsedCarActivity;
import cc.ralvovik.chinacity.infopage.infotype.InfoTypeActivity;
import cc.ralvovik.chinacity.mainactivity.MainActivity;

import cn.weixianyu.xianyushichuang.R;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

public class InfoPageTest extends InfoAreaTest {

    @Test
    public void pinnedThenNewestPostsAreListedAndOpen() {
        MainActivity main = infoTab();
        RecyclerView list = main.findViewById(R.id.rc_service_list);
        String[] rows = rowTexts(list).split("\n");
        // Twelve rows: row 0 is the pinned house and row 1 a carpool. Rows 2 to 11 follow, and the
        // pinned house appears again at row 2 without the pinned tag.
        assertEquals(2 + 10, rows.length);
        // The pattern requires a bracketed timestamp: four-digit year, two-digit month and day,
        // then hours and minutes.
        assertTrue(rows[0], rows[0].contains("[二曲街道三室两厅出售]") && rows[0].contains("[置顶]")
                && rows[0].matches(".*\\[\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d\\].*"));
        assertTrue(rows[1], rows[1].contains("[车找人(王师傅)][大众朗逸  空余3座]"));
        assertTrue(rows[2], rows[2].contains("[二曲街道三室两厅出售]") && !rows[2].contains("[置顶]"));
        assertTrue(rows[3], rows[3].contains("[城关一室一厅出租]"));
        assertTrue(rows[11], rows[11].contains("[二曲街道单间出租]"));
        CarpoolingActivity carpool = open(tapRow(main, list, 1));
        assertTrue(texts(carpool), texts(carpool).contains("[出发地点：][县汽车站]"));
    }

    @Test
    public void callingFromACarpoolRowOpensTheDialer() {
        MainActivity main = infoTab();
        // The call icon inside the row dials directly, without opening the detail screen.
        row(main.findViewById(R.id.rc_service_list), 1).findViewById(R.id.iv_call_start).performClick();
        Intent dial = nextStarted(main);
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13700137000", dial.getDataString());
    }

    @Test
    public void loadingMoreAppendsTheNextPage() {
        MainActivity main = infoTab();
        ((SmartRefreshLayout) main.findViewById(R.id.sm_service)).autoLoadMore();
        settle();
        String rows = rowTexts(main.findViewById(R.id.rc_service_list));
        assertEquals(2 + 16, rows.split("\n").length);
        assertTrue(rows, rows.contains("[求职文员][3000-4000][文员]"));
    }

    @Test
    public void rowsScrolledIntoViewAfterLoadingMoreShowOnlyTheirOwnPost() {
        MainActivity main = infoTab();
        RecyclerView list = main.findViewById(R.id.rc_service_list);
        ((SmartRefreshLayout) main.findViewById(R.id.sm_service)).autoLoadMore();
        settle();
        // Each position is scrolled into view and compared with a freshly bound row. A recycled
        // view still showing another post's content would differ.
        for (int p = 0; p < list.getAdapter().getItemCount(); p++) {
            list.scrollToPosition(p);
            settle();
            assertEquals(texts(row(list, p)), texts(list.getLayoutManager().findViewByPosition(p)));
        }
    }

    @Test
    public void aCategoryListsOnlyItsPostsAndOpensOne() {
        MainActivity main = infoTab();
        click(main, R.id.ll_info_item_esc);
        Intent next = nextStarted(main);
        // The used-car button passes typeinfo 5; the default of 0 makes a missing extra fail.
        assertEquals(5, next.getIntExtra("typeinfo", 0));
        InfoTypeActivity cars = launch(InfoTypeActivity.class, next);
        String rows = rowTexts(cars.findViewById(R.id.rcy_info));
        assertTrue(texts(cars), texts(cars).startsWith("[二手车]"));
        assertTrue(rows, rows.contains("[2019款轩逸自动挡]") && rows.contains("[2016款五菱宏光]"));
        // The category list must exclude posts from other categories, such as a second-hand goods
        // post.
        assertFalse(rows, rows.contains("[九成新自行车转让]"));
        UsedCarActivity car = open(tapRow(cars, cars.findViewById(R.id.rcy_info), 1));
        assertTrue(texts(car), texts(car).contains("[2016款五菱宏光][2.3万]"));
    }

    @Test
    public void aCategoryThatFailsToLoadShowsNoData() throws Exception {
        serverGone();
        // Category 7 is launched directly with the server gone, so its load fails and the no-data
        // image must show.
        InfoTypeActivity jobs = launch(InfoTypeActivity.class, new Intent().putExtra("typeinfo", 7));
        assertEquals(View.VISIBLE, jobs.findViewById(R.id.iv_nodata).getVisibility());
    }

    @Test
    public void callingFromACarpoolCategoryRowOpensTheDialer() {
        MainActivity main = infoTab();
        click(main, R.id.ll_info_item_pche);
        InfoTypeActivity carpools = launch(InfoTypeActivity.class, nextStarted(main));
        // Row 1 of the carpool category belongs to a different post than the tab's row 1, hence
        // the different phone number.
        row(carpools.findViewById(R.id.rcy_info), 1).findViewById(R.id.iv_call_start).performClick();
        assertEquals("tel:13900139000", nextStarted(carpools).getDataString());
    }

    @Test
    public void headlineOpensItsNewsAndALinkedBannerItsPage() {
        MainActivity main = infoTab();
        TextView headline = main.findViewById(R.id.tv_data_service);
        assertTrue("the headline shows above the list", headline.isShown() && main.findViewById(R.id.rc_service_list).isShown());
        // the headline turns to the next title after a second
        assertEquals("县城新增两条公交线路", headline.getText().toString());
        click(main, R.id.tv_data_service);
        Intent news = nextStarted(main);
        assertEquals(NewsActivity.class.getName(), news.getComponent().getClassName());
        // The headline passes its news item's id as "newsId".
        assertEquals("xw3", news.getStringExtra("newsId"));

        ViewPager banner = (ViewPager) ((ViewGroup) main.findViewById(R.id.xbanner_info)).getChildAt(0);
        assertEquals(2, banner.getAdapter().getCount());
        // Without this drain, the null check below would see an older intent instead of confirming
        // that the banner started nothing.
        while (nextStarted(main) != null) {
            // drops the permission request that the home tab started
        }
        banner.getChildAt(0).performClick();
        assertNull("a banner without a link opens nothing", nextStarted(main));
        // settle lets the pager attach the second page before that page is clicked.
        banner.setCurrentItem(1);
        settle();
        banner.getChildAt(1).performClick();
        Intent page = nextStarted(main);
        assertEquals(HomeCarouselActivity.class.getName(), page.getComponent().getClassName());
        // A linked banner opens the carousel page with its image path in "lunbo".
        assertTrue(page.getStringExtra("lunbo").endsWith("/img/info_banner_2.png"));
    }

    @Test
    public void aFailedLoadOffersReloadWhichRecovers() throws Exception {
        // The server is down only for the first load. It comes back before the reload click, so
        // that click can succeed and hide the loading overlay.
        serverGone();
        MainActivity main = infoTab();
        serverBack();
        assertEquals(View.VISIBLE, main.findViewById(R.id.rl_nocomment).getVisibility());
        click(main, R.id.tv_request_reload);
        assertEquals(View.GONE, main.findViewById(R.id.rl_zhezhao_total_info).getVisibility());
        assertTrue(rowTexts(main.findViewById(R.id.rc_service_list)).contains("[二曲街道三室两厅出售]"));
    }
}
