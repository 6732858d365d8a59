/*
 * Fills each view field of BusinessTransferActivity from a root view by resource id and nulls them
 * all again in unbind. Only the two-argument constructor exists here. ButterKnife.bind(this) in
 * the activity supplies the window's decor view as the root, so the content view has to be set
 * before that call.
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

import com.baidu.mapapi.map.MapView;
import com.qmuiteam.qmui.widget.QMUITopBar;

/**
 * Binds the views of BusinessTransferActivity (activity_business_transfer) to its fields and clears
 * them in unbind.
 */
public class BusinessTransferActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value marks the binding as released.
   */
  private BusinessTransferActivity target;

  /**
   * Runs on the UI thread with the root that holds activity_business_transfer's views; it writes
   * the fields directly, so they must not be private.
   */
  @UiThread
  public BusinessTransferActivity_ViewBinding(BusinessTransferActivity target, View source) {
    this.target = target;

    // Every required lookup throws if the id is missing from the layout or the view is not of the
    // requested class, and the quoted field name appears in that message; the first failure stops
    // the rest, leaving the later fields null.
    target.qtopbar = Utils.findRequiredViewAsType(source, R.id.qtopbar, "field 'qtopbar'", QMUITopBar.class);
    target.bgn_business_banner = Utils.findRequiredViewAsType(source, R.id.bgn_business_banner, "field 'bgn_business_banner'", BGABanner.class);
    target.tv_home_content_title = Utils.findRequiredViewAsType(source, R.id.tv_home_content_title, "field 'tv_home_content_title'", TextView.class);
    // The text fields from here to tv_business_size are the ones bindBusiness fills from the post.
    target.tv_business_attorn_money = Utils.findRequiredViewAsType(source, R.id.tv_business_attorn_money, "field 'tv_business_attorn_money'", TextView.class);
    target.tv_business_mouth_zujin = Utils.findRequiredViewAsType(source, R.id.tv_business_mouth_zujin, "field 'tv_business_mouth_zujin'", TextView.class);
    target.tv_business_mianji = Utils.findRequiredViewAsType(source, R.id.tv_business_mianji, "field 'tv_business_mianji'", TextView.class);
    target.tv_business_louceng = Utils.findRequiredViewAsType(source, R.id.tv_business_louceng, "field 'tv_business_louceng'", TextView.class);
    target.tv_business_management = Utils.findRequiredViewAsType(source, R.id.tv_business_management, "field 'tv_business_management'", TextView.class);
    target.tv_business_state = Utils.findRequiredViewAsType(source, R.id.tv_business_state, "field 'tv_business_state'", TextView.class);
    target.tv_business_lease_term = Utils.findRequiredViewAsType(source, R.id.tv_business_lease_term, "field 'tv_business_lease_term'", TextView.class);
    target.tv_business_zujin = Utils.findRequiredViewAsType(source, R.id.tv_business_zujin, "field 'tv_business_zujin'", TextView.class);
    target.tv_business_size = Utils.findRequiredViewAsType(source, R.id.tv_business_size, "field 'tv_business_size'", TextView.class);
    target.ll_user_time = Utils.findRequiredViewAsType(source, R.id.ll_user_time, "field 'll_user_time'", LinearLayout.class);
    // The avatar must be declared as CircleImageView in the layout, or the typed lookup fails.
    target.cimg_user_news = Utils.findRequiredViewAsType(source, R.id.cimg_user_news, "field 'cimg_user_news'", CircleImageView.class);
    target.tv_user_name = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tv_user_name'", TextView.class);
    target.tv_time_news = Utils.findRequiredViewAsType(source, R.id.tv_time_news, "field 'tv_time_news'", TextView.class);
    target.tv_fllow = Utils.findRequiredViewAsType(source, R.id.tv_fllow, "field 'tv_fllow'", TextView.class);
    // The divider needs no cast, so it is looked up as a plain View.
    target.vv_jg = Utils.findRequiredView(source, R.id.vv_jg, "field 'vv_jg'");
    target.tv_business_body = Utils.findRequiredViewAsType(source, R.id.tv_business_body, "field 'tv_business_body'", TextView.class);
    target.tv_more = Utils.findRequiredViewAsType(source, R.id.tv_more, "field 'tv_more'", TextView.class);
    // The map view bound here is the one the activity forwards its resume, pause and destroy calls
    // to.
    target.mmap_business = Utils.findRequiredViewAsType(source, R.id.mmap_business, "field 'mmap_business'", MapView.class);
    target.iv_map_location = Utils.findRequiredViewAsType(source, R.id.iv_map_location, "field 'iv_map_location'", ImageView.class);
    // Both the location icon and the address text are bound, since either one opens the map
    // screen.
    target.tv_map_location_name = Utils.findRequiredViewAsType(source, R.id.tv_map_location_name, "field 'tv_map_location_name'", TextView.class);
    target.tv_bt_home_sell_report = Utils.findRequiredViewAsType(source, R.id.tv_bt_home_sell_report, "field 'tv_bt_home_sell_report'", TextView.class);
    target.rc_more_business = Utils.findRequiredViewAsType(source, R.id.rc_more_business, "field 'rc_more_business'", RecyclerView.class);
    // rl_cc, the progress bar and the two no-data views are the ones the activity hides or shows
    // when the post request ends.
    target.rl_cc = Utils.findRequiredViewAsType(source, R.id.rl_cc, "field 'rl_cc'", RelativeLayout.class);
    target.pb_business = Utils.findRequiredViewAsType(source, R.id.pb_business, "field 'pb_business'", ProgressBar.class);
    target.iv_no_data_business = Utils.findRequiredViewAsType(source, R.id.iv_no_data_business, "field 'iv_no_data_business'", ImageView.class);
    target.tv_no_net_business = Utils.findRequiredViewAsType(source, R.id.tv_no_net_business, "field 'tv_no_net_business'", TextView.class);
    // The three footer layouts only get click listeners after the post loads.
    target.ll_fotter_share = Utils.findRequiredViewAsType(source, R.id.ll_fotter_share, "field 'll_fotter_share'", LinearLayout.class);
    target.ll_fotter_fav = Utils.findRequiredViewAsType(source, R.id.ll_fotter_fav, "field 'll_fotter_fav'", LinearLayout.class);
    target.iv_fav_info = Utils.findRequiredViewAsType(source, R.id.iv_fav_info, "field 'iv_fav_info'", ImageView.class);
    target.ll_fotter_call = Utils.findRequiredViewAsType(source, R.id.ll_fotter_call, "field 'll_fotter_call'", LinearLayout.class);
  }

  /**
   * Clears every field that the constructor set, in the same order.
   */
  @Override
  @CallSuper
  public void unbind() {
    BusinessTransferActivity target = this.target;
    // A second call throws rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding drops its activity reference before the fields are cleared.
    this.target = null;

    // After this, any use of a view field in the activity throws NullPointerException, so unbind
    // must come after the last use of the views.
    target.qtopbar = null;
    target.bgn_business_banner = null;
    target.tv_home_content_title = null;
    target.tv_business_attorn_money = null;
    target.tv_business_mouth_zujin = null;
    target.tv_business_mianji = null;
    target.tv_business_louceng = null;
    target.tv_business_management = null;
    target.tv_business_state = null;
    target.tv_business_lease_term = null;
    target.tv_business_zujin = null;
    target.tv_business_size = null;
    target.ll_user_time = null;
    target.cimg_user_news = null;
    target.tv_user_name = null;
    target.tv_time_news = null;
    target.tv_fllow = null;
    target.vv_jg = null;
    target.tv_business_body = null;
    target.tv_more = null;
    target.mmap_business = null;
    target.iv_map_location = null;
    target.tv_map_location_name = null;
    target.tv_bt_home_sell_report = null;
    target.rc_more_business = null;
    target.rl_cc = null;
    target.pb_business = null;
    target.iv_no_data_business = null;
    target.tv_no_net_business = null;
    target.ll_fotter_share = null;
    target.ll_fotter_fav = null;
    target.iv_fav_info = null;
    target.ll_fotter_call = null;
  }
}
