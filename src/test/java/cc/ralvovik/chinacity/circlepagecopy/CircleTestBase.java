package cc.ralvovik.chinacity.circlepagecopy;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import cc.ralvovik.chinacity.AppTest;
import cc.ralvovik.chinacity.mainactivity.MainActivity;

import cn.weixianyu.xianyushichuang.R;

import org.junit.Before;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;

/** The circle tests: each test starts from the seeded server, plus the circle tab's row and popup taps. */
public abstract class CircleTestBase extends AppTest {
    @Before
    public void seededServer() throws Exception {
        server.stop();
        startServer();
    }

    protected static MainActivity circleTab() {
        MainActivity main = launch(MainActivity.class);
        click(main, R.id.llbt_item_circle);
        return main;
    }

    /** The row at position of the list, scrolled into view. */
    protected static View row(View list, int position) {
        RecyclerView rows = (RecyclerView) list;
        rows.scrollToPosition(position);
        settle();
        return rows.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Taps the given view of the list row at position and returns what it started. */
    protected static Intent tapRow(View list, int position, int id) {
        row(list, position).findViewById(id).performClick();
        settle();
        return nextStarted((Activity) list.getContext());
    }

    /** The content of the window shown last (a popup). */
    protected static View popup() {
        List<View> views = ReflectionHelpers.getField(android.view.WindowManagerGlobal.getInstance(), "mViews");
        return views.get(views.size() - 1);
    }
}
