/*
 * Runs a login screen with three panels (quick login by SMS code, password login, and a sign-up
 * panel that is also used for password reset) and switches between them only by changing which
 * panel is visible. initView wires every clickable view to onClick and adds text watchers that
 * show clear icons and recolor the submit buttons. onClick reads the fields and passes them to the
 * UserRepository in loginPresenter to request codes, log in or set a password. Weixin login goes
 * through UMShareAPI, and onActivityResult forwards results so authListener can receive them.
 * countdownHandler locks each "get code" button during a per-second countdown, and onDestroy drops
 * any pending ticks.
 */
package cc.ralvovik.chinacity.userpage;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.app.AppCompatActivity;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import cc.ralvovik.chinacity.splashactivity.PrivacyPolicyActivity;
import cc.ralvovik.chinacity.splashactivity.UserAgreementActivity;
import cc.ralvovik.chinacity.userpage.newuser.UserRepository;
import cc.ralvovik.chinacity.utils.DialogUtils;

import cn.weixianyu.xianyushichuang.R;

import com.githang.statusbar.StatusBarCompat;
import com.qmuiteam.qmui.widget.QMUITopBar;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

public class UserLoginActivity extends AppCompatActivity implements View.OnClickListener{

    QMUITopBar qMuiTopBarLogin;
    ImageView iv_qq, iv_weibo, iv_weixin, iv_close_small_tel, iv_close_vcode, iv_close_small_tel_pw, iv_weixin_pw,
    iv_qq_pw, iv_weibo_pw, iv_close_small_tel_forget;
    Button bt_login_quick, bt_login_password, bt_commit_signup;
    TextView tv_bt_get_vcode_signup;
    EditText et_input_tel, et_input_vcode, et_password_login_tel, et_password_input, et_input_tel_signup, et_vcode_signup,
    et_set_password, et_set_password_again;
    TextView tv_get_vcode,tv_user_agreement, tv_user_agreement_pw, tv_user_agreement_sg,  tv_privacy_policy, tv_privacy_policy_pw, tv_privacy_policy_sg,
     tv_password_login, tv_to_quick_login, tv_forget_password;
    /**
     * onClick's panel cases show one of ll_user_login, ll_user_login_pd and ll_signup_findpassword
     * and hide the other two.
     */
    LinearLayout ll_user_login, ll_user_login_pd, ll_signup_findpassword, ll_three_login_icon, ll_three_login_text,
    ll_three_login_icon_pw, ll_three_login_text_pw, ll_three_login_icon_sg, ll_three_login_txt_signup;
    QMUITopBar qtop_sign_nav, qtopbar_signup;

