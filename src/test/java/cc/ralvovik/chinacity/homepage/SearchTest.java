/*
 * Robolectric tests of the home search screen. Typing a keyword and submitting opens the result
 * list. A tag narrows the search to one kind of classified and hands off to the service search
 * list. Recent keywords survive the screen being destroyed and rebuilt. A keyword with no match
 * still opens the list, but a toast says nothing was found. Each test reaches the next screen with
 * follow and reads the visible text with texts.
 */
package cc.ralvovik.chinacity.homepage;

import android.content.Intent;
import android.view.View;

import cc.ralvovik.chinacity.AppTest;
import cc.ralvovik.chinacity.homepage.homesearch.HomeSearchListActivity;
import cc.ralvovik.chinacity.homepage.homesearch.SearchHomeActivity;
import cc.ralvovik.chinacity.homepage.news.NewsActivity;
import cc.ralvovik.chinacity.infopage.servicesearch.SearchListServiceActivity;
import cc.ralvovik.chinacity.mainactivity.MainActivity;
import cc.ralvovik.chinacity.model.infopage.SearchInfoModel;

import cn.weixianyu.xianyushichuang.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import static cc.ralvovik.chinacity.homepage.HomePageTest.clickText;
import static cc.ralvovik.chinacity.homepage.HomePageTest.follow;
import static cc.ralvovik.chinacity.homepage.HomePageTest.has;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

public class SearchTest extends AppTest {

    /**
     * A search is submitted by the click on tv_search_service_close after the text is typed. The
     * tests that expect a new screen rely on that click starting it.
     */
    private static void search(SearchHomeActivity s, String keyword) {
        type(s, R.id.et_search_real, keyword);
        click(s, R.id.tv_search_service_close);
    }

    @Test
    public void searchesNewsAndOpensAResult() {
        MainActivity main = HomePageTest.home();
        click(main, R.id.rl_search);
        SearchHomeActivity s = follow(main, SearchHomeActivity.class);
        // "猕猴桃" matches the kiwifruit news item but not the bus-line item, and the next two
        // assertions check both.
        search(s, "猕猴桃");
        HomeSearchListActivity list = follow(s, HomeSearchListActivity.class);
        has(texts(list), "[搜索列表]", "[周至猕猴桃进入采摘季]");
        assertFalse(texts(list).contains("公交"));
        clickText(list.findViewById(R.id.rc_list_serach_result_home), "周至猕猴桃进入采摘季");
        has(texts(follow(list, NewsActivity.class)), "[周至猕猴桃进入采摘季][李晓梅]");
    }

    @Test
    public void aTagSearchesThatKindOfClassified() {
        SearchHomeActivity s = launch(SearchHomeActivity.class);
        click(s, R.id.ll_tag_search);
        // bt_2 picks tag type 2, and the label of that kind appears on the screen. The started
        // intent later carries that type, so "2 两室" is the type and the keyword joined by a space.
        click(s, R.id.bt_2);
        has(texts(s), "[房屋出租]");
        search(s, "两室");
        Intent next = nextStarted(s);
        assertEquals(SearchListServiceActivity.class.getName(), next.getComponent().getClassName());
        SearchInfoModel asked = (SearchInfoModel) next.getSerializableExtra("searchinfo");
        assertEquals(2 + " 两室", asked.getType() + " " + asked.getKeyword());
    }

    @Test
    public void recentSearchesRerunDeleteAndClear() {
        ActivityController<SearchHomeActivity> first = Robolectric.buildActivity(SearchHomeActivity.class).setup();
        search(first.get(), "猕猴桃");
        search(first.get(), "公交");
        search(first.get(), "演出");
        // The first screen is destroyed before a second one is built, so the three keywords must
        // come from stored history, not from the old screen's memory.
        first.pause().stop().destroy();
        ActivityController<SearchHomeActivity> second = Robolectric.buildActivity(SearchHomeActivity.class).setup();
        SearchHomeActivity s = second.get();
        has(texts(s), "[猕猴桃]", "[公交]", "[演出]");
        // History rows follow the order of the searches, so row 2 is "公交" and running it again
        // lists the bus-line news.
        click(s, R.id.ll_history_2);
        has(texts(follow(s, HomeSearchListActivity.class)), "[县城新增两条公交线路]");
        // Deleting row 1 drops "猕猴桃". The other two move up, so row 1 now shows "公交" and row 3 is
        // hidden.
        click(s, R.id.iv_history_del_1);
        assertEquals("[公交]", texts(s.findViewById(R.id.ll_history_1)));
        assertEquals(View.GONE, s.findViewById(R.id.ll_history_3).getVisibility());
        click(s, R.id.ll_history_1);
        assertEquals("公交", ((SearchInfoModel) nextStarted(s).getSerializableExtra("searchinfo")).getKeyword());
        second.pause().stop().destroy();
        // A fresh screen shows that the deletion was stored. Clearing then removes the remaining
        // keywords.
        s = Robolectric.buildActivity(SearchHomeActivity.class).setup().get();
        assertFalse(texts(s).contains("猕猴桃"));
        has(texts(s), "[公交]", "[演出]");
        click(s, R.id.ll_clear_history);
        assertFalse(texts(s).contains("演出"));
    }

    @Test
    public void noResultSaysSo() {
        SearchHomeActivity s = launch(SearchHomeActivity.class);
        search(s, "没有这回事");
        // With no match, the list screen still opens and the toast carries the message.
        follow(s, HomeSearchListActivity.class);
        assertEquals("没有搜索到相关内容，更换关键词再试", lastToast());
    }
}
