/*
 * ButterKnife binding for CircleCopyFragment. The constructor looks up twelve views in the
 * inflated layout and writes them straight into the fragment's package-private fields, and unbind
 * clears the same twelve fields. CircleCopyFragment.initViews obtains an instance through
 * ButterKnife.bind and keeps it as its Unbinder.
 */
package cc.ralvovik.chinacity.circlepagecopy;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.weixianyu.xianyushichuang.R;

import com.flyco.tablayout.SlidingTabLayout;

public class CircleCopyFragment_ViewBinding implements Unbinder {
  private CircleCopyFragment target;

  @UiThread
  public CircleCopyFragment_ViewBinding(CircleCopyFragment target, View source) {
    this.target = target;

    target.tab_circle = Utils.findRequiredViewAsType(source, R.id.tab_circle, "field 'tab_circle'", SlidingTabLayout.class);
    target.vp_circle = Utils.findRequiredViewAsType(source, R.id.vp_circle, "field 'vp_circle'", ViewPager.class);
    target.rl_zhezhao = Utils.findRequiredViewAsType(source, R.id.rl_zhezhao, "field 'rl_zhezhao'", RelativeLayout.class);
    target.pb_load = Utils.findRequiredViewAsType(source, R.id.pb_load, "field 'pb_load'", ProgressBar.class);
    target.rl_nowork = Utils.findRequiredViewAsType(source, R.id.rl_nowork, "field 'rl_nowork'", RelativeLayout.class);
    target.tv_request = Utils.findRequiredViewAsType(source, R.id.tv_request, "field 'tv_request'", TextView.class);
    target.iv_bt_open = Utils.findRequiredViewAsType(source, R.id.iv_bt_open, "field 'iv_bt_open'", ImageView.class);
    target.rl_menu_circle = Utils.findRequiredViewAsType(source, R.id.rl_menu_circle, "field 'rl_menu_circle'", RelativeLayout.class);
    target.iv_bt_text = Utils.findRequiredViewAsType(source, R.id.iv_bt_text, "field 'iv_bt_text'", ImageView.class);
    target.iv_bt_photo = Utils.findRequiredViewAsType(source, R.id.iv_bt_photo, "field 'iv_bt_photo'", ImageView.class);
    target.iv_bt_video = Utils.findRequiredViewAsType(source, R.id.iv_bt_video, "field 'iv_bt_video'", ImageView.class);
    target.iv_bt_close = Utils.findRequiredViewAsType(source, R.id.iv_bt_close, "field 'iv_bt_close'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CircleCopyFragment target = this.target;
    // target is cleared before the fields, so a second unbind finds null and throws instead of
    // running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments the fragment's view fields are null again, so any later use of them
    // throws NullPointerException.
    target.tab_circle = null;
    target.vp_circle = null;
    target.rl_zhezhao = null;
    target.pb_load = null;
    target.rl_nowork = null;
    target.tv_request = null;
    target.iv_bt_open = null;
    target.rl_menu_circle = null;
    target.iv_bt_text = null;
    target.iv_bt_photo = null;
    target.iv_bt_video = null;
    target.iv_bt_close = null;
  }
}
