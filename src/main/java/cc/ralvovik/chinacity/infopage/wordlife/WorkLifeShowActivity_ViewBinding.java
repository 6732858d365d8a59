/*
 * Finds each view of the work-experience screen inside the given source view and stores it in the
 * matching WorkLifeShowActivity field; unbind clears those fields again. The binding must be built
 * after the layout is set, because every lookup is required and fails when its id is absent.
 */
package cc.ralvovik.chinacity.infopage.wordlife;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.weixianyu.xianyushichuang.R;

import com.qmuiteam.qmui.widget.QMUITopBar;

public class WorkLifeShowActivity_ViewBinding implements Unbinder {
  private WorkLifeShowActivity target;

  @UiThread
  public WorkLifeShowActivity_ViewBinding(WorkLifeShowActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type, and the
    // quoted text names the field in that error.
    target.qbar_experience_title = Utils.findRequiredViewAsType(source, R.id.qbar_experience_title, "field 'qbar_experience_title'", QMUITopBar.class);
    target.tv_c_name = Utils.findRequiredViewAsType(source, R.id.tv_c_name, "field 'tv_c_name'", TextView.class);
    target.tv_experience_start_time = Utils.findRequiredViewAsType(source, R.id.tv_experience_start_time, "field 'tv_experience_start_time'", TextView.class);
    target.tv_experience_end_time = Utils.findRequiredViewAsType(source, R.id.tv_experience_end_time, "field 'tv_experience_end_time'", TextView.class);
    target.et_job_name = Utils.findRequiredViewAsType(source, R.id.et_job_name, "field 'et_job_name'", TextView.class);
    target.et_job_type = Utils.findRequiredViewAsType(source, R.id.et_job_type, "field 'et_job_type'", TextView.class);
    target.et_job_mo = Utils.findRequiredViewAsType(source, R.id.et_job_mo, "field 'et_job_mo'", TextView.class);
    target.et_job_des = Utils.findRequiredViewAsType(source, R.id.et_job_des, "field 'et_job_des'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WorkLifeShowActivity target = this.target;
    // A second unbind finds target already null and throws, so each binding can be cleared only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the binding also drops its own reference to the activity.
    this.target = null;

    target.qbar_experience_title = null;
    target.tv_c_name = null;
    target.tv_experience_start_time = null;
    target.tv_experience_end_time = null;
    target.et_job_name = null;
    target.et_job_type = null;
    target.et_job_mo = null;
    target.et_job_des = null;
  }
}
