/*
 * Connects the user-info screen's views to fields of a UserInfoActivity and later clears them. The
 * constructor finds 13 views by id inside the given source view, casts each one and stores it in
 * the matching field of the target. unbind() sets the same fields back to null. The constructor
 * runs once and unbind() at most once after it.
 */
package cc.ralvovik.chinacity.userpage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.weixianyu.xianyushichuang.R;

import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.QMUITopBar;

public class UserInfoActivity_ViewBinding implements Unbinder {
  /**
   * Held so unbind() can reach the activity's fields; unbind() sets it to null, which marks the
   * bindings as cleared.
   */
  private UserInfoActivity target;

  @UiThread
  public UserInfoActivity_ViewBinding(UserInfoActivity target, View source) {
    this.target = target;

    // Each lookup searches source by id and casts to the given class; Butter Knife's required
    // lookup throws, naming the quoted field, if the id is missing or the view has another type.
    target.qtopbar_info = Utils.findRequiredViewAsType(source, R.id.qtopbar_info, "field 'qtopbar_info'", QMUITopBar.class);
    target.ll_avg = Utils.findRequiredViewAsType(source, R.id.ll_avg, "field 'll_avg'", LinearLayout.class);
    target.qri_avg = Utils.findRequiredViewAsType(source, R.id.qri_avg, "field 'qri_avg'", QMUIRadiusImageView.class);
    target.et_nick = Utils.findRequiredViewAsType(source, R.id.et_nick, "field 'et_nick'", EditText.class);
    target.ll_sex = Utils.findRequiredViewAsType(source, R.id.ll_sex, "field 'll_sex'", LinearLayout.class);
    target.tv_sex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'tv_sex'", TextView.class);
    target.ll_brithday = Utils.findRequiredViewAsType(source, R.id.ll_brithday, "field 'll_brithday'", LinearLayout.class);
    target.tv_brithday = Utils.findRequiredViewAsType(source, R.id.tv_brithday, "field 'tv_brithday'", TextView.class);
    target.ll_area = Utils.findRequiredViewAsType(source, R.id.ll_area, "field 'll_area'", LinearLayout.class);
    target.tv_area = Utils.findRequiredViewAsType(source, R.id.tv_area, "field 'tv_area'", TextView.class);
    target.et_selfdes = Utils.findRequiredViewAsType(source, R.id.et_selfdes, "field 'et_selfdes'", EditText.class);
    target.tv_des_num = Utils.findRequiredViewAsType(source, R.id.tv_des_num, "field 'tv_des_num'", TextView.class);
    target.tv_save = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tv_save'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserInfoActivity target = this.target;
    // A second unbind() throws here, because the first call has already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is nulled here, so the activity no longer holds these
    // views.
    target.qtopbar_info = null;
    target.ll_avg = null;
    target.qri_avg = null;
    target.et_nick = null;
    target.ll_sex = null;
    target.tv_sex = null;
    target.ll_brithday = null;
    target.tv_brithday = null;
    target.ll_area = null;
    target.tv_area = null;
    target.et_selfdes = null;
    target.tv_des_num = null;
    target.tv_save = null;
  }
}
