/*
 * Binds and clears the view fields of UserMyMsgActivity, acting as the ButterKnife binding used by
 * ButterKnife.bind(this) in that activity. The constructor looks up each field's view by id under
 * source and assigns it with a type check. unbind nulls the same fields and may run only once per
 * binding.
 */
package cc.ralvovik.chinacity.userpage.msg;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.weixianyu.xianyushichuang.R;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class UserMyMsgActivity_ViewBinding implements Unbinder {
  private UserMyMsgActivity target;

  /**
   * findRequiredViewAsType throws, naming the field given in the quoted text, when an id is absent
   * from source or its view has another class. A layout missing any of these 15 ids therefore
   * fails at bind time rather than at first use.
   */
  @UiThread
  public UserMyMsgActivity_ViewBinding(UserMyMsgActivity target, View source) {
    this.target = target;

    target.qtop_msg = Utils.findRequiredViewAsType(source, R.id.qtop_msg, "field 'qtop_msg'", RelativeLayout.class);
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.iv_more = Utils.findRequiredViewAsType(source, R.id.iv_more, "field 'iv_more'", ImageView.class);
    target.rcy_msg = Utils.findRequiredViewAsType(source, R.id.rcy_msg, "field 'rcy_msg'", RecyclerView.class);
    target.smrf_msg = Utils.findRequiredViewAsType(source, R.id.smrf_msg, "field 'smrf_msg'", SmartRefreshLayout.class);
    target.rl_zhezhao = Utils.findRequiredViewAsType(source, R.id.rl_zhezhao, "field 'rl_zhezhao'", RelativeLayout.class);
    target.iv_zhezhao = Utils.findRequiredViewAsType(source, R.id.iv_zhezhao, "field 'iv_zhezhao'", ImageView.class);
    target.ll_select_msg_type = Utils.findRequiredViewAsType(source, R.id.ll_select_msg_type, "field 'll_select_msg_type'", LinearLayout.class);
    target.tv_1 = Utils.findRequiredViewAsType(source, R.id.tv_1, "field 'tv_1'", TextView.class);
    target.tv_2 = Utils.findRequiredViewAsType(source, R.id.tv_2, "field 'tv_2'", TextView.class);
    target.tv_3 = Utils.findRequiredViewAsType(source, R.id.tv_3, "field 'tv_3'", TextView.class);
    target.tv_4 = Utils.findRequiredViewAsType(source, R.id.tv_4, "field 'tv_4'", TextView.class);
    target.tv_5 = Utils.findRequiredViewAsType(source, R.id.tv_5, "field 'tv_5'", TextView.class);
    target.pb_loading = Utils.findRequiredViewAsType(source, R.id.pb_loading, "field 'pb_loading'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserMyMsgActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.qtop_msg = null;
    target.iv_back = null;
    target.tv_title = null;
    target.iv_more = null;
    target.rcy_msg = null;
    target.smrf_msg = null;
    target.rl_zhezhao = null;
    target.iv_zhezhao = null;
    target.ll_select_msg_type = null;
    target.tv_1 = null;
    target.tv_2 = null;
    target.tv_3 = null;
    target.tv_4 = null;
    target.tv_5 = null;
    target.pb_loading = null;
  }
}
