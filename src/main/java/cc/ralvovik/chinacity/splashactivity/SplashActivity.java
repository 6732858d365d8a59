/*
 * Chooses the first screen after launch. On a first run (PrefUtils "isFirst" unset or true) it
 * shows the banner and checks the stored privacy choice and version code: if both pass it opens
 * MainActivity after 2 s, otherwise it shows a privacy dialog. On later runs it shows the static
 * image and schedules AdvertisingPageActivity after 1.5 s through pendingLaunch, which onStop
 * cancels and onRestart reposts. Either dialog button saves the current version code with the
 * choice; accepting fills the banner with three guide images, and tapping the third clears the
 * first-run flag and opens MainActivity.
 */
package cc.ralvovik.chinacity.splashactivity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import cc.ralvovik.chinacity.mainactivity.MainActivity;
import cc.ralvovik.chinacity.utils.PrefUtils;
import cc.ralvovik.chinacity.utils.SpUtils;
import cc.ralvovik.chinacity.utils.VersionUtils;

import cn.bingoogolapple.bgabanner.BGABanner;
import cn.weixianyu.xianyushichuang.R;

import com.githang.statusbar.StatusBarCompat;

public class SplashActivity extends AppCompatActivity {
    /**
     * Both views are filled by ButterKnife.bind through SplashActivity_ViewBinding and are null
     * until onCreate has called it.
     */
    BGABanner bga_show;
    ImageView iv_main;
    /**
     * Schedules only pendingLaunch; the 2 s MainActivity launch in checkVersionAndEnter posts to a
     * separate Handler, so onStop does not cancel that one.
     */
    private Handler handler = new Handler();
    /**
     * The privacy key and version key are read in checkVersionAndEnter and written by both dialog
     * buttons, so the two places must use the same keys.
     */
    private String privacyKey = "sp_privacy";  //隐私政策
    private String versionKey = "sp_version_code";  //版本号
    /**
     * Falls back to 0L when nothing has been stored yet, so the first check differs from any
     * nonzero current version code and the dialog is shown.
     */
    private long savedVersionCode;
    private long currentVersionCode;
    private boolean privacyAgreed = false;
    /**
     * Set only in the non-first-run branch; it stays null on a first run, so onRestart posts
     * nothing then.
     */
    private Runnable pendingLaunch;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        ButterKnife.bind(this);

        StatusBarCompat.setStatusBarColor(this, Color.parseColor("#ffffff"), true);

        //读取本地数据
        boolean isFirst = PrefUtils.getBoolean2("isFirst", true);
        // The flag defaults to true and is set to false only after the third guide image is
        // tapped, so a user who accepts but leaves earlier sees this branch again.
        if (isFirst) {
            iv_main.setVisibility(View.GONE);
            // The banner has no pages yet; setData is called only after the user accepts in the
            // privacy dialog.
            bga_show.setVisibility(View.VISIBLE);
//                        隐私政策
            checkVersionAndEnter();
        } else {
            iv_main.setVisibility(View.VISIBLE);
            bga_show.setVisibility(View.GONE);
            pendingLaunch = new Runnable() {
                @Override
                public void run() {
                    startActivity(new Intent(SplashActivity.this, AdvertisingPageActivity.class));
                    finish();
                }
            };
            // The 1500 ms delay keeps the image on screen before AdvertisingPageActivity opens and
            // this activity finishes.
            handler.postDelayed(pendingLaunch, 1500);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Cancelling here keeps the advertising page from opening while the app is in the
        // background.
        handler.removeCallbacks(pendingLaunch);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // The full 1500 ms wait restarts on return instead of resuming the time that was left.
        if (pendingLaunch != null) {
            handler.postDelayed(pendingLaunch, 1500);
        }
    }

    /**
     * Reads the current and stored version codes and the stored privacy choice into fields, then
     * shows the dialog or schedules MainActivity. The dialog's button handlers later save
     * currentVersionCode from this call.
     */
    private void checkVersionAndEnter() {

        currentVersionCode = VersionUtils.getVersionCode(SplashActivity.this);
        // 取出保存的版本号
        savedVersionCode = (Long) SpUtils.getValue(SplashActivity.this, versionKey, 0L);

//        隐私政策状态
        privacyAgreed = (Boolean) SpUtils.getValue(SplashActivity.this, privacyKey, false);

        // The dialog appears if the user never agreed, refused last time, or the app version
        // changed. For example, a stored code of 5 with a current code of 6 shows it again even
        // after an earlier agreement.
        if (!privacyAgreed || savedVersionCode != currentVersionCode) {

            showPrivacyDialog();
        } else {
            // MainActivity opens after 2000 ms and this activity finishes so Back does not return
            // here.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    startActivity(new Intent(SplashActivity.this, MainActivity.class));
                    finish();
                }
            }, 2000);
        }
    }

    /**
     * Builds the privacy dialog with two tappable links in its tip text, sizes it to 65% of the
     * screen width, and wires the exit and enter buttons to save the choice.
     */
    private void showPrivacyDialog() {
        final PrivacyDialog dialog =
                new PrivacyDialog(SplashActivity.this);
        TextView tv_privacy_tips = dialog.findViewById(R.id.tv_privacy_tips);
        TextView btn_exit = dialog.findViewById(R.id.btn_exit);
        TextView btn_enter = dialog.findViewById(R.id.btn_enter);

        dialog.show();

        String text = getResources().getString(R.string.privacy_tips);
        String key1 = getResources().getString(R.string.privacy_tips_key1);
        String key2 = getResources().getString(R.string.privacy_tips_key2);

        // Each offset is where that key phrase starts inside the tip text; the spans below cover
        // the range from that offset to offset plus the phrase length.
        int key1Start = text.indexOf(key1);
        int key2Start = text.indexOf(key2);

        SpannableString spannableString = new SpannableString(text);
//        设置部分文字点击事件
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void updateDrawState(TextPaint ds) {
                // Drops the default link underline; the color comes from the ForegroundColorSpan
                // on the same range.
                ds.setUnderlineText(false);
            }

            @Override
            public void onClick(View widget) {
//                点击跳转到用户协议
                Intent intent = new Intent(SplashActivity.this, UserAgreementActivity.class);
                startActivity(intent);
            }
        };
