/*
 * Shows one cultural tourism item, taking its id from the launching intent, and lets the user read
 * and post comments on it. `loadContent` fetches the item, and `showContent` then fills the top
 * bar, the header image and a WebView. `loadComments` fetches comments one page at a time, and
 * `showComments` either replaces or extends the shared `comments` list behind the adapter,
 * depending on the `page` field. Posting through `onClick` and `submitComment` resets `page` to 1
 * and reloads, so the list is rebuilt from the first page.
 */
package cc.ralvovik.chinacity.homepage.culturaltourism

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.support.v7.app.AppCompatActivity
import android.support.v7.widget.LinearLayoutManager
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.Toast

import cc.ralvovik.chinacity.api.HomeApi
import cc.ralvovik.chinacity.allcustomadapter.homepage.wenhua.WenHuaPlListAdapter
import cc.ralvovik.chinacity.model.homepage.wenhua.WenhuaContent
import cc.ralvovik.chinacity.model.homepage.wenhua.WhCommentCommitState
import cc.ralvovik.chinacity.model.homepage.wenhua.WhPingsModel
import cc.ralvovik.chinacity.userpage.UserLoginActivity
import cc.ralvovik.chinacity.utils.CommonUtils
import cc.ralvovik.chinacity.utils.CustomSharedPreferencesUtils
import cc.ralvovik.chinacity.utils.RetrofitClient

import cn.weixianyu.xianyushichuang.R

import com.bumptech.glide.Glide
import com.githang.statusbar.StatusBarCompat
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.footer.ClassicsFooter
import com.scwang.smartrefresh.layout.header.ClassicsHeader

import io.reactivex.Observer
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

import kotlinx.android.synthetic.main.activity_wenhua.*

class WenhuaActivity : AppCompatActivity(), View.OnClickListener {

