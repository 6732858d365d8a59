package cc.ralvovik.chinacity.infopage;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import cc.ralvovik.chinacity.AppTest;
import cc.ralvovik.chinacity.infopage.infotype.InfoTypeActivity;
import cc.ralvovik.chinacity.mainactivity.MainActivity;

import cn.weixianyu.xianyushichuang.R;

/** Helpers of the Info tab's tests: rows of a list, bound and clicked as a user would. */
public abstract class InfoAreaTest extends AppTest {

    /** The texts of every row of a list, each row bound as the list would bind it. */
    protected static String rowTexts(RecyclerView list) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            sb.append(texts(row(list, i))).append('\n');
        }
        return sb.toString();
    }

    protected static View row(RecyclerView list, int position) {
        RecyclerView.Adapter adapter = list.getAdapter();
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        return holder.itemView;
    }

    /** Taps a row (its first shown view that listens for clicks) and returns what it started. */
    protected static Intent tapRow(Activity activity, RecyclerView list, int position) {
        clickable(row(list, position)).performClick();
        return nextStarted(activity);
    }

    private static View clickable(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view.hasOnClickListeners()) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = clickable(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @SuppressWarnings("unchecked")
    protected static <T extends Activity> T open(Intent intent) {
        try {
            return launch((Class<T>) Class.forName(intent.getComponent().getClassName()), intent);
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** The Info tab of the main screen, as the bottom bar shows it. */
    protected static MainActivity infoTab() {
        MainActivity main = launch(MainActivity.class);
        click(main, R.id.llbt_item_service);
        return main;
    }

    /** Opens a category from the Info tab, then its row at position: the detail screen. */
    protected static <T extends Activity> T fromCategory(int category, int position) {
        MainActivity main = infoTab();
        click(main, category);
        InfoTypeActivity list = launch(InfoTypeActivity.class, nextStarted(main));
        return open(tapRow(list, list.findViewById(R.id.rcy_info), position));
    }
}
