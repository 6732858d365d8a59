/*
 * Binds the form views of a PublishJobWantedActivity. The constructor finds each required view by
 * ID under source and assigns it to the matching activity field, and unbind later nulls every one
 * of those fields. The binding holds the activity in target from construction until unbind, and
 * the null check there enforces a single unbind per binding. Because each lookup throws on a
 * missing or mistyped view, a layout that lacks any one of these IDs makes construction fail
 * before the later fields are assigned.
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

public class PublishJobWantedActivity_ViewBinding implements Unbinder {
    /**
     * Holds the bound activity. It is set only by the constructor and cleared only by unbind,
     * which uses its null state to detect a repeated call.
     */
    private PublishJobWantedActivity target;

    /**
     * Call this on the UI thread with a source view that already contains the activity's layout.
     * The quoted field text in each call appears only in the exception message when that lookup
     * fails.
     */
    @UiThread
    public PublishJobWantedActivity_ViewBinding(PublishJobWantedActivity target, View source) {
        this.target = target;
        target.qbar_publish_job_want = Utils.findRequiredViewAsType(source, R.id.qbar_publish_job_want, "field 'qbar_publish_job_want'", QMUITopBar.class);
        target.et_publish_job_title = Utils.findRequiredViewAsType(source, R.id.et_publish_job_title, "field 'et_publish_job_title'", EditText.class);
        target.ll_publish_job_want_money = Utils.findRequiredViewAsType(source, R.id.ll_publish_job_want_money, "field 'll_publish_job_want_money'", LinearLayout.class);
        // Two RadioButton fields, rb_publish_job_want_q and rb_publish_job_want_j, are bound from
        // separate IDs. Nothing here links their checked states.
        target.rb_publish_job_want_q = Utils.findRequiredViewAsType(source, R.id.rb_publish_job_want_q, "field 'rb_publish_job_want_q'", RadioButton.class);
        target.rb_publish_job_want_j = Utils.findRequiredViewAsType(source, R.id.rb_publish_job_want_j, "field 'rb_publish_job_want_j'", RadioButton.class);
        // The RecyclerView field must be declared with a type that accepts this class, or the cast
        // inside the lookup throws.
        target.rc_list_job_express = Utils.findRequiredViewAsType(source, R.id.rc_list_job_express, "field 'rc_list_job_express'", RecyclerView.class);
        target.tv_add_job_express = Utils.findRequiredViewAsType(source, R.id.tv_add_job_express, "field 'tv_add_job_express'", TextView.class);
        target.et_job_school_name = Utils.findRequiredViewAsType(source, R.id.et_job_school_name, "field 'et_job_school_name'", EditText.class);
        target.et_major_name = Utils.findRequiredViewAsType(source, R.id.et_major_name, "field 'et_major_name'", EditText.class);
        target.ll_publish_job_person_school = Utils.findRequiredViewAsType(source, R.id.ll_publish_job_person_school, "field 'll_publish_job_person_school'", LinearLayout.class);
        target.ll_publish_school_time = Utils.findRequiredViewAsType(source, R.id.ll_publish_school_time, "field 'll_publish_school_time'", LinearLayout.class);
        target.ll_publish_end_time_of_school = Utils.findRequiredViewAsType(source, R.id.ll_publish_end_time_of_school, "field 'll_publish_end_time_of_school'", LinearLayout.class);
        target.rb_job_want_man = Utils.findRequiredViewAsType(source, R.id.rb_job_want_man, "field 'rb_job_want_man'", RadioButton.class);
        target.rb_job_want_women = Utils.findRequiredViewAsType(source, R.id.rb_job_want_women, "field 'rb_job_want_women'", RadioButton.class);
        target.et_job_want_name = Utils.findRequiredViewAsType(source, R.id.et_job_want_name, "field 'et_job_want_name'", EditText.class);
        target.et_job_want_year = Utils.findRequiredViewAsType(source, R.id.et_job_want_year, "field 'et_job_want_year'", EditText.class);
        target.et_job_want_tel = Utils.findRequiredViewAsType(source, R.id.et_job_want_tel, "field 'et_job_want_tel'", EditText.class);
        target.et_publish_self_evaluation = Utils.findRequiredViewAsType(source, R.id.et_publish_self_evaluation, "field 'et_publish_self_evaluation'", EditText.class);
        target.tv_publish_job_want_num = Utils.findRequiredViewAsType(source, R.id.tv_publish_job_want_num, "field 'tv_publish_job_want_num'", TextView.class);
        // The ID name bt_publish_cs is also used in the other publish bindings. Each lookup
        // searches only this activity's source view, so the names do not clash.
        target.bt_publish_cs = Utils.findRequiredViewAsType(source, R.id.bt_publish_cs, "field 'bt_publish_cs'", Button.class);
        target.tv_publish_job_money = Utils.findRequiredViewAsType(source, R.id.tv_publish_job_money, "field 'tv_publish_job_money'", TextView.class);
        // The same ID names, tv_publish_company_education and tv_publish_work_experience, are
        // looked up by the enterprise job binding too.
        target.tv_publish_company_education = Utils.findRequiredViewAsType(source, R.id.tv_publish_company_education, "field 'tv_publish_company_education'", TextView.class);
        target.tv_publish_work_experience = Utils.findRequiredViewAsType(source, R.id.tv_publish_work_experience, "field 'tv_publish_work_experience'", TextView.class);
        target.tv_publish_end_time = Utils.findRequiredViewAsType(source, R.id.tv_publish_end_time, "field 'tv_publish_end_time'", TextView.class);
        // This is the last lookup. If an earlier one throws, this field and the others after the
        // failing line stay unassigned.
        target.et_job_want_title = Utils.findRequiredViewAsType(source, R.id.et_job_want_title, "field 'et_job_want_title'", EditText.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PublishJobWantedActivity target = this.target;
        // Target is cleared on the first pass, so a second unbind throws an IllegalStateException
        // instead of repeating the work.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The binding's own hold on the activity is released before the views are detached.
        this.target = null;
        // This list mirrors the constructor's assignments one for one. A field bound above but
        // missing here keeps its view after unbind.
        target.qbar_publish_job_want = null;
        target.et_publish_job_title = null;
        target.ll_publish_job_want_money = null;
        target.rb_publish_job_want_q = null;
        target.rb_publish_job_want_j = null;
        target.rc_list_job_express = null;
        target.tv_add_job_express = null;
        target.et_job_school_name = null;
        target.et_major_name = null;
        target.ll_publish_job_person_school = null;
        target.ll_publish_school_time = null;
        target.ll_publish_end_time_of_school = null;
        target.rb_job_want_man = null;
        target.rb_job_want_women = null;
        target.et_job_want_name = null;
        target.et_job_want_year = null;
        target.et_job_want_tel = null;
        target.et_publish_self_evaluation = null;
        target.tv_publish_job_want_num = null;
        target.bt_publish_cs = null;
        target.tv_publish_job_money = null;
        target.tv_publish_company_education = null;
        target.tv_publish_work_experience = null;
        target.tv_publish_end_time = null;
        // Subclasses that override unbind and call this version through CallSuper see every listed
        // field null once it returns.
        target.et_job_want_title = null;
    }
}
