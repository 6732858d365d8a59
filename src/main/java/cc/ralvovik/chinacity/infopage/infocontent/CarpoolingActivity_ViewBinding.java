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

/**
 * Holds the activity's view fields for the binding's lifetime. The constructor fills every field,
 * and unbind() clears them all again.
 */
public class CarpoolingActivity_ViewBinding implements Unbinder {
    private CarpoolingActivity target;

    /**
     * Every lookup searches the given root view. Each one must find its id, so a layout missing
     * any of these ids fails here instead of leaving a null field.
     */
    @UiThread
    public CarpoolingActivity_ViewBinding(CarpoolingActivity carpoolingActivity, View view) {
        this.target = carpoolingActivity;
        // Throws IllegalStateException when the id is absent or the view is not the given class.
        // The quoted "field '…'" text only names the field in that error message, so it should
        // match the field name when one is renamed.
        carpoolingActivity.tv_car_content = Utils.findRequiredViewAsType(view, R.id.tv_car_content, "field 'tv_car_content'", TextView.class);
        carpoolingActivity.ll_fotter_fav = Utils.findRequiredViewAsType(view, R.id.ll_fotter_fav, "field 'll_fotter_fav'", LinearLayout.class);
        carpoolingActivity.ll_fotter_call = Utils.findRequiredViewAsType(view, R.id.ll_fotter_call, "field 'll_fotter_call'", LinearLayout.class);
        carpoolingActivity.ll_fotter_share = Utils.findRequiredViewAsType(view, R.id.ll_fotter_share, "field 'll_fotter_share'", LinearLayout.class);
        carpoolingActivity.rl_cc = Utils.findRequiredViewAsType(view, R.id.rl_cc, "field 'rl_cc'", RelativeLayout.class);
        carpoolingActivity.qtop_carpooling_want = Utils.findRequiredViewAsType(view, R.id.qtop_carpooling_want, "field 'qtop_carpooling_want'", QMUITopBar.class);
        carpoolingActivity.tv_bt_home_sell_report = Utils.findRequiredViewAsType(view, R.id.tv_bt_home_sell_report, "field 'tv_bt_home_sell_report'", TextView.class);
        carpoolingActivity.iv_fav_info = Utils.findRequiredViewAsType(view, R.id.iv_fav_info, "field 'iv_fav_info'", ImageView.class);
        carpoolingActivity.pb_carpool = Utils.findRequiredViewAsType(view, R.id.pb_carpool, "field 'pb_carpool'", ProgressBar.class);
        carpoolingActivity.iv_no_data_carpool = Utils.findRequiredViewAsType(view, R.id.iv_no_data_carpool, "field 'iv_no_data_carpool'", ImageView.class);
        carpoolingActivity.tv_no_net_carpool = Utils.findRequiredViewAsType(view, R.id.tv_no_net_carpool, "field 'tv_no_net_carpool'", TextView.class);
        carpoolingActivity.cimg_user_news = Utils.findRequiredViewAsType(view, R.id.cimg_user_news, "field 'cimg_user_news'", CircleImageView.class);
        carpoolingActivity.tv_user_name = Utils.findRequiredViewAsType(view, R.id.tv_user_name, "field 'tv_user_name'", TextView.class);
        carpoolingActivity.tv_time_news = Utils.findRequiredViewAsType(view, R.id.tv_time_news, "field 'tv_time_news'", TextView.class);
        carpoolingActivity.tv_fllow = Utils.findRequiredViewAsType(view, R.id.tv_fllow, "field 'tv_fllow'", TextView.class);
        carpoolingActivity.tv_name = Utils.findRequiredViewAsType(view, R.id.tv_name, "field 'tv_name'", TextView.class);
        carpoolingActivity.tv_type = Utils.findRequiredViewAsType(view, R.id.tv_type, "field 'tv_type'", TextView.class);
        carpoolingActivity.tv_price = Utils.findRequiredViewAsType(view, R.id.tv_price, "field 'tv_price'", TextView.class);
        carpoolingActivity.tv_seenum = Utils.findRequiredViewAsType(view, R.id.tv_seenum, "field 'tv_seenum'", TextView.class);
        carpoolingActivity.tv_time = Utils.findRequiredViewAsType(view, R.id.tv_time, "field 'tv_time'", TextView.class);
        carpoolingActivity.tv_start = Utils.findRequiredViewAsType(view, R.id.tv_start, "field 'tv_start'", TextView.class);
        carpoolingActivity.tv_pass = Utils.findRequiredViewAsType(view, R.id.tv_pass, "field 'tv_pass'", TextView.class);
        carpoolingActivity.tv_end = Utils.findRequiredViewAsType(view, R.id.tv_end, "field 'tv_end'", TextView.class);
        carpoolingActivity.tv_time_start = Utils.findRequiredViewAsType(view, R.id.tv_time_start, "field 'tv_time_start'", TextView.class);
        carpoolingActivity.tv_num_person = Utils.findRequiredViewAsType(view, R.id.tv_num_person, "field 'tv_num_person'", TextView.class);
        carpoolingActivity.tv_location = Utils.findRequiredViewAsType(view, R.id.tv_location, "field 'tv_location'", TextView.class);
        carpoolingActivity.tv_num_who = Utils.findRequiredViewAsType(view, R.id.tv_num_who, "field 'tv_num_who'", TextView.class);
        carpoolingActivity.ll_user_time = Utils.findRequiredViewAsType(view, R.id.ll_user_time, "field 'll_user_time'", LinearLayout.class);
        // Looked up without a type check, so any View type is accepted. The id must still be
        // present.
        carpoolingActivity.view_jg = Utils.findRequiredView(view, R.id.view_jg, "field 'view_jg'");
        carpoolingActivity.rc_more_car = Utils.findRequiredViewAsType(view, R.id.rc_more_car, "field 'rc_more_car'", RecyclerView.class);
        carpoolingActivity.ll_pass = Utils.findRequiredViewAsType(view, R.id.ll_pass, "field 'll_pass'", LinearLayout.class);
    }

