/*
 * ButterKnife binder for UserActivityActivity. The constructor looks up four views by id in the
 * given source view and stores each in the matching activity field, and unbind later sets those
 * fields back to null. Each lookup throws, with the quoted field name in its message, if the view
 * is absent or has another type.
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.warm.tablayout.ExTabLayout;

public class UserActivityActivity_ViewBinding implements Unbinder {
  private UserActivityActivity target;

  @UiThread
  public UserActivityActivity_ViewBinding(UserActivityActivity target, View source) {
    // Kept so unbind knows which activity's fields to clear.
    this.target = target;

    // Fails immediately if the layout lacks this id or the view is not a QMUITopBar, rather than
    // leaving the field null.
    target.qtop_activity = Utils.findRequiredViewAsType(source, R.id.qtop_activity, "field 'qtop_activity'", QMUITopBar.class);
    target.tab_activity = Utils.findRequiredViewAsType(source, R.id.tab_activity, "field 'tab_activity'", ExTabLayout.class);
    target.sm_rf_activity = Utils.findRequiredViewAsType(source, R.id.sm_rf_activity, "field 'sm_rf_activity'", SmartRefreshLayout.class);
    target.rcy_activity = Utils.findRequiredViewAsType(source, R.id.rcy_activity, "field 'rcy_activity'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserActivityActivity target = this.target;
    // A second unbind throws, because the first one nulls target just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.qtop_activity = null;
    target.tab_activity = null;
    target.sm_rf_activity = null;
    target.rcy_activity = null;
  }
}
