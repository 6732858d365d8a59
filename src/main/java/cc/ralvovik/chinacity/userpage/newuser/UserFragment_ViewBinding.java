/*
 * Links UserFragment's view fields to the inflated layout and later releases them. The constructor
 * looks up each of the 22 views by id with Utils.findRequiredViewAsType, which throws when a view
 * is missing or has another type, so the layout must contain all of them. ButterKnife.bind(this,
 * view) in UserFragment.initViews reaches this class by its name and hands it back as the
 * Unbinder.
 */
package cc.ralvovik.chinacity.userpage.newuser;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.weixianyu.xianyushichuang.R;

import com.shehuan.niv.NiceImageView;

public class UserFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind; a null value marks the binding as released.
   */
  private UserFragment target;

  @UiThread
  public UserFragment_ViewBinding(UserFragment target, View source) {
    this.target = target;

    target.iv_bg_user = Utils.findRequiredViewAsType(source, R.id.iv_bg_user, "field 'iv_bg_user'", ImageView.class);
    target.tv_username = Utils.findRequiredViewAsType(source, R.id.tv_username, "field 'tv_username'", TextView.class);
    target.tv_want_auth = Utils.findRequiredViewAsType(source, R.id.tv_want_auth, "field 'tv_want_auth'", TextView.class);
    target.tv_num_zan = Utils.findRequiredViewAsType(source, R.id.tv_num_zan, "field 'tv_num_zan'", TextView.class);
    target.tv_num_fans = Utils.findRequiredViewAsType(source, R.id.tv_num_fans, "field 'tv_num_fans'", TextView.class);
    target.tv_num_follow = Utils.findRequiredViewAsType(source, R.id.tv_num_follow, "field 'tv_num_follow'", TextView.class);
    target.nim_user = Utils.findRequiredViewAsType(source, R.id.nim_user, "field 'nim_user'", NiceImageView.class);
    target.rl_my_activity = Utils.findRequiredViewAsType(source, R.id.rl_my_activity, "field 'rl_my_activity'", RelativeLayout.class);
    target.rl_my_card = Utils.findRequiredViewAsType(source, R.id.rl_my_card, "field 'rl_my_card'", RelativeLayout.class);
    target.rl_my_source_shop = Utils.findRequiredViewAsType(source, R.id.rl_my_source_shop, "field 'rl_my_source_shop'", RelativeLayout.class);
    target.rl_my_shop = Utils.findRequiredViewAsType(source, R.id.rl_my_shop, "field 'rl_my_shop'", RelativeLayout.class);
    target.rl_help_report = Utils.findRequiredViewAsType(source, R.id.rl_help_report, "field 'rl_help_report'", RelativeLayout.class);
    target.rl_settings = Utils.findRequiredViewAsType(source, R.id.rl_settings, "field 'rl_settings'", RelativeLayout.class);
    target.rl_become_one = Utils.findRequiredViewAsType(source, R.id.rl_become_one, "field 'rl_become_one'", RelativeLayout.class);
    target.iv_togo_more = Utils.findRequiredViewAsType(source, R.id.iv_togo_more, "field 'iv_togo_more'", ImageView.class);
    target.ll_fav = Utils.findRequiredViewAsType(source, R.id.ll_fav, "field 'll_fav'", LinearLayout.class);
    target.ll_user_history = Utils.findRequiredViewAsType(source, R.id.ll_user_history, "field 'll_user_history'", LinearLayout.class);
    target.ll_msg = Utils.findRequiredViewAsType(source, R.id.ll_msg, "field 'll_msg'", LinearLayout.class);
    target.rl_my_address = Utils.findRequiredViewAsType(source, R.id.rl_my_address, "field 'rl_my_address'", RelativeLayout.class);
    target.ll_fans_num = Utils.findRequiredViewAsType(source, R.id.ll_fans_num, "field 'll_fans_num'", LinearLayout.class);
    target.ll_fllow_num = Utils.findRequiredViewAsType(source, R.id.ll_fllow_num, "field 'll_fllow_num'", LinearLayout.class);
    target.iv_msg_has = Utils.findRequiredViewAsType(source, R.id.iv_msg_has, "field 'iv_msg_has'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_bg_user = null;
    target.tv_username = null;
    target.tv_want_auth = null;
    target.tv_num_zan = null;
    target.tv_num_fans = null;
    target.tv_num_follow = null;
    target.nim_user = null;
    target.rl_my_activity = null;
    target.rl_my_card = null;
    target.rl_my_source_shop = null;
    target.rl_my_shop = null;
    target.rl_help_report = null;
    target.rl_settings = null;
    target.rl_become_one = null;
    target.iv_togo_more = null;
    target.ll_fav = null;
    target.ll_user_history = null;
    target.ll_msg = null;
    target.rl_my_address = null;
    target.ll_fans_num = null;
    target.ll_fllow_num = null;
    target.iv_msg_has = null;
  }
}
