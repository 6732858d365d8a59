/*
 * Shows the privacy policy page in a WebView under a titled top bar whose close button ends the
 * screen.
 */
package cc.ralvovik.chinacity.splashactivity;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import butterknife.ButterKnife;

import cn.weixianyu.xianyushichuang.R;

import com.githang.statusbar.StatusBarCompat;
import com.qmuiteam.qmui.widget.QMUITopBar;

public class PrivacyPolicyActivity extends AppCompatActivity implements View.OnClickListener {

    WebView userAgreementWeb;
    ImageView userAgreementImg;
    QMUITopBar userAgreementQmui;

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.user_agreement_img:
                finish();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_agreement);
        ButterKnife.bind(this);
        StatusBarCompat.setStatusBarColor(this, Color.parseColor("#ffffff"), true);
        userAgreementQmui.setTitle("隐私政策");
        // The button gets the id user_agreement_img, so onClick recognises it and finishes,
        // returning to the screen that started this one.
        userAgreementQmui.addLeftImageButton(R.drawable.closeclose, R.id.user_agreement_img).setOnClickListener(this);
        // The address is fixed, and the layout used is the user-agreement one. This screen sets no
        // WebView options, so the page loads with the WebView defaults.
        userAgreementWeb.loadUrl("https://www.appmaker.example/app_privacy_policy.html");

    }
}
