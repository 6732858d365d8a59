/*
 * Fragment base with two empty, overridable hooks for custom visible and hidden handling.
 */
package cc.ralvovik.chinacity.customview;

import android.support.v4.app.Fragment;

public class TotalCustomFragment extends Fragment{
    /**
     * Fragment的可见
     */
    public void onCustomVisible() {
    }

    /**
     *Fragment的不可见,进行逻辑的处理
     */
    public void onCustomHidden() {

    }

}
