/*
 * Binds the views of a HomeSellRentalsActivity's layout into the activity's fields, and later
 * clears them. The constructor finds 50 views by resource id under one root view and stores each
 * in the activity field of the same name. These include a map view, a banner, two recycler lists
 * and two views left as plain View. unbind reverses this by nulling the same 50 fields in the same
 * order and detaching the binder, which can be done only once.
 */
package cc.ralvovik.chinacity.infopage.infocontent.homesellrentals;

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

public class HomeSellRentalsActivity_ViewBinding implements Unbinder {
  /**
   * Stays non-null from construction until unbind, and unbind uses it to reject a repeated call.
   */
  private HomeSellRentalsActivity target;

  /**
   * Runs on the main thread, with source as the root that must hold all 50 ids. Each lookup
   * throws, with the quoted field description in its message, when its id is not found under
   * source or the view is not of the requested class. Because assignments run in order, a failure
   * stops at the first missing view, and fields above it are already set.
   */
  @UiThread
  public HomeSellRentalsActivity_ViewBinding(HomeSellRentalsActivity target, View source) {
    this.target = target;

    // Each line pairs one layout id with one activity field of the same name. Renaming either side
    // means changing the id, the description text and the matching line in unbind.
    target.qtopbar = Utils.findRequiredViewAsType(source, R.id.qtopbar, "field 'qtopbar'", QMUITopBar.class);
    target.tv_home_content_title = Utils.findRequiredViewAsType(source, R.id.tv_home_content_title, "field 'tv_home_content_title'", TextView.class);
    target.tv_home_sell_price_m = Utils.findRequiredViewAsType(source, R.id.tv_home_sell_price_m, "field 'tv_home_sell_price_m'", TextView.class);
    target.tv_home_sell_price_type_m = Utils.findRequiredViewAsType(source, R.id.tv_home_sell_price_type_m, "field 'tv_home_sell_price_type_m'", TextView.class);
    target.home_sell_hometype_m = Utils.findRequiredViewAsType(source, R.id.home_sell_hometype_m, "field 'home_sell_hometype_m'", TextView.class);
    target.tv_home_sell_area_m = Utils.findRequiredViewAsType(source, R.id.tv_home_sell_area_m, "field 'tv_home_sell_area_m'", TextView.class);
    target.home_sell_tag1_m = Utils.findRequiredViewAsType(source, R.id.home_sell_tag1_m, "field 'home_sell_tag1_m'", TextView.class);
    target.home_sell_tag2_m = Utils.findRequiredViewAsType(source, R.id.home_sell_tag2_m, "field 'home_sell_tag2_m'", TextView.class);
    target.home_sell_tag3_m = Utils.findRequiredViewAsType(source, R.id.home_sell_tag3_m, "field 'home_sell_tag3_m'", TextView.class);
    // Views come in pairs here, one name plain and one ending in _n, such as tv_home_direction and
    // tv_home_direction_n. Each member of a pair is a separate required view, so both must stay in
    // the layout.
    target.tv_unit_home_price = Utils.findRequiredViewAsType(source, R.id.tv_unit_home_price, "field 'tv_unit_home_price'", TextView.class);
    target.tv_unit_price_n = Utils.findRequiredViewAsType(source, R.id.tv_unit_price_n, "field 'tv_unit_price_n'", TextView.class);
    target.tv_home_direction = Utils.findRequiredViewAsType(source, R.id.tv_home_direction, "field 'tv_home_direction'", TextView.class);
    target.tv_home_direction_n = Utils.findRequiredViewAsType(source, R.id.tv_home_direction_n, "field 'tv_home_direction_n'", TextView.class);
    target.tv_unit_home_renovation = Utils.findRequiredViewAsType(source, R.id.tv_unit_home_renovation, "field 'tv_unit_home_renovation'", TextView.class);
    target.tv_unit_home_renovation_n = Utils.findRequiredViewAsType(source, R.id.tv_unit_home_renovation_n, "field 'tv_unit_home_renovation_n'", TextView.class);
    target.tv_home_type = Utils.findRequiredViewAsType(source, R.id.tv_home_type, "field 'tv_home_type'", TextView.class);
    target.tv_home_type_n = Utils.findRequiredViewAsType(source, R.id.tv_home_type_n, "field 'tv_home_type_n'", TextView.class);
    target.tv_unit_home_floor = Utils.findRequiredViewAsType(source, R.id.tv_unit_home_floor, "field 'tv_unit_home_floor'", TextView.class);
    target.tv_unit_home_floor_n = Utils.findRequiredViewAsType(source, R.id.tv_unit_home_floor_n, "field 'tv_unit_home_floor_n'", TextView.class);
    target.tv_home_region = Utils.findRequiredViewAsType(source, R.id.tv_home_region, "field 'tv_home_region'", TextView.class);
    target.tv_home_region_n = Utils.findRequiredViewAsType(source, R.id.tv_home_region_n, "field 'tv_home_region_n'", TextView.class);
    target.tv_unit_home_time = Utils.findRequiredViewAsType(source, R.id.tv_unit_home_time, "field 'tv_unit_home_time'", TextView.class);
    target.tv_unit_home_time_n = Utils.findRequiredViewAsType(source, R.id.tv_unit_home_time_n, "field 'tv_unit_home_time_n'", TextView.class);
    target.tv_home_characteristic = Utils.findRequiredViewAsType(source, R.id.tv_home_characteristic, "field 'tv_home_characteristic'", TextView.class);
    target.tv_home_house_type = Utils.findRequiredViewAsType(source, R.id.tv_home_house_type, "field 'tv_home_house_type'", TextView.class);
    target.tv_home_traffic_travel = Utils.findRequiredViewAsType(source, R.id.tv_home_traffic_travel, "field 'tv_home_traffic_travel'", TextView.class);
    target.tv_map_location_name = Utils.findRequiredViewAsType(source, R.id.tv_map_location_name, "field 'tv_map_location_name'", TextView.class);
    // The MapView is bound like any other view. Binding only stores the reference and does nothing
    // with the map's own lifecycle.
    target.mmap_home_location = Utils.findRequiredViewAsType(source, R.id.mmap_home_location, "field 'mmap_home_location'", MapView.class);
    target.ll_fotter_fav = Utils.findRequiredViewAsType(source, R.id.ll_fotter_fav, "field 'll_fotter_fav'", LinearLayout.class);
    target.ll_fotter_call = Utils.findRequiredViewAsType(source, R.id.ll_fotter_call, "field 'll_fotter_call'", LinearLayout.class);
    target.ll_fotter_share = Utils.findRequiredViewAsType(source, R.id.ll_fotter_share, "field 'll_fotter_share'", LinearLayout.class);
    target.bgn_home_sell_banner = Utils.findRequiredViewAsType(source, R.id.bgn_home_sell_banner, "field 'bgn_home_sell_banner'", BGABanner.class);
    target.ll_home_sell_configure = Utils.findRequiredViewAsType(source, R.id.ll_home_sell_configure, "field 'll_home_sell_configure'", LinearLayout.class);
    target.rc_more_info = Utils.findRequiredViewAsType(source, R.id.rc_more_info, "field 'rc_more_info'", RecyclerView.class);
    // findRequiredView does no class check, so any view under vv_fwpz_bg is accepted and only its
    // absence fails.
    target.vv_fwpz_bg = Utils.findRequiredView(source, R.id.vv_fwpz_bg, "field 'vv_fwpz_bg'");
    target.rc_home_cz_fwpz_list = Utils.findRequiredViewAsType(source, R.id.rc_home_cz_fwpz_list, "field 'rc_home_cz_fwpz_list'", RecyclerView.class);
    target.pb_cc = Utils.findRequiredViewAsType(source, R.id.pb_cc, "field 'pb_cc'", ProgressBar.class);
    target.rl_cc = Utils.findRequiredViewAsType(source, R.id.rl_cc, "field 'rl_cc'", RelativeLayout.class);
    target.tv_bt_home_sell_report = Utils.findRequiredViewAsType(source, R.id.tv_bt_home_sell_report, "field 'tv_bt_home_sell_report'", TextView.class);
    target.tv_more = Utils.findRequiredViewAsType(source, R.id.tv_more, "field 'tv_more'", TextView.class);
    target.iv_fav_info = Utils.findRequiredViewAsType(source, R.id.iv_fav_info, "field 'iv_fav_info'", ImageView.class);
    target.iv_map_location = Utils.findRequiredViewAsType(source, R.id.iv_map_location, "field 'iv_map_location'", ImageView.class);
    target.iv_no_data = Utils.findRequiredViewAsType(source, R.id.iv_no_data, "field 'iv_no_data'", ImageView.class);
    target.tv_no_net = Utils.findRequiredViewAsType(source, R.id.tv_no_net, "field 'tv_no_net'", TextView.class);
    target.cimg_user_news = Utils.findRequiredViewAsType(source, R.id.cimg_user_news, "field 'cimg_user_news'", CircleImageView.class);
    target.tv_user_name = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tv_user_name'", TextView.class);
    target.tv_time_news = Utils.findRequiredViewAsType(source, R.id.tv_time_news, "field 'tv_time_news'", TextView.class);
    target.tv_fllow = Utils.findRequiredViewAsType(source, R.id.tv_fllow, "field 'tv_fllow'", TextView.class);
    target.ll_user_time = Utils.findRequiredViewAsType(source, R.id.ll_user_time, "field 'll_user_time'", LinearLayout.class);
    // vv_jg is likewise bound as a plain View with no class check.
    target.vv_jg = Utils.findRequiredView(source, R.id.vv_jg, "field 'vv_jg'");
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reading the target first and clearing this.target before touching the views makes a repeated
    // call fail fast. Without this, it would write nulls into the activity again.
    HomeSellRentalsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are cleared in the order they were bound. A field bound above but missing here would
    // still hold its view after unbind.
    target.qtopbar = null;
    target.tv_home_content_title = null;
    target.tv_home_sell_price_m = null;
    target.tv_home_sell_price_type_m = null;
    target.home_sell_hometype_m = null;
    target.tv_home_sell_area_m = null;
    target.home_sell_tag1_m = null;
    target.home_sell_tag2_m = null;
    target.home_sell_tag3_m = null;
    target.tv_unit_home_price = null;
    target.tv_unit_price_n = null;
    target.tv_home_direction = null;
    target.tv_home_direction_n = null;
    target.tv_unit_home_renovation = null;
    target.tv_unit_home_renovation_n = null;
    target.tv_home_type = null;
    target.tv_home_type_n = null;
    target.tv_unit_home_floor = null;
    target.tv_unit_home_floor_n = null;
    target.tv_home_region = null;
    target.tv_home_region_n = null;
    target.tv_unit_home_time = null;
    target.tv_unit_home_time_n = null;
    target.tv_home_characteristic = null;
    target.tv_home_house_type = null;
    target.tv_home_traffic_travel = null;
    target.tv_map_location_name = null;
    // Clearing this field only drops the activity's reference; the map view is not paused or
    // destroyed here.
    target.mmap_home_location = null;
    target.ll_fotter_fav = null;
    target.ll_fotter_call = null;
    target.ll_fotter_share = null;
    target.bgn_home_sell_banner = null;
    target.ll_home_sell_configure = null;
    target.rc_more_info = null;
    // The two plain View fields are cleared like the typed ones.
    target.vv_fwpz_bg = null;
    target.rc_home_cz_fwpz_list = null;
    target.pb_cc = null;
    target.rl_cc = null;
    target.tv_bt_home_sell_report = null;
    target.tv_more = null;
    target.iv_fav_info = null;
    target.iv_map_location = null;
    target.iv_no_data = null;
    target.tv_no_net = null;
    target.cimg_user_news = null;
    target.tv_user_name = null;
    target.tv_time_news = null;
    target.tv_fllow = null;
    target.ll_user_time = null;
    target.vv_jg = null;
  }
}
