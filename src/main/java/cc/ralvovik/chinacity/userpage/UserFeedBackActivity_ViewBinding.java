/*
 * Binds the feedback activity's top bar and list to the views with the matching ids, and clears
 * both fields on unbind, which may be called only once.
 */
package cc.ralvovik.chinacity.userpage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.weixianyu.xianyushichuang.R;

import com.qmuiteam.qmui.widget.QMUITopBar;

public class UserFeedBackActivity_ViewBinding implements Unbinder {
  private UserFeedBackActivity target;

  @UiThread
  public UserFeedBackActivity_ViewBinding(UserFeedBackActivity target, View source) {
    this.target = target;

    // The lookup throws an IllegalStateException naming the field if the id is absent from the
    // layout or the view has another type.
    target.qtop_feedback = Utils.findRequiredViewAsType(source, R.id.qtop_feedback, "field 'qtop_feedback'", QMUITopBar.class);
    target.rc_feedback_list = Utils.findRequiredViewAsType(source, R.id.rc_feedback_list, "field 'rc_feedback_list'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserFeedBackActivity target = this.target;
    // A second unbind throws here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.qtop_feedback = null;
    target.rc_feedback_list = null;
  }
}
