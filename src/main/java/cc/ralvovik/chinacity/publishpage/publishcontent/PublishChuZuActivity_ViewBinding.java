/*
 * Attaches the views of a PublishChuZuActivity layout to the activity's fields and detaches them
 * again, under the ButterKnife Unbinder contract. The constructor resolves twenty-seven ids under
 * a root view, checks each against its widget class and assigns the result to the matching field.
 * Among them are two RecyclerView fields. unbind, allowed once per binder, forgets the activity
 * and resets each of those twenty-seven fields to null.
 */
package cc.ralvovik.chinacity.publishpage.publishcontent;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.weixianyu.xianyushichuang.R;

import com.qmuiteam.qmui.widget.QMUITopBar;

/**
 * Sets fields of PublishChuZuActivity directly, so those fields need at least package visibility.
 */
public class PublishChuZuActivity_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind; when it is null, the bindings are treated as already released.
     */
    private PublishChuZuActivity target;

    /**
     * Runs on the main thread; source must contain all twenty-seven ids below.
     */
    @UiThread
    public PublishChuZuActivity_ViewBinding(PublishChuZuActivity target, View source) {
        // Stored before the lookups, so a failure below leaves the target recorded.
        this.target = target;

        // A lookup throws when its id is absent or its view is not of the stated class, and no
        // later field is assigned.
        target.qbar_publish_chuzu = Utils.findRequiredViewAsType(source, R.id.qbar_publish_chuzu, "field 'qbar_publish_chuzu'", QMUITopBar.class);
        target.et_publish_cz_title = Utils.findRequiredViewAsType(source, R.id.et_publish_cz_title, "field 'et_publish_cz_title'", EditText.class);
        target.et_area_home_cz = Utils.findRequiredViewAsType(source, R.id.et_area_home_cz, "field 'et_area_home_cz'", EditText.class);
        target.et_address_location_cz = Utils.findRequiredViewAsType(source, R.id.et_address_location_cz, "field 'et_address_location_cz'", EditText.class);
        target.rl_location_publish_cz = Utils.findRequiredViewAsType(source, R.id.rl_location_publish_cz, "field 'rl_location_publish_cz'", RelativeLayout.class);
        target.et_mj_cz = Utils.findRequiredViewAsType(source, R.id.et_mj_cz, "field 'et_mj_cz'", EditText.class);
        target.tv_publish_cz_hometype = Utils.findRequiredViewAsType(source, R.id.tv_publish_cz_hometype, "field 'tv_publish_cz_hometype'", TextView.class);
        target.tv_publish_cz_height = Utils.findRequiredViewAsType(source, R.id.tv_publish_cz_height, "field 'tv_publish_cz_height'", TextView.class);
        target.tv_publish_type_renovation_cz = Utils.findRequiredViewAsType(source, R.id.tv_publish_type_renovation_cz, "field 'tv_publish_type_renovation_cz'", TextView.class);
        target.tv_home_cz_publish_direction = Utils.findRequiredViewAsType(source, R.id.tv_home_cz_publish_direction, "field 'tv_home_cz_publish_direction'", TextView.class);
        target.et_publish_cz_price = Utils.findRequiredViewAsType(source, R.id.et_publish_cz_price, "field 'et_publish_cz_price'", EditText.class);
        target.rb_publish_price_face_cz = Utils.findRequiredViewAsType(source, R.id.rb_publish_price_face_cz, "field 'rb_publish_price_face_cz'", RadioButton.class);
        target.tv_publish_cz_pay_type = Utils.findRequiredViewAsType(source, R.id.tv_publish_cz_pay_type, "field 'tv_publish_cz_pay_type'", TextView.class);
        target.rb_publish_price_face_cz_z = Utils.findRequiredViewAsType(source, R.id.rb_publish_price_face_cz_z, "field 'rb_publish_price_face_cz_z'", RadioButton.class);
        target.rb_publish_price_face_cz_h = Utils.findRequiredViewAsType(source, R.id.rb_publish_price_face_cz_h, "field 'rb_publish_price_face_cz_h'", RadioButton.class);
        // Both this field and rc_imgur must resolve to support-library RecyclerView instances.
        target.rc_home_pz_list = Utils.findRequiredViewAsType(source, R.id.rc_home_pz_list, "field 'rc_home_pz_list'", RecyclerView.class);
        target.et_des_publish_cz = Utils.findRequiredViewAsType(source, R.id.et_des_publish_cz, "field 'et_des_publish_cz'", EditText.class);
        target.et_home_cz_name = Utils.findRequiredViewAsType(source, R.id.et_home_cz_name, "field 'et_home_cz_name'", EditText.class);
        target.et_home_home_cz_tel = Utils.findRequiredViewAsType(source, R.id.et_home_home_cz_tel, "field 'et_home_home_cz_tel'", EditText.class);
        target.bt_publish_cz = Utils.findRequiredViewAsType(source, R.id.bt_publish_cz, "field 'bt_publish_cz'", Button.class);
        target.tv_publish_home_sell_des_number = Utils.findRequiredViewAsType(source, R.id.tv_publish_home_sell_des_number, "field 'tv_publish_home_sell_des_number'", TextView.class);
        target.ll_publish_cz_hometype = Utils.findRequiredViewAsType(source, R.id.ll_publish_cz_hometype, "field 'll_publish_cz_hometype'", LinearLayout.class);
        target.ll_publish_cz_height = Utils.findRequiredViewAsType(source, R.id.ll_publish_cz_height, "field 'll_publish_cz_height'", LinearLayout.class);
        target.ll_publish_cz_renovation = Utils.findRequiredViewAsType(source, R.id.ll_publish_cz_renovation, "field 'll_publish_cz_renovation'", LinearLayout.class);
        target.ll_publish_cz_pay_type = Utils.findRequiredViewAsType(source, R.id.ll_publish_cz_pay_type, "field 'll_publish_cz_pay_type'", LinearLayout.class);
        target.ll_publish_cz_direction = Utils.findRequiredViewAsType(source, R.id.ll_publish_cz_direction, "field 'll_publish_cz_direction'", LinearLayout.class);
        // For example, if rc_imgur were absent, the twenty-six fields above would be set and only
        // this one would stay unassigned.
        target.rc_imgur = Utils.findRequiredViewAsType(source, R.id.rc_imgur, "field 'rc_imgur'", RecyclerView.class);
    }

    /**
     * CallSuper obliges an overriding subclass to call this method so the references below are
     * cleared.
     */
    @Override
    @CallSuper
    public void unbind() {
        PublishChuZuActivity target = this.target;
        // A second unbind stops here with IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Resetting the binder's field first ends its hold on the activity before the fields are
        // cleared.
        this.target = null;

        // Nulls the twenty-seven fields in constructor order; the views themselves are not
        // touched.
        target.qbar_publish_chuzu = null;
        target.et_publish_cz_title = null;
        target.et_area_home_cz = null;
        target.et_address_location_cz = null;
        target.rl_location_publish_cz = null;
        target.et_mj_cz = null;
        target.tv_publish_cz_hometype = null;
        target.tv_publish_cz_height = null;
        target.tv_publish_type_renovation_cz = null;
        target.tv_home_cz_publish_direction = null;
        target.et_publish_cz_price = null;
        target.rb_publish_price_face_cz = null;
        target.tv_publish_cz_pay_type = null;
        target.rb_publish_price_face_cz_z = null;
        target.rb_publish_price_face_cz_h = null;
        target.rc_home_pz_list = null;
        target.et_des_publish_cz = null;
        target.et_home_cz_name = null;
        target.et_home_home_cz_tel = null;
        target.bt_publish_cz = null;
        target.tv_publish_home_sell_des_number = null;
        target.ll_publish_cz_hometype = null;
        target.ll_publish_cz_height = null;
        target.ll_publish_cz_renovation = null;
        target.ll_publish_cz_pay_type = null;
        target.ll_publish_cz_direction = null;
        target.rc_imgur = null;
    }
}
