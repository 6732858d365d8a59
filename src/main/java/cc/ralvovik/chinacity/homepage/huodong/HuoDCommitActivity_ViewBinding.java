/*
 * Wires the four view fields of HuoDCommitActivity to views found under the given root, and sets
 * them back to null on unbind. The constructor must run before the activity touches those fields,
 * and unbind may run only once.
 */
package cc.ralvovik.chinacity.homepage.huodong;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.weixianyu.xianyushichuang.R;

import com.qmuiteam.qmui.widget.QMUITopBar;

public class HuoDCommitActivity_ViewBinding implements Unbinder {
  private HuoDCommitActivity target;

  @UiThread
  public HuoDCommitActivity_ViewBinding(HuoDCommitActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from the layout or the view found has a different
    // type.
    target.qtop_hd_commit = Utils.findRequiredViewAsType(source, R.id.qtop_hd_commit, "field 'qtop_hd_commit'", QMUITopBar.class);
    target.rcy_hd_commit = Utils.findRequiredViewAsType(source, R.id.rcy_hd_commit, "field 'rcy_hd_commit'", RecyclerView.class);
    target.tv_num_person = Utils.findRequiredViewAsType(source, R.id.tv_num_person, "field 'tv_num_person'", TextView.class);
    target.tv_exit = Utils.findRequiredViewAsType(source, R.id.tv_exit, "field 'tv_exit'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HuoDCommitActivity target = this.target;
    // A second unbind finds the target already cleared and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before its fields are nulled, so any later call fails the check above.
    this.target = null;

    target.qtop_hd_commit = null;
    target.rcy_hd_commit = null;
    target.tv_num_person = null;
    target.tv_exit = null;
  }
}
