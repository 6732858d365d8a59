/*
 * Shows the detail page for one featured item, with its comments below. requestTesoInfo fetches
 * the item by the tsId from the Intent, and renderTesoInfo fills in the top bar title, the
 * thumbnail and an HTML body in a WebView. loadComments pages through the item's comments 20 at a
 * time into a RecyclerView. The pageNum field is shared state: load-more increments it before
 * requesting, a failed request can step it back, and renderComments reads it to choose between
 * replacing the list and appending to it. Posting a comment needs a stored openid, and all
 * requests run on the io scheduler with results delivered on the main thread.
 */
package cc.ralvovik.chinacity.homepage.teseitem

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.support.v7.app.AppCompatActivity
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.util.Log
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.Toast

import cc.ralvovik.chinacity.R.id
import cc.ralvovik.chinacity.allcustomadapter.homepage.wenhua.WenHuaPlListAdapter
import cc.ralvovik.chinacity.api.HomeApi
import cc.ralvovik.chinacity.model.homepage.tesemingpin.TeseInfoModel
import cc.ralvovik.chinacity.model.homepage.wenhua.WhCommentCommitState
import cc.ralvovik.chinacity.model.homepage.wenhua.WhPingsModel
import cc.ralvovik.chinacity.userpage.UserLoginActivity
import cc.ralvovik.chinacity.utils.CommonUtils
import cc.ralvovik.chinacity.utils.CustomSharedPreferencesUtils
import cc.ralvovik.chinacity.utils.LogUtils
import cc.ralvovik.chinacity.utils.RetrofitClient

import cn.weixianyu.xianyushichuang.R

import com.bumptech.glide.Glide
import com.qmuiteam.qmui.widget.QMUITopBar
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.footer.ClassicsFooter
import com.scwang.smartrefresh.layout.header.ClassicsHeader
import com.shehuan.niv.NiceImageView