    private UserRepository loginPresenter;
    /**
     * Seconds left before a resend is allowed. It counts down from 60 and is set back to 60 when
     * it reaches 0. Message 1 reads and writes this field; message 2 uses countdownSecondsSignup.
     */
    private int countdownSeconds=60;
    /**
     * Works like countdownSeconds but for the sign-up code button; only message 2 reads and resets
     * it.
     */
    private int countdownSecondsSignup=60;
    /**
     * Set at the start of every onClick, so showTip anchors its dialog to the view that started
     * the action; it is null until the first click.
     */
    private View lastClickedView;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes the result on to the share library so the WEIXIN authorization started in onClick
        // can report back through authListener.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_login);
        // initView has to run after setContentView because it binds views from the layout that was
        // just inflated.
        initView();
        // Created after the views are set up; it is only used from click and auth callbacks, which
        // happen after onCreate returns.
        loginPresenter = new UserRepository(this, this);
    }

    @Override
    protected void onDestroy() {
        // Drops pending countdown ticks so none of them run and touch the buttons after the
        // activity is destroyed.
        countdownHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    private void initView(){
        ButterKnife.bind(this);
        StatusBarCompat.setStatusBarColor(this, Color.parseColor("#f6f6f6"), true);

        // Each top-bar button is given an id that onClick switches on; both close buttons and the
        // sign-up back arrow call finish().
        qMuiTopBarLogin.addLeftImageButton(R.drawable.closeclose, R.id.iv_close).setOnClickListener(this);
        Button regBtn = qMuiTopBarLogin.addRightTextButton("注册", R.id.tv_login_right_txt);
        regBtn.setTextColor(Color.BLACK);
        qtop_sign_nav.addLeftImageButton(R.drawable.closeclose, R.id.iv_clsoe_password).setOnClickListener(this);
        Button regBtn2 = qtop_sign_nav.addRightTextButton("注册", R.id.tv_right_signup);
        regBtn2.setTextColor(Color.BLACK);
        qtopbar_signup.setTitle( "注册账号");
        qtopbar_signup.addLeftImageButton(R.drawable.zuojiantou, R.id.iv_back_signup).setOnClickListener(this);

        regBtn.setOnClickListener(this);
        et_input_tel.setOnClickListener(this);
        iv_close_small_tel.setOnClickListener(this);
        tv_get_vcode.setOnClickListener(this);
        bt_login_quick.setOnClickListener(this);
        tv_password_login.setOnClickListener(this);
        iv_qq.setOnClickListener(this);
        iv_weibo.setOnClickListener(this);
        iv_weixin.setOnClickListener(this);
        tv_privacy_policy.setOnClickListener(this);
        tv_user_agreement.setOnClickListener(this);
        iv_close_vcode.setOnClickListener(this);
        regBtn2.setOnClickListener(this);

        et_password_login_tel.setOnClickListener(this);
        et_password_input.setOnClickListener(this);
        bt_login_password.setOnClickListener(this);
        tv_to_quick_login.setOnClickListener(this);
        tv_forget_password.setOnClickListener(this);
        tv_user_agreement_pw.setOnClickListener(this);
        tv_privacy_policy_pw.setOnClickListener(this);
        iv_close_small_tel_pw.setOnClickListener(this);
        iv_weixin_pw.setOnClickListener(this);

        et_input_tel_signup.setOnClickListener(this);
        tv_bt_get_vcode_signup.setOnClickListener(this);
        bt_commit_signup.setOnClickListener(this);
        tv_user_agreement_sg.setOnClickListener(this);
        tv_privacy_policy_sg.setOnClickListener(this);
        iv_close_small_tel_forget.setOnClickListener(this);

        // Shows the clear icon after any edit, including one that leaves the field empty; only the
        // clear icon's own click hides it again.
        et_input_tel.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }
            @Override
            public void afterTextChanged(Editable editable) {
                iv_close_small_tel.setVisibility(View.VISIBLE);
            }
        });
        // Turns the quick-login button blue once a phone number has been entered; this watcher
        // never turns it gray again, because only the clear-icon cases reset it.
        et_input_vcode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }
            @Override
            public void afterTextChanged(Editable editable) {
                iv_close_vcode.setVisibility(View.VISIBLE);
                if (!et_input_tel.getText().toString().equals("")){
                    bt_login_quick.setBackgroundResource(R.drawable.bg_call_blue);
                }
            }
        });

        et_password_login_tel.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }
            @Override
            public void afterTextChanged(Editable editable) {
                iv_close_small_tel_pw.setVisibility(View.VISIBLE);
            }
        });
        // Colors the password-login button only when the phone field has text; as above, only the
        // clear icon turns it back to gray.
        et_password_input.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }
            @Override
            public void afterTextChanged(Editable editable) {
                if (!et_password_login_tel.getText().toString().equals("")){
                    bt_login_password.setBackgroundResource(R.drawable.bg_call_blue);
                }
            }
        });

        et_input_tel_signup.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }
            @Override
            public void afterTextChanged(Editable editable) {
                if (!et_input_tel_signup.getText().equals("")){
                    iv_close_small_tel_forget.setVisibility(View.VISIBLE);
                }
                // Blue requires a code and two passwords of at least 6 characters each (length >
                // 5): "12345" keeps the button gray and "123456" in both fields turns it blue.
                // This watcher does not check the phone field.
                if (!et_vcode_signup.getText().toString().equals("") && !et_set_password.getText().toString().equals("")
                        && !et_set_password_again.getText().toString().equals("") && et_set_password.getText().toString().length()>5 &&
                        et_set_password_again.getText().toString().length()>5){
                    bt_commit_signup.setBackgroundResource(R.drawable.bg_call_blue);
                }else {
                    bt_commit_signup.setBackgroundResource(R.drawable.bg_bt_gray);
                }
            }
        });
        et_set_password_again.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }
            @Override
            public void afterTextChanged(Editable editable) {
                // Same rule as the phone watcher, plus a non-empty phone number; each of these
                // watchers re-checks all fields, so the color follows whichever field changed
                // last.
                if (!et_input_tel_signup.getText().toString().equals("") && !et_vcode_signup.getText().toString().equals("") && !et_set_password.getText().toString().equals("")
                        && !et_set_password_again.getText().toString().equals("") && et_set_password.getText().toString().length()>5 &&
                        et_set_password_again.getText().toString().length()>5){
                    bt_commit_signup.setBackgroundResource(R.drawable.bg_call_blue);
                }else {
                    bt_commit_signup.setBackgroundResource(R.drawable.bg_bt_gray);
                }
            }
        });
        et_set_password.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }
            @Override
            public void afterTextChanged(Editable editable) {
                if (!et_input_tel_signup.getText().toString().equals("") && !et_vcode_signup.getText().toString().equals("") && !et_set_password.getText().toString().equals("")
                        && !et_set_password_again.getText().toString().equals("") && et_set_password.getText().toString().length()>5 &&
                        et_set_password_again.getText().toString().length()>5){
                    bt_commit_signup.setBackgroundResource(R.drawable.bg_call_blue);
                }else {
                    bt_commit_signup.setBackgroundResource(R.drawable.bg_bt_gray);
                }
            }
        });
        et_vcode_signup.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }
            @Override
            public void afterTextChanged(Editable editable) {
                // EditText.length() gives the text length, so this matches the
                // getText().toString().length() checks in the other watchers.
                if (!et_input_tel_signup.getText().toString().equals("") && !et_vcode_signup.getText().toString().equals("") && !et_set_password.getText().toString().equals("") && !et_set_password_again.getText().toString().equals("")
                        && et_set_password.length()>5 && et_set_password_again.length()>5){
                    bt_commit_signup.setBackgroundResource(R.drawable.bg_call_blue);
                }else {
                    bt_commit_signup.setBackgroundResource(R.drawable.bg_bt_gray);
                }
            }
        });

    }

    // Resend countdown: message 1 drives the quick-login code button, message 2 the sign-up code button
    private Handler countdownHandler = new Handler(new Handler.Callback() {
        @SuppressLint("SetTextI18n")
        @Override
        public boolean handleMessage(Message msg) {
            // Each tick shows the current count, decrements it and posts itself again one second
            // later. Starting from 60, the first tick shows "(60)" and the 60th shows "(1)" with
            // the count now 0. The 61st tick restores the plain label, resets the count to 60 and
            // makes the button clickable again.
            switch (msg.what) {
                case 1: {
                    try {
                        if (countdownHandler != null) {
                            if (countdownSeconds > 0) {
                                // The post-decrement shows the value before it drops, so 60 is
                                // displayed and 59 is stored.
                                tv_get_vcode.setText("重新发送(" + countdownSeconds-- + ")");
                                tv_get_vcode.setClickable(false);
                                countdownHandler.sendEmptyMessageDelayed(1, 1000);
                            } else {
                                tv_get_vcode.setText("重新发送");
                                countdownSeconds = 60;
                                tv_get_vcode.setClickable(true);
                            }
                        }
                    } catch (Exception e) {
                    }
                    break;
                }
                case 2: {
                    try {
                        if (countdownHandler != null) {
                            if (countdownSecondsSignup > 0) {
                                tv_bt_get_vcode_signup.setText("重新发送(" + countdownSecondsSignup-- + ")");
                                tv_bt_get_vcode_signup.setClickable(false);
                                countdownHandler.sendEmptyMessageDelayed(2, 1000);
                            } else {
                                tv_bt_get_vcode_signup.setText("重新发送");
                                countdownSecondsSignup = 60;
                                tv_bt_get_vcode_signup.setClickable(true);
                            }
                        }
                    } catch (Exception e) {
                    }
                    break;
                }
            }
            // Returning true tells the Handler the message was handled, so its own handleMessage
            // is not called.
            return true;
        }
    });

    /**
     * Shows a confirmation dialog anchored to the last clicked view; it opens a new DialogUtils on
     * each call.
     */
    public void showTip(String message){
        DialogUtils dialogUtils = new DialogUtils();
        dialogUtils.showConfirmDialog(this,lastClickedView,message);
    }

    /**
     * Gives the same panel state as the tv_password_login click; any exception thrown while
     * changing visibility is caught and ignored.
     */
    public void showPasswordLogin() {
        try {
            ll_user_login.setVisibility(View.GONE);
            ll_signup_findpassword.setVisibility(View.GONE);
            ll_user_login_pd.setVisibility(View.VISIBLE);
        }catch (Exception e){}
    }

    private UMAuthListener authListener = new UMAuthListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {
        }
        @Override
        public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
            // Passes five entries from the platform's result map to loginByWeixin; Map.get returns
            // null for any key that is absent.
            loginPresenter.loginByWeixin(data.get("unionid"),data.get("openid"),data.get("gender"),data.get("name"),data.get("iconurl"));
        }
        @Override
        public void onError(SHARE_MEDIA platform, int action, Throwable t) {
            // Shows the error's message to the user in a long toast.
            Toast.makeText(UserLoginActivity.this,"失败："+t.getMessage(),Toast.LENGTH_LONG).show();
        }
        @Override
        public void onCancel(SHARE_MEDIA platform, int action) {
            Toast.makeText(UserLoginActivity.this,"取消了",Toast.LENGTH_LONG).show();
        }
    };


    @Override
    public void onClick(View view) {
        // Recorded before the switch so that later tips from the repository can anchor to this
        // view.
        lastClickedView = view;
        switch (view.getId()){
            case R.id.iv_close:
                finish();
                break;
            // The top-bar register button shows only the sign-up panel.
            case R.id.tv_login_right_txt:
                ll_user_login.setVisibility(View.GONE);
                ll_user_login_pd.setVisibility(View.GONE);
                ll_signup_findpassword.setVisibility(View.VISIBLE);
                break;
            // Each clear icon empties its field, restores the hint, hides itself and turns the
            // related submit button gray.
            case R.id.iv_close_small_tel:
                et_input_tel.setText("");
                et_input_tel.setHint("请输入手机号");
                iv_close_small_tel.setVisibility(View.GONE);
                bt_login_quick.setBackgroundResource(R.drawable.bg_bt_gray);
                break;
            case R.id.iv_close_vcode:
                et_input_vcode.setText("");
                et_input_vcode.setHint("请输入验证码");
                iv_close_vcode.setVisibility(View.GONE);
                bt_login_quick.setBackgroundResource(R.drawable.bg_bt_gray);
                break;
            case R.id.iv_close_small_tel_pw:
                et_password_login_tel.setText("");
                et_password_login_tel.setHint("请输入手机号");
                iv_close_small_tel_pw.setVisibility(View.GONE);
                bt_login_password.setBackgroundResource(R.drawable.bg_bt_gray);
                break;
            case R.id.iv_close_small_tel_forget:
                et_input_tel_signup.setText("");
                et_input_tel_signup.setHint("请输入手机号码");
                iv_close_small_tel_forget.setVisibility(View.GONE);
                bt_commit_signup.setBackgroundResource(R.drawable.bg_bt_gray);
                break;
            // The trimmed phone number must be exactly 11 characters; otherwise a dialog opens and
            // break leaves the switch without sending a request or starting a countdown.
            case R.id.tv_get_vcode:
                try {
                    String usename = et_input_tel.getText().toString().trim();
                    if (usename.length() != 11) {
                        new DialogUtils().showConfirmDialog(this, view, "手机号码有误，请重填");
                        break;
                    }
                    loginPresenter.requestVerifyCode(usename);
                    // Removing a queued message 1 before posting the new one keeps a single
                    // countdown chain running; two chains would count down twice per second. The
                    // countdown starts whatever the code request returns.
                    countdownHandler.removeMessages(1);
                    countdownHandler.sendEmptyMessageDelayed(1, 1000);
                } catch (Exception e) {
                }
                break;
            // Same check and flow as tv_get_vcode, but it uses the sign-up phone field and
            // countdown message 2.
            case R.id.tv_bt_get_vcode_signup:
                try {
                    String usename = et_input_tel_signup.getText().toString().trim();
                    if (usename.length() != 11) {
                        new DialogUtils().showConfirmDialog(this, view, "手机号码有误，请重填");
                        break;
                    }
                    loginPresenter.requestVerifyCode(usename);
                    countdownHandler.removeMessages(2);
                    countdownHandler.sendEmptyMessageDelayed(2, 1000);
                } catch (Exception e) {
                }
                break;
            // Used by both sign-up and forgot-password, and both end in modifyPassword. The two
            // password fields must match exactly; on a mismatch the confirm field is cleared and
            // nothing is sent.
            case R.id.bt_commit_signup:
                String tel = et_input_tel_signup.getText().toString().trim();
                String verifyCode = et_vcode_signup.getText().toString();
                String setPassword = et_set_password.getText().toString();
                if (et_set_password.getText().toString().equals(et_set_password_again.getText().toString())) {
                    setPassword = et_set_password.getText().toString();
                } else {
                    new DialogUtils().showConfirmDialog(this, view, "密码输入不一致");
                    et_set_password_again.setText("");
                    et_set_password_again.setHint("请确认新密码");
                    break;
                }
                loginPresenter.modifyPassword(tel, verifyCode, setPassword);
                break;
            // The phone and code are trimmed before the quick login request.
            case R.id.bt_login_quick:
                String tel_login = et_input_tel.getText().toString().trim();
                String code = et_input_vcode.getText().toString().trim();
                loginPresenter.loginByCode(tel_login, code);
                break;
            case R.id.bt_login_password:
                // Unlike quick login, the phone and password are sent here without trimming.
                String tel_login_pd = et_password_login_tel.getText().toString();
                String pd_login = et_password_input.getText().toString();
                loginPresenter.loginByPassword(tel_login_pd, pd_login);
                break;
            case R.id.tv_password_login:
                ll_user_login.setVisibility(View.GONE);
                ll_signup_findpassword.setVisibility(View.GONE);
                ll_user_login_pd.setVisibility(View.VISIBLE);
                break;
            // Forgot-password reuses the sign-up panel and only changes its title.
            case R.id.tv_forget_password:
                ll_user_login_pd.setVisibility(View.GONE);
                ll_user_login.setVisibility(View.GONE);
                ll_signup_findpassword.setVisibility(View.VISIBLE);
                qtopbar_signup.setTitle("忘记密码");
                break;
            // Returns to the quick-login panel and hides the other two.
            case R.id.tv_to_quick_login:
                ll_signup_findpassword.setVisibility(View.GONE);
                ll_user_login_pd.setVisibility(View.GONE);
                ll_user_login.setVisibility(View.VISIBLE);
                break;
            case R.id.tv_user_agreement:
                startActivity(new Intent(this, UserAgreementActivity.class));
                break;
            case R.id.tv_privacy_policy:
                startActivity(new Intent(this, PrivacyPolicyActivity.class));
                break;
            case R.id.tv_user_agreement_pw:
                startActivity(new Intent(this, UserAgreementActivity.class));
                break;
            case R.id.tv_privacy_policy_pw:
                startActivity(new Intent(this, PrivacyPolicyActivity.class));
                break;
            // Besides opening the agreement, this leaves only the sign-up panel visible.
            case R.id.tv_user_agreement_sg:
                startActivity(new Intent(this, UserAgreementActivity.class));
                ll_user_login.setVisibility(View.GONE);
                ll_user_login_pd.setVisibility(View.GONE);
                ll_signup_findpassword.setVisibility(View.VISIBLE);
                break;
            // Like the agreement link above, this opens the page and also keeps only the sign-up
            // panel visible.
            case R.id.tv_privacy_policy_sg:
                startActivity(new Intent(this, PrivacyPolicyActivity.class));
                ll_user_login.setVisibility(View.GONE);
                ll_user_login_pd.setVisibility(View.GONE);
                ll_signup_findpassword.setVisibility(View.VISIBLE);
                break;
            // Starts WEIXIN authorization; the result reaches authListener through the
            // onActivityResult forwarding above.
            case R.id.iv_weixin:
                UMShareAPI.get(UserLoginActivity.this).getPlatformInfo(UserLoginActivity.this, SHARE_MEDIA.WEIXIN, authListener);
                break;
            case R.id.iv_weixin_pw:
                UMShareAPI.get(UserLoginActivity.this).getPlatformInfo(UserLoginActivity.this, SHARE_MEDIA.WEIXIN, authListener);
                break;
            // Register button on the password-login top bar; it shows the same sign-up panel as
            // tv_login_right_txt.
            case R.id.tv_right_signup:
                ll_user_login.setVisibility(View.GONE);
                ll_user_login_pd.setVisibility(View.GONE);
                ll_signup_findpassword.setVisibility(View.VISIBLE);
                break;
            case R.id.iv_clsoe_password:
                finish();
                break;
            // The sign-up back arrow closes the whole activity instead of returning to a login
            // panel.
            case R.id.iv_back_signup:
                finish();
                break;
        }
    }
}
