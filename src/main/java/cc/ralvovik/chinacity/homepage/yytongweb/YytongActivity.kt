package cc.ralvovik.chinacity.homepage.yytongweb

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.net.http.SslError
import android.os.Build
import android.os.Bundle
import android.support.v7.app.AppCompatActivity
import android.view.KeyEvent
import android.view.View
import android.webkit.SslErrorHandler
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ProgressBar

import cc.ralvovik.chinacity.utils.CommonUtils

import cn.weixianyu.xianyushichuang.R

import kotlinx.android.synthetic.main.activity_yytong.*

/**
 * 运运通web界面内置加载
 */
class YytongActivity : AppCompatActivity() {
    @SuppressLint("SetJavaScriptEnabled")
    private fun setupWebView(url: String) {
        val webSettings = web_yyt.settings
        webSettings.javaScriptEnabled=true
        webSettings.cacheMode = WebSettings.LOAD_NO_CACHE
        // mixedContentMode only exists from API 21, and the strict comparison limits this to API
        // 22 and above, so on API 21 the default mixed-content rule stays in force.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP)
            webSettings.mixedContentMode = WebSettings.MIXED_CONTENT_ALWAYS_ALLOW
        webSettings.blockNetworkImage = false
        webSettings.domStorageEnabled = true
        webSettings.textZoom=90
        web_yyt.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                super.onProgressChanged(view, newProgress)
                // The bar is hidden once progress passes 80: a report of 81 hides it, 80 leaves it
                // showing, and 100 also matches the first test.
                if (newProgress > 80 || newProgress == 100) {
                    pb_web_yyt.visibility = ProgressBar.GONE
                }
            }

            override fun onReceivedTitle(view: WebView, title: String) {
                super.onReceivedTitle(view, title)

            }
        }
        web_yyt.webViewClient = object : WebViewClient() {
            //证书校验失败时取消加载
            override fun onReceivedSslError(
                view: WebView,
                handler: SslErrorHandler,
                error: SslError
            ) {
                // Any certificate error, whatever its kind, ends the load; the page is never shown
                // with proceed().
                handler.cancel()
            }

            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {

                return if (url.startsWith("weixin://")) {
                    val intent = Intent()
                    intent.action = Intent.ACTION_VIEW
                    intent.data = Uri.parse(url)
                    startActivity(intent)
                    true
                } else {
                    // All other links are loaded again by hand so the fixed Referer header goes
                    // with each request, which the WebView's default handling would not add.
                    val extraHeaders = HashMap<String, String>()
                    extraHeaders["Referer"] = "https://new.yunyuntong.cn"
                    web_yyt.loadUrl(url, extraHeaders)
                    return true
                }
            }
        }

        // The start page is loaded without the extra header; only links followed later carry the
        // Referer.
        web_yyt.loadUrl("https://new.yunyuntong.cn/")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_yytong)
        CommonUtils.setWhiteStatusBar(this)
        qtop_web_yyt.setTitle("运运通")
        qtop_web_yyt.addLeftImageButton(
            R.drawable.zuojiantou,
            R.id.iv_zuoback
        ).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // Same rule as onKeyDown below, so the arrow and the Back key behave the same way.
                if (web_yyt.canGoBack()) {
                    web_yyt.goBack()
                } else {
                    finish()
                }
            }
        })
        setupWebView("")
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // Check if the key event was the Back button and if there's history
        if (keyCode == KeyEvent.KEYCODE_BACK && web_yyt.canGoBack()) {
            web_yyt.goBack()
            return true
        }
        // If it wasn't the Back key or there's no web page history, bubble up to the default
        // system behavior (probably exit the activity)
        return super.onKeyDown(keyCode, event)
    }
}
