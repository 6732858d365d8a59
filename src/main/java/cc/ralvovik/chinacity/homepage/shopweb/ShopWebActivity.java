/*
 * Shows a mobile shop page inside a WebView. onCreate sets the layout, binds the views, gives the
 * top bar a title and a back button that closes the activity, and calls loadShopUrl. That method
 * configures the WebView, installs a client that handles progress and link clicks, and loads a
 * shop URL whose sign parameter is built from the stored open id. The hardware back key walks the
 * WebView history, and in one case closes the activity instead.
 */
package cc.ralvovik.chinacity.homepage.shopweb;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Base64;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import butterknife.ButterKnife;

import cc.ralvovik.chinacity.utils.CommonUtils;
import cc.ralvovik.chinacity.utils.LogUtils;
import cc.ralvovik.chinacity.utils.PrefUtils;

import cn.weixianyu.xianyushichuang.R;

import com.qmuiteam.qmui.widget.QMUITopBar;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

public class ShopWebActivity extends AppCompatActivity {
    QMUITopBar qtop_shop;
    WebView web_shop;
    ProgressBar pb_web;
    /**
     * The HtmlUrl argument is not read; the URL is always built from baseUrl and the stored open
     * id.
     */
    @SuppressLint("SetJavaScriptEnabled")
    private void loadShopUrl(String HtmlUrl)throws UnsupportedEncodingException {
        WebSettings settings = web_shop.getSettings();
        settings.setJavaScriptEnabled(true);
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP)
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);

        settings.setBlockNetworkImage(false);
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        settings.setDomStorageEnabled(true);

        settings.setDefaultTextEncodingName("UTF-8");

        settings.setJavaScriptCanOpenWindowsAutomatically(true);//支持通过JS打开新窗口
        // Renders page text at 90 percent of its normal size.
        settings.setTextZoom(90);
        web_shop.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                // Hides the progress bar once progress passes 80; it is never shown again by this
                // code, so later page loads run without it.
                if (newProgress > 80||newProgress==100) {
                    pb_web.setVisibility(View.GONE);
                }
                // The script runs on every progress callback rather than once, so a .back element
                // that appears late in loading is still hidden. Each run redefines setTop and
                // calls it.
                view.loadUrl("javascript:function setTop(){document.querySelector('.back').style.display=\"none\";}setTop();");
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
            }
        });
        web_shop.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Any SSL error aborts that load instead of proceeding.
                handler.cancel();
            }
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // weixin: links are not loaded in the WebView; they go to whichever app handles
                // ACTION_VIEW for that URI. If no app claims it, startActivity throws
                // ActivityNotFoundException.
                if (url.startsWith("weixin://")) {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(url));
                    startActivity(intent);
                    return true;
                }
                // Every other link is reloaded by hand with a fixed Referer header, and returning
                // true stops the WebView from also loading it without that header.
                Map<String, String> extraHeaders = new HashMap<String, String>();
                extraHeaders.put("Referer", "https://www.shop.example");
                web_shop.loadUrl(url, extraHeaders);
                return true;
            }
        });
        String baseUrl = "https://www.shop.example/app/index.php?i=1&c=entry&m=ewei_shopv2&do=mobile&sign=";
        // The open id is Base64 encoded with DEFAULT flags, which add a trailing newline, and the
        // result is then URL encoded. For an id of "ab": Base64 gives "YWI=\n", and URL encoding
        // turns it into "YWI%3D%0A", which is appended after sign=.
        String str = baseUrl + URLEncoder.encode(Base64.encodeToString(PrefUtils.getOpenId().getBytes(), Base64.DEFAULT), "UTF-8");
        // Logs only the base URL, not the signed one.
        LogUtils.log(Log.DEBUG,"=="+baseUrl);
        web_shop.loadUrl(str);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shop_web);
        CommonUtils.setWhiteStatusBar(this);
        // Must follow setContentView, since the binding looks up views in the layout set there;
        // the fields stay null before this call.
        ButterKnife.bind(this);
        qtop_shop.setTitle("商城");
        //设置返回按钮事件
        qtop_shop.addLeftImageButton(R.drawable.zuojiantou, R.id.iv_zuoback).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        try {
            // URLEncoder throws this only for an unknown charset name, and UTF-8 is always
            // supported.
            loadShopUrl("");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is only intercepted while the WebView has history; otherwise the default handling
        // runs and normally closes the activity.
        if (keyCode == KeyEvent.KEYCODE_BACK && web_shop.canGoBack()) {
            // When the current page title starts with this prefix, back closes the activity
            // instead of returning to the previous page.
            if (web_shop.getTitle().startsWith("https://vue.shop.example")) {
                finish();
            }else
                web_shop.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
