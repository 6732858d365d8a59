/*
 * Checks the county picker on its own. Each test launches LocationSelectActivity directly, makes a
 * choice by button, list, history or search, and reads the result the activity finishes with.
 * picked asserts that the activity is finishing with the expected result code and returns the
 * TotalWeiId extra. That extra is a ##-joined string whose first part is the chosen name and whose
 * last part is a numeric code. Recent choices persist across launches, which the second test
 * relies on.
 */
package cc.ralvovik.chinacity.homepage;

import android.view.View;

import cc.ralvovik.chinacity.AppTest;
import cc.ralvovik.chinacity.homepage.location.LocationSelectActivity;

import cn.weixianyu.xianyushichuang.R;

import org.junit.Test;
import org.robolectric.Shadows;

import static cc.ralvovik.chinacity.homepage.HomePageTest.clickText;
import static cc.ralvovik.chinacity.homepage.HomePageTest.has;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class LocationSelectTest extends AppTest {

    private static String picked(LocationSelectActivity pick) {
        assertTrue(pick.isFinishing());
        // Every successful pick must finish with this result code. A wrong code fails before the
        // extra is read.
        assertEquals(12211, Shadows.shadowOf(pick).getResultCode());
        return Shadows.shadowOf(pick).getResultIntent().getStringExtra("TotalWeiId");
    }

    @Test
    public void takesTheLocatedCounty() {
        LocationSelectActivity pick = launch(LocationSelectActivity.class);
        has(texts(pick), "[当前定位][周至县]");
        click(pick, R.id.bt_location_xianqu);
        assertEquals("周至县##1##610124", picked(pick));
    }

    @Test
    public void picksFromTheListThenFromRecentChoices() {
        LocationSelectActivity pick = launch(LocationSelectActivity.class);
        // The city is picked in the first list, then a county from the second list it fills.
        clickText(pick.findViewById(R.id.rcy_all_citys), "安康市");
        clickText(pick.findViewById(R.id.rcy_select_city), "石泉县");
        assertTrue(picked(pick).startsWith("石泉县##"));
        LocationSelectActivity again = launch(LocationSelectActivity.class);
        // On a fresh launch, the county picked above appears in recent history and must return a
        // result ending in the same code.
        clickText(again.findViewById(R.id.rcy_location_history), "石泉县");
        assertTrue(picked(again).endsWith("##610922"));
    }

    @Test
    public void searchesByNameOrInitials() {
        LocationSelectActivity pick = launch(LocationSelectActivity.class);
        type(pick, R.id.et_search_real, "汉中");
        settle();
        has(texts(pick.findViewById(R.id.rcy_list_search)), "[汉中市  汉台区]", "[汉中市  南郑区]");
        // Letter initials also filter the results, narrowing the list to the row clicked next.
        type(pick, R.id.et_search_real, "cgx");
        settle();
        clickText(pick.findViewById(R.id.rcy_list_search), "汉中市  城固县");
        assertTrue(picked(pick).startsWith("城固县##"));
    }

    @Test
    public void aMissOrEmptyInputHidesTheResults() {
        LocationSelectActivity pick = launch(LocationSelectActivity.class);
        type(pick, R.id.et_search_real, "汉中");
        settle();
        type(pick, R.id.et_search_real, "没有");
        settle();
        // A query with no match leaves the results empty and iv_close_search gone.
        assertEquals("", texts(pick.findViewById(R.id.rcy_list_search)));
        assertEquals(View.GONE, pick.findViewById(R.id.iv_close_search).getVisibility());
        type(pick, R.id.et_search_real, "汉中");
        // The field is typed and then cleared without settle in between. The emptied field must
        // win, leaving no results.
        type(pick, R.id.et_search_real, "");
        settle();
        assertEquals("", texts(pick.findViewById(R.id.rcy_list_search)));
    }
}
