/*
 * Covers the home tab of MainActivity: the header widgets, the banner, the rotating headline, the
 * tiles, location picking, the news tabs with paging, and the offline retry panel. It also defines
 * static helpers that the other home tests import. follow skips started intents until one names a
 * component and launches it, has asserts substrings, and clickText finds visible text and clicks
 * its nearest clickable ancestor. Most tests follow one pattern: click a view, take the intent the
 * click started, then launch that intent as a real screen and inspect its text or its WebView
 * shadow.
 */
package cc.ralvovik.chinacity.homepage;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import android.widget.TextView;

import cc.ralvovik.chinacity.AppTest;
import cc.ralvovik.chinacity.homepage.countycolumn.ColumnActivity;
import cc.ralvovik.chinacity.homepage.culturaltourism.CulturaltourismActivity;
import cc.ralvovik.chinacity.homepage.homesearch.SearchHomeActivity;
import cc.ralvovik.chinacity.homepage.hotnews.HotNewsActivity;
import cc.ralvovik.chinacity.homepage.huodong.HuoDContentActivity;
import cc.ralvovik.chinacity.homepage.huodong.HuoDListActivity;
import cc.ralvovik.chinacity.homepage.qiandao.QiandaoActivity;
import cc.ralvovik.chinacity.homepage.shopweb.ShopWebActivity;
import cc.ralvovik.chinacity.homepage.szxc.SzxcActivity;
import cc.ralvovik.chinacity.homepage.teseitem.TeseItemActivity;
import cc.ralvovik.chinacity.userpage.UserLoginActivity;
import cc.ralvovik.chinacity.homepage.gonggao.GonggaoActivity;
import cc.ralvovik.chinacity.homepage.location.LocationSelectActivity;
import cc.ralvovik.chinacity.infopage.infocontent.homesellrentals.HomeSellRentalsActivity;
import cc.ralvovik.chinacity.homepage.news.NewsActivity;
import cc.ralvovik.chinacity.homepage.weather.WeatherActivity;
import cc.ralvovik.chinacity.homepage.xianyudes.XianyudesActivity;
import cc.ralvovik.chinacity.mainactivity.MainActivity;

