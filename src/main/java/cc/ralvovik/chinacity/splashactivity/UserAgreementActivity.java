/*
 * Shows the user agreement as a web page under a QMUI top bar whose left close button finishes the
 * activity.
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

public class UserAgreementActivity extends AppCompatActivity implements View.OnClickListener {
    QMUITopBar userAgreementQmui;
    ImageView userAgreementImg;
    WebView userAgreementWeb;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_agreement);

        ButterKnife.bind(this);
        StatusBarCompat.setStatusBarColor(this, Color.parseColor("#ffffff"), true);
        userAgreementQmui.setTitle("用户协议");
        // The button gets id user_agreement_img, the id onClick switches on. The bound ImageView
        // with the same id gets no listener here.
        userAgreementQmui.addLeftImageButton(R.drawable.closeclose,R.id.user_agreement_img).setOnClickListener(this);
        // Loads a fixed remote page; the WebView shows whatever the server returns.
        userAgreementWeb.loadUrl("https://www.app-host.example/app_user_agreement.html");

    }

    @Override
    public void onClick(View v) {
        // Only the close id finishes the activity; other ids fall to the empty default.
        switch (v.getId()){
            case R.id.user_agreement_img:
                finish();
                break;
                default:
                    break;
        }
    }
}
