/*
 * Wires a PublishQyJobActivity to its layout. The constructor resolves each view ID under source
 * to a typed widget and stores it in the activity field named in the quoted text, and unbind
 * reverses this by nulling the same fields. State passes from the constructor to unbind only
 * through target, which the constructor sets and unbind clears, so unbind must follow construction
 * and succeeds once. Construction stops at the first missing or wrongly typed view, since
 * findRequiredViewAsType throws rather than returning null.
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

public class PublishQyJobActivity_ViewBinding implements Unbinder {
    /**
     * Holds the activity being bound. It is non-null between construction and unbind, and null
     * once the bindings are cleared.
     */
    private PublishQyJobActivity target;

    /**
     * Call this on the UI thread with the view that holds this screen's layout. Every ID listed
     * must exist under it with a compatible widget type, or an IllegalStateException naming the
     * field is raised.
     */
    @UiThread
    public PublishQyJobActivity_ViewBinding(PublishQyJobActivity target, View source) {
        this.target = target;
        target.qbar_publish_qy_job = Utils.findRequiredViewAsType(source, R.id.qbar_publish_qy_job, "field 'qbar_publish_qy_job'", QMUITopBar.class);
        target.et_publish_qy_zp_title = Utils.findRequiredViewAsType(source, R.id.et_publish_qy_zp_title, "field 'et_publish_qy_zp_title'", EditText.class);
        // The field name and the ID match throughout this constructor, so renaming a view ID means
        // editing both the ID and the quoted field text.
        target.et_qy_name_area_cs = Utils.findRequiredViewAsType(source, R.id.et_qy_name_area_cs, "field 'et_qy_name_area_cs'", EditText.class);
        target.et_address_location_qy = Utils.findRequiredViewAsType(source, R.id.et_address_location_qy, "field 'et_address_location_qy'", EditText.class);
        target.et_qy_zw_name = Utils.findRequiredViewAsType(source, R.id.et_qy_zw_name, "field 'et_qy_zw_name'", EditText.class);
        target.et_publish_num_qy_job = Utils.findRequiredViewAsType(source, R.id.et_publish_num_qy_job, "field 'et_publish_num_qy_job'", EditText.class);
        target.rb_publish_qy_job_num = Utils.findRequiredViewAsType(source, R.id.rb_publish_qy_job_num, "field 'rb_publish_qy_job_num'", RadioButton.class);
        target.tv_publish_company_education = Utils.findRequiredViewAsType(source, R.id.tv_publish_company_education, "field 'tv_publish_company_education'", TextView.class);
        target.tv_publish_work_experience = Utils.findRequiredViewAsType(source, R.id.tv_publish_work_experience, "field 'tv_publish_work_experience'", TextView.class);
        target.tv_publish_work_money = Utils.findRequiredViewAsType(source, R.id.tv_publish_work_money, "field 'tv_publish_work_money'", TextView.class);
        target.rb_publish_work_type_q = Utils.findRequiredViewAsType(source, R.id.rb_publish_work_type_q, "field 'rb_publish_work_type_q'", RadioButton.class);
        target.rb_publish_work_type_j = Utils.findRequiredViewAsType(source, R.id.rb_publish_work_type_j, "field 'rb_publish_work_type_j'", RadioButton.class);
        target.et_home_work_company_person = Utils.findRequiredViewAsType(source, R.id.et_home_work_company_person, "field 'et_home_work_company_person'", EditText.class);
        target.et_home_work_company_tel = Utils.findRequiredViewAsType(source, R.id.et_home_work_company_tel, "field 'et_home_work_company_tel'", EditText.class);
        target.et_publish_work_des = Utils.findRequiredViewAsType(source, R.id.et_publish_work_des, "field 'et_publish_work_des'", EditText.class);
        target.tv_publish_qy_work_des_number = Utils.findRequiredViewAsType(source, R.id.tv_publish_qy_work_des_number, "field 'tv_publish_qy_work_des_number'", TextView.class);
        // The ID name rl_location_publish is also used by the Chushou binding. Each lookup
        // searches only this activity's source view.
        target.rl_location_publish = Utils.findRequiredViewAsType(source, R.id.rl_location_publish, "field 'rl_location_publish'", RelativeLayout.class);
        target.ll_publish_company_education = Utils.findRequiredViewAsType(source, R.id.ll_publish_company_education, "field 'll_publish_company_education'", LinearLayout.class);
        target.ll_publish_work_experience = Utils.findRequiredViewAsType(source, R.id.ll_publish_work_experience, "field 'll_publish_work_experience'", LinearLayout.class);
        target.ll_publish_job_company_money = Utils.findRequiredViewAsType(source, R.id.ll_publish_job_company_money, "field 'll_publish_job_company_money'", LinearLayout.class);
        target.bt_publish_cs = Utils.findRequiredViewAsType(source, R.id.bt_publish_cs, "field 'bt_publish_cs'", Button.class);
        // This is the final lookup, so the activity has every field filled only when the
        // constructor returns normally.
        target.rc_list_peizhi_fuli = Utils.findRequiredViewAsType(source, R.id.rc_list_peizhi_fuli, "field 'rc_list_peizhi_fuli'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PublishQyJobActivity target = this.target;
        // Target is cleared on the first call, so calling unbind a second time throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The binding drops its own reference to the activity before clearing that activity's
        // fields through the local copy.
        this.target = null;
        // Every field assigned in the constructor is set back to null in this block. A field added
        // above needs a matching line here, or it keeps its view after unbind.
        target.qbar_publish_qy_job = null;
        target.et_publish_qy_zp_title = null;
        target.et_qy_name_area_cs = null;
        target.et_address_location_qy = null;
        target.et_qy_zw_name = null;
        target.et_publish_num_qy_job = null;
        target.rb_publish_qy_job_num = null;
        target.tv_publish_company_education = null;
        target.tv_publish_work_experience = null;
        target.tv_publish_work_money = null;
        target.rb_publish_work_type_q = null;
        target.rb_publish_work_type_j = null;
        target.et_home_work_company_person = null;
        target.et_home_work_company_tel = null;
        target.et_publish_work_des = null;
        target.tv_publish_qy_work_des_number = null;
        target.rl_location_publish = null;
        target.ll_publish_company_education = null;
        target.ll_publish_work_experience = null;
        target.ll_publish_job_company_money = null;
        target.bt_publish_cs = null;
        // This is the last field cleared. A subclass overriding unbind must still call this
        // method, as CallSuper marks.
        target.rc_list_peizhi_fuli = null;
    }
}
