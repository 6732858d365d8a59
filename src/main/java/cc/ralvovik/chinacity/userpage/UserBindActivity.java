/*
 * Runs the account and binding settings screen, which keeps three panels in one layout: the main
 * list, a bind-phone form and a change-password form. onClick and the two back buttons switch
 * which panel is visible. Every network action builds an AppApi with Retrofit, runs the call on an
 * IO thread with RxJava and handles the reply on the main thread, treating code "200" as success.
 * Requesting a verification code starts a countdown on one Handler, message 1 for the bind form's
 * label and message 2 for the password form's. onDestroy removes all pending messages so ticks
 * stop once the screen is gone.
 */
package cc.ralvovik.chinacity.userpage;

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
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import cc.ralvovik.chinacity.api.AppApi;
import cc.ralvovik.chinacity.model.ucenter.UcenterGetTelModel;
import cc.ralvovik.chinacity.model.ucenter.UcenterSetNewPhoneModel;
import cc.ralvovik.chinacity.model.ucenter.UcenterVcodeModel;
import cc.ralvovik.chinacity.utils.CommonUtils;
import cc.ralvovik.chinacity.utils.DialogUtils;
import cc.ralvovik.chinacity.utils.PrefUtils;
import cc.ralvovik.chinacity.utils.RetrofitClient;

import cn.weixianyu.xianyushichuang.R;

