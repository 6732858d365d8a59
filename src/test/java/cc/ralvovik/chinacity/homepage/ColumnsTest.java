/*
 * Exercises three home-screen tiles and the screens behind them, either reached from the home tab
 * or launched directly, reading rendered text through has and following started intents with
 * HomePageTest.follow. Each list test also rebuilds its activity with launchAndRotate to check
 * that the tabs and first items survive. Two tests add a bare fragment onto android.R.id.content
 * to probe failure paths, calling serverGone before the fragment's request so that it fails. Login
 * happens only partway through the like and comment tests, so each test first covers the
 * logged-out redirect and then the logged-in action.
 */
package cc.ralvovik.chinacity.homepage;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;

import cc.ralvovik.chinacity.AppTest;
import cc.ralvovik.chinacity.homepage.news.NewsActivity;
import cc.ralvovik.chinacity.userpage.UserLoginActivity;
import cc.ralvovik.chinacity.homepage.countycolumn.ColumnActivity;
import cc.ralvovik.chinacity.homepage.countycolumn.ColumnContentFragment;
import cc.ralvovik.chinacity.homepage.culturaltourism.CulturaltourismActivity;
import cc.ralvovik.chinacity.homepage.culturaltourism.WenhuaActivity;
import cc.ralvovik.chinacity.homepage.teseitem.TeseItemActivity;
import cc.ralvovik.chinacity.homepage.teseitem.TesoContentActivity;
import cc.ralvovik.chinacity.homepage.teseitem.TsmpListFragment;
import cc.ralvovik.chinacity.mainactivity.MainActivity;

import cn.weixianyu.xianyushichuang.R;

import io.reactivex.plugins.RxJavaPlugins;

import org.junit.Test;
import org.robolectric.Shadows;

import static cc.ralvovik.chinacity.homepage.HomePageTest.clickText;
import static cc.ralvovik.chinacity.homepage.HomePageTest.follow;
import static cc.ralvovik.chinacity.homepage.HomePageTest.has;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

/** The home tiles 县域专栏, 文化旅游 and 特色名品 with their detail screens. */
public class ColumnsTest extends AppTest {

    @Test
    public void columnListsTabsAndOpensAnArticle() throws Exception {
        MainActivity main = HomePageTest.home();
        click(main, R.id.ll_item_1);
        ColumnActivity column = follow(main, ColumnActivity.class);
        has(texts(column), "[县域专栏][走进周至][文化周至][周至猕猴桃进入采摘季][2026-12-15 09:30]");
        // clickText finds the exact visible text anywhere inside the pager and climbs to the
        // nearest ancestor with a click listener, so this taps the article row rather than the
        // title view.
        clickText(column.findViewById(R.id.vp_column), "周至猕猴桃进入采摘季");
        has(texts(follow(column, NewsActivity.class)), "[资讯详情][周至猕猴桃进入采摘季]");
        // the third article, which has no pictures, is listed and opens too
        ((RecyclerView) column.findViewById(R.id.rcy_xy)).scrollToPosition(2);
        // RecyclerView only creates views for rows it has laid out. settle lets the scrolled-to
        // third row exist before clickText searches for its title.
        settle();
        clickText(column.findViewById(R.id.vp_column), "哑柏镇冬季集市开市");
        has(texts(follow(column, NewsActivity.class)), "[资讯详情][哑柏镇冬季集市开市]");
        // A fresh, rotated ColumnActivity must still show both tab titles and the first article.
        has(texts(launchAndRotate(ColumnActivity.class, new Intent())), "[走进周至][文化周至][周至猕猴桃进入采摘季]");
        // a column that fails to load shows the no-data image, not a progress bar forever
        serverGone();
        // The column id "1" goes in through the constructor. The fragment is added bare to the
        // content frame so that its own request runs against the stopped server.
        ColumnContentFragment failed = new ColumnContentFragment("1");
        // commitNow attaches the fragment synchronously, so getView is non-null once settle has
        // run.
        column.getSupportFragmentManager().beginTransaction().add(android.R.id.content, failed).commitNow();
        settle();
        assertEquals(View.GONE, failed.getView().findViewById(R.id.pb_load_xy).getVisibility());
        assertEquals(View.VISIBLE, failed.getView().findViewById(R.id.nodata_xy).getVisibility());
    }

    @Test
    public void columnLikesAfterLoginAndShares() {
        ColumnActivity column = launch(ColumnActivity.class);
        // findViewById on the list returns the first matching descendant in depth-first order,
        // which is the first row's like button.
        View row = column.findViewById(R.id.rcy_xy);
        row.findViewById(R.id.ll_zan).performClick();
        assertEquals(UserLoginActivity.class.getName(), nextStarted(column).getComponent().getClassName());
        login("13800138000");
        column = launch(ColumnActivity.class);
        // getChildAt(0) is the first laid-out row. It is kept as a view so the text check below
        // covers only that row.
        row = ((RecyclerView) column.findViewById(R.id.rcy_xy)).getChildAt(0);
        row.findViewById(R.id.ll_zan).performClick();
        settle();
        // After the like, the row tail must read exactly [0][2][1]. The relaunch below checks the
        // same tail, which proves the like was stored and not only drawn.
        has(texts(row), "[周至猕猴桃进入采摘季][2026-12-15 09:30][0][2][1]");
        column = launch(ColumnActivity.class);
        row = ((RecyclerView) column.findViewById(R.id.rcy_xy)).getChildAt(0);
        has(texts(row), "[2026-12-15 09:30][0][2][1]");
        row.findViewById(R.id.ll_share).performClick();
        // Sharing starts a chooser, and the real send intent rides inside it as EXTRA_INTENT. Its
        // text must quote the title in 《》 marks.
        Intent send = nextStarted(column).getParcelableExtra(Intent.EXTRA_INTENT);
        has(send.getStringExtra(Intent.EXTRA_TEXT), "《周至猕猴桃进入采摘季》");
    }

