/*
 * Connects WorkExperienceActivity's ten view fields to the views under a given root: the top bar,
 * the company and job text inputs, the start and end time texts, and the two layouts with the
 * matching time names. unbind reverses this, dropping the activity reference first and then
 * nulling each of the ten fields.
 */
package cc.ralvovik.chinacity.publishpage.publishcontent;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.weixianyu.xianyushichuang.R;

import com.qmuiteam.qmui.widget.QMUITopBar;

public class WorkExperienceActivity_ViewBinding implements Unbinder {
  /**
   * Held between construction and unbind; null means the bindings are already released.
   */
  private WorkExperienceActivity target;

  @UiThread
  public WorkExperienceActivity_ViewBinding(WorkExperienceActivity target, View source) {
    this.target = target;

    target.qbar_experience_title = Utils.findRequiredViewAsType(source, R.id.qbar_experience_title, "field 'qbar_experience_title'", QMUITopBar.class);
    target.et_experience_company_name = Utils.findRequiredViewAsType(source, R.id.et_experience_company_name, "field 'et_experience_company_name'", EditText.class);
    target.tv_experience_start_time = Utils.findRequiredViewAsType(source, R.id.tv_experience_start_time, "field 'tv_experience_start_time'", TextView.class);
    target.tv_experience_end_time = Utils.findRequiredViewAsType(source, R.id.tv_experience_end_time, "field 'tv_experience_end_time'", TextView.class);
    target.et_job_name = Utils.findRequiredViewAsType(source, R.id.et_job_name, "field 'et_job_name'", EditText.class);
    target.et_job_type = Utils.findRequiredViewAsType(source, R.id.et_job_type, "field 'et_job_type'", EditText.class);
    target.et_job_des = Utils.findRequiredViewAsType(source, R.id.et_job_des, "field 'et_job_des'", EditText.class);
    target.et_job_mo = Utils.findRequiredViewAsType(source, R.id.et_job_mo, "field 'et_job_mo'", EditText.class);
    target.ll_experience_start_time = Utils.findRequiredViewAsType(source, R.id.ll_experience_start_time, "field 'll_experience_start_time'", LinearLayout.class);
    target.ll_experience_end_time = Utils.findRequiredViewAsType(source, R.id.ll_experience_end_time, "field 'll_experience_end_time'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WorkExperienceActivity target = this.target;
    // Throws on a second call, so each binding can be released only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so any later unbind fails the check above.
    this.target = null;

    target.qbar_experience_title = null;
    target.et_experience_company_name = null;
    target.tv_experience_start_time = null;
    target.tv_experience_end_time = null;
    target.et_job_name = null;
    target.et_job_type = null;
    target.et_job_des = null;
    target.et_job_mo = null;
    target.ll_experience_start_time = null;
    target.ll_experience_end_time = null;
  }
}
