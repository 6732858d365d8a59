/*
 * Wires the views of an inflated layout into the view fields of an EnterpriseRecruitmentActivity,
 * and later releases them. The constructor looks up each view by resource id under the given
 * source view and assigns it, with its expected type, to the matching field on the target. unbind
 * reverses this by nulling each of those fields. Between the two calls the binding keeps the
 * target in its own field, and that reference lets unbind run only once.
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

import cn.weixianyu.xianyushichuang.R;

import com.baidu.mapapi.map.MapView;
import com.qmuiteam.qmui.widget.QMUITopBar;

/**
 * Implements the ButterKnife Unbinder contract, so the activity can hold this object and call
 * unbind once its views should no longer be referenced.
 */
public class EnterpriseRecruitmentActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled. It is set in the constructor and cleared to null by unbind,
   * which treats null as the already-unbound marker.
   */
  private EnterpriseRecruitmentActivity target;

  /**
   * Must run on the main thread. source is the root to search. Each lookup throws an exception
   * whose message includes the quoted field description if the id is absent under source or the
   * view is not of the requested class. A layout missing any of these ids therefore stops
   * construction at that lookup, and every later field stays unassigned.
   */
  @UiThread
  public EnterpriseRecruitmentActivity_ViewBinding(EnterpriseRecruitmentActivity target, View source) {
    this.target = target;

    target.qbar_enterprise = Utils.findRequiredViewAsType(source, R.id.qbar_enterprise, "field 'qbar_enterprise'", QMUITopBar.class);
    target.tv_tag1_job_co = Utils.findRequiredViewAsType(source, R.id.tv_tag1_job_co, "field 'tv_tag1_job_co'", TextView.class);
    target.tv_tag2_job_co = Utils.findRequiredViewAsType(source, R.id.tv_tag2_job_co, "field 'tv_tag2_job_co'", TextView.class);
    target.tv_tag3_job_co = Utils.findRequiredViewAsType(source, R.id.tv_tag3_job_co, "field 'tv_tag3_job_co'", TextView.class);
    target.tv_job_des_co = Utils.findRequiredViewAsType(source, R.id.tv_job_des_co, "field 'tv_job_des_co'", TextView.class);
    target.rc_more_job_list = Utils.findRequiredViewAsType(source, R.id.rc_more_job_list, "field 'rc_more_job_list'", RecyclerView.class);
    target.ll_fotter_fav = Utils.findRequiredViewAsType(source, R.id.ll_fotter_fav, "field 'll_fotter_fav'", LinearLayout.class);
    target.ll_fotter_call = Utils.findRequiredViewAsType(source, R.id.ll_fotter_call, "field 'll_fotter_call'", LinearLayout.class);
    target.ll_fotter_share = Utils.findRequiredViewAsType(source, R.id.ll_fotter_share, "field 'll_fotter_share'", LinearLayout.class);
    target.iv_fav_info = Utils.findRequiredViewAsType(source, R.id.iv_fav_info, "field 'iv_fav_info'", ImageView.class);
    target.rl_cc = Utils.findRequiredViewAsType(source, R.id.rl_cc, "field 'rl_cc'", RelativeLayout.class);
    target.tv_bt_home_sell_report = Utils.findRequiredViewAsType(source, R.id.tv_bt_home_sell_report, "field 'tv_bt_home_sell_report'", TextView.class);
    target.tv_title_qyzp = Utils.findRequiredViewAsType(source, R.id.tv_title_qyzp, "field 'tv_title_qyzp'", TextView.class);
    target.pb_qyzp = Utils.findRequiredViewAsType(source, R.id.pb_qyzp, "field 'pb_qyzp'", ProgressBar.class);
    target.iv_no_data_qyzp = Utils.findRequiredViewAsType(source, R.id.iv_no_data_qyzp, "field 'iv_no_data_qyzp'", ImageView.class);
    target.tv_no_net_qyzp = Utils.findRequiredViewAsType(source, R.id.tv_no_net_qyzp, "field 'tv_no_net_qyzp'", TextView.class);
    target.tv_location = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'tv_location'", TextView.class);
    target.tv_jinyan = Utils.findRequiredViewAsType(source, R.id.tv_jinyan, "field 'tv_jinyan'", TextView.class);
    target.tv_xueli = Utils.findRequiredViewAsType(source, R.id.tv_xueli, "field 'tv_xueli'", TextView.class);
    target.tv_num = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tv_num'", TextView.class);
    target.tv_see_num = Utils.findRequiredViewAsType(source, R.id.tv_see_num, "field 'tv_see_num'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.cimg_user_news = Utils.findRequiredViewAsType(source, R.id.cimg_user_news, "field 'cimg_user_news'", CircleImageView.class);
    target.tv_user_name = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tv_user_name'", TextView.class);
    target.tv_time_news = Utils.findRequiredViewAsType(source, R.id.tv_time_news, "field 'tv_time_news'", TextView.class);
    target.tv_fllow = Utils.findRequiredViewAsType(source, R.id.tv_fllow, "field 'tv_fllow'", TextView.class);
    target.tv_price_zp = Utils.findRequiredViewAsType(source, R.id.tv_price_zp, "field 'tv_price_zp'", TextView.class);
    target.ll_user_time = Utils.findRequiredViewAsType(source, R.id.ll_user_time, "field 'll_user_time'", LinearLayout.class);
    // This field is bound as a plain View with no type check, so a view of any type under this id
    // is accepted.
    target.vv_username_jiange = Utils.findRequiredView(source, R.id.vv_username_jiange, "field 'vv_username_jiange'");
    target.tv_map_location_name = Utils.findRequiredViewAsType(source, R.id.tv_map_location_name, "field 'tv_map_location_name'", TextView.class);
    target.iv_map_location = Utils.findRequiredViewAsType(source, R.id.iv_map_location, "field 'iv_map_location'", ImageView.class);
    target.mmap_qyzp = Utils.findRequiredViewAsType(source, R.id.mmap_qyzp, "field 'mmap_qyzp'", MapView.class);
    target.ll_tag_bar = Utils.findRequiredViewAsType(source, R.id.ll_tag_bar, "field 'll_tag_bar'", LinearLayout.class);
    target.rcy_fuli = Utils.findRequiredViewAsType(source, R.id.rcy_fuli, "field 'rcy_fuli'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EnterpriseRecruitmentActivity target = this.target;
    // A second call finds target already null and throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the stored reference first marks this binding as spent. The local copy is used for
    // the rest of the method.
    this.target = null;

    // Every field assigned in the constructor is nulled here, in the same order, so the activity
    // keeps no view references afterward. A field added to the constructor needs a matching line
    // here.
    target.qbar_enterprise = null;
    target.tv_tag1_job_co = null;
    target.tv_tag2_job_co = null;
    target.tv_tag3_job_co = null;
    target.tv_job_des_co = null;
    target.rc_more_job_list = null;
    target.ll_fotter_fav = null;
    target.ll_fotter_call = null;
    target.ll_fotter_share = null;
    target.iv_fav_info = null;
    target.rl_cc = null;
    target.tv_bt_home_sell_report = null;
    target.tv_title_qyzp = null;
    target.pb_qyzp = null;
    target.iv_no_data_qyzp = null;
    target.tv_no_net_qyzp = null;
    target.tv_location = null;
    target.tv_jinyan = null;
    target.tv_xueli = null;
    target.tv_num = null;
    target.tv_see_num = null;
    target.tv_time = null;
    target.cimg_user_news = null;
    target.tv_user_name = null;
    target.tv_time_news = null;
    target.tv_fllow = null;
    target.tv_price_zp = null;
    target.ll_user_time = null;
    target.vv_username_jiange = null;
    target.tv_map_location_name = null;
    target.iv_map_location = null;
    target.mmap_qyzp = null;
    target.ll_tag_bar = null;
    target.rcy_fuli = null;
  }
}
