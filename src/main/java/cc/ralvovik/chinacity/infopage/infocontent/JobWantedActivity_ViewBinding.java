/*
 * Connects each view of a JobWantedActivity layout to the matching field of that activity, and
 * later releases those references. The constructor takes the activity and the root view of its
 * layout. It looks up every view by resource id and stores it, already cast, in the activity field
 * of the same name. unbind() sets the kept activity reference and every one of those fields back
 * to null. It must be called at most once for each binding object.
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

import com.qmuiteam.qmui.widget.QMUITopBar;

public class JobWantedActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. It stays set from construction until unbind() runs; null afterwards
   * is how unbind() knows the bindings were already cleared.
   */
  private JobWantedActivity target;

  /**
   * source must be the root that contains every listed id. ButterKnife's
   * Utils.findRequiredViewAsType throws if an id is absent or the view has another type. So a
   * layout that drops one of these ids fails here, instead of leaving a null field to surface
   * later in activity code.
   */
  @UiThread
  public JobWantedActivity_ViewBinding(JobWantedActivity target, View source) {
    this.target = target;

    // The quoted field description is used only to build the failure message when this lookup
    // fails.
    target.qtop_job_want = Utils.findRequiredViewAsType(source, R.id.qtop_job_want, "field 'qtop_job_want'", QMUITopBar.class);
    target.tv_job_person_name = Utils.findRequiredViewAsType(source, R.id.tv_job_person_name, "field 'tv_job_person_name'", TextView.class);
    target.tv_job_person_info_small = Utils.findRequiredViewAsType(source, R.id.tv_job_person_info_small, "field 'tv_job_person_info_small'", TextView.class);
    target.rc_word_life = Utils.findRequiredViewAsType(source, R.id.rc_word_life, "field 'rc_word_life'", RecyclerView.class);
    target.tv_school_name = Utils.findRequiredViewAsType(source, R.id.tv_school_name, "field 'tv_school_name'", TextView.class);
    target.tv_type_school = Utils.findRequiredViewAsType(source, R.id.tv_type_school, "field 'tv_type_school'", TextView.class);
    target.tv_major_name = Utils.findRequiredViewAsType(source, R.id.tv_major_name, "field 'tv_major_name'", TextView.class);
    target.tv_unit_university_time_n = Utils.findRequiredViewAsType(source, R.id.tv_unit_university_time_n, "field 'tv_unit_university_time_n'", TextView.class);
    target.tv_self_body = Utils.findRequiredViewAsType(source, R.id.tv_self_body, "field 'tv_self_body'", TextView.class);
    target.rc_more_job_person = Utils.findRequiredViewAsType(source, R.id.rc_more_job_person, "field 'rc_more_job_person'", RecyclerView.class);
    target.ll_fotter_fav = Utils.findRequiredViewAsType(source, R.id.ll_fotter_fav, "field 'll_fotter_fav'", LinearLayout.class);
    target.ll_fotter_call = Utils.findRequiredViewAsType(source, R.id.ll_fotter_call, "field 'll_fotter_call'", LinearLayout.class);
    target.ll_fotter_share = Utils.findRequiredViewAsType(source, R.id.ll_fotter_share, "field 'll_fotter_share'", LinearLayout.class);
    target.rl_cc = Utils.findRequiredViewAsType(source, R.id.rl_cc, "field 'rl_cc'", RelativeLayout.class);
    target.tv_bt_home_sell_report = Utils.findRequiredViewAsType(source, R.id.tv_bt_home_sell_report, "field 'tv_bt_home_sell_report'", TextView.class);
    target.iv_fav_info = Utils.findRequiredViewAsType(source, R.id.iv_fav_info, "field 'iv_fav_info'", ImageView.class);
    target.pb_job = Utils.findRequiredViewAsType(source, R.id.pb_job, "field 'pb_job'", ProgressBar.class);
    target.iv_no_data_job = Utils.findRequiredViewAsType(source, R.id.iv_no_data_job, "field 'iv_no_data_job'", ImageView.class);
    target.tv_no_net_job = Utils.findRequiredViewAsType(source, R.id.tv_no_net_job, "field 'tv_no_net_job'", TextView.class);
    target.tv_title_grqz = Utils.findRequiredViewAsType(source, R.id.tv_title_grqz, "field 'tv_title_grqz'", TextView.class);
    target.tv_jinyan = Utils.findRequiredViewAsType(source, R.id.tv_jinyan, "field 'tv_jinyan'", TextView.class);
    target.tv_xueli = Utils.findRequiredViewAsType(source, R.id.tv_xueli, "field 'tv_xueli'", TextView.class);
    target.tv_seenum = Utils.findRequiredViewAsType(source, R.id.tv_seenum, "field 'tv_seenum'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.cimg_user_news = Utils.findRequiredViewAsType(source, R.id.cimg_user_news, "field 'cimg_user_news'", CircleImageView.class);
    target.tv_user_name = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tv_user_name'", TextView.class);
    target.tv_time_news = Utils.findRequiredViewAsType(source, R.id.tv_time_news, "field 'tv_time_news'", TextView.class);
    target.tv_fllow = Utils.findRequiredViewAsType(source, R.id.tv_fllow, "field 'tv_fllow'", TextView.class);
    target.tv_title_gongzi = Utils.findRequiredViewAsType(source, R.id.tv_title_gongzi, "field 'tv_title_gongzi'", TextView.class);
    target.ll_no_work = Utils.findRequiredViewAsType(source, R.id.ll_no_work, "field 'll_no_work'", LinearLayout.class);
    target.ll_user_time = Utils.findRequiredViewAsType(source, R.id.ll_user_time, "field 'll_user_time'", LinearLayout.class);
    // Unlike the lines above, vv_jg is looked up as a plain View with no cast, so any view class
    // at that id is accepted.
    target.vv_jg = Utils.findRequiredView(source, R.id.vv_jg, "field 'vv_jg'");
  }

  /**
   * Subclasses overriding this must call super, or the fields above keep their view references.
   */
  @Override
  @CallSuper
  public void unbind() {
    JobWantedActivity target = this.target;
    // A second call finds target already null and fails here, so a double unbind surfaces instead
    // of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The field is cleared before the views so the binding no longer holds the activity, even if a
    // later line were to throw.
    this.target = null;

    // Dropping these references keeps views of a torn-down layout from being held through the
    // activity. From here on, activity code reading any of these fields gets null.
    target.qtop_job_want = null;
    target.tv_job_person_name = null;
    target.tv_job_person_info_small = null;
    target.rc_word_life = null;
    target.tv_school_name = null;
    target.tv_type_school = null;
    target.tv_major_name = null;
    target.tv_unit_university_time_n = null;
    target.tv_self_body = null;
    target.rc_more_job_person = null;
    target.ll_fotter_fav = null;
    target.ll_fotter_call = null;
    target.ll_fotter_share = null;
    target.rl_cc = null;
    target.tv_bt_home_sell_report = null;
    target.iv_fav_info = null;
    target.pb_job = null;
    target.iv_no_data_job = null;
    target.tv_no_net_job = null;
    target.tv_title_grqz = null;
    target.tv_jinyan = null;
    target.tv_xueli = null;
    target.tv_seenum = null;
    target.tv_time = null;
    target.cimg_user_news = null;
    target.tv_user_name = null;
    target.tv_time_news = null;
    target.tv_fllow = null;
    target.tv_title_gongzi = null;
    target.ll_no_work = null;
    target.ll_user_time = null;
    target.vv_jg = null;
  }
}
