/*
 * Shows the web page whose URL arrives in the lunbo extra, below a white status bar and a titled
 * top bar. The view fields stay null until ButterKnife.bind runs in onCreate, and the close button
 * added to the top bar finishes the activity through onClick.
 */
package cc.ralvovik.chinacity.homepage;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;

import butterknife.ButterKnife;

import cn.weixianyu.xianyushichuang.R;

import com.githang.statusbar.StatusBarCompat;
import com.qmuiteam.qmui.widget.QMUITopBar;

public class HomeCarouselActivity extends AppCompatActivity implements View.OnClickListener {

    ImageView carouselImg;
    QMUITopBar carouselQmui;
    WebView carouselWeb;

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.carousel_img) {
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home_carousel);
        ButterKnife.bind(this);
        //更改状态栏颜色
        StatusBarCompat.setStatusBarColor(this, Color.parseColor("#ffffff"), true);
        carouselQmui.setTitle("县域视窗");
        // The added button gets the id carousel_img, which is the id onClick checks before calling
        // finish.
        carouselQmui.addLeftImageButton(R.drawable.closeclose, R.id.carousel_img).setOnClickListener(this);
        WebSettings webSettings = carouselWeb.getSettings();
        //自适应屏幕
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        //允许JS
        webSettings.setJavaScriptEnabled(true);
        // DOM storage gives loaded pages access to localStorage and sessionStorage.
        webSettings.setDomStorageEnabled(true);
        String lunbo = getIntent().getStringExtra("lunbo");
        carouselWeb.loadUrl(lunbo);
    }
}