    /**
     * May be called only once per binding. The activity's view fields are unusable afterwards.
     */
    @Override // butterknife.Unbinder
    @CallSuper
    public void unbind() {
        CarpoolingActivity carpoolingActivity = this.target;
        // A second call lands here, because the first call already cleared target.
        if (carpoolingActivity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before the fields so that a repeat call is rejected even if clearing the fields
        // below fails partway.
        this.target = null;
        // Nulling each field drops the activity's references to the bound views. Any later use of
        // these fields in the activity gets null, so code running after unbind() must not touch
        // them.
        carpoolingActivity.tv_car_content = null;
        carpoolingActivity.ll_fotter_fav = null;
        carpoolingActivity.ll_fotter_call = null;
        carpoolingActivity.ll_fotter_share = null;
        carpoolingActivity.rl_cc = null;
        carpoolingActivity.qtop_carpooling_want = null;
        carpoolingActivity.tv_bt_home_sell_report = null;
        carpoolingActivity.iv_fav_info = null;
        carpoolingActivity.pb_carpool = null;
        carpoolingActivity.iv_no_data_carpool = null;
        carpoolingActivity.tv_no_net_carpool = null;
        carpoolingActivity.cimg_user_news = null;
        carpoolingActivity.tv_user_name = null;
        carpoolingActivity.tv_time_news = null;
        carpoolingActivity.tv_fllow = null;
        carpoolingActivity.tv_name = null;
        carpoolingActivity.tv_type = null;
        carpoolingActivity.tv_price = null;
        carpoolingActivity.tv_seenum = null;
        carpoolingActivity.tv_time = null;
        carpoolingActivity.tv_start = null;
        carpoolingActivity.tv_pass = null;
        carpoolingActivity.tv_end = null;
        carpoolingActivity.tv_time_start = null;
        carpoolingActivity.tv_num_person = null;
        carpoolingActivity.tv_location = null;
        carpoolingActivity.tv_num_who = null;
        carpoolingActivity.ll_user_time = null;
        carpoolingActivity.view_jg = null;
        carpoolingActivity.rc_more_car = null;
        carpoolingActivity.ll_pass = null;
    }
}
