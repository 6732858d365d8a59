/*
 * Links CirclePublishActivity's view fields to its layout for ButterKnife and clears them again.
 * The constructor finds six views by id under the source view and assigns them straight to the
 * activity's package-private fields. A missing or wrongly typed view fails the binding. unbind
 * sets the same six fields to null and can run only once.
 */
package cc.ralvovik.chinacity.circlepage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;

import cn.weixianyu.xianyushichuang.R;

import com.qmuiteam.qmui.widget.QMUITopBar;

public class CirclePublishActivity_ViewBinding implements Unbinder {
  private CirclePublishActivity target;

  @UiThread
  public CirclePublishActivity_ViewBinding(CirclePublishActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view is not of the given class. The
    // quoted field name appears in that error message.
    target.qmtopbar_circle_publish = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.qmtopbar_circle_publish, "field 'qmtopbar_circle_publish'", QMUITopBar.class);
    target.et_circle_des = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.et_circle_des, "field 'et_circle_des'", EditText.class);
    target.tv_number_text = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_number_text, "field 'tv_number_text'", TextView.class);
    target.tv_location_circle_publish = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_location_circle_publish, "field 'tv_location_circle_publish'", TextView.class);
    target.rc_circle_imgs = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.rc_circle_imgs, "field 'rc_circle_imgs'", RecyclerView.class);
    target.tv_select_topic = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_select_topic, "field 'tv_select_topic'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CirclePublishActivity target = this.target;
    // A second unbind throws. The target is cleared before its fields, so this binding no longer
    // refers to the activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.qmtopbar_circle_publish = null;
    target.et_circle_des = null;
    target.tv_number_text = null;
    target.tv_location_circle_publish = null;
    target.rc_circle_imgs = null;
    target.tv_select_topic = null;
  }
}
