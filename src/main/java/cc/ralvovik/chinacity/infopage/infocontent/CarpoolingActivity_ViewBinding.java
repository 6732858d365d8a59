/*
 * Looks up each view the carpooling screen needs inside a given root view and stores it in the
 * matching field of the activity, then clears those same fields when released. The constructor
 * does every lookup at once, so the layout passed as source must contain every listed id, or
 * binding fails before the activity can use any field. The one reference to the activity is the
 * shared state: unbind drops it and nulls the fields, and a second unbind is rejected.
 * Construction must come before unbind, and unbind succeeds at most once per instance.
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

/**
 * Implements Unbinder so the caller can keep this object and later call unbind to release the
 * views it assigned.
 */
public class CarpoolingActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; null afterwards marks the binding as cleared.
     */
    private CarpoolingActivity target;

    /**
     * Must run on the UI thread because it reads from the view hierarchy; every lookup searches
     * only beneath source.
     */
    @UiThread
    public CarpoolingActivity_ViewBinding(CarpoolingActivity target, View source) {
        this.target = target;
        // Each lookup finds the view by id under source and casts it to the given class; a missing
        // id or a type mismatch throws, with the quoted field name in the message, so the layout
        // and the field types must agree.
        target.tv_car_content = Utils.findRequiredViewAsType(source, R.id.tv_car_content, "field 'tv_car_content'", TextView.class);
        target.ll_fotter_fav = Utils.findRequiredViewAsType(source, R.id.ll_fotter_fav, "field 'll_fotter_fav'", LinearLayout.class);
        target.ll_fotter_call = Utils.findRequiredViewAsType(source, R.id.ll_fotter_call, "field 'll_fotter_call'", LinearLayout.class);
        target.ll_fotter_share = Utils.findRequiredViewAsType(source, R.id.ll_fotter_share, "field 'll_fotter_share'", LinearLayout.class);
        target.rl_cc = Utils.findRequiredViewAsType(source, R.id.rl_cc, "field 'rl_cc'", RelativeLayout.class);
        target.qtop_carpooling_want = Utils.findRequiredViewAsType(source, R.id.qtop_carpooling_want, "field 'qtop_carpooling_want'", QMUITopBar.class);
        target.tv_bt_home_sell_report = Utils.findRequiredViewAsType(source, R.id.tv_bt_home_sell_report, "field 'tv_bt_home_sell_report'", TextView.class);
        target.iv_fav_info = Utils.findRequiredViewAsType(source, R.id.iv_fav_info, "field 'iv_fav_info'", ImageView.class);
        target.pb_carpool = Utils.findRequiredViewAsType(source, R.id.pb_carpool, "field 'pb_carpool'", ProgressBar.class);
        target.iv_no_data_carpool = Utils.findRequiredViewAsType(source, R.id.iv_no_data_carpool, "field 'iv_no_data_carpool'", ImageView.class);
        target.tv_no_net_carpool = Utils.findRequiredViewAsType(source, R.id.tv_no_net_carpool, "field 'tv_no_net_carpool'", TextView.class);
        target.cimg_user_news = Utils.findRequiredViewAsType(source, R.id.cimg_user_news, "field 'cimg_user_news'", CircleImageView.class);
        target.tv_user_name = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tv_user_name'", TextView.class);
        target.tv_time_news = Utils.findRequiredViewAsType(source, R.id.tv_time_news, "field 'tv_time_news'", TextView.class);
        target.tv_fllow = Utils.findRequiredViewAsType(source, R.id.tv_fllow, "field 'tv_fllow'", TextView.class);
        target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
        target.tv_type = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tv_type'", TextView.class);
        target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
        target.tv_seenum = Utils.findRequiredViewAsType(source, R.id.tv_seenum, "field 'tv_seenum'", TextView.class);
        target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
        target.tv_start = Utils.findRequiredViewAsType(source, R.id.tv_start, "field 'tv_start'", TextView.class);
        target.tv_pass = Utils.findRequiredViewAsType(source, R.id.tv_pass, "field 'tv_pass'", TextView.class);
        target.tv_end = Utils.findRequiredViewAsType(source, R.id.tv_end, "field 'tv_end'", TextView.class);
        target.tv_time_start = Utils.findRequiredViewAsType(source, R.id.tv_time_start, "field 'tv_time_start'", TextView.class);
        target.tv_num_person = Utils.findRequiredViewAsType(source, R.id.tv_num_person, "field 'tv_num_person'", TextView.class);
        target.tv_location = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'tv_location'", TextView.class);
        target.tv_num_who = Utils.findRequiredViewAsType(source, R.id.tv_num_who, "field 'tv_num_who'", TextView.class);
        target.ll_user_time = Utils.findRequiredViewAsType(source, R.id.ll_user_time, "field 'll_user_time'", LinearLayout.class);
        // Looked up without a cast, so any kind of view with this id satisfies the field.
        target.view_jg = Utils.findRequiredView(source, R.id.view_jg, "field 'view_jg'");
        target.rc_more_car = Utils.findRequiredViewAsType(source, R.id.rc_more_car, "field 'rc_more_car'", RecyclerView.class);
        target.ll_pass = Utils.findRequiredViewAsType(source, R.id.ll_pass, "field 'll_pass'", LinearLayout.class);
    }

    /**
     * A subclass that overrides this must call this version, or these fields stay assigned.
     */
    @Override
    @CallSuper
    public void unbind() {
        // Copies the field into a local so the null check and the clearing below act on one
        // reference, even after the field is reset.
        CarpoolingActivity target = this.target;
        // Rejects a second call: once the reference is null, unbind throws rather than doing
        // nothing.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Resetting the reference first marks the binding as released; the local copy is still
        // used to clear the fields below.
        this.target = null;
        // Nulls each field that the constructor set, so the activity no longer holds these views;
        // any code that reads these fields after unbind gets null.
        target.tv_car_content = null;
        target.ll_fotter_fav = null;
        target.ll_fotter_call = null;
        target.ll_fotter_share = null;
        target.rl_cc = null;
        target.qtop_carpooling_want = null;
        target.tv_bt_home_sell_report = null;
        target.iv_fav_info = null;
        target.pb_carpool = null;
        target.iv_no_data_carpool = null;
        target.tv_no_net_carpool = null;
        target.cimg_user_news = null;
        target.tv_user_name = null;
        target.tv_time_news = null;
        target.tv_fllow = null;
        target.tv_name = null;
        target.tv_type = null;
        target.tv_price = null;
        target.tv_seenum = null;
        target.tv_time = null;
        target.tv_start = null;
        target.tv_pass = null;
        target.tv_end = null;
        target.tv_time_start = null;
        target.tv_num_person = null;
        target.tv_location = null;
        target.tv_num_who = null;
        target.ll_user_time = null;
        target.view_jg = null;
        target.rc_more_car = null;
        target.ll_pass = null;
    }
}