import cn.weixianyu.xianyushichuang.R;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class HomePageTest extends AppTest {

    /** The home tab as the app opens it, its requests answered. */
    static MainActivity home() {
        return launch(MainActivity.class);
    }

    /** Launches the screen that the last click started, as the system would. */
    @SuppressWarnings("unchecked")
    static <T extends Activity> T follow(Activity from, Class<T> type) {
        Intent next = nextStarted(from);
        // Started intents without an explicit component, such as implicit actions, are skipped
        // until one names a class.
        while (next != null && next.getComponent() == null) {
            next = nextStarted(from);
        }
        // The class is asserted before launch, so a wrong screen fails with a readable message
        // instead of an error inside launch.
        assertEquals(type.getName(), next.getComponent().getClassName());
        return launch(type, next);
    }

    static void has(String shown, String... parts) {
        // Every part must appear. The whole dump goes into the message so that a failure shows
        // what was actually there.
        for (String p : parts) {
            assertTrue(p + " not in " + shown, shown.contains(p));
        }
    }

    @Test
    public void showsCountyWeatherAndHeadline() {
        MainActivity main = home();
        has(texts(main), "[周至县]", "[13℃]", "[本站信息发布规范]", "[楼观台冬季徒步]");
    }

    /** Clicks the nearest clickable view around the text shown under root. */
    static void clickText(View root, String text) {
        View v = find(root, text);
        assertTrue(text + " not in " + texts(root), v != null);
        // The climb is needed because rows often put the listener on a container rather than on
        // the TextView that holds the text.
        while (!v.hasOnClickListeners()) {
            v = (View) v.getParent();
        }
        v.performClick();
        // settle lets the work the click posted finish before the caller inspects the results.
        settle();
    }

    private static View find(View view, String text) {
        // Views that are not VISIBLE, and their whole subtrees, are never searched, so only text a
        // user could see is matched.
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        // The match is on the whole text, so a view whose text merely contains the target is not
        // found.
        if (view instanceof TextView && ((TextView) view).getText().toString().equals(text)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            // The search is depth-first with children in order, and the first match wins, so
            // duplicated text resolves to the earliest view.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void weatherOpensTheForecast() {
        MainActivity main = home();
        click(main, R.id.ll_weather);
        WeatherActivity w = follow(main, WeatherActivity.class);
        // The expected strings include the leading spaces of the current temperature, so that
        // spacing is part of what the screen must render.
        has(texts(w), "[天气详情]", "[西安市,周至县]", "[  13°]", "[今天]", "[10°/17°]");
    }

    @Test
    public void countyNameOpensTheEncyclopedia() {
        MainActivity main = home();
        click(main, R.id.tv_area_name);
        XianyudesActivity county = follow(main, XianyudesActivity.class);
        has(texts(county), "[周至县百科]", "[政府驻地][二曲街道]", "[特产][猕猴桃]");
        // The banner widget's first child is taken as its ViewPager, which must hold exactly two
        // photos.
        ViewPager photos = (ViewPager) ((ViewGroup) county.findViewById(R.id.banner_xy_des)).getChildAt(0);
        assertEquals(2, photos.getAdapter().getCount());
        WebView article = county.findViewById(R.id.web_des);
        has(Shadows.shadowOf(article).getLastLoadDataWithBaseURL().data, "南依秦岭");
    }

    @Test
    public void bannerOpensItsPage() {
        MainActivity main = home();
        ViewPager pager = (ViewPager) ((ViewGroup) main.findViewById(R.id.banner_guide_servicepage)).getChildAt(0);
        // Both banner pages are clicked. The test expects follow to land on the carousel opened
        // for the second banner.
        pager.getChildAt(0).performClick();
        pager.getChildAt(1).performClick();
        settle();
        HomeCarouselActivity page = follow(main, HomeCarouselActivity.class);
        WebView web = page.findViewById(R.id.carousel_web);
        // The carousel loads the image URL built from the mock server's base URL, not wrapped
        // HTML.
        assertEquals(server.getBaseUrl() + "img/banner_2.png", Shadows.shadowOf(web).getLastLoadedUrl());
    }

    @Test
    public void headlineOpensTheNotice() {
        MainActivity main = home();
        click(main, R.id.tv_tt_title_content);
        GonggaoActivity notice = follow(main, GonggaoActivity.class);
        has(texts(notice), "[本站信息发布规范]");
        WebView body = notice.findViewById(R.id.web_content);
        has(Shadows.shadowOf(body).getLastLoadDataWithBaseURL().data, "请发布真实信息");
    }

    @Test
    public void headlinesRotate() {
        TextView headline = home().findViewById(R.id.tv_tt_title_content);
        // Main-looper time is advanced by hand. Three seconds in, the headline must show one
        // title, and eight seconds later another, which bounds the rotation timing.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        assertEquals("猕猴桃进入采摘季", headline.getText().toString());
        ShadowLooper.idleMainLooper(8, TimeUnit.SECONDS);
        assertEquals("周至到西安拼车", headline.getText().toString());
    }

    @Test
    public void pickedCountyReloadsThePage() {
        MainActivity main = home();
        click(main, R.id.ll_total_location);
        // The request intent is kept so that the picker's result can be handed back to main by
        // hand.
        Intent asked = nextStarted(main);
        LocationSelectActivity pick = launch(LocationSelectActivity.class, asked);
        // Tapping an index letter lets the city list bring its H entries into laid-out rows, where
        // clickText can find them.
        clickText(pick.findViewById(R.id.rcy_a_z), "H");
        clickText(pick.findViewById(R.id.rcy_all_citys), "海口市");
        clickText(pick.findViewById(R.id.rcy_select_city), "美兰区");
        assertTrue(pick.isFinishing());
        // Robolectric does not route results between activities, so receiveResult passes the
        // picker's code and intent to main as its activity result.
        Shadows.shadowOf(main).receiveResult(asked, Shadows.shadowOf(pick).getResultCode(),
                Shadows.shadowOf(pick).getResultIntent());
        settle();
        // After the pick, the new district name must appear twice in a row in the dump, replacing
        // the county.
        has(texts(main), "[美兰区][美兰区]");
        click(main, R.id.ll_weather);
        has(texts(follow(main, WeatherActivity.class)), "[海口市,美兰区]");
    }

    @Test
    public void tilesOpenTheirScreens() {
        MainActivity main = home();
        // These are parallel arrays: the tile at index i must start the screen at index i. The
        // last two entries both lead to the event list.
        int[] tiles = {R.id.ll_item_1, R.id.ll_item_2, R.id.ll_item_3, R.id.ll_item_4, R.id.ll_item_10,
                R.id.ll_item_11, R.id.rl_search, R.id.tv_more, R.id.iv_more};
        Class<?>[] screens = {ColumnActivity.class, CulturaltourismActivity.class, TeseItemActivity.class,
                ShopWebActivity.class, HotNewsActivity.class, SzxcActivity.class, SearchHomeActivity.class,
                HuoDListActivity.class, HuoDListActivity.class};
        for (int i = 0; i < tiles.length; i++) {
            click(main, tiles[i]);
            assertEquals(screens[i].getName(), nextStarted(main).getComponent().getClassName());
        }
        RecyclerView events = main.findViewById(R.id.rcy_list_new_activitie);
        // The second event row's thumbnail must open the event detail, which shows that event's
        // title.
        events.getChildAt(1).findViewById(R.id.iv_thumb_activity).performClick();
        Intent event = nextStarted(main);
        assertEquals(HuoDContentActivity.class.getName(), event.getComponent().getClassName());
        has(texts(launch(HuoDContentActivity.class, event)), "[猕猴桃采摘节]");
    }

    @Test
    public void signInAsksForLoginFirst() {
        MainActivity main = home();
        click(main, R.id.tv_qd);
        assertEquals(UserLoginActivity.class.getName(), nextStarted(main).getComponent().getClassName());
        login("13800138000");
        click(main, R.id.tv_qd);
        // After login, the same tap starts the sign-in screen instead of the login screen.
        assertEquals(QiandaoActivity.class.getName(), nextStarted(main).getComponent().getClassName());
    }

    @Test
    public void newsTabsListPinnedPostsAndTheirArticles() {
        MainActivity main = home();
        ViewPager tabs = main.findViewById(R.id.vp_home);
        has(texts(main), "[本地要闻][便民资讯]");
        // The first tab's list is read from pager child 0.
        RecyclerView list = (RecyclerView) tabs.getChildAt(0).findViewById(R.id.rcy_list_info);
        // The pinned entry shows its time followed by the pin marker.
        has(texts(list), "[二曲街道三室两厅出售]", "[2025-12-16 15:46][置顶]");
        clickText(list, "二曲街道三室两厅出售");
        // A pinned house post opens the house listing screen, not the article screen.
        assertEquals(HomeSellRentalsActivity.class.getName(), nextStarted(main).getComponent().getClassName());
        list.scrollToPosition(2);
        settle();
        has(texts(list), "[周至猕猴桃进入采摘季][周至发布][2026-12-15 09:30][120阅读]");
        // The bus-line article belongs to the second tab, so the first tab must not show it.
        assertFalse(texts(list).contains("公交"));
        clickText(list, "周至猕猴桃进入采摘季");
        has(texts(follow(main, NewsActivity.class)), "[周至猕猴桃进入采摘季][李晓梅]");
        tabs.setCurrentItem(1);
        settle();
        // After switching tabs, the list must be looked up again under pager child 1.
        list = (RecyclerView) tabs.getChildAt(1).findViewById(R.id.rcy_list_info);
        list.scrollToPosition(2);
        settle();
        has(texts(list), "[县城新增两条公交线路]");
    }

    @Test
    public void loadingMoreAppendsTheNextPageOfNews() {
        ViewPager tabs = home().findViewById(R.id.vp_home);
        RecyclerView list = (RecyclerView) tabs.getChildAt(0).findViewById(R.id.rcy_list_info);
        int first = list.getAdapter().getItemCount();
        ((SmartRefreshLayout) tabs.getChildAt(0).findViewById(R.id.sm_info)).autoLoadMore();
        settle();
        // autoLoadMore fires the paging request, and the next page must add exactly two items to
        // the count taken before it.
        assertEquals(first + 2, list.getAdapter().getItemCount());
        // first + 1 is the last appended row. Scrolling there lays it out so that texts can see
        // it.
        list.scrollToPosition(first + 1);
        settle();
        has(texts(list), "[骆峪镇举办秦腔晚会]");
    }

    @Test
    public void hotNewsListsTheCategoriesAndOpensAnArticle() {
        MainActivity main = home();
        click(main, R.id.ll_item_10);
        HotNewsActivity hot = follow(main, HotNewsActivity.class);
        has(texts(hot), "[热点资讯][本地要闻][便民资讯][周至猕猴桃进入采摘季]", "[县城新增两条公交线路]");
        clickText(hot.findViewById(R.id.vp_hot_news), "县城新增两条公交线路");
        has(texts(follow(hot, NewsActivity.class)), "[县城新增两条公交线路]");
        has(texts(launchAndRotate(HotNewsActivity.class, new Intent())), "[本地要闻][便民资讯][周至猕猴桃进入采摘季]");
    }

    @Test
    public void aFailedReplyOffersARetry() throws Exception {
        // With the server gone before launch, the first requests fail. The main tab, the weather
        // screen and hot news must each show their own no-network view.
        serverGone();
        MainActivity main = home();
        assertEquals(View.VISIBLE, main.findViewById(R.id.rl_nowork).getVisibility());
        // The weather screen is given its city directly as a weatherCity extra in the ##-joined
        // form.
        assertEquals(View.VISIBLE, launch(WeatherActivity.class, new Intent().putExtra("weatherCity", "西安市##周至县"))
                .findViewById(R.id.iv_nonet).getVisibility());
        assertEquals(View.VISIBLE, launch(HotNewsActivity.class).findViewById(R.id.iv_request_info).getVisibility());
        serverBack();
        // tv_request retries the load. With the server back, the panel hides and the headline
        // content appears.
        click(main, R.id.tv_request);
        assertEquals(View.GONE, main.findViewById(R.id.rl_nowork).getVisibility());
        has(texts(main), "[本站信息发布规范]");
    }
}