    @Test
    public void cultureListsTabsAndItsItemTakesComments() {
        MainActivity main = HomePageTest.home();
        click(main, R.id.ll_item_2);
        CulturaltourismActivity culture = follow(main, CulturaltourismActivity.class);
        has(texts(culture), "[文化旅游][名胜古迹][民俗文化][楼观台]");
        has(texts(launchAndRotate(CulturaltourismActivity.class, new Intent())), "[名胜古迹][民俗文化][楼观台]");
        clickText(culture.findViewById(R.id.vp_cultural), "楼观台");
        WenhuaActivity item = follow(culture, WenhuaActivity.class);
        WebView web = item.findViewById(R.id.web_content);
        has(texts(item), "[楼观台][评论]");
        // No page is rendered, so the body is read from the WebView shadow's last
        // loadDataWithBaseURL call.
        has(Shadows.shadowOf(web).getLastLoadDataWithBaseURL().data, "道教");
        click(item, R.id.ll_send_wh);
        assertEquals(UserLoginActivity.class.getName(), nextStarted(item).getComponent().getClassName());
        login("13800138000");
        // Once logged in, an empty comment must be rejected with a toast.
        type(item, R.id.et_comment_wh, "");
        click(item, R.id.ll_send_wh);
        assertEquals("请输入评论内容", lastToast());
        type(item, R.id.et_comment_wh, "道观很清静");
        click(item, R.id.ll_send_wh);
        assertEquals("评论成功", lastToast());
        has(texts(item), "[张小城]", "[道观很清静]");
        // Relaunching the item by its wenhuaId must show the new comment, so it was persisted and
        // not only appended locally.
        has(texts(launch(WenhuaActivity.class, new Intent().putExtra("wenhuaId", "11"))), "[道观很清静]");
    }

    @Test
    public void specialtiesListTabsAndAProductTakesComments() throws Exception {
        MainActivity main = HomePageTest.home();
        click(main, R.id.ll_item_3);
        TeseItemActivity tese = follow(main, TeseItemActivity.class);
        has(texts(tese), "[特色名品][农产品][小吃][周至猕猴桃]");
        has(texts(launchAndRotate(TeseItemActivity.class, new Intent())), "[农产品][小吃][周至猕猴桃]");
        // A list fragment for category "9" is added bare. Once settled, its cover view
        // rl_zhezhao_ts must be hidden.
        TsmpListFragment none = new TsmpListFragment("9");
        tese.getSupportFragmentManager().beginTransaction().add(android.R.id.content, none).commitNow();
        settle();
        assertEquals(View.GONE, none.getView().findViewById(R.id.rl_zhezhao_ts).getVisibility());
        // a list left before its failed request answers takes the failure without its view
        Throwable[] crash = {null};
        // Errors that reach Rx's global hook, such as one delivered after its subscriber is gone,
        // land in crash[0] instead of being thrown. A null at the end means none arrived.
        RxJavaPlugins.setErrorHandler(e -> crash[0] = e);
        serverGone();
        TsmpListFragment left = new TsmpListFragment("1");
        tese.getSupportFragmentManager().beginTransaction().add(android.R.id.content, left).commitNow();
        // Removing the fragment before settle means its failed request answers only after the
        // fragment's view is gone.
        tese.getSupportFragmentManager().beginTransaction().remove(left).commitNow();
        // serverBack restores the server for the rest of the test. settle then flushes the pending
        // failure into the removed fragment.
        serverBack();
        settle();
        assertNull(crash[0]);
        clickText(tese.findViewById(R.id.vp_ts), "周至猕猴桃");
        TesoContentActivity product = follow(tese, TesoContentActivity.class);
        // The product page must list the existing comment with its author, time and text.
        has(texts(product), "[周至猕猴桃][评论][李晓梅][2026-12-16 12:00][味道正宗，推荐。]");
        click(product, R.id.ll_send_ts);
        assertEquals(UserLoginActivity.class.getName(), nextStarted(product).getComponent().getClassName());
        login("13800138000");
        type(product, R.id.et_comment_ts, "酸甜可口");
        click(product, R.id.ll_send_ts);
        assertEquals("评论成功", lastToast());
        // The new comment must appear directly before the existing one, so the newest comment is
        // listed first.
        has(texts(product), "[张小城]", "[酸甜可口][李晓梅]");
    }
}