//        设置部分文字颜色
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(getResources().getColor(R.color.color_home_area_bg_color));
//        设置部分文字颜色
        ForegroundColorSpan foregroundColorSpan2 = new ForegroundColorSpan(getResources().getColor(R.color.color_home_area_bg_color));
//        设置部分文字字体的大小
        AbsoluteSizeSpan sizeSpan = new AbsoluteSizeSpan(15, true);
//        设置部分文字字体的大小
        AbsoluteSizeSpan sizeSpan2 = new AbsoluteSizeSpan(15, true);

        // Key1 gets a click span, a color span and a 15 dp size span (the true argument means dip
        // units) over the same range.
        spannableString.setSpan(clickableSpan, key1Start, key1Start + key1.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        spannableString.setSpan(foregroundColorSpan, key1Start, key1Start + key1.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);//文字颜色
        spannableString.setSpan(sizeSpan, key1Start, key1Start + key1.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);//文字字体大小

        // Second link: same styling as key1, but it opens PrivacyPolicyActivity.
        ClickableSpan clickableSpan2 = new ClickableSpan() {
            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setUnderlineText(false);

            }

            @Override
            public void onClick(View widget) {
//                点击跳转到隐私政策
                Intent intent = new Intent(SplashActivity.this, PrivacyPolicyActivity.class);
                startActivity(intent);
            }
        };
        spannableString.setSpan(clickableSpan2, key2Start, key2Start + key2.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        spannableString.setSpan(foregroundColorSpan2, key2Start, key2Start + key2.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);//文字颜色
        spannableString.setSpan(sizeSpan2, key2Start, key2Start + key2.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);//文字字体大小

        tv_privacy_tips.setHighlightColor(Color.TRANSPARENT);  //设置点击后的颜色为透明，否则会一直出现高亮
        tv_privacy_tips.setMovementMethod(LinkMovementMethod.getInstance());  //开始响应点击事件
        // The spans must be built before this call, and LinkMovementMethod must be set so that the
        // ClickableSpans receive taps.
        tv_privacy_tips.setText(spannableString);

        Window dialogWindow = dialog.getWindow();
        // The dialog window is centered before its width is adjusted below.
        dialogWindow.setGravity(Gravity.CENTER);
        /**
         * 此处可以根据自己的需求调整dialog的宽高
         */
        WindowManager windowManager = SplashActivity.this.getWindowManager();
        Display display = windowManager.getDefaultDisplay();
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        // For example, a 1080 px wide display gives 702.0, truncated to 702 px.
        double widthLp = display.getWidth() * 0.65;//设置dialog的宽度为当前手机屏幕宽度的0.65
        lp.width = (int) (widthLp);//宽度设置为手机屏幕的0.65
        // The changed attributes take effect only once they are written back to the window.
        dialog.getWindow().setAttributes(lp);

        btn_exit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Refusing saves the current version code with false, so the next launch still
                // fails the check and shows the dialog again; finish closes this activity.
                dialog.dismiss();
                //保存用户点击了隐私政策
                SpUtils.putValue(SplashActivity.this, versionKey, currentVersionCode);//保存版本号
                SpUtils.putValue(SplashActivity.this, privacyKey, false);  //保存用户拒绝了隐私政策
                finish();//退出应用
            }
        });
        btn_enter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                dialog.dismiss();
                //保存用户点击了隐私政策
                SpUtils.putValue(SplashActivity.this, versionKey, currentVersionCode);//保存版本号
                SpUtils.putValue(SplashActivity.this, privacyKey, true);  //保存用户接受了隐私政策
                // Any exception while filling the banner is caught and ignored; the saved choice
                // stays in place.
                try {
                    // Three drawables become banner pages 0, 1 and 2; no model list is given.
                    bga_show.setData(null, ImageView.ScaleType.CENTER_CROP, R.drawable.start1, R.drawable.start2, R.drawable.start3);
                    bga_show.setDelegate(new BGABanner.Delegate<ImageView, String>() {
                        @Override
                        public void onBannerItemClick(BGABanner banner, ImageView itemView, String model, int position) {
                            // Only a tap on the third and last page finishes the guide; taps on
                            // pages 0 and 1 do nothing.
                            if (position == 2) {
                                //已经看过了引导界面
                                PrefUtils.saveBoolean("isFirst", false);
                                startActivity(new Intent(SplashActivity.this, MainActivity.class));
                                finish();
                            }
                        }
                    });
                } catch (Exception e) {

                }
            }
        });

    }

}
