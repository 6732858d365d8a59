/*
 * Binds the favourites activity's view fields to views under the given root and nulls them again
 * on unbind; ButterKnife.bind in that activity's initViews builds it, so the lookups run there.
 * Each lookup throws if its id is absent or the found view has another class.
 */
package cc.ralvovik.chinacity.userpage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.weixianyu.xianyushichuang.R;

import com.qmuiteam.qmui.widget.QMUITopBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class UserMyFavActivity_ViewBinding implements Unbinder {
  private UserMyFavActivity target;

  @UiThread
  public UserMyFavActivity_ViewBinding(UserMyFavActivity target, View source) {
    this.target = target;

    // These lookups must succeed before initViews sets the title, buttons and listeners on these
    // fields.
    target.qtop_m_fav = Utils.findRequiredViewAsType(source, R.id.qtop_m_fav, "field 'qtop_m_fav'", QMUITopBar.class);
    target.smrf_fav = Utils.findRequiredViewAsType(source, R.id.smrf_fav, "field 'smrf_fav'", SmartRefreshLayout.class);
    target.rcy_fav = Utils.findRequiredViewAsType(source, R.id.rcy_fav, "field 'rcy_fav'", RecyclerView.class);
    target.rb_fav_total = Utils.findRequiredViewAsType(source, R.id.rb_fav_total, "field 'rb_fav_total'", RadioButton.class);
    target.tv_to_do_order = Utils.findRequiredViewAsType(source, R.id.tv_to_do_order, "field 'tv_to_do_order'", TextView.class);
    // The layout id searched is rl_all_checkx, not the field's name; the quoted text only names
    // the field in error messages.
    target.rl_all_check = Utils.findRequiredViewAsType(source, R.id.rl_all_checkx, "field 'rl_all_check'", RelativeLayout.class);
    // Likewise the overlay field binds the id rl_zhezhao_fav.
    target.rl_zhezhao = Utils.findRequiredViewAsType(source, R.id.rl_zhezhao_fav, "field 'rl_zhezhao'", RelativeLayout.class);
    target.pb_loading = Utils.findRequiredViewAsType(source, R.id.pb_loading, "field 'pb_loading'", ProgressBar.class);
    target.iv_nodata = Utils.findRequiredViewAsType(source, R.id.iv_nodata, "field 'iv_nodata'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserMyFavActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference first makes any later unbind call hit the exception above.
    this.target = null;

    target.qtop_m_fav = null;
    target.smrf_fav = null;
    target.rcy_fav = null;
    target.rb_fav_total = null;
    target.tv_to_do_order = null;
    target.rl_all_check = null;
    target.rl_zhezhao = null;
    target.pb_loading = null;
    target.iv_nodata = null;
  }
}
