/*
 * Binds PrivacyPolicyActivity's web view, close image and top bar from a layout by resource id. A
 * view that is absent or of the wrong class causes an exception that names the field. unbind
 * clears the activity reference first, so a repeated call throws, and then nulls all three fields.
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

public class PrivacyPolicyActivity_ViewBinding implements Unbinder {
  private PrivacyPolicyActivity target;

  @UiThread
  public PrivacyPolicyActivity_ViewBinding(PrivacyPolicyActivity target, View source) {
    this.target = target;

    target.userAgreementWeb = Utils.findRequiredViewAsType(source, R.id.user_agreement_web, "field 'userAgreementWeb'", WebView.class);
    // As on the link screen, the id looked up here is reused for the top bar's left button, which
    // is added only after binding.
    target.userAgreementImg = Utils.findRequiredViewAsType(source, R.id.user_agreement_img, "field 'userAgreementImg'", ImageView.class);
    target.userAgreementQmui = Utils.findRequiredViewAsType(source, R.id.user_agreement_qmui, "field 'userAgreementQmui'", QMUITopBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PrivacyPolicyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.userAgreementWeb = null;
    target.userAgreementImg = null;
    target.userAgreementQmui = null;
  }
}
