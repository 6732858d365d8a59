/*
 * Assigns FollowFragment's three view fields from its inflated layout and clears them on unbind.
 * Each lookup throws if the id is missing or the view has another type, and a second unbind throws
 * IllegalStateException.
 */
package cc.ralvovik.chinacity.circlepagecopy.circlecontent;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.weixianyu.xianyushichuang.R;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sum.slike.SuperLikeLayout;

public class FollowFragment_ViewBinding implements Unbinder {
  private FollowFragment target;

  @UiThread
  public FollowFragment_ViewBinding(FollowFragment target, View source) {
    this.target = target;

    target.superLikeLayout = Utils.findRequiredViewAsType(source, R.id.super_like_layout, "field 'superLikeLayout'", SuperLikeLayout.class);
    target.sm_fllow = Utils.findRequiredViewAsType(source, R.id.sm_fllow, "field 'sm_fllow'", SmartRefreshLayout.class);
    target.rcy_fllow = Utils.findRequiredViewAsType(source, R.id.rcy_fllow, "field 'rcy_fllow'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FollowFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.superLikeLayout = null;
    target.sm_fllow = null;
    target.rcy_fllow = null;
  }
}
