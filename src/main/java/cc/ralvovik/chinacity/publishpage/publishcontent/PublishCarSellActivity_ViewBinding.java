/*
 * Connects a PublishCarSellActivity to the views of its layout and later disconnects them,
 * following the ButterKnife Unbinder contract. Construction resolves twenty-eight ids under a root
 * view, casts each result to the declared widget class and stores it in the same-named field of
 * the activity. A missing id or a view of the wrong class stops construction with an exception.
 * unbind must follow a successful construction: it clears the stored activity reference and nulls
 * every field that the constructor filled, and a repeated call throws.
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
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.weixianyu.xianyushichuang.R;

import com.qmuiteam.qmui.widget.QMUITopBar;

/**
 * Assigns the activity's fields from outside the class, so each of them must not be private in
 * PublishCarSellActivity, which shares this package.
 */
public class PublishCarSellActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; unbind relies on this to reject a second release.
     */
    private PublishCarSellActivity target;

    /**
     * Annotated for the main thread; every id below must exist under source, otherwise the whole
     * binding fails.
     */
    @UiThread
    public PublishCarSellActivity_ViewBinding(PublishCarSellActivity target, View source) {
        // Stored first, so a failed lookup still leaves the binder pointing at the activity.
        this.target = target;

        // findRequiredViewAsType searches source for the id and checks the view's class; the
        // quoted text names the field in the exception raised when either step fails.
        target.qbar_publish_car_sell = Utils.findRequiredViewAsType(source, R.id.qbar_publish_car_sell, "field 'qbar_publish_car_sell'", QMUITopBar.class);
        // Many lookups here come in pairs of a LinearLayout and a TextView with matching suffixes,
        // and each half of a pair is required on its own.
        target.ll_publish_car_sell_car_type = Utils.findRequiredViewAsType(source, R.id.ll_publish_car_sell_car_type, "field 'll_publish_car_sell_car_type'", LinearLayout.class);
        target.tv_publish_car_sell_car_type = Utils.findRequiredViewAsType(source, R.id.tv_publish_car_sell_car_type, "field 'tv_publish_car_sell_car_type'", TextView.class);
        target.ll_publish_car_sell_car_color = Utils.findRequiredViewAsType(source, R.id.ll_publish_car_sell_car_color, "field 'll_publish_car_sell_car_color'", LinearLayout.class);
        target.tv_publish_car_sell_car_color = Utils.findRequiredViewAsType(source, R.id.tv_publish_car_sell_car_color, "field 'tv_publish_car_sell_car_color'", TextView.class);
        target.ll_publish_car_sell_car_speed = Utils.findRequiredViewAsType(source, R.id.ll_publish_car_sell_car_speed, "field 'll_publish_car_sell_car_speed'", LinearLayout.class);
        target.tv_publish_car_sell_car_speed = Utils.findRequiredViewAsType(source, R.id.tv_publish_car_sell_car_speed, "field 'tv_publish_car_sell_car_speed'", TextView.class);
        target.et_publish_car_sell_displacement = Utils.findRequiredViewAsType(source, R.id.et_publish_car_sell_displacement, "field 'et_publish_car_sell_displacement'", EditText.class);
        target.et_publish_car_sell_kilometre = Utils.findRequiredViewAsType(source, R.id.et_publish_car_sell_kilometre, "field 'et_publish_car_sell_kilometre'", EditText.class);
        target.ll_publish_car_sell_nature = Utils.findRequiredViewAsType(source, R.id.ll_publish_car_sell_nature, "field 'll_publish_car_sell_nature'", LinearLayout.class);
        target.tv_publish_car_sell_nature = Utils.findRequiredViewAsType(source, R.id.tv_publish_car_sell_nature, "field 'tv_publish_car_sell_nature'", TextView.class);
        target.ll_publish_car_sell_car_time = Utils.findRequiredViewAsType(source, R.id.ll_publish_car_sell_car_time, "field 'll_publish_car_sell_car_time'", LinearLayout.class);
        target.tv_publish_car_sell_car_time = Utils.findRequiredViewAsType(source, R.id.tv_publish_car_sell_car_time, "field 'tv_publish_car_sell_car_time'", TextView.class);
        target.ll_publish_car_sell_car_yearly_inspection_time = Utils.findRequiredViewAsType(source, R.id.ll_publish_car_sell_car_yearly_inspection_time, "field 'll_publish_car_sell_car_yearly_inspection_time'", LinearLayout.class);
        target.tv_publish_car_sell_car_yearly_inspection_time = Utils.findRequiredViewAsType(source, R.id.tv_publish_car_sell_car_yearly_inspection_time, "field 'tv_publish_car_sell_car_yearly_inspection_time'", TextView.class);
        target.ll_publish_car_sell_car_compulsory_insurance_time = Utils.findRequiredViewAsType(source, R.id.ll_publish_car_sell_car_compulsory_insurance_time, "field 'll_publish_car_sell_car_compulsory_insurance_time'", LinearLayout.class);
        target.tv_publish_car_sell_car_compulsory_insurance_time = Utils.findRequiredViewAsType(source, R.id.tv_publish_car_sell_car_compulsory_insurance_time, "field 'tv_publish_car_sell_car_compulsory_insurance_time'", TextView.class);
        target.et_publish_car_sell_price = Utils.findRequiredViewAsType(source, R.id.et_publish_car_sell_price, "field 'et_publish_car_sell_price'", EditText.class);
        // These three RadioButton lookups need real RadioButton views; a different widget class
        // under the same id makes the cast check throw.
        target.rb_publish_car_sell_peice = Utils.findRequiredViewAsType(source, R.id.rb_publish_car_sell_peice, "field 'rb_publish_car_sell_peice'", RadioButton.class);
        target.rb_publish_car_vehicle_mortgage = Utils.findRequiredViewAsType(source, R.id.rb_publish_car_vehicle_mortgage, "field 'rb_publish_car_vehicle_mortgage'", RadioButton.class);
        target.rb_publish_car_vehicle_mortgage_no = Utils.findRequiredViewAsType(source, R.id.rb_publish_car_vehicle_mortgage_no, "field 'rb_publish_car_vehicle_mortgage_no'", RadioButton.class);
        target.et_publish_car_sell_des = Utils.findRequiredViewAsType(source, R.id.et_publish_car_sell_des, "field 'et_publish_car_sell_des'", EditText.class);
        target.tv_publish_car_sell_des_num = Utils.findRequiredViewAsType(source, R.id.tv_publish_car_sell_des_num, "field 'tv_publish_car_sell_des_num'", TextView.class);
        target.et_publish_car_sell_person = Utils.findRequiredViewAsType(source, R.id.et_publish_car_sell_person, "field 'et_publish_car_sell_person'", EditText.class);
        target.et_publish_car_sell_tel = Utils.findRequiredViewAsType(source, R.id.et_publish_car_sell_tel, "field 'et_publish_car_sell_tel'", EditText.class);
        // Needs a RecyclerView from the support library imported above. If this id were missing,
        // the twenty-five fields before it would be set, and this one and the two after it would
        // stay as they were.
        target.rc_car_sell_imgs = Utils.findRequiredViewAsType(source, R.id.rc_car_sell_imgs, "field 'rc_car_sell_imgs'", RecyclerView.class);
        target.bt_publish_cs = Utils.findRequiredViewAsType(source, R.id.bt_publish_cs, "field 'bt_publish_cs'", Button.class);
        target.et_publish_car_sell_title = Utils.findRequiredViewAsType(source, R.id.et_publish_car_sell_title, "field 'et_publish_car_sell_title'", EditText.class);
    }

    /**
     * A subclass overriding this must call it, as CallSuper requires, or these view references are
     * never cleared.
     */
    @Override
    @CallSuper
    public void unbind() {
        // Works from a local copy so that the binder's own field can be reset before the
        // activity's fields are cleared.
        PublishCarSellActivity target = this.target;
        // Makes a repeated unbind fail loudly instead of clearing an activity that was already
        // released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // After this reset the binder keeps no reference to the activity.
        this.target = null;

        // Nulls all twenty-eight fields in constructor order; only the activity's references
        // change, and any later read of these fields in the activity sees null.
        target.qbar_publish_car_sell = null;
        target.ll_publish_car_sell_car_type = null;
        target.tv_publish_car_sell_car_type = null;
        target.ll_publish_car_sell_car_color = null;
        target.tv_publish_car_sell_car_color = null;
        target.ll_publish_car_sell_car_speed = null;
        target.tv_publish_car_sell_car_speed = null;
        target.et_publish_car_sell_displacement = null;
        target.et_publish_car_sell_kilometre = null;
        target.ll_publish_car_sell_nature = null;
        target.tv_publish_car_sell_nature = null;
        target.ll_publish_car_sell_car_time = null;
        target.tv_publish_car_sell_car_time = null;
        target.ll_publish_car_sell_car_yearly_inspection_time = null;
        target.tv_publish_car_sell_car_yearly_inspection_time = null;
        target.ll_publish_car_sell_car_compulsory_insurance_time = null;
        target.tv_publish_car_sell_car_compulsory_insurance_time = null;
        target.et_publish_car_sell_price = null;
        target.rb_publish_car_sell_peice = null;
        target.rb_publish_car_vehicle_mortgage = null;
        target.rb_publish_car_vehicle_mortgage_no = null;
        target.et_publish_car_sell_des = null;
        target.tv_publish_car_sell_des_num = null;
        target.et_publish_car_sell_person = null;
        target.et_publish_car_sell_tel = null;
        target.rc_car_sell_imgs = null;
        target.bt_publish_cs = null;
        target.et_publish_car_sell_title = null;
    }
}
