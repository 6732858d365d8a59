package cc.ralvovik.chinacity.splashactivity;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;

import cn.weixianyu.xianyushichuang.R;

/**
 * The privacy consent dialog of the first launch. Its views (tv_privacy_tips, btn_exit,
 * btn_enter) exist as soon as it is built, so SplashActivity can look them up before show.
 * It closes only through one of its two buttons.
 */
public class PrivacyDialog extends Dialog {

    public PrivacyDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_privacy);
        setCancelable(false);
    }
}
