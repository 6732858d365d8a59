/*
 * Shows one notice as a web page. onCreate reads the "ggId" extra, styles the status bar, and adds
 * a top-bar back button. It then calls fetchDetail, which requests the notice through HomeApi on
 * the IO scheduler and delivers the result on the main thread. A successful response goes to
 * showDetail, which sets the top-bar title from the model and passes the HTML body to loadBody.
 * loadBody renders that body in the web_content WebView. A failed request shows a short toast
 * instead.
 */
package cc.ralvovik.chinacity.homepage.gonggao

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.support.v7.app.AppCompatActivity
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.Toast

import cc.ralvovik.chinacity.R as ChinacityR
import cc.ralvovik.chinacity.api.HomeApi
import cc.ralvovik.chinacity.model.homepage.ggong.GongGaoModel
import cc.ralvovik.chinacity.utils.PrefUtils
import cc.ralvovik.chinacity.utils.RetrofitClient

import cn.weixianyu.xianyushichuang.R

import com.githang.statusbar.StatusBarCompat
import com.qmuiteam.qmui.widget.QMUITopBar

import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class GonggaoActivity : AppCompatActivity() {
    @SuppressLint("SetJavaScriptEnabled")
    private fun loadBody(body: String) {
        findViewById<WebView>(ChinacityR.id.web_content).isVerticalScrollBarEnabled = false
        // The body is loaded as an HTML string with a null base URL, so any relative links inside
        // it have no server to resolve against.
        findViewById<WebView>(ChinacityR.id.web_content).loadDataWithBaseURL(null, body, "text/html", "UTF-8", null)
        val wSet: WebSettings = findViewById<WebView>(ChinacityR.id.web_content).getSettings()
        wSet.setJavaScriptEnabled(true) // 设置与Js交互的权限
        // LOAD_NO_CACHE makes the WebView fetch any resources the body references from the network
        // rather than from its cache.
        wSet.setCacheMode(WebSettings.LOAD_NO_CACHE)
        wSet.setDomStorageEnabled(true)
        findViewById<WebView>(ChinacityR.id.web_content).setWebChromeClient(object : WebChromeClient() {
            override fun onReceivedTitle(view: WebView, title: String) {
                super.onReceivedTitle(view, title)
            }
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_gonggao)
        // ggId is null when the extra is absent, and it is passed on to the request unchanged.
        val ggId = intent.getStringExtra("ggId")

        StatusBarCompat.setStatusBarColor(this, Color.parseColor("#ffffff"), true)

        // The left image button closes the screen by finishing the activity.
        findViewById<QMUITopBar>(ChinacityR.id.qtopbar_content_wenhua)
            .addLeftImageButton(R.drawable.zuojiantou, R.id.iv_zuoback)
            .setOnClickListener { finish() }

        fetchDetail(ggId)
    }

    private fun fetchDetail(ggId: String?) {
        val infoRetrofit = RetrofitClient.getRetrofit()
        val api: HomeApi = infoRetrofit.create(HomeApi::class.java)
        // All but the last two arguments are fixed strings. The user id comes from PrefUtils, and
        // ggId selects the notice. Results are observed on the main thread so the callbacks can
        // update views.
        api.fetchNotice("192", "0", "3.2", "wxapp", "entry", "wxapp", "bulletin_details", "zh_tcwq", "details", PrefUtils.getUserId(), ggId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(object : Observer<GongGaoModel> {
            override fun onSubscribe(d: Disposable) {

            }

            override fun onNext(t: GongGaoModel) {
                // Only code "200" renders; other codes leave the screen blank with no
                // message.
                if (t.code == "200") {
                    showDetail(t)
                }
            }

            override fun onError(e: Throwable) {
                // Any failure of the request shows this toast, including network and parsing
                // errors, and the screen keeps its empty content.
                Toast.makeText(this@GonggaoActivity, "加载失败", Toast.LENGTH_SHORT).show()

            }

            override fun onComplete() {

            }

        })
    }

    private fun showDetail(model: GongGaoModel) {
        // Any exception while reading the model's title or body, or while setting the views, is
        // caught and ignored, so the screen stays blank without a toast.
        try {
            findViewById<QMUITopBar>(ChinacityR.id.qtopbar_content_wenhua)
                .setTitle(model.datas.title)
            val body = model.datas.body
            loadBody(body)
        } catch (e: Exception) {
        }
    }
}
