/*
 * Covers the Info tab's search screen: category plus keyword search, dialing from a result, an
 * empty result, and recent-search history. searchScreen builds the screen with an
 * ActivityController instead of launch, so tests can pause and resume it; that cycle is what
 * refreshes and persists the history. search opens the tag menu, picks a category button, types
 * the keyword and checks that the close button now reads 搜索 before pressing it.
 */
package cc.ralvovik.chinacity.infopage;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import cc.ralvovik.chinacity.infopage.infocontent.UsedGoodsActivity;
import cc.ralvovik.chinacity.infopage.servicesearch.SearchListServiceActivity;
import cc.ralvovik.chinacity.infopage.servicesearch.SearchServiceActivity;
import cc.ralvovik.chinacity.mainactivity.MainActivity;
import cc.ralvovik.chinacity.model.infopage.SearchInfoModel;

import cn.weixianyu.xianyushichuang.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class SearchTest extends InfoAreaTest {

    /** The search screen as the Info tab's search box opens it. */
    private static ActivityController<SearchServiceActivity> searchScreen() {
        MainActivity main = infoTab();
        click(main, R.id.et_search);
        Intent next = nextStarted(main);
        assertEquals(SearchServiceActivity.class.getName(), next.getComponent().getClassName());
        // setup runs the full create-start-resume sequence; settle lets pending work finish before
        // the screen is used.
        ActivityController<SearchServiceActivity> controller = Robolectric.buildActivity(SearchServiceActivity.class, next).setup();
        settle();
        return controller;
    }

    /** Picks a category by its tag button, types the keyword and taps 搜索; returns the started list. */
    private static Intent search(SearchServiceActivity search, int tag, String keyword) {
        // The tag menu must be open before a category button inside it can be clicked.
        click(search, R.id.ll_tag_search);
        click(search, tag);
        type(search, R.id.et_search_real, keyword);
        assertEquals("搜索", ((TextView) search.findViewById(R.id.tv_search_service_close)).getText().toString());
        click(search, R.id.tv_search_service_close);
        return nextStarted(search);
    }

    @Test
    public void searchingACategoryByKeywordListsItsMatchesWhichOpen() {
        SearchServiceActivity search = searchScreen().get();
        Intent next = search(search, R.id.bt_6, "自行车");
        // The tag label shows the category chosen with bt_6.
        assertEquals("二手物品", ((TextView) search.findViewById(R.id.tv_tag_search)).getText().toString());
        SearchListServiceActivity results = launch(SearchListServiceActivity.class, next);
        RecyclerView list = results.findViewById(R.id.rc_list_serach_result);
        String rows = rowTexts(list);
        assertTrue(rows, rows.contains("[九成新自行车转让]"));
        // Results keep only matches from the chosen category and carry no pinned rows.
        assertFalse(rows, rows.contains("[婴儿推车低价转]") || rows.contains("[置顶]"));
        UsedGoodsActivity goods = open(tapRow(results, list, 0));
        assertTrue(texts(goods), texts(goods).contains("[买了半年，骑得很少。]"));
    }

    @Test
    public void callingFromACarpoolResultOpensTheDialer() {
        SearchServiceActivity search = searchScreen().get();
        SearchListServiceActivity results = launch(SearchListServiceActivity.class, search(search, R.id.bt_7, "西安北站"));
        RecyclerView list = results.findViewById(R.id.rc_list_serach_result);
        // Exactly one carpool matches this keyword.
        assertEquals(1, list.getAdapter().getItemCount());
        row(list, 0).findViewById(R.id.iv_call_start).performClick();
        assertEquals("tel:13900139000", nextStarted(results).getDataString());
    }

    @Test
    public void aSearchWithoutMatchesShowsNoData() {
        SearchServiceActivity search = searchScreen().get();
        SearchListServiceActivity results = launch(SearchListServiceActivity.class, search(search, R.id.bt_1, "别墅"));
        assertEquals(View.VISIBLE, results.findViewById(R.id.rl_nodata).getVisibility());
    }

    @Test
    public void recentSearchesRerunDeleteAndClear() {
        ActivityController<SearchServiceActivity> controller = searchScreen();
        SearchServiceActivity search = controller.get();
        search(search, R.id.bt_6, "自行车");
        search(search, R.id.bt_5, "五菱");
        // Pausing and resuming refreshes the history slots: the first search is in slot 1 and the
        // second in slot 2.
        controller.pause().resume();
        assertEquals("[自行车]", texts(search.findViewById(R.id.ll_history_1)));
        assertEquals("[五菱]", texts(search.findViewById(R.id.ll_history_2)));

        click(search, R.id.ll_history_2);
        SearchListServiceActivity rerun = launch(SearchListServiceActivity.class, nextStarted(search));
        assertTrue(rowTexts(rerun.findViewById(R.id.rc_list_serach_result)).contains("[2016款五菱宏光]"));

        // Deleting slot 1 moves the remaining entry up and hides slot 2.
        click(search, R.id.iv_history_del_1);
        assertEquals("[五菱]", texts(search.findViewById(R.id.ll_history_1)));
        assertEquals(View.GONE, search.findViewById(R.id.ll_history_2).getVisibility());
        click(search, R.id.ll_history_1);
        assertEquals("五菱", ((SearchInfoModel) nextStarted(search).getSerializableExtra("searchinfo")).getKeyword());
        // Pausing saves the history; a new screen instance must show the deletion.
        controller.pause();
        search = searchScreen().get();
        assertEquals("[五菱]", texts(search.findViewById(R.id.ll_history_1)));
        assertEquals(View.GONE, search.findViewById(R.id.ll_history_2).getVisibility());

        controller = searchScreen();
        // Clearing, then pausing and opening a new screen, hides even the first slot.
        click(controller.get(), R.id.ll_clear_history);
        controller.pause();
        assertEquals(View.GONE, searchScreen().get().findViewById(R.id.ll_history_1).getVisibility());
    }

    @Test
    public void withNoKeywordTheButtonCancels() {
        SearchServiceActivity search = searchScreen().get();
        // With no keyword typed, the button reads 取消 and closes the screen.
        assertEquals("取消", ((TextView) search.findViewById(R.id.tv_search_service_close)).getText().toString());
        click(search, R.id.tv_search_service_close);
        assertTrue(search.isFinishing());
    }
}