import com.qmuiteam.qmui.widget.QMUITopBar;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class UserBindActivity extends AppCompatActivity implements View.OnClickListener {
    QMUITopBar qtop_bingd;
    LinearLayout ll_tel;
    LinearLayout ll_changepassword;
    LinearLayout ll_weibo;
    LinearLayout ll_qq;
    LinearLayout ll_weixin;
    TextView tv_tel;
    TextView tv_weibo_account;
    TextView tv_qq_account;
    TextView tv_weixin_account;
    QMUITopBar qtop_tel;
    RelativeLayout rl_main;
    EditText et_input_tel;
    ImageView iv_close_small_tel;
    EditText et_input_vcode;
    ImageView iv_close_vcode;
    Button bt_login_quick;
    TextView tv_get_vcode;
    RelativeLayout rl_changepssword;
    QMUITopBar qtop_changepw;
    EditText et_input_tel_signup;
    EditText et_vcode_signup;
    TextView tv_bt_get_vcode_signup;
    EditText et_set_password;
    EditText et_set_password_again;
    Button bt_commit_signup;
    RelativeLayout rl_tel;
    ImageView iv_close_small_tel_forget;

    /**
     * Counter for message 1; message 2 uses resetCountdownSeconds. Each is reset to 60 when its
     * countdown reaches zero.
     */
    private int countdownSeconds = 60;//倒计时秒数
    private int resetCountdownSeconds = 60;
    /**
     * Set to 0 after a phone number is bound successfully.
     */
    private int bindState;
    /**
     * Each tick shows the remaining seconds, disables the label and reposts itself one second
     * later. With the counter at 60 the label shows 60 down to 1 over 60 ticks, and the 61st
     * message finds 0, restores the plain label, resets the counter to 60 and makes it clickable
     * again.
     */
    private Handler countdownHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    if (countdownHandler != null) {
                        if (countdownSeconds > 0) {
                            // Post-decrement: the label shows the current value and the field then
                            // drops by one, e.g. 60 is shown and 59 is stored.
                            tv_get_vcode.setText("重新发送(" + countdownSeconds-- + ")");
                            tv_get_vcode.setClickable(false);
                            // The handler reposts through its own field, so the chain continues
                            // until the counter hits zero or messages are removed.
                            countdownHandler.sendEmptyMessageDelayed(1, 1000);
                        } else {
                            tv_get_vcode.setText("重新发送");
                            countdownSeconds = 60;
                            tv_get_vcode.setClickable(true);
                        }
                    }
                    break;

                case 2:
                    if (countdownHandler != null) {
                        if (resetCountdownSeconds > 0) {
                            tv_bt_get_vcode_signup.setText("重新发送(" + resetCountdownSeconds-- + ")");
                            tv_bt_get_vcode_signup.setClickable(false);
                            countdownHandler.sendEmptyMessageDelayed(2, 1000);
                        } else {
                            tv_bt_get_vcode_signup.setText("重新发送");
                            resetCountdownSeconds = 60;
                            tv_bt_get_vcode_signup.setClickable(true);
                        }
                    }
                    break;
            }
            // Returning true marks the message as handled, so the Handler's own handleMessage is
            // not called.
            return true;
        }
    });

    private void initView() {
        // The view fields are dereferenced throughout the rest of this method, so binding must
        // happen first.
        ButterKnife.bind(this);
        CommonUtils.setWhiteStatusBar(this);
        CommonUtils.initTopBar(this, qtop_bingd, "账号与绑定设置");
        // Starts an asynchronous request; the phone label is filled in later, when the reply
        // arrives.
        loadBoundPhone();
        ll_changepassword.setOnClickListener(this);
        ll_tel.setOnClickListener(this);
        ll_weibo.setOnClickListener(this);
        ll_qq.setOnClickListener(this);
        ll_weixin.setOnClickListener(this);
        qtop_tel.setTitle("绑定手机号码");
        // Back from the bind form hides both forms and shows the main list again.
        qtop_tel.addLeftImageButton(R.drawable.zuojiantou, R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rl_tel.setVisibility(View.GONE);
                rl_changepssword.setVisibility(View.GONE);
                rl_main.setVisibility(View.VISIBLE);
            }
        });
        tv_get_vcode.setOnClickListener(this);
        iv_close_small_tel.setOnClickListener(this);
        iv_close_vcode.setOnClickListener(this);
        bt_login_quick.setOnClickListener(this);
        // The clear icon appears once the field has text; deleting the text by typing leaves it
        // visible, and only its own click hides it.
        et_input_tel.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (et_input_tel.getText().toString().length() > 0) {
                    iv_close_small_tel.setVisibility(View.VISIBLE);
                }
            }
        });
        et_input_vcode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Any typed code highlights the bind button; nothing here turns it grey again.
                if (et_input_vcode.getText().toString().length() > 0) {
                    iv_close_vcode.setVisibility(View.VISIBLE);
                    bt_login_quick.setBackgroundResource(R.drawable.bg_comment_num);
                }
            }
        });
        qtop_changepw.setTitle("修改密码");
        qtop_changepw.addLeftImageButton(R.drawable.zuojiantou, R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rl_changepssword.setVisibility(View.GONE);
                rl_tel.setVisibility(View.GONE);
                rl_main.setVisibility(View.VISIBLE);
            }
        });
        et_input_tel_signup.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (et_input_tel_signup.getText().toString().length() > 0) {
                    iv_close_small_tel_forget.setVisibility(View.VISIBLE);
                }
            }
        });
        // Only edits to the confirmation field re-evaluate the submit button's look. The click
        // handler itself checks only that the two passwords match.
        et_set_password_again.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (et_input_tel_signup.getText().toString().length() > 0 && et_vcode_signup.getText().toString().length() > 0 && et_set_password.getText().toString().length() > 0 && et_set_password_again.getText().toString().length() > 0) {
                    // A length above 5 means at least 6 characters. For example, two passwords of
                    // 5 characters keep the button grey, and 6 or more highlight it once the other
                    // two fields are filled.
                    if (et_set_password.getText().toString().length() > 5 && et_set_password_again.getText().toString().length() > 5) {
                        bt_commit_signup.setBackgroundResource(R.drawable.bg_comment_num);
                    } else {
                        bt_commit_signup.setBackgroundResource(R.drawable.bg_bt_gray);
                    }
                } else {
                    bt_commit_signup.setBackgroundResource(R.drawable.bg_bt_gray);
                }
            }
        });
        iv_close_small_tel_forget.setOnClickListener(this);
        tv_bt_get_vcode_signup.setOnClickListener(this);
        bt_commit_signup.setOnClickListener(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout has to exist before initView binds views from it.
        setContentView(R.layout.activity_user_bind);
        initView();
    }

    @Override
    protected void onDestroy() {
        // A null token removes every pending message, so no countdown tick touches the views after
        // destruction.
        countdownHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    /**
     * 读取已绑定手机号码
     */
    private void loadBoundPhone() {
        // A new AppApi is created for each request in this class.
        AppApi api = RetrofitClient.getRetrofit().create(AppApi.class);
        // The leading fixed arguments are the same in every request this class makes; only the
        // action name and the trailing values differ, here the stored open id.
        Observable<UcenterGetTelModel> go = api.getTel("192", "0", "3.2", "wxapp", "entry", "wxapp", "applogin", "zh_tcwq", "showtel", PrefUtils.getOpenId());
        // The request runs on an IO thread, and the callbacks run on the main thread so they can
        // update views.
        go.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<UcenterGetTelModel>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(UcenterGetTelModel ucenterGetTelModel) {
                // Only code "200" changes the label; any other code leaves its current text.
                if (ucenterGetTelModel.getCode().equals("200")) {
                    // Any exception while reading the reply is swallowed, and the label keeps its
                    // previous text.
                    try {
                        tv_tel.setText(ucenterGetTelModel.getDatas().getUser_tel());
                    } catch (Exception e) {
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                try {
                    // Any request failure shows the label as not bound.
                    tv_tel.setText("未绑定");
                } catch (Exception e1) {
                }
            }

            @Override
            public void onComplete() {

            }
        });

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Each panel case hides the other two panels, so only one of the three is visible at a
            // time.
            case R.id.ll_tel:
                rl_main.setVisibility(View.GONE);
                rl_changepssword.setVisibility(View.GONE);
                rl_tel.setVisibility(View.VISIBLE);
                break;
            case R.id.ll_changepassword:
                rl_tel.setVisibility(View.GONE);
                rl_main.setVisibility(View.GONE);
                rl_changepssword.setVisibility(View.VISIBLE);
                break;
            // Argument 0 selects the bind form and its countdown, and 1 selects the password form.
            case R.id.tv_get_vcode:
                sendVcode(0, v);
                break;
            case R.id.tv_bt_get_vcode_signup:
                sendVcode(1, v);
                break;
            case R.id.iv_close_vcode:
                // Clearing a field also hides its clear icon, which only the field's text watcher
                // shows again.
                et_input_vcode.setText("");
                iv_close_vcode.setVisibility(View.GONE);
                break;
            case R.id.iv_close_small_tel:
                et_input_tel.setText("");
                iv_close_small_tel.setVisibility(View.GONE);
                break;
            case R.id.iv_close_small_tel_forget:
                et_input_tel_signup.setText("");
                iv_close_small_tel_forget.setVisibility(View.GONE);
                break;
            case R.id.bt_login_quick:
                // A request is sent only when both fields are non-empty; otherwise the click does
                // nothing. The phone length is not rechecked here.
                if (!et_input_tel.getText().toString().equals("") && !et_input_vcode.getText().toString().equals("")) {
                    bindNewPhone(et_input_tel.getText().toString(), et_input_vcode.getText().toString());
                }
                break;
            case R.id.bt_commit_signup:
                // The phone number is trimmed, but the code and passwords are sent exactly as
                // typed.
                String tel = et_input_tel_signup.getText().toString().trim();
                String vode = et_vcode_signup.getText().toString();
                String password;
                // On a mismatch the dialog is shown, the confirmation is cleared, and break leaves
                // the switch before any request is sent.
                if (!et_set_password.getText().toString().equals(et_set_password_again.getText().toString())) {
                    new DialogUtils().showConfirmDialog(this, v, "密码输入不一致");
                    et_set_password_again.setText("");
                    et_set_password_again.setHint("请确认新密码");
                    break;
                } else {
                    password = et_set_password.getText().toString();
                }
                AppApi api = RetrofitClient.getRetrofit().create(AppApi.class);
                // The reset request carries the phone number, code and new password, but no open
                // id.
                Observable<UcenterVcodeModel> go = api.resetPassword("192", "0", "3.2", "wxapp", "entry", "wxapp", "applogin", "zh_tcwq", "modpwd", tel, vode, password);
                go.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<UcenterVcodeModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(UcenterVcodeModel ucenterVcodeModel) {
                        try {
                            // On "200" the server's message is shown and the main list returns.
                            // Any other code shows the message and leaves the form open with its
                            // input.
                            if (ucenterVcodeModel.getCode().equals("200")) {
                                new DialogUtils().showConfirmDialog(UserBindActivity.this, v, ucenterVcodeModel.getMsg());
                                rl_changepssword.setVisibility(View.GONE);
                                rl_tel.setVisibility(View.GONE);
                                rl_main.setVisibility(View.VISIBLE);
                            } else {
                                new DialogUtils().showConfirmDialog(UserBindActivity.this, v, ucenterVcodeModel.getMsg());
                            }
                        } catch (Exception e) {
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        try {
                            // A request failure shows a fixed dialog and leaves the form as it is.
                            new DialogUtils().showConfirmDialog(UserBindActivity.this, v, "账户信息有误，重新登录");
                        } catch (Exception e1) {
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
                break;
        }
    }

    /**
     * id=0为绑定手机号短信，其他为修改密码短信
     */
    private void sendVcode(int id, View v) {
        // Id 0 reads the bind form's phone field and drives message 1. Any other id uses the
        // password form's field and message 2.
        if (id == 0) {
            String tel = et_input_tel.getText().toString().trim();
            // Only the length is checked: it must be exactly 11 after trimming. Any other length
            // shows a dialog, and no request or countdown starts.
            if (tel.length() != 11) {
                new DialogUtils().showConfirmDialog(UserBindActivity.this, v, "手机号码有误，请重填");
            } else {
                AppApi api = RetrofitClient.getRetrofit().create(AppApi.class);
                // Both branches send the same verify request and differ only in which phone field
                // they read.
                Observable<UcenterVcodeModel> go = api.sendVcode("192", "0", "3.2", "wxapp", "entry", "wxapp", "applogin", "zh_tcwq", "verify", tel);
                go.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<UcenterVcodeModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(UcenterVcodeModel ucenterVcodeModel) {
                        // Only onError stops the countdown. A reply with another code shows the
                        // failure toast while the countdown keeps running.
                        if (ucenterVcodeModel.getCode().equals("200")) {
                            Toast.makeText(UserBindActivity.this, "发送成功", Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(UserBindActivity.this, "发送失败", Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Toast.makeText(UserBindActivity.this, "发送失败", Toast.LENGTH_SHORT).show();
                        // Removing the pending tick first keeps the old chain from continuing.
                        // With the counter at 0, the immediate message takes the handler's reset
                        // branch, which restores the label, sets 60 and re-enables clicks.
                        countdownHandler.removeMessages(1);
                        countdownSeconds = 0;
                        countdownHandler.sendEmptyMessage(1);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
                // The countdown starts as soon as the request is issued, without waiting for a
                // reply. A failed send stops it and makes the label clickable again.
                countdownHandler.removeMessages(1);
                // The first tick comes one second later, so the label is still clickable during
                // that second. Removing message 1 just before this keeps a quick second tap from
                // starting a parallel tick chain.
                countdownHandler.sendEmptyMessageDelayed(1, 1000);
            }
        } else {
            String tel = et_input_tel_signup.getText().toString().trim();
            if (tel.length() != 11) {
                new DialogUtils().showConfirmDialog(UserBindActivity.this, v, "手机号码有误，请重填");
            } else {
                AppApi api = RetrofitClient.getRetrofit().create(AppApi.class);
                Observable<UcenterVcodeModel> go = api.sendVcode("192", "0", "3.2", "wxapp", "entry", "wxapp", "applogin", "zh_tcwq", "verify", tel);
                go.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<UcenterVcodeModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(UcenterVcodeModel ucenterVcodeModel) {
                        if (ucenterVcodeModel.getCode().equals("200")) {
                            Toast.makeText(UserBindActivity.this, "发送成功", Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(UserBindActivity.this, "发送失败", Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Toast.makeText(UserBindActivity.this, "发送失败", Toast.LENGTH_SHORT).show();
                        // Same reset as for message 1: the old tick is dropped, and a zero counter
                        // makes the next message restore the label and set 60.
                        countdownHandler.removeMessages(2);
                        resetCountdownSeconds = 0;
                        countdownHandler.sendEmptyMessage(2);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
                // Same as above for the reset panel: the countdown starts at once and a failed
                // send stops it.
                countdownHandler.removeMessages(2);
                // Posting after removal keeps at most one chain of message 2 running, even after
                // repeated taps within the first second.
                countdownHandler.sendEmptyMessageDelayed(2, 1000);
            }
        }

    }

    /**
     * 绑定新手机号
     */
    private void bindNewPhone(String tel, String vcode) {
        AppApi api = RetrofitClient.getRetrofit().create(AppApi.class);
        // The stored open id identifies the account, and the new number and code come from the
        // bind form.
        Observable<UcenterSetNewPhoneModel> go = api.setNewPhone("192", "0", "3.2", "wxapp", "entry", "wxapp", "applogin", "zh_tcwq", "modtel", PrefUtils.getOpenId(), tel, vcode);
        go.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<UcenterSetNewPhoneModel>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(UcenterSetNewPhoneModel ucenterSetNewPhoneModel) {
                try {
                    // On success the reply refreshes the label, overwrites the stored profile
                    // values, returns to the main list and calls CommonUtils.updateIntegral with
                    // "10".
                    if (ucenterSetNewPhoneModel.getCode().equals("200")) {
                        Toast.makeText(UserBindActivity.this, "成功", Toast.LENGTH_SHORT).show();
                        tv_tel.setText(ucenterSetNewPhoneModel.getDatas().getUser_tel());
                        // Each saveString stores a field of the returned data, so the saved
                        // profile matches what the server now holds.
                        PrefUtils.saveString("weixianyu_openid", ucenterSetNewPhoneModel.getDatas().getOpenid());
                        PrefUtils.saveString("weixianyu_avg", ucenterSetNewPhoneModel.getDatas().getImg());
                        PrefUtils.saveString("weixianyu_name", ucenterSetNewPhoneModel.getDatas().getName());
                        PrefUtils.saveString("weixianyu_uniacid", ucenterSetNewPhoneModel.getDatas().getUniacid());
                        PrefUtils.saveString("weixianyu_tel", ucenterSetNewPhoneModel.getDatas().getUser_tel());
                        bindState = 0;
                        rl_tel.setVisibility(View.GONE);
                        rl_changepssword.setVisibility(View.GONE);
                        rl_main.setVisibility(View.VISIBLE);
                        CommonUtils.updateIntegral(UserBindActivity.this, "10");
                    } else {
                        // Any code other than "200" shows this toast, and the form stays open with
                        // its input.
                        Toast.makeText(UserBindActivity.this, "失败，请确认该手机号未绑定平台已有账号或稍后再试", Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                }
            }

            @Override
            public void onError(Throwable e) {
                // A request failure only shows a short toast; no panel or stored value changes.
                Toast.makeText(UserBindActivity.this, "失败", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onComplete() {

            }
        });
    }
}
