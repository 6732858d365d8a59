/*
 * Wires a UserBindActivity to the views of its inflated layout, and later releases them. The
 * constructor looks up each id under the given source view, casts the view to the declared widget
 * type and stores it in a package-visible field of the activity, so the activity's code can use
 * the fields directly. unbind undoes this by clearing the same fields and dropping the reference
 * to the activity, and it can succeed only once per binding. The constructor has to run on the UI
 * thread after the layout exists, because every lookup expects its view to be present already.
 */
package cc.ralvovik.chinacity.userpage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.weixianyu.xianyushichuang.R;

import com.qmuiteam.qmui.widget.QMUITopBar;

public class UserBindActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind runs. Null afterwards marks the binding as spent, and
   * unbind uses that to reject a second call.
   */
  private UserBindActivity target;

  /**
   * Every lookup is required. If an id is missing from the layout, or its view has a different
   * class, ButterKnife throws an IllegalStateException whose message names the field from the
   * quoted description. A layout edit that removes or retypes one of these views therefore fails
   * here at bind time rather than later through a null field.
   */
  @UiThread
  public UserBindActivity_ViewBinding(UserBindActivity target, View source) {
    this.target = target;

    target.qtop_bingd = Utils.findRequiredViewAsType(source, R.id.qtop_bingd, "field 'qtop_bingd'", QMUITopBar.class);
    target.tv_tel = Utils.findRequiredViewAsType(source, R.id.tv_tel, "field 'tv_tel'", TextView.class);
    target.ll_changepassword = Utils.findRequiredViewAsType(source, R.id.ll_changepassword, "field 'll_changepassword'", LinearLayout.class);
    target.ll_tel = Utils.findRequiredViewAsType(source, R.id.ll_tel, "field 'll_tel'", LinearLayout.class);
    target.ll_weibo = Utils.findRequiredViewAsType(source, R.id.ll_weibo, "field 'll_weibo'", LinearLayout.class);
    target.ll_qq = Utils.findRequiredViewAsType(source, R.id.ll_qq, "field 'll_qq'", LinearLayout.class);
    target.ll_weixin = Utils.findRequiredViewAsType(source, R.id.ll_weixin, "field 'll_weixin'", LinearLayout.class);
    target.tv_weibo_account = Utils.findRequiredViewAsType(source, R.id.tv_weibo_account, "field 'tv_weibo_account'", TextView.class);
    target.tv_qq_account = Utils.findRequiredViewAsType(source, R.id.tv_qq_account, "field 'tv_qq_account'", TextView.class);
    target.tv_weixin_account = Utils.findRequiredViewAsType(source, R.id.tv_weixin_account, "field 'tv_weixin_account'", TextView.class);
    target.qtop_tel = Utils.findRequiredViewAsType(source, R.id.qtop_tel, "field 'qtop_tel'", QMUITopBar.class);
    target.rl_tel = Utils.findRequiredViewAsType(source, R.id.rl_tel, "field 'rl_tel'", RelativeLayout.class);
    // The _signup views further down are separate lookups from et_input_tel and tv_get_vcode here.
    // Only the widget type is checked, so pointing a field at a wrong id of the same type would
    // bind silently.
    target.et_input_tel = Utils.findRequiredViewAsType(source, R.id.et_input_tel, "field 'et_input_tel'", EditText.class);
    target.iv_close_small_tel = Utils.findRequiredViewAsType(source, R.id.iv_close_small_tel, "field 'iv_close_small_tel'", ImageView.class);
    target.tv_get_vcode = Utils.findRequiredViewAsType(source, R.id.tv_get_vcode, "field 'tv_get_vcode'", TextView.class);
    target.et_input_vcode = Utils.findRequiredViewAsType(source, R.id.et_input_vcode, "field 'et_input_vcode'", EditText.class);
    target.iv_close_vcode = Utils.findRequiredViewAsType(source, R.id.iv_close_vcode, "field 'iv_close_vcode'", ImageView.class);
    target.bt_login_quick = Utils.findRequiredViewAsType(source, R.id.bt_login_quick, "field 'bt_login_quick'", Button.class);
    target.qtop_changepw = Utils.findRequiredViewAsType(source, R.id.qtop_changepw, "field 'qtop_changepw'", QMUITopBar.class);
    // The id is referenced through R.id, so renaming it in the layout without changing this line
    // stops the build instead of failing at runtime.
    target.rl_changepssword = Utils.findRequiredViewAsType(source, R.id.rl_changepssword, "field 'rl_changepssword'", RelativeLayout.class);
    target.rl_main = Utils.findRequiredViewAsType(source, R.id.rl_main, "field 'rl_main'", RelativeLayout.class);
    target.et_input_tel_signup = Utils.findRequiredViewAsType(source, R.id.et_input_tel_signup, "field 'et_input_tel_signup'", EditText.class);
    target.iv_close_small_tel_forget = Utils.findRequiredViewAsType(source, R.id.iv_close_small_tel_forget, "field 'iv_close_small_tel_forget'", ImageView.class);
    target.tv_bt_get_vcode_signup = Utils.findRequiredViewAsType(source, R.id.tv_bt_get_vcode_signup, "field 'tv_bt_get_vcode_signup'", TextView.class);
    target.et_vcode_signup = Utils.findRequiredViewAsType(source, R.id.et_vcode_signup, "field 'et_vcode_signup'", EditText.class);
    target.et_set_password_again = Utils.findRequiredViewAsType(source, R.id.et_set_password_again, "field 'et_set_password_again'", EditText.class);
    target.et_set_password = Utils.findRequiredViewAsType(source, R.id.et_set_password, "field 'et_set_password'", EditText.class);
    target.bt_commit_signup = Utils.findRequiredViewAsType(source, R.id.bt_commit_signup, "field 'bt_commit_signup'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The reference is copied to a local and nulled before the fields are cleared. A repeated call
    // therefore throws "Bindings already cleared." rather than clearing twice, and @CallSuper
    // obliges overriding subclasses to keep calling this.
    UserBindActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every field lets the views be collected even while the activity object stays
    // reachable. Activity code that reads these fields after unbind sees null.
    target.qtop_bingd = null;
    target.tv_tel = null;
    target.ll_changepassword = null;
    target.ll_tel = null;
    target.ll_weibo = null;
    target.ll_qq = null;
    target.ll_weixin = null;
    target.tv_weibo_account = null;
    target.tv_qq_account = null;
    target.tv_weixin_account = null;
    target.qtop_tel = null;
    target.rl_tel = null;
    target.et_input_tel = null;
    target.iv_close_small_tel = null;
    target.tv_get_vcode = null;
    target.et_input_vcode = null;
    target.iv_close_vcode = null;
    target.bt_login_quick = null;
    target.qtop_changepw = null;
    target.rl_changepssword = null;
    target.rl_main = null;
    target.et_input_tel_signup = null;
    target.iv_close_small_tel_forget = null;
    target.tv_bt_get_vcode_signup = null;
    target.et_vcode_signup = null;
    target.et_set_password_again = null;
    target.et_set_password = null;
    target.bt_commit_signup = null;
  }
}
