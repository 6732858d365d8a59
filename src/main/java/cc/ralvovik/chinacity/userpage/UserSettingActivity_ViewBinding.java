/*
 * Connects the eleven view fields of UserSettingActivity to views in its layout by id, and sets
 * them to null on unbind. The constructor needs the activity's inflated layout as source. Every
 * lookup is required, so one missing or mismatched view stops binding with an exception. unbind
 * may run only once per instance.
 */
package cc.ralvovik.chinacity.userpage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.weixianyu.xianyushichuang.R;

import com.qmuiteam.qmui.widget.QMUITopBar;

public class UserSettingActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled; unbind sets it to null to mark the bindings as cleared.
   */
  private UserSettingActivity target;

  @UiThread
  public UserSettingActivity_ViewBinding(UserSettingActivity target, View source) {
    this.target = target;

    target.qtop_settings = Utils.findRequiredViewAsType(source, R.id.qtop_settings, "field 'qtop_settings'", QMUITopBar.class);
    target.ll_bind_tel = Utils.findRequiredViewAsType(source, R.id.ll_bind_tel, "field 'll_bind_tel'", LinearLayout.class);
    target.ll_txtsize = Utils.findRequiredViewAsType(source, R.id.ll_txtsize, "field 'll_txtsize'", LinearLayout.class);
    target.sw_download_pic = Utils.findRequiredViewAsType(source, R.id.sw_download_pic, "field 'sw_download_pic'", Switch.class);
    target.sw_natication = Utils.findRequiredViewAsType(source, R.id.sw_natication, "field 'sw_natication'", Switch.class);
    target.sw_wav = Utils.findRequiredViewAsType(source, R.id.sw_wav, "field 'sw_wav'", Switch.class);
    target.ll_clear_cache = Utils.findRequiredViewAsType(source, R.id.ll_clear_cache, "field 'll_clear_cache'", LinearLayout.class);
    target.ll_about = Utils.findRequiredViewAsType(source, R.id.ll_about, "field 'll_about'", LinearLayout.class);
    target.tv_exit = Utils.findRequiredViewAsType(source, R.id.tv_exit, "field 'tv_exit'", TextView.class);
    target.tv_sizeofcache = Utils.findRequiredViewAsType(source, R.id.tv_sizeofcache, "field 'tv_sizeofcache'", TextView.class);
    target.ll_check_new = Utils.findRequiredViewAsType(source, R.id.ll_check_new, "field 'll_check_new'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserSettingActivity target = this.target;
    // A second call throws instead of setting the fields to null again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting the fields to null drops the activity's references to its views, so the activity
    // must not use them after unbind.
    target.qtop_settings = null;
    target.ll_bind_tel = null;
    target.ll_txtsize = null;
    target.sw_download_pic = null;
    target.sw_natication = null;
    target.sw_wav = null;
    target.ll_clear_cache = null;
    target.ll_about = null;
    target.tv_exit = null;
    target.tv_sizeofcache = null;
    target.ll_check_new = null;
  }
}
