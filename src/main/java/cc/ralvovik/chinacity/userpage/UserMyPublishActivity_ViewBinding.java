/*
 * Connects the four view fields of UserMyPublishActivity to views in its layout, and clears them
 * again on unbind. The constructor must run before the activity touches those fields.
 */
package cc.ralvovik.chinacity.userpage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.weixianyu.xianyushichuang.R;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.warm.tablayout.ExTabLayout;

public class UserMyPublishActivity_ViewBinding implements Unbinder {
  private UserMyPublishActivity target;

  @UiThread
  public UserMyPublishActivity_ViewBinding(UserMyPublishActivity target, View source) {
    this.target = target;

    target.tab_my_publish = Utils.findRequiredViewAsType(source, R.id.tab_my_publish, "field 'tab_my_publish'", ExTabLayout.class);
    target.smrf_msg_publish = Utils.findRequiredViewAsType(source, R.id.smrf_msg_publish, "field 'smrf_msg_publish'", SmartRefreshLayout.class);
    target.rcy_my_publish = Utils.findRequiredViewAsType(source, R.id.rcy_my_publish, "field 'rcy_my_publish'", RecyclerView.class);
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserMyPublishActivity target = this.target;
    // A second unbind throws, so each instance unbinds at most once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tab_my_publish = null;
    target.smrf_msg_publish = null;
    target.rcy_my_publish = null;
    target.iv_back = null;
  }
}
