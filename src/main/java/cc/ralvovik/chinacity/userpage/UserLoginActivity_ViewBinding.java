/*
 * Connects the login activity's view fields to the views in its inflated layout, and later
 * disconnects them. The constructor looks each view up by id under the given root, checks its
 * class and writes it straight into the activity's field, which is why those fields cannot be
 * private in the activity. unbind then nulls every field the constructor set and drops its own
 * reference to the activity, so a second unbind call fails loudly instead of doing nothing. Adding
 * a view means adding a matching line in both methods.
 */
package cc.ralvovik.chinacity.userpage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.weixianyu.xianyushichuang.R;

import com.qmuiteam.qmui.widget.QMUITopBar;

/**
 * Implements ButterKnife's Unbinder, so the object returned by binding is the handle for releasing
 * these views; a caller has to keep that handle to call unbind later.
 */
public class UserLoginActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; it is non-null from construction until unbind, and its being null is
   * the only sign that the bindings are gone.
   */
  private UserLoginActivity target;

  /**
   * Runs on the UI thread after the activity's content view is set, since source must already
   * contain every view looked up below.
   */
  @UiThread
  public UserLoginActivity_ViewBinding(UserLoginActivity target, View source) {
    this.target = target;

    // Each lookup searches source for the id and throws IllegalStateException when no view has it
    // or the found view is not of the given class, using the quoted field description in that
    // message; so every id here must exist in the layout this activity inflates.
    target.qMuiTopBarLogin = Utils.findRequiredViewAsType(source, R.id.qtop_login_nav, "field 'qMuiTopBarLogin'", QMUITopBar.class);
    // Three separate top bars are bound; the first field is named differently from its id,
    // qtop_login_nav, so a rename has to keep the id and the field in step separately.
    target.qtop_sign_nav = Utils.findRequiredViewAsType(source, R.id.qtop_sign_nav, "field 'qtop_sign_nav'", QMUITopBar.class);
    target.qtopbar_signup = Utils.findRequiredViewAsType(source, R.id.qtopbar_signup, "field 'qtopbar_signup'", QMUITopBar.class);
    target.iv_close_small_tel = Utils.findRequiredViewAsType(source, R.id.iv_close_small_tel, "field 'iv_close_small_tel'", ImageView.class);
    target.tv_get_vcode = Utils.findRequiredViewAsType(source, R.id.tv_get_vcode, "field 'tv_get_vcode'", TextView.class);
    target.et_input_tel = Utils.findRequiredViewAsType(source, R.id.et_input_tel, "field 'et_input_tel'", EditText.class);
    target.et_input_vcode = Utils.findRequiredViewAsType(source, R.id.et_input_vcode, "field 'et_input_vcode'", EditText.class);
    target.bt_login_quick = Utils.findRequiredViewAsType(source, R.id.bt_login_quick, "field 'bt_login_quick'", Button.class);
    target.tv_password_login = Utils.findRequiredViewAsType(source, R.id.tv_password_login, "field 'tv_password_login'", TextView.class);
    target.ll_three_login_icon = Utils.findRequiredViewAsType(source, R.id.ll_three_login_icon, "field 'll_three_login_icon'", LinearLayout.class);
    target.ll_three_login_text = Utils.findRequiredViewAsType(source, R.id.ll_three_login_text, "field 'll_three_login_text'", LinearLayout.class);
    target.iv_qq = Utils.findRequiredViewAsType(source, R.id.iv_qq, "field 'iv_qq'", ImageView.class);
    target.iv_weibo = Utils.findRequiredViewAsType(source, R.id.iv_weibo, "field 'iv_weibo'", ImageView.class);
    target.iv_weixin = Utils.findRequiredViewAsType(source, R.id.iv_weixin, "field 'iv_weixin'", ImageView.class);
    target.tv_privacy_policy = Utils.findRequiredViewAsType(source, R.id.tv_privacy_policy, "field 'tv_privacy_policy'", TextView.class);
    target.tv_user_agreement = Utils.findRequiredViewAsType(source, R.id.tv_user_agreement, "field 'tv_user_agreement'", TextView.class);
    // The _pw ids, and the _signup and _sg ids further down, differ from the unsuffixed ones
    // above, and a view carries only one id, so each form's EditText, ImageView and TextView
    // fields point at their own views rather than sharing one.
    target.et_password_login_tel = Utils.findRequiredViewAsType(source, R.id.et_password_login_tel, "field 'et_password_login_tel'", EditText.class);
    target.et_password_input = Utils.findRequiredViewAsType(source, R.id.et_password_input, "field 'et_password_input'", EditText.class);
    target.bt_login_password = Utils.findRequiredViewAsType(source, R.id.bt_login_password, "field 'bt_login_password'", Button.class);
    target.tv_to_quick_login = Utils.findRequiredViewAsType(source, R.id.tv_to_quick_login, "field 'tv_to_quick_login'", TextView.class);
    target.tv_forget_password = Utils.findRequiredViewAsType(source, R.id.tv_forget_password, "field 'tv_forget_password'", TextView.class);
    target.ll_three_login_text_pw = Utils.findRequiredViewAsType(source, R.id.ll_three_login_text_pw, "field 'll_three_login_text_pw'", LinearLayout.class);
    target.ll_three_login_icon_pw = Utils.findRequiredViewAsType(source, R.id.ll_three_login_icon_pw, "field 'll_three_login_icon_pw'", LinearLayout.class);
    target.iv_qq_pw = Utils.findRequiredViewAsType(source, R.id.iv_qq_pw, "field 'iv_qq_pw'", ImageView.class);
    target.iv_weibo_pw = Utils.findRequiredViewAsType(source, R.id.iv_weibo_pw, "field 'iv_weibo_pw'", ImageView.class);
    target.iv_weixin_pw = Utils.findRequiredViewAsType(source, R.id.iv_weixin_pw, "field 'iv_weixin_pw'", ImageView.class);
    target.tv_privacy_policy_pw = Utils.findRequiredViewAsType(source, R.id.tv_privacy_policy_pw, "field 'tv_privacy_policy_pw'", TextView.class);
    target.tv_user_agreement_pw = Utils.findRequiredViewAsType(source, R.id.tv_user_agreement_pw, "field 'tv_user_agreement_pw'", TextView.class);
    target.et_input_tel_signup = Utils.findRequiredViewAsType(source, R.id.et_input_tel_signup, "field 'et_input_tel_signup'", EditText.class);
    target.tv_bt_get_vcode_signup = Utils.findRequiredViewAsType(source, R.id.tv_bt_get_vcode_signup, "field 'tv_bt_get_vcode_signup'", TextView.class);
    target.et_vcode_signup = Utils.findRequiredViewAsType(source, R.id.et_vcode_signup, "field 'et_vcode_signup'", EditText.class);
    target.et_set_password = Utils.findRequiredViewAsType(source, R.id.et_set_password, "field 'et_set_password'", EditText.class);
    target.et_set_password_again = Utils.findRequiredViewAsType(source, R.id.et_set_password_again, "field 'et_set_password_again'", EditText.class);
    target.bt_commit_signup = Utils.findRequiredViewAsType(source, R.id.bt_commit_signup, "field 'bt_commit_signup'", Button.class);
    target.ll_three_login_txt_signup = Utils.findRequiredViewAsType(source, R.id.ll_three_login_txt_signup, "field 'll_three_login_txt_signup'", LinearLayout.class);
    target.ll_three_login_icon_sg = Utils.findRequiredViewAsType(source, R.id.ll_three_login_icon_sg, "field 'll_three_login_icon_sg'", LinearLayout.class);
    target.tv_privacy_policy_sg = Utils.findRequiredViewAsType(source, R.id.tv_privacy_policy_sg, "field 'tv_privacy_policy_sg'", TextView.class);
    target.tv_user_agreement_sg = Utils.findRequiredViewAsType(source, R.id.tv_user_agreement_sg, "field 'tv_user_agreement_sg'", TextView.class);
    // These three containers are cast to LinearLayout, so the layout must declare them as
    // LinearLayout or a subclass; switching one to another container type makes binding fail at
    // runtime.
    target.ll_user_login = Utils.findRequiredViewAsType(source, R.id.ll_user_login, "field 'll_user_login'", LinearLayout.class);
    target.ll_signup_findpassword = Utils.findRequiredViewAsType(source, R.id.ll_signup_findpassword, "field 'll_signup_findpassword'", LinearLayout.class);
    target.ll_user_login_pd = Utils.findRequiredViewAsType(source, R.id.ll_user_login_pd, "field 'll_user_login_pd'", LinearLayout.class);
    target.iv_close_vcode = Utils.findRequiredViewAsType(source, R.id.iv_close_vcode, "field 'iv_close_vcode'", ImageView.class);
    target.iv_close_small_tel_pw = Utils.findRequiredViewAsType(source, R.id.iv_close_small_tel_pw, "field 'iv_close_small_tel_pw'", ImageView.class);
    target.iv_close_small_tel_forget = Utils.findRequiredViewAsType(source, R.id.iv_close_small_tel_forget, "field 'iv_close_small_tel_forget'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserLoginActivity target = this.target;
    // A second call, or any call after clearing, throws rather than touching an activity this
    // binding no longer holds.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the reference first is what makes the check above fire on every later call.
    this.target = null;

    // Nulling each view field lets the views be freed while the activity object itself may still
    // be referenced; code in the activity that touches these fields afterwards gets null.
    target.qMuiTopBarLogin = null;
    target.qtop_sign_nav = null;
    target.qtopbar_signup = null;
    target.iv_close_small_tel = null;
    target.tv_get_vcode = null;
    target.et_input_tel = null;
    target.et_input_vcode = null;
    target.bt_login_quick = null;
    target.tv_password_login = null;
    target.ll_three_login_icon = null;
    target.ll_three_login_text = null;
    target.iv_qq = null;
    target.iv_weibo = null;
    target.iv_weixin = null;
    target.tv_privacy_policy = null;
    target.tv_user_agreement = null;
    target.et_password_login_tel = null;
    target.et_password_input = null;
    target.bt_login_password = null;
    target.tv_to_quick_login = null;
    target.tv_forget_password = null;
    target.ll_three_login_text_pw = null;
    target.ll_three_login_icon_pw = null;
    target.iv_qq_pw = null;
    target.iv_weibo_pw = null;
    target.iv_weixin_pw = null;
    target.tv_privacy_policy_pw = null;
    target.tv_user_agreement_pw = null;
    target.et_input_tel_signup = null;
    target.tv_bt_get_vcode_signup = null;
    target.et_vcode_signup = null;
    target.et_set_password = null;
    target.et_set_password_again = null;
    target.bt_commit_signup = null;
    target.ll_three_login_txt_signup = null;
    target.ll_three_login_icon_sg = null;
    target.tv_privacy_policy_sg = null;
    target.tv_user_agreement_sg = null;
    target.ll_user_login = null;
    target.ll_signup_findpassword = null;
    target.ll_user_login_pd = null;
    target.iv_close_vcode = null;
    target.iv_close_small_tel_pw = null;
    target.iv_close_small_tel_forget = null;
  }
}
