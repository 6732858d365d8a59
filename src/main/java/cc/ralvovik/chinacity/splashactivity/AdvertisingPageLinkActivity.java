/*
 * Shows an advertisement's web page inside the app, with a close button that leads on to the main
 * screen. onCreate reads the page address from the launching intent's "link" extra and loads it
 * into a WebView with scripts and DOM storage turned on. Closing through the top bar button and
 * pressing the back key both start MainActivity and finish this screen.
 */
package cc.ralvovik.chinacity.splashactivity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;

import butterknife.ButterKnife;

import cc.ralvovik.chinacity.mainactivity.MainActivity;

import cn.weixianyu.xianyushichuang.R;

import com.githang.statusbar.StatusBarCompat;
import com.qmuiteam.qmui.widget.QMUITopBar;

public class AdvertisingPageLinkActivity extends AppCompatActivity implements View.OnClickListener {

    WebView advertisingPageLinkWeb;
    ImageView carouselImg;
    QMUITopBar carouselQmui;

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.carousel_img:
                startActivity(new Intent(AdvertisingPageLinkActivity.this, MainActivity.class));
                AdvertisingPageLinkActivity.this.finish();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_advertising_page_link);
        ButterKnife.bind(this);
        StatusBarCompat.setStatusBarColor(this, Color.parseColor("#ffffff"), true);
        carouselQmui.setTitle("县域视窗");
        // The added button gets the id carousel_img, which is what onClick switches on. The call
        // returns the button, so the listener is attached to it.
        carouselQmui.addLeftImageButton(R.drawable.closeclose, R.id.carousel_img).setOnClickListener(this);
        //设置WebView属性，能够执行Javascript脚本
        WebSettings settings = advertisingPageLinkWeb.getSettings();
        // Wide viewport with overview mode lets the page lay out at its own width and then be
        // zoomed out to fit the screen.
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        // AdvertisingPageActivity sets this from the ad model's link and starts this screen only
        // when the link is non-empty.
        String link = getIntent().getStringExtra("link");
        advertisingPageLinkWeb.loadUrl(link);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            // Back opens MainActivity instead of returning to the splash screen, which finished
            // itself when it started this one. The event is still passed to super afterwards.
            startActivity(new Intent(AdvertisingPageLinkActivity.this, MainActivity.class));
            this.finish();
        }
        return super.onKeyDown(keyCode, event);
    }
}
