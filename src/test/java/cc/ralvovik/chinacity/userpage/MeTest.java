package cc.ralvovik.chinacity.userpage;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cc.ralvovik.chinacity.AppTest;
import cc.ralvovik.chinacity.mainactivity.MainActivity;

import cn.weixianyu.xianyushichuang.R;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/** Helpers of the Me tab's tests: the tab itself, the screens it starts, popups and list rows. */
public abstract class MeTest extends AppTest {
    /** MainActivity on its Me tab; resume it through the controller to reload the tab. */
    protected static ActivityController<MainActivity> meTab() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        settle();
        click(controller.get(), R.id.llbt_item_me);
        return controller;
    }

    /** Clicks the view and launches the activity that the click started. */
    @SuppressWarnings("unchecked")
    protected static <T extends Activity> T follow(Activity from, int id, Class<T> type) {
        click(from, id);
        return followStarted(from, type);
    }

    @SuppressWarnings("unchecked")
    protected static <T extends Activity> T followStarted(Activity from, Class<T> type) {
        Intent next = nextStarted(from);
        if (next == null || !next.getComponent().getClassName().equals(type.getName())) {
            throw new AssertionError("started " + next);
        }
        return launch(type, next);
    }

    /** The content of the popup shown last (pickers, menus and DialogUtils' confirm dialog). */
    protected static View popup() {
        return Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
    }

    protected static void clickIn(View root, int id) {
        root.findViewById(id).performClick();
        settle();
    }

    /** Clicks the shown text, or the nearest of its parents that listens to clicks. */
    protected static void clickText(Activity activity, String text) {
        View v = find(activity.getWindow().getDecorView(), text);
        if (v == null) {
            throw new AssertionError("no " + text + " in " + texts(activity));
        }
        while (!v.hasOnClickListeners() && v.getParent() instanceof View) {
            v = (View) v.getParent();
        }
        v.performClick();
        settle();
    }

    private static View find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