import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class TesoContentActivity : AppCompatActivity(), View.OnClickListener {

    /**
     * Built in onCreate before any click can happen, and shown or dismissed only around
     * postComment.
     */
    private var loadingDialog: QMUITipDialog? = null//加载中

    var pageNum = 1 //当前页数

    /**
     * Replaced in onCreate by the "tsId" Intent extra; every request for details, comments and
     * posts uses it.
     */
    var tsId = "1"//特色id

    /**
     * The list the adapter holds; page 1 swaps in the response's list, and later pages are
     * appended to it in place.
     */
    private var comments = ArrayList<WhPingsModel.DatasBean>()

    /**
     * Created in renderComments on the first render; its isInitialized check guards later pages.
     */
    lateinit var wenHuaPlListAdapter: WenHuaPlListAdapter//评论adapter


    @SuppressLint("CheckResult")
    private fun requestTesoInfo() {

        val homeApi = RetrofitClient.getRetrofit().create(HomeApi::class.java)

        // tsId picks the item and the stored user id is sent with it; the remaining arguments are
        // the same fixed values on every call.
        homeApi.fetchSpecialInfo(
            "192",
            "0",
            "3.2",
            "wxapp",
            "entry",
            "wxapp",
            "merchant",
            "zh_tcwq",
            "tsmp_details",
            tsId,
            CustomSharedPreferencesUtils.getUserId()
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<TeseInfoModel> {
                override fun onNext(model: TeseInfoModel) {
                    // Only a "200" code renders; any other code or an error leaves the page
                    // showing just the "详情" title set in onCreate.
                    if (model.code == "200") {
                        renderTesoInfo(model)
                    }
                }

                override fun onError(e: Throwable) {
                    LogUtils.log(Log.DEBUG, "$e")
                }

                override fun onComplete() {

                }

                override fun onSubscribe(d: Disposable) {

                }

            })

    }


    /**
     * 发表评论
     */
    private fun postComment(comment: String) {

        val homeApi = RetrofitClient.getRetrofit().create(HomeApi::class.java)

        homeApi.submitCultureComment("192", "0", "3.2", "wxapp", "entry", "wxapp"
            , "famous_comment", "zh_tcwq", "createComment"
            , CustomSharedPreferencesUtils.getOpenid(), tsId, "mp", comment
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<WhCommentCommitState> {
                override fun onNext(model: WhCommentCommitState) {
                    // On success this awards "5" through updateIntegral, shows the server's msg
                    // and clears the input. It then resets pageNum to 1 before reloading, so
                    // renderComments replaces the list instead of appending the first page again.
                    if (model.code == 200) {
                        //发表成功
                        CommonUtils.updateIntegral(this@TesoContentActivity,"5")
                        Toast.makeText(
                            this@TesoContentActivity,
                            model.msg,
                            Toast.LENGTH_SHORT
                        ).show()
                        //清空输入框
                        findViewById<EditText>(id.et_comment_ts).setText("")
                        //刷新评论列表
                        pageNum = 1
                        loadComments(tsId,1)
                    }
                }

                override fun onError(e: Throwable) {
                  // Dismissed on both paths, because RxJava calls either onError or onComplete,
                  // never both.
                  loadingDialog?.dismiss()
                    Toast.makeText(
                        this@TesoContentActivity,
                        "未知错误，稍后再试", Toast.LENGTH_SHORT
                    ).show()
                }

                override fun onComplete() {
                    loadingDialog?.dismiss()
                }

                override fun onSubscribe(d: Disposable) {
                    // Shown as soon as the request is subscribed, so it covers the whole network
                    // call.
                    loadingDialog?.show()
                }

            })

    }


    override fun onClick(v: View?) {
        when (v!!.id) {
            R.id.ll_send_ts -> {
                //  发送评论
                if (CustomSharedPreferencesUtils.getOpenid().isNotEmpty()) {
                    // The predicate trims leading and trailing spaces and control characters, so "
                    // hi \n" becomes "hi" and input made only of whitespace counts as empty.
                    val commitContent = findViewById<EditText>(id.et_comment_ts).text.toString().trim { it <= ' ' }
                    if (commitContent.isNotEmpty()) {
                        postComment(commitContent)
                    } else {
                        Toast.makeText(this, "请输入评论内容", Toast.LENGTH_SHORT).show()
                    }
                } else {
                    startActivity(
                        Intent(this, UserLoginActivity::class.java)
                    )
                }
            }
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_teso_content)
        CommonUtils.setWhiteStatusBar(this)
        CommonUtils.initTopBar(this, findViewById(id.qtopbar_content_ts), "详情")

        //获取特色id
        tsId = intent.getStringExtra("tsId")

        //评论列表刷新布局
        findViewById<SmartRefreshLayout>(id.sm_pl_ts).setRefreshHeader(ClassicsHeader(this))
        findViewById<SmartRefreshLayout>(id.sm_pl_ts).setRefreshFooter(ClassicsFooter(this))
        // Pull-down refresh is off, so pull-up load-more is the only gesture that fetches
        // comments.
        findViewById<SmartRefreshLayout>(id.sm_pl_ts).setEnableRefresh(false)
        findViewById<SmartRefreshLayout>(id.sm_pl_ts).setOnLoadMoreListener(object : OnLoadMoreListener {
            override fun onLoadMore(ref: RefreshLayout) {
                // Incremented before the request so that renderComments sees the new page and
                // appends: with page 1 shown, a pull-up sets 2 and requests page 2.
                pageNum++
                loadComments(tsId,pageNum)
                // Ends the footer animation after 1000 ms, whether or not the request has
                // finished.
                findViewById<SmartRefreshLayout>(id.sm_pl_ts).finishLoadMore(1000)
            }
        })

        findViewById<LinearLayout>(id.ll_send_ts).setOnClickListener(this)


        //加载中的dialog
        val builder = QMUITipDialog.Builder(this)
        builder.setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
        builder.setTipWord(resources.getString(R.string.commentloading))
        loadingDialog = builder.create()


        //加载特色详情
        requestTesoInfo()

        //加载评论
        loadComments(tsId,pageNum)

    }


    /**
     * 加载评论
     */
    @SuppressLint("CheckResult")
    private fun loadComments(tsId: String,pageNum: Int) {

        val homeApi = RetrofitClient.getRetrofit().create(HomeApi::class.java)

        // The current openid, tsId, the page number as a string, and a page size of "20" select
        // the slice of comments.
        homeApi.fetchCultureComments(
            "192",
            "0",
            "3.2",
            "wxapp",
            "entry",
            "wxapp",
            "famous_comment",
            "zh_tcwq",
            "getComments",
            CustomSharedPreferencesUtils.getOpenid(),
            tsId,
            "mp",
            "$pageNum","20"
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<WhPingsModel> {
                override fun onNext(model: WhPingsModel) {
                    if (model.code == 200) {
                        // An empty page renders nothing, so the comments already shown stay as
                        // they are.
                        if (model.datas.size > 0) {
                            renderComments(model)
                        }
                    }
                }

                override fun onError(e: Throwable) {
                    LogUtils.log(Log.DEBUG, "$e")
                    // Step back so the next load-more asks for this page again.
                    if (pageNum > 1 && this@TesoContentActivity.pageNum == pageNum) {
                        // For example, if the field is 3 and page 3 fails, it drops to 2 and the
                        // next pull-up asks for 3 again. If the field has moved on since the
                        // request, such as a reset to 1 after a post, the failure leaves it alone.
                        this@TesoContentActivity.pageNum--
                    }
                }

                override fun onComplete() {

                }

                override fun onSubscribe(d: Disposable) {

                }

            })

    }


    private fun renderComments(model: WhPingsModel) {
        try{
            // This reads the field, not the page the request asked for.
            if (pageNum == 1) {
                comments = model.datas as ArrayList<WhPingsModel.DatasBean>
            } else {
                comments.addAll(model.datas)
            }
            // Page 1 makes comments point to a new list that the old adapter doesn't hold, so a
            // new adapter is attached. Later pages change that same list in place, so a notify is
            // enough.
            if(pageNum == 1 || !::wenHuaPlListAdapter.isInitialized){
                wenHuaPlListAdapter = WenHuaPlListAdapter(
                    this,
                    comments
                )
                findViewById<RecyclerView>(id.rcy_ts_ping)
                    .layoutManager = LinearLayoutManager(this)
                findViewById<RecyclerView>(id.rcy_ts_ping)
                    .adapter = wenHuaPlListAdapter
            }else{
                wenHuaPlListAdapter.notifyDataSetChanged()
            }
        }catch (e: Exception){

        }

    }


    /**
     * 加载特色详情
     */
    private fun renderTesoInfo(model: TeseInfoModel) {
        try{
            findViewById<QMUITopBar>(id.qtopbar_content_ts)
                .setTitle(model.datas.name)

            // A thumb containing "http" is loaded as given, any other non-empty value is prefixed
            // with the media host, and an empty one loads nothing.
            if(model.datas.thumb.contains("http")){
                Glide.with(this)
                    .load(model.datas.thumb)
                    .into(findViewById<NiceImageView>(id.nim_ts_content))
            }else if(model.datas.thumb.isNotEmpty()){
                Glide.with(this)
                    .load("https://media.example/" + model.datas.thumb)
                    .into(findViewById<NiceImageView>(id.nim_ts_content))

            }

            //详情内容

            renderContent(model.datas.content)

        }catch (e: Exception){
            // Any exception, such as a missing field, skips the remaining steps, so the image or
            // HTML body may stay unrendered.
            LogUtils.log(Log.DEBUG,e.toString())
        }

    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun renderContent(html: String) {
        //加载后不显示滚动部
        findViewById<WebView>(id.web_content_ts).setVerticalScrollBarEnabled(false)
        // The HTML is rendered from the string itself, with no base URL and UTF-8 encoding.
        findViewById<WebView>(id.web_content_ts)
            .loadDataWithBaseURL(null, html, "text/html", "UTF-8", null)
        val settings = findViewById<WebView>(id.web_content_ts).getSettings()
        //设置在不同模式
        settings.setJavaScriptEnabled(true)
        // LOAD_NO_CACHE makes resources in the body load from the network each time rather than
        // from cache.
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE)
        settings.setDomStorageEnabled(true)
        findViewById<WebView>(id.web_content_ts).setWebChromeClient(
            ContentWebChromeClient()
        )

    }


    /**
     * Overrides onReceivedTitle only to call the base implementation, so the page's title is not
     * shown anywhere.
     */
    class ContentWebChromeClient : WebChromeClient() {

        override fun onReceivedTitle(view: WebView, title: String) {
            super.onReceivedTitle(view, title)
        }

    }


}
