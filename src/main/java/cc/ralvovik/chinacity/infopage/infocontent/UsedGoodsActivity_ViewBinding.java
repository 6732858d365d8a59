/*
 * Binds the views of a UsedGoodsActivity's layout into the activity's fields, and later clears
 * them. The constructor looks up each view by resource id under the given root view and stores it
 * in the activity field of the same name. unbind sets each of the same fields to null and detaches
 * this object from the activity. Each object serves one bind and one unbind, and a second unbind
 * throws.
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

public class UsedGoodsActivity_ViewBinding implements Unbinder {
  /**
   * Stays non-null from construction until unbind, and unbind checks it to refuse a second call.
   */
  private UsedGoodsActivity target;

  /**
   * Must run on the main thread, after the activity's layout exists under source.
   * findRequiredViewAsType throws, naming the field from the quoted description, when an id is
   * absent from source or the view is not of the given class. A layout change that drops or
   * retypes any of these views therefore breaks binding at once instead of leaving a null field.
   */
  @UiThread
  public UsedGoodsActivity_ViewBinding(UsedGoodsActivity target, View source) {
    this.target = target;

    // The constructor fills 23 fields and unbind clears the same 23. Adding a view means adding a
    // line in both places.
    target.tv_goods_des_n = Utils.findRequiredViewAsType(source, R.id.tv_goods_des_n, "field 'tv_goods_des_n'", TextView.class);
    target.bgn_goods = Utils.findRequiredViewAsType(source, R.id.bgn_goods, "field 'bgn_goods'", BGABanner.class);
    target.rc_more_goods = Utils.findRequiredViewAsType(source, R.id.rc_more_goods, "field 'rc_more_goods'", RecyclerView.class);
    target.ll_fotter_fav = Utils.findRequiredViewAsType(source, R.id.ll_fotter_fav, "field 'll_fotter_fav'", LinearLayout.class);
    target.ll_fotter_call = Utils.findRequiredViewAsType(source, R.id.ll_fotter_call, "field 'll_fotter_call'", LinearLayout.class);
    target.ll_fotter_share = Utils.findRequiredViewAsType(source, R.id.ll_fotter_share, "field 'll_fotter_share'", LinearLayout.class);
    target.rl_cc = Utils.findRequiredViewAsType(source, R.id.rl_cc, "field 'rl_cc'", RelativeLayout.class);
    target.qtopbar = Utils.findRequiredViewAsType(source, R.id.qtopbar, "field 'qtopbar'", QMUITopBar.class);
    target.tv_more = Utils.findRequiredViewAsType(source, R.id.tv_more, "field 'tv_more'", TextView.class);
    target.tv_bt_home_sell_report = Utils.findRequiredViewAsType(source, R.id.tv_bt_home_sell_report, "field 'tv_bt_home_sell_report'", TextView.class);
    target.iv_fav_info = Utils.findRequiredViewAsType(source, R.id.iv_fav_info, "field 'iv_fav_info'", ImageView.class);
    target.pb_ug = Utils.findRequiredViewAsType(source, R.id.pb_ug, "field 'pb_ug'", ProgressBar.class);
    target.iv_no_data_ug = Utils.findRequiredViewAsType(source, R.id.iv_no_data_ug, "field 'iv_no_data_ug'", ImageView.class);
    target.tv_no_net_ug = Utils.findRequiredViewAsType(source, R.id.tv_no_net_ug, "field 'tv_no_net_ug'", TextView.class);
    target.cimg_user_news = Utils.findRequiredViewAsType(source, R.id.cimg_user_news, "field 'cimg_user_news'", CircleImageView.class);
    target.tv_user_name = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tv_user_name'", TextView.class);
    target.tv_time_news = Utils.findRequiredViewAsType(source, R.id.tv_time_news, "field 'tv_time_news'", TextView.class);
    target.tv_fllow = Utils.findRequiredViewAsType(source, R.id.tv_fllow, "field 'tv_fllow'", TextView.class);
    target.tv_home_content_title = Utils.findRequiredViewAsType(source, R.id.tv_home_content_title, "field 'tv_home_content_title'", TextView.class);
    target.tv_price_car_used = Utils.findRequiredViewAsType(source, R.id.tv_price_car_used, "field 'tv_price_car_used'", TextView.class);
    target.tv_car_type = Utils.findRequiredViewAsType(source, R.id.tv_car_type, "field 'tv_car_type'", TextView.class);
    target.tv_color_car = Utils.findRequiredViewAsType(source, R.id.tv_color_car, "field 'tv_color_car'", TextView.class);
    target.ll_user_time = Utils.findRequiredViewAsType(source, R.id.ll_user_time, "field 'll_user_time'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is read into a local and the field is cleared before the views are released. Any
    // later call then finds null and throws instead of clearing again.
    UsedGoodsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields drops the activity's references to its views.
    target.tv_goods_des_n = null;
    target.bgn_goods = null;
    target.rc_more_goods = null;
    target.ll_fotter_fav = null;
    target.ll_fotter_call = null;
    target.ll_fotter_share = null;
    target.rl_cc = null;
    target.qtopbar = null;
    target.tv_more = null;
    target.tv_bt_home_sell_report = null;
    target.iv_fav_info = null;
    target.pb_ug = null;
    target.iv_no_data_ug = null;
    target.tv_no_net_ug = null;
    target.cimg_user_news = null;
    target.tv_user_name = null;
    target.tv_time_news = null;
    target.tv_fllow = null;
    target.tv_home_content_title = null;
    target.tv_price_car_used = null;
    target.tv_car_type = null;
    target.tv_color_car = null;
    target.ll_user_time = null;
  }
}