    // Replaced in onCreate by the "wenhuaId" intent extra before any request is made, so every
    // request uses that id.
    var wenhuaId = "1"
    private var loadingDialog: QMUITipDialog? = null
    // The adapter holds this list. On page 1 the list is replaced by a new one, so a new adapter
    // must be built for it.
    private var comments: ArrayList<WhPingsModel.DatasBean> = ArrayList()
    lateinit var wenHuaPlListAdapter: WenHuaPlListAdapter
    // The last comment page requested, starting at 1. Load-more raises it before the request is
    // made, and a failed request may lower it again.
    var page = 1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_wenhua)
        ll_send_wh.setOnClickListener(this)
        StatusBarCompat.setStatusBarColor(this, Color.parseColor("#ffffff"), true)
        CommonUtils.initTopBar(this, qtopbar_content_wenhua, "详情")
        val builder = QMUITipDialog.Builder(this)
        builder.setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
        builder.setTipWord(getString(R.string.commentloading))
        loadingDialog = builder.create()

        wenhuaId = intent.getStringExtra("wenhuaId")

        sm_pl_wh.setRefreshHeader(ClassicsHeader(this))
        sm_pl_wh.setRefreshFooter(ClassicsFooter(this))
        // Pull-to-refresh is turned off. Only the load-more footer can start a request.
        sm_pl_wh.setEnableRefresh(false)
        sm_pl_wh.setOnLoadMoreListener(object : OnLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // The adapter exists only after a first non-empty page has been shown. Until then,
                // pulling up does not advance `page`.
                if (::wenHuaPlListAdapter.isInitialized) {
                    page += 1
                    loadComments(wenhuaId, page)
                }
                // Closes the footer after a fixed delay, whether or not the request has finished.
                sm_pl_wh.finishLoadMore(1000)
            }

        })

        // The two requests are sent independently, and their results may arrive in either order.
        loadContent()
        loadComments(wenhuaId, page)
    }

    @SuppressLint("CheckResult")
    private fun loadComments(wenhuaId: String, page: Int) {
        // A new service proxy is built from the shared Retrofit instance on every call.
        val retrofit = RetrofitClient.retrofit
        val apiInterFace: HomeApi = retrofit.create(HomeApi::class.java)

        // The arguments are positional. The current page number is sent as a string, after the
        // stored openid and the item id.
        apiInterFace.fetchCultureComments("192", "0", "3.2", "wxapp",
            "entry", "wxapp", "famous_comment", "zh_tcwq", "getComments",
            CustomSharedPreferencesUtils.getOpenid(), wenhuaId, "mp", "$page", "20")
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : io.reactivex.Observer<WhPingsModel> {
                override fun onSubscribe(d: Disposable) {
                }

                override fun onNext(t: WhPingsModel) {
                    if (t.code == 200) {
                        // An empty page changes nothing on screen.
                        if (t.datas.size > 0) {
                            showComments(t)
                        }
                    }
                }

                override fun onError(e: Throwable) {
                    // This rolls the counter back only if the failed page is still the latest one
                    // requested. For example, if the field is 3 and page 3 fails, it drops to 2,
                    // so the next pull asks for 3 again. If the field has already moved to 4, it
                    // is left alone. A failed page 1 is never rolled back.
                    if (page > 1 && page == this@WenhuaActivity.page) this@WenhuaActivity.page--
                    Toast.makeText(this@WenhuaActivity, "未知错误，稍后再试", Toast.LENGTH_SHORT).show()
                }

                override fun onComplete() {
                }

            })
    }

    private fun showComments(model: WhPingsModel?) {
        try {
            // The branch depends on the `page` field, not on the page that came back. After a
            // reset to 1, a late response is therefore treated as the first page.
            if (page == 1) {
                // The cast works only if `datas` is an ArrayList at runtime. Any exception in this
                // method, a failed cast included, is swallowed, and the list stays as it was.
                comments = model!!.datas as ArrayList<WhPingsModel.DatasBean>
            } else {
                comments.addAll(model!!.datas)
            }

            if (page == 1) {
                wenHuaPlListAdapter = WenHuaPlListAdapter(this, comments)
                rcy_wh_ping.layoutManager = LinearLayoutManager(this)
                rcy_wh_ping.adapter = wenHuaPlListAdapter
            } else {
                // Later pages were appended to the same list the adapter already holds, so a
                // refresh of its data is enough.
                wenHuaPlListAdapter.notifyDataSetChanged()
            }

        } catch (ignore: Exception) {

        }
    }

    @SuppressLint("CheckResult")
    private fun loadContent() {
        val retrofit = RetrofitClient.retrofit
        val apiInterFace: HomeApi = retrofit.create(HomeApi::class.java)
        apiInterFace.fetchCultureContent("192", "0", "3.2",
            "wxapp", "entry", "wxapp", "merchant", "zh_tcwq",
            "whly_details", wenhuaId, CustomSharedPreferencesUtils.getUserId(), "3", "1")
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<WenhuaContent> {
                override fun onSubscribe(d: Disposable) {

                }

                override fun onNext(t: WenhuaContent) {
                    // Here the response code is compared as a string, while the comment responses
                    // compare it as an Int.
                    if (t.code == "200") {
                        showContent(t)
                    }
                }

                override fun onError(e: Throwable) {

                }

                override fun onComplete() {
                }
            })
    }

    private fun showContent(content: WenhuaContent?) {
        try {
            val topBar = qtopbar_content_wenhua
            if (content != null) {
                topBar.setTitle(content.datas.name)
                // A thumb is treated as an absolute URL if it contains "http" anywhere in it.
                if (content.datas.thumb.contains("http")) {
                    Glide.with(this).load(content.datas.thumb).into(nim_wh_content)
                } else {
                    // Relative thumbnail paths are served from the image host
                    Glide.with(this).load("https://media.example/${content.datas.thumb}").into(nim_wh_content)
                }

                // The item's `content` field is HTML, and the WebView renders it as it is.
                loadWebContent(content.datas.content)
            }
        } catch (other: Exception) {

        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun loadWebContent(content: String) {
        web_content.setVerticalScrollBarEnabled(false)
        // The base URL and history URL are null, so the HTML string is loaded directly.
        web_content.loadDataWithBaseURL(null, content, "text/html", "UTF-8", null)
        val websettings = web_content.settings
        websettings.javaScriptEnabled = true
        websettings.cacheMode = WebSettings.LOAD_NO_CACHE
        websettings.domStorageEnabled = true
        web_content.webChromeClient = TitleChromeClient()
    }

    internal class TitleChromeClient : WebChromeClient() {

        /**
         * The received title is passed only to the default handler. The top bar title comes from
         * the item name instead.
         */
        override fun onReceivedTitle(view: WebView, title: String) {

            super.onReceivedTitle(view, title)
        }

    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.ll_send_wh -> try {
                // An empty stored openid means no login, so the user is sent to the login screen
                // and the typed text is kept.
                if (CustomSharedPreferencesUtils.getOpenid().isEmpty()) {
                    startActivity(Intent(this, UserLoginActivity::class.java))
                } else {
                    // Trimming drops leading and trailing spaces and control characters, so input
                    // that is only whitespace counts as empty.
                    val pl = et_comment_wh.text.toString().trim { it <= ' ' }
                    if (pl.isEmpty()) {
                        Toast.makeText(this, "请输入评论内容", Toast.LENGTH_SHORT).show()
                    } else {
                        submitComment(pl)
                    }
                }
            } catch (other: Exception){

            }
        }
    }

    @SuppressLint("CheckResult")
    private fun submitComment(pl: String) {
        val retrofit = RetrofitClient.retrofit
        val apiInterFace: HomeApi = retrofit.create(HomeApi::class.java)

        apiInterFace.submitCultureComment("192", "0", "3.2",
            "wxapp", "entry", "wxapp", "famous_comment", "zh_tcwq",
            "createComment", CustomSharedPreferencesUtils.getOpenid(), wenhuaId, "mp", pl)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<WhCommentCommitState>{
                override fun onComplete() {
                    loadingDialog?.dismiss()
                }

                // The loading dialog opens when the request starts and is closed by onComplete or
                // onError.
                override fun onSubscribe(d: Disposable) {
                    loadingDialog?.show()
                }

                override fun onNext(t: WhCommentCommitState) {
                    // A reply with a code other than 200 shows nothing and leaves the input
                    // untouched.
                    if (t.code == 200) {
                        Toast.makeText(this@WenhuaActivity, t.msg, Toast.LENGTH_SHORT).show()
                        CommonUtils.updateIntegral(this@WenhuaActivity, "5")
                        et_comment_wh.setText("")
                        // Resetting to 1 makes showComments replace the list and build a new
                        // adapter. Without it, a user on page 3 would get the first page appended
                        // after the pages already shown.
                        page = 1
                        loadComments(wenhuaId, 1)
                    }
                }

                override fun onError(e: Throwable) {
                    loadingDialog?.dismiss()
                    Toast.makeText(this@WenhuaActivity, "未知错误，稍后再试", Toast.LENGTH_SHORT).show()
                }

            })
    }
}
