/*
 * Binds the used-car detail screen's views to the fields of a UsedCarActivity and releases them
 * again. The constructor looks up each view by its id in the given root view and assigns it
 * straight to the matching field on the target. unbind reverses this by nulling the same fields.
 * The call order is fixed: construct once after the layout exists, then unbind exactly once,
 * because a second unbind throws.
 */
package cc.ralvovik.chinacity.infopage.infocontent;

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

import cc.ralvovik.chinacity.customview.CircleImageView;

import cn.bingoogolapple.bgabanner.BGABanner;
import cn.weixianyu.xianyushichuang.R;

import com.qmuiteam.qmui.widget.QMUITopBar;

/**
 * Acts as the Unbinder returned to whoever performed the binding. Holding this object is what
 * allows unbind to be called later.
 */
public class UsedCarActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind runs. Null here is the marker that bindings were already
   * cleared, which the guard in unbind relies on.
   */
  private UsedCarActivity target;

  /**
   * Must run on the UI thread after the activity's layout has been inflated into source, because
   * every lookup below searches that view tree. It assigns fields directly, so those fields in
   * UsedCarActivity cannot be private.
   */
  @UiThread
  public UsedCarActivity_ViewBinding(UsedCarActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from source or the view is not of the
    // given class. The quoted "field '…'" text is only used to name the field in that error. As a
    // result, one absent or mistyped view in the layout stops the whole binding at that line.
    target.qtopbar = Utils.findRequiredViewAsType(source, R.id.qtopbar, "field 'qtopbar'", QMUITopBar.class);
    target.tv_home_content_title = Utils.findRequiredViewAsType(source, R.id.tv_home_content_title, "field 'tv_home_content_title'", TextView.class);
    target.tv_price_car_used = Utils.findRequiredViewAsType(source, R.id.tv_price_car_used, "field 'tv_price_car_used'", TextView.class);
    target.tv_car_type = Utils.findRequiredViewAsType(source, R.id.tv_car_type, "field 'tv_car_type'", TextView.class);
    target.tv_color_car = Utils.findRequiredViewAsType(source, R.id.tv_color_car, "field 'tv_color_car'", TextView.class);
    target.tv_unit_home_price = Utils.findRequiredViewAsType(source, R.id.tv_unit_home_price, "field 'tv_unit_home_price'", TextView.class);
    target.tv_home_direction_n = Utils.findRequiredViewAsType(source, R.id.tv_home_direction_n, "field 'tv_home_direction_n'", TextView.class);
    target.tv_unit_home_renovation_n = Utils.findRequiredViewAsType(source, R.id.tv_unit_home_renovation_n, "field 'tv_unit_home_renovation_n'", TextView.class);
    target.tv_home_type_n = Utils.findRequiredViewAsType(source, R.id.tv_home_type_n, "field 'tv_home_type_n'", TextView.class);
    target.tv_unit_home_floor_n = Utils.findRequiredViewAsType(source, R.id.tv_unit_home_floor_n, "field 'tv_unit_home_floor_n'", TextView.class);
    target.tv_home_region_n = Utils.findRequiredViewAsType(source, R.id.tv_home_region_n, "field 'tv_home_region_n'", TextView.class);
    target.tv_unit_home_time_n = Utils.findRequiredViewAsType(source, R.id.tv_unit_home_time_n, "field 'tv_unit_home_time_n'", TextView.class);
    target.tv_home_n_other_n = Utils.findRequiredViewAsType(source, R.id.tv_home_n_other_n, "field 'tv_home_n_other_n'", TextView.class);
    target.tv_car_des = Utils.findRequiredViewAsType(source, R.id.tv_car_des, "field 'tv_car_des'", TextView.class);
    target.bgn_home_car = Utils.findRequiredViewAsType(source, R.id.bgn_home_car, "field 'bgn_home_car'", BGABanner.class);
    target.rc_car_used_more = Utils.findRequiredViewAsType(source, R.id.rc_car_used_more, "field 'rc_car_used_more'", RecyclerView.class);
    target.ll_fotter_fav = Utils.findRequiredViewAsType(source, R.id.ll_fotter_fav, "field 'll_fotter_fav'", LinearLayout.class);
    target.ll_fotter_call = Utils.findRequiredViewAsType(source, R.id.ll_fotter_call, "field 'll_fotter_call'", LinearLayout.class);
    target.ll_fotter_share = Utils.findRequiredViewAsType(source, R.id.ll_fotter_share, "field 'll_fotter_share'", LinearLayout.class);
    target.rl_cc = Utils.findRequiredViewAsType(source, R.id.rl_cc, "field 'rl_cc'", RelativeLayout.class);
    target.tv_unit_price_n = Utils.findRequiredViewAsType(source, R.id.tv_unit_price_n, "field 'tv_unit_price_n'", TextView.class);
    target.tv_bt_home_sell_report = Utils.findRequiredViewAsType(source, R.id.tv_bt_home_sell_report, "field 'tv_bt_home_sell_report'", TextView.class);
    target.iv_fav_info = Utils.findRequiredViewAsType(source, R.id.iv_fav_info, "field 'iv_fav_info'", ImageView.class);
    target.tv_more = Utils.findRequiredViewAsType(source, R.id.tv_more, "field 'tv_more'", TextView.class);
    target.pb_usedcar = Utils.findRequiredViewAsType(source, R.id.pb_usedcar, "field 'pb_usedcar'", ProgressBar.class);
    target.iv_no_data_usedcar = Utils.findRequiredViewAsType(source, R.id.iv_no_data_usedcar, "field 'iv_no_data_usedcar'", ImageView.class);
    target.tv_no_net_usedcar = Utils.findRequiredViewAsType(source, R.id.tv_no_net_usedcar, "field 'tv_no_net_usedcar'", TextView.class);
    target.cimg_user_news = Utils.findRequiredViewAsType(source, R.id.cimg_user_news, "field 'cimg_user_news'", CircleImageView.class);
    target.tv_user_name = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tv_user_name'", TextView.class);
    target.tv_time_news = Utils.findRequiredViewAsType(source, R.id.tv_time_news, "field 'tv_time_news'", TextView.class);
    target.tv_fllow = Utils.findRequiredViewAsType(source, R.id.tv_fllow, "field 'tv_fllow'", TextView.class);
    target.ll_user_time = Utils.findRequiredViewAsType(source, R.id.ll_user_time, "field 'll_user_time'", LinearLayout.class);
    // Uses the untyped findRequiredView, so no class check or cast is applied to this view. The
    // field only has to accept a plain View.
    target.vvjg = Utils.findRequiredView(source, R.id.vvjg, "field 'vvjg'");
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies the target into a local and clears the member before nulling the views. A repeat call
    // therefore sees null and fails at the guard rather than clearing twice.
    UsedCarActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the activity's references to views from the discarded layout. The
    // list mirrors the constructor one-for-one, so a field added there must also be cleared here.
    target.qtopbar = null;
    target.tv_home_content_title = null;
    target.tv_price_car_used = null;
    target.tv_car_type = null;
    target.tv_color_car = null;
    target.tv_unit_home_price = null;
    target.tv_home_direction_n = null;
    target.tv_unit_home_renovation_n = null;
    target.tv_home_type_n = null;
    target.tv_unit_home_floor_n = null;
    target.tv_home_region_n = null;
    target.tv_unit_home_time_n = null;
    target.tv_home_n_other_n = null;
    target.tv_car_des = null;
    target.bgn_home_car = null;
    target.rc_car_used_more = null;
    target.ll_fotter_fav = null;
    target.ll_fotter_call = null;
    target.ll_fotter_share = null;
    target.rl_cc = null;
    target.tv_unit_price_n = null;
    target.tv_bt_home_sell_report = null;
    target.iv_fav_info = null;
    target.tv_more = null;
    target.pb_usedcar = null;
    target.iv_no_data_usedcar = null;
    target.tv_no_net_usedcar = null;
    target.cimg_user_news = null;
    target.tv_user_name = null;
    target.tv_time_news = null;
    target.tv_fllow = null;
    target.ll_user_time = null;
    target.vvjg = null;
  }
}
