/*
 * Binds the views of a PublishCarPoolingActivity layout to the activity's fields, and later
 * releases them, through the ButterKnife Unbinder contract. The constructor looks up thirty views
 * by resource id under the given root view and writes each one into the matching field of the
 * target. It stops at the first id that is absent or has an unexpected widget type. unbind then
 * drops this binder's reference to the activity and sets the same thirty fields back to null, so
 * it can succeed only once after construction.
 */
package cc.ralvovik.chinacity.publishpage.publishcontent;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.weixianyu.xianyushichuang.R;

import com.qmuiteam.qmui.widget.QMUITopBar;

/**
 * Writes the activity's fields directly from another class, so each bound field in
 * PublishCarPoolingActivity must be at least package-visible.
 */
public class PublishCarPoolingActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind; a null value here is how unbind tells that the
     * bindings were already released.
     */
    private PublishCarPoolingActivity target;

    /**
     * Meant for the main thread, as UiThread states; source must be a view whose subtree contains
     * every id looked up below.
     */
    @UiThread
    public PublishCarPoolingActivity_ViewBinding(PublishCarPoolingActivity target, View source) {
        // Recorded before any lookup, so the binder refers to the activity even if a lookup below
        // throws.
        this.target = target;

        // Each lookup finds the view with the given id under source and casts it to the stated
        // class. The quoted field text only feeds the error message used when the view is missing
        // or of another type, and that exception escapes the constructor.
        target.qbar_publish_car_pooling = Utils.findRequiredViewAsType(source, R.id.qbar_publish_car_pooling, "field 'qbar_publish_car_pooling'", QMUITopBar.class);
        target.rb_publish_car_search_for_people = Utils.findRequiredViewAsType(source, R.id.rb_publish_car_search_for_people, "field 'rb_publish_car_search_for_people'", RadioButton.class);
        target.rb_publish_people_looking_for_cars = Utils.findRequiredViewAsType(source, R.id.rb_publish_people_looking_for_cars, "field 'rb_publish_people_looking_for_cars'", RadioButton.class);
        target.et_publish_car_pooling_startlocation = Utils.findRequiredViewAsType(source, R.id.et_publish_car_pooling_startlocation, "field 'et_publish_car_pooling_startlocation'", EditText.class);
        target.et_publish_car_pooling_endlocation = Utils.findRequiredViewAsType(source, R.id.et_publish_car_pooling_endlocation, "field 'et_publish_car_pooling_endlocation'", EditText.class);
        target.ll_publish_car_pooling_start_time = Utils.findRequiredViewAsType(source, R.id.ll_publish_car_pooling_start_time, "field 'll_publish_car_pooling_start_time'", LinearLayout.class);
        target.ll_publish_car_pooling_num_people = Utils.findRequiredViewAsType(source, R.id.ll_publish_car_pooling_num_people, "field 'll_publish_car_pooling_num_people'", LinearLayout.class);
        target.rl_location_publish_car_pooling = Utils.findRequiredViewAsType(source, R.id.rl_location_publish_car_pooling, "field 'rl_location_publish_car_pooling'", RelativeLayout.class);
        target.et_publish_car_pooling_des = Utils.findRequiredViewAsType(source, R.id.et_publish_car_pooling_des, "field 'et_publish_car_pooling_des'", EditText.class);
        target.tv_publish_car_pooling_des_num = Utils.findRequiredViewAsType(source, R.id.tv_publish_car_pooling_des_num, "field 'tv_publish_car_pooling_des_num'", TextView.class);
        // For example, if R.id.bt_publish were missing, the ten fields above would already be set,
        // while bt_publish and the nineteen after it would keep their previous values.
        target.bt_publish = Utils.findRequiredViewAsType(source, R.id.bt_publish, "field 'bt_publish'", Button.class);
        target.tv_publish_car_pooling_num_people = Utils.findRequiredViewAsType(source, R.id.tv_publish_car_pooling_num_people, "field 'tv_publish_car_pooling_num_people'", TextView.class);
        target.tv_publish_car_pooling_start_time = Utils.findRequiredViewAsType(source, R.id.tv_publish_car_pooling_start_time, "field 'tv_publish_car_pooling_start_time'", TextView.class);
        target.et_address_location_car_pooling = Utils.findRequiredViewAsType(source, R.id.et_address_location_car_pooling, "field 'et_address_location_car_pooling'", EditText.class);
        // This layout and the one on the next line are both required, so the inflated layout must
        // contain both ids.
        target.ll_person_findcar = Utils.findRequiredViewAsType(source, R.id.ll_person_findcar, "field 'll_person_findcar'", LinearLayout.class);
        target.ll_carfindperson = Utils.findRequiredViewAsType(source, R.id.ll_carfindperson, "field 'll_carfindperson'", LinearLayout.class);
        target.et_cfp_passlocation = Utils.findRequiredViewAsType(source, R.id.et_cfp_passlocation, "field 'et_cfp_passlocation'", EditText.class);
        target.ll_cfp_select_time_start = Utils.findRequiredViewAsType(source, R.id.ll_cfp_select_time_start, "field 'll_cfp_select_time_start'", LinearLayout.class);
        target.tv_cfp_start_time = Utils.findRequiredViewAsType(source, R.id.tv_cfp_start_time, "field 'tv_cfp_start_time'", TextView.class);
        target.ll_cfp_nullnumber = Utils.findRequiredViewAsType(source, R.id.ll_cfp_nullnumber, "field 'll_cfp_nullnumber'", LinearLayout.class);
        target.tv_cfp_nullnumber = Utils.findRequiredViewAsType(source, R.id.tv_cfp_nullnumber, "field 'tv_cfp_nullnumber'", TextView.class);
        target.et_cfp_location = Utils.findRequiredViewAsType(source, R.id.et_cfp_location, "field 'et_cfp_location'", EditText.class);
        target.iv_location_cfp = Utils.findRequiredViewAsType(source, R.id.iv_location_cfp, "field 'iv_location_cfp'", ImageView.class);
        target.et_price_cfp = Utils.findRequiredViewAsType(source, R.id.et_price_cfp, "field 'et_price_cfp'", EditText.class);
        target.et_cartype_cfp = Utils.findRequiredViewAsType(source, R.id.et_cartype_cfp, "field 'et_cartype_cfp'", EditText.class);
        target.et_cfp_des = Utils.findRequiredViewAsType(source, R.id.et_cfp_des, "field 'et_cfp_des'", EditText.class);
        target.et_publish_car_pooling_name_person = Utils.findRequiredViewAsType(source, R.id.et_publish_car_pooling_name_person, "field 'et_publish_car_pooling_name_person'", EditText.class);
        target.et_publish_car_pooling_tel = Utils.findRequiredViewAsType(source, R.id.et_publish_car_pooling_tel, "field 'et_publish_car_pooling_tel'", EditText.class);
        target.rl_img_location = Utils.findRequiredViewAsType(source, R.id.rl_img_location, "field 'rl_img_location'", RelativeLayout.class);
        target.tv_num = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tv_num'", TextView.class);
    }

    /**
     * CallSuper requires a subclass that overrides this method to call this version, so these
     * fields still get cleared.
     */
    @Override
    @CallSuper
    public void unbind() {
        // The local copy lets the check, the reset and the clearing below all work on the same
        // instance.
        PublishCarPoolingActivity target = this.target;
        // A second call finds the reference already null and fails here instead of doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Dropping the binder's reference first means the binder no longer keeps the activity
        // reachable.
        this.target = null;

        // Clears the same thirty fields the constructor assigned, in the same order; only the
        // references are dropped and the views themselves are left unchanged.
        target.qbar_publish_car_pooling = null;
        target.rb_publish_car_search_for_people = null;
        target.rb_publish_people_looking_for_cars = null;
        target.et_publish_car_pooling_startlocation = null;
        target.et_publish_car_pooling_endlocation = null;
        target.ll_publish_car_pooling_start_time = null;
        target.ll_publish_car_pooling_num_people = null;
        target.rl_location_publish_car_pooling = null;
        target.et_publish_car_pooling_des = null;
        target.tv_publish_car_pooling_des_num = null;
        target.bt_publish = null;
        target.tv_publish_car_pooling_num_people = null;
        target.tv_publish_car_pooling_start_time = null;
        target.et_address_location_car_pooling = null;
        target.ll_person_findcar = null;
        target.ll_carfindperson = null;
        target.et_cfp_passlocation = null;
        target.ll_cfp_select_time_start = null;
        target.tv_cfp_start_time = null;
        target.ll_cfp_nullnumber = null;
        target.tv_cfp_nullnumber = null;
        target.et_cfp_location = null;
        target.iv_location_cfp = null;
        target.et_price_cfp = null;
        target.et_cartype_cfp = null;
        target.et_cfp_des = null;
        target.et_publish_car_pooling_name_person = null;
        target.et_publish_car_pooling_tel = null;
        target.rl_img_location = null;
        target.tv_num = null;
    }
}
