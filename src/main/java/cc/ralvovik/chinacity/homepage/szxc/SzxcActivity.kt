/*
 * Shows a web page inside a WebView under a titled top bar. onCreate sets up the bar and its back
 * button, then calls loadWebPage, which builds a query URL from stored preferences, starts loading
 * it and configures the WebView's settings and clients. Every link stays inside the same WebView,
 * except URLs containing the pay prefix, which go to another app through an ACTION_VIEW intent.
 * The top-bar button and the hardware back key both step back through the WebView history first,
 * and only leave the screen when there is no page to go back to.
 */
package cc.ralvovik.chinacity.homepage.szxc

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.support.v7.app.AppCompatActivity
import android.util.Base64
import android.view.KeyEvent
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient

import cc.ralvovik.chinacity.utils.CommonUtils
import cc.ralvovik.chinacity.utils.LogUtils
import cc.ralvovik.chinacity.utils.PrefUtils

import cn.weixianyu.xianyushichuang.R

import kotlinx.android.synthetic.main.activity_szxc.*

import java.net.URLEncoder

/** 数字乡村  */
class SzxcActivity : AppCompatActivity() {

    private fun loadWebPage(codeUrl: String) {
        // The open id is Base64-encoded and then URL-encoded, because Base64 output can contain
        // '+', '/' and '=' (and, with DEFAULT flags, a trailing newline), which would corrupt a
        // query parameter.
        val awenCode = PrefUtils.getOpenId()
        val b = awenCode.toByteArray()
        var awenCode1 = Base64.encodeToString(b, Base64.DEFAULT)
        awenCode1 = URLEncoder.encode(awenCode1, "UTF-8")

        //拼装http请求，Head与Para直接拼装
        var myPara = "http://www.portal.example/app/./index.php?i=1&c=entry&eid=80&" +
                "codeNumber=" + PrefUtils.getString2("AreaCode", "610121") + "&" +
                "weid=" + PrefUtils.getWeixianyuId() + "&" +
                "sign=${awenCode1}"


        // The logged URL includes the encoded sign value.
        LogUtils.log(1, "==$myPara")

        web_szxc.loadUrl(myPara)


        web_szxc.settings.javaScriptEnabled = true
        // Every load goes to the network and ignores any cached copy.
        web_szxc.settings.cacheMode = WebSettings.LOAD_NO_CACHE

        // Mixed-content mode is changed only on API levels above Lollipop; older versions keep
        // their default.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
            web_szxc.settings.mixedContentMode = WebSettings.MIXED_CONTENT_ALWAYS_ALLOW
        }

        web_szxc.settings.blockNetworkImage = false//解决图片不显示

        web_szxc.settings.domStorageEnabled = true


        web_szxc.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(
                    view: WebView?,
                    newProgress: Int
            ) {
                super.onProgressChanged(view, newProgress)
                // The progress bar is hidden once progress passes 80, and nothing in this class
                // makes it visible again for later pages.
                if (newProgress > 80 || newProgress == 100) {
                    pb_web_szxc.visibility = View.GONE
                }
            }

            override fun onReceivedTitle(
                    view: WebView,
                    title: String
            ) {
                super.onReceivedTitle(view, title)
            }
        }
        web_szxc.webViewClient = object : WebViewClient() {

            // The request-based overload returns true in both of its Lollipop-and-above branches,
            // so the WebView never handles a navigation by itself here.
            override fun shouldOverrideUrlLoading(
                    view: WebView,
                    request: WebResourceRequest
            ): Boolean {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    val url = request.url.toString()
                    // A pay URL is handed to whatever app answers ACTION_VIEW, and returning true
                    // keeps the WebView from trying to load it.
                    if (url.contains("weixin://wap/pay?")) {
                        val intent = Intent()
                        intent.action = Intent.ACTION_VIEW
                        intent.data = Uri.parse(request.url.toString())
                        startActivity(intent)
                        return true
                    }
                    // Any other URL is reloaded in this same WebView rather than in an external
                    // browser.
                    web_szxc.loadUrl(request.url.toString())
                    return true
                } else {
                    return super.shouldOverrideUrlLoading(view, request)
                }
            }


            // The String-based overload repeats the same routing for platforms that call this
            // older callback.
            override fun shouldOverrideUrlLoading(
                    view: WebView,
                    url: String
            ): Boolean {
                if (url.contains("weixin://wap/pay?")) {
                    val intent = Intent()
                    intent.action = Intent.ACTION_VIEW
                    intent.data = Uri.parse(url)
                    startActivity(intent)
                    return true
                }

                web_szxc.loadUrl(url)
                return true
            }
        }

    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_szxc)

        CommonUtils.setWhiteStatusBar(this)
        qtop_web_szxc
                .setTitle("数字乡村")


        qtop_web_szxc.addLeftImageButton(R.drawable.zuojiantou, R.id.iv_zuoback)
                .setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        // The arrow walks back through the page history first and closes the
                        // activity only when the history is empty.
                        if (web_szxc.canGoBack()) {
                            web_szxc.goBack()
                        } else {
                            finish()
                        }
                    }


                })

        loadWebPage("")//h5跳转
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // Only the back key is intercepted, and only while the WebView has history; every other
        // key, and back on the first page, falls through to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && web_szxc.canGoBack()) {
            web_szxc.goBack()
            return true
        }

        return super.onKeyDown(keyCode, event)

    }
}
