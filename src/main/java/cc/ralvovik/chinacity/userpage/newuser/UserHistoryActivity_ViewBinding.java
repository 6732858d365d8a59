/*
 * Finds five views in the given root view and stores them in fields of UserHistoryActivity, then
 * clears those fields again on unbind. The constructor must run on the UI thread, and unbind may
 * be called only once per binding.
 */
package cc.ralvovik.chinacity.userpage.newuser;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.weixianyu.xianyushichuang.R;

import com.qmuiteam.qmui.widget.QMUITopBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class UserHistoryActivity_ViewBinding implements Unbinder {
  private UserHistoryActivity target;

  /**
   * Each lookup fails with an exception if its id is missing or the view has another type; the
   * quoted field text names the field in that error.
   */
  @UiThread
  public UserHistoryActivity_ViewBinding(UserHistoryActivity target, View source) {
    this.target = target;

    target.qtop_history = Utils.findRequiredViewAsType(source, R.id.qtop_history, "field 'qtop_history'", QMUITopBar.class);
    target.sm_history = Utils.findRequiredViewAsType(source, R.id.sm_history, "field 'sm_history'", SmartRefreshLayout.class);
    target.rcy_history = Utils.findRequiredViewAsType(source, R.id.rcy_history, "field 'rcy_history'", RecyclerView.class);
    target.rl_zhezhao = Utils.findRequiredViewAsType(source, R.id.rl_zhezhao, "field 'rl_zhezhao'", RelativeLayout.class);
    target.iv_zhezhao = Utils.findRequiredViewAsType(source, R.id.iv_zhezhao, "field 'iv_zhezhao'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied and the field nulled first, so a second unbind finds null and throws
    // instead of clearing twice.
    UserHistoryActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.qtop_history = null;
    target.sm_history = null;
    target.rcy_history = null;
    target.rl_zhezhao = null;
    target.iv_zhezhao = null;
  }
}
