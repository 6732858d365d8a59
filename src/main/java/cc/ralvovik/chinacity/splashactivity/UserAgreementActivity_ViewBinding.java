/*
 * Assigns UserAgreementActivity's WebView, ImageView and QMUITopBar fields by id from the source
 * view. unbind sets all three back to null and can succeed only once.
 */
package cc.ralvovik.chinacity.splashactivity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.weixianyu.xianyushichuang.R;

import com.qmuiteam.qmui.widget.QMUITopBar;

public class UserAgreementActivity_ViewBinding implements Unbinder {
  private UserAgreementActivity target;

  @UiThread
  public UserAgreementActivity_ViewBinding(UserAgreementActivity target, View source) {
    this.target = target;

    // Throws with the quoted field name if the id is absent from the layout or maps to another
    // view type.
    target.userAgreementWeb = Utils.findRequiredViewAsType(source, R.id.user_agreement_web, "field 'userAgreementWeb'", WebView.class);
    target.userAgreementImg = Utils.findRequiredViewAsType(source, R.id.user_agreement_img, "field 'userAgreementImg'", ImageView.class);
    target.userAgreementQmui = Utils.findRequiredViewAsType(source, R.id.user_agreement_qmui, "field 'userAgreementQmui'", QMUITopBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserAgreementActivity target = this.target;
    // A second call finds target already null and throws instead of clearing fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.userAgreementWeb = null;
    target.userAgreementImg = null;
    target.userAgreementQmui = null;
  }
}
