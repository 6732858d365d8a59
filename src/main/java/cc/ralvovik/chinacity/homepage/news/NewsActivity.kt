/*
 * Shows one news article and lets the user follow its author, like it, favorite it, share it and
 * post comments on it. Article details, related news and the first page of comments each come from
 * a Retrofit call on `HomeApi`. Each call subscribes on the io scheduler, delivers on the main
 * thread and adds its disposable to `disposables`, which `onDestroy` clears. `loadNewsContent`
 * must run before the other loads because it assigns `newsId`, which they read. `bindNewsData`
 * then stores `newsModel`, seeds the like and favorite state and counts, renders the body in a
 * WebView or a video player, and attaches the follow button's listener, so following is only
 * possible after the article has loaded.
 */
package cc.ralvovik.chinacity.homepage.news

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.support.v7.app.AppCompatActivity
import android.support.v7.widget.LinearLayoutManager
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.webkit.WebResourceRequest
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Toast

import cc.ralvovik.chinacity.api.HomeApi
import cc.ralvovik.chinacity.allcustomadapter.homepage.news.NewsACommentAdapter
import cc.ralvovik.chinacity.allcustomadapter.homepage.news.NewsAboutAdapter
import cc.ralvovik.chinacity.model.homepage.news.FollowState
import cc.ralvovik.chinacity.model.homepage.news.NewsABCPlModel
import cc.ralvovik.chinacity.model.homepage.news.NewsAboutModel
import cc.ralvovik.chinacity.model.homepage.news.NewsFavState
import cc.ralvovik.chinacity.model.homepage.news.NewsModel
import cc.ralvovik.chinacity.model.homepage.news.NewsTopComment
import cc.ralvovik.chinacity.model.homepage.news.ShoucangState
import cc.ralvovik.chinacity.userpage.UserLoginActivity
import cc.ralvovik.chinacity.utils.CommonUtils
import cc.ralvovik.chinacity.utils.LogUtils
import cc.ralvovik.chinacity.utils.PrefUtils
import cc.ralvovik.chinacity.utils.RetrofitClient
import cc.ralvovik.chinacity.utils.share.ShareBuilder
import cc.ralvovik.chinacity.utils.share.ShareDialog

import cn.weixianyu.xianyushichuang.R

import com.bumptech.glide.Glide
import com.githang.statusbar.StatusBarCompat
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog
import com.shuyu.gsyvideoplayer.GSYVideoManager

import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.util.ArrayList
import java.util.Timer
import java.util.TimerTask

import kotlinx.android.synthetic.main.activity_news.*

class NewsActivity : AppCompatActivity(), View.OnClickListener {
    // Assigned only in `bindNewsData`. The follow branch of `onClick` reads
    // `newsModel.datas.openid`, and `tv_fllow` gets its listener only after this assignment.
    private lateinit var newsModel: NewsModel
    // Created in `showComments` and kept for `notifyDataSetChanged` when rows are appended to
    // `comments`.
    private var commentAdapter: NewsACommentAdapter? = null
    // Liked state: seeded from `iszan` in `bindNewsData`, then set from the reply text in
    // `toggleLike`. `updateZanView` reads it to decide whether the count goes up or down.
    private var isZanned: Boolean = false
    // Favorited state: seeded from `isshou` in `bindNewsData`, then set from the reply text in
    // `toggleFavorite`. `updateFavView` reads it.
    private var isFavorited: Boolean = false
    // Read from the "newsId" intent extra at the start of each `loadNewsContent` call. Being
    // lateinit, reading it earlier throws, so `loadAboutNews` and `loadComments` are always called
    // after `loadNewsContent`.
    lateinit var newsId: String
    // One-shot task scheduled in `onCreate` and cancelled, with its timer, in `onDestroy`.
    private var refreshTask: TimerTask? = null
    private var refreshTimer: Timer? = null
    // The share fields stay null until `bindNewsData` runs, so sharing before the article loads
    // passes nulls to the share builder.
    private var shareTitle: String? = null
    private var shareImage: String? = null
    private var shareLink: String? = null
    private var shareSketch: String? = null
    // Built once in `onCreate`. Shown when a comment submission subscribes and dismissed on
    // completion or error.
    private var loadingDialog: QMUITipDialog? = null
    // Fixed at 1. It is the page requested at start and the page that `showComments` compares
    // against.
    private val initialPage: Int = 1
    // Backing list handed to `commentAdapter`. It is replaced or appended to in `showComments`.
    private var comments: ArrayList<NewsTopComment.DatasBean> = ArrayList()
    // Collects every request subscription so `onDestroy` can stop callbacks from touching views
    // after the activity is gone.
    private val disposables = CompositeDisposable()
    // Both counts start at 1 and are overwritten in `bindNewsData` with the server values. After
    // that they change locally by one per successful toggle.
    private var favCount: Int = 1
    private var zanCount: Int = 1

    // Only forwards progress to the superclass. `bindWebContent` installs it as the WebView's
    // chrome client.
    class ProgressChromeClient : WebChromeClient() {
        override fun onProgressChanged(view: WebView?, newProgress: Int) {
            super.onProgressChanged(view, newProgress)
        }
    }

    override fun onBackPressed() {
        // When GSYVideoManager.backFromWindowFull(this) returns true, the press is consumed and the activity stays open. Any
        // exception is swallowed, so back never crashes the page.
        try {
            //视频全屏时先退出全屏
            if (GSYVideoManager.backFromWindowFull(this)) {
                return
            }
            super.onBackPressed()
        } catch (e: Exception) {

        }
    }

    // Routes every click this activity is registered for. Follow, send, favorite and like first
    // check the stored open id: when it is empty, the login screen opens and no request is sent.
    override fun onClick(v: View?) {
        when (v?.id) {
            // Retry hides the error panel, shows the progress bar and reruns all three loads.
            // `loadNewsContent` goes first so `newsId` is set before the other two read it.
            R.id.tv_request -> {
                //重试
                rl_nowork.visibility = View.GONE
                pb_load.visibility = View.VISIBLE
                loadNewsContent()
                loadAboutNews()
                loadComments(1)
            }

            R.id.tv_fllow -> {
                //关注
                if (PrefUtils.getOpenId().isEmpty()) {
                    startActivity(Intent(this@NewsActivity, UserLoginActivity::class.java))
                } else {
                    // The same call serves to follow and to unfollow. The reply's `useratt` tells
                    // which state the author is now in.
                    val lHomeApi = RetrofitClient.getRetrofit().create(HomeApi::class.java)
                    val lCurrentObservable = lHomeApi.followUser(
                        "192",
                        "0",
                        "3.2",
                        "wxapp",
                        "entry",
                        "wxapp",
                        "user_attention",
                        "zh_tcwq",
                        PrefUtils.getOpenId(),
                        newsModel.datas.openid,
                        "attention",
                        PrefUtils.getUserId()
                    )

                    lCurrentObservable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                        .subscribe(object : Observer<FollowState> {
                            override fun onComplete() {
                            }

                            override fun onSubscribe(d: Disposable) {
                                disposables.add(d)
                            }

                            override fun onNext(followState: FollowState) {
                                try {
                                    // Only code "200" is acted on. The server message is shown as
                                    // a toast, and any exception while updating the button is
                                    // swallowed.
                                    if (followState.code == "200") {
                                        Toast.makeText(this@NewsActivity, followState.msg, Toast.LENGTH_SHORT)
                                            .show()

                                        val lData = followState.datas

                                        // "1" means the author is now followed: the button turns
                                        // grey and integral "7" is awarded. Any other value
                                        // restores the red "+关注" style, with no award.
                                        if (lData.useratt == "1") {
                                            //已关注
                                            tv_fllow.text = "已关注"
                                            tv_fllow.setTextColor(Color.parseColor("#D0D0D0"))
                                            tv_fllow.setBackgroundResource(R.drawable.bg_fllow_circle_hui)
                                            CommonUtils.updateIntegral(this@NewsActivity, "7")
                                        } else {
                                            //取消关注
                                            tv_fllow.text = "+关注"
                                            tv_fllow.setTextColor(Color.parseColor("#ff3c3c"))
                                            tv_fllow.setBackgroundResource(R.drawable.bg_fllow_circle)
                                        }
                                    }
                                } catch (e: Exception) {

                                }
                            }

                            // Network errors are ignored, and the button keeps its previous state.
                            override fun onError(e: Throwable) {
                            }
                        })

                }
            }

            R.id.ll_send -> {
                //发送评论
                if (PrefUtils.getOpenId().isEmpty()) {
                    startActivity(Intent(this@NewsActivity, UserLoginActivity::class.java))
                } else {
                    // The input is trimmed, so text of only spaces counts as empty and gets the
                    // "请输入内容" toast instead of a request.
                    val lEtContent = et_comment.text.toString().trim()
                    if (lEtContent.isNotEmpty()) {
                        val lHomeApi = RetrofitClient.getRetrofit().create(HomeApi::class.java)
                        val lCurrentObservable = lHomeApi.submitNewsComment(
                            "192", "0", "3.2", "wxapp", "entry", "wxapp", "xinwen_comment", "zh_tcwq",
                            "commentone", PrefUtils.getUserId(), PrefUtils.getOpenId(), newsId, lEtContent
                        )

                        lCurrentObservable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                            .subscribe(object : Observer<NewsABCPlModel> {
                                override fun onNext(newsABCModel: NewsABCPlModel) {

                                    // The server message is toasted for every reply, whether or
                                    // not it succeeded.
                                    Toast.makeText(this@NewsActivity, newsABCModel.msg, Toast.LENGTH_SHORT).show()

                                    // On "200", integral "5" is awarded, the input is cleared and
                                    // page 1 is reloaded so the new comment shows in the list.
                                    if (newsABCModel.code == "200") {
                                        CommonUtils.updateIntegral(this@NewsActivity, "5")
                                        et_comment.setText("")
                                        loadComments(1)
                                    }
                                }

                                override fun onComplete() {
                                    loadingDialog?.dismiss()
                                }

                                // The loading dialog appears as soon as the request subscribes.
                                // `onComplete` or `onError` dismisses it.
                                override fun onSubscribe(d: Disposable) {
                                    disposables.add(d)
                                    loadingDialog?.show()
                                }

                                override fun onError(e: Throwable) {
                                    loadingDialog?.dismiss()
                                    Toast.makeText(this@NewsActivity, "未知错误，稍后重试", Toast.LENGTH_SHORT).show()
                                }
                            })
                    } else {
                        Toast.makeText(this@NewsActivity, "请输入内容", Toast.LENGTH_SHORT).show()
                    }
                }
            }

            // Hides the placeholder bar, shows the real edit row and opens the keyboard. The field
            // is made focusable and focused first because `showSoftInput` acts on the focused
            // view. Failures are swallowed.
            R.id.rl_comment -> {
                //评论
                try {
                    ll_bottom_comment.visibility = View.GONE
                    ll_real_edit.visibility = View.VISIBLE
                    et_comment.isFocusable = true
                    et_comment.isFocusableInTouchMode = true
                    et_comment.requestFocus()
                    val inputMethodManager =
                        getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    inputMethodManager.showSoftInput(et_comment, 0)
                } catch (e: Exception) {

                }
            }

            // Builds the same share dialog as the top bar's right button, from the four share
            // fields set in `bindNewsData`.
            R.id.rl_share -> {
                //分享
                val lBuilder: ShareBuilder = ShareDialog()
                lBuilder.setActivity(this@NewsActivity)
                lBuilder.setTitle("县域视窗")
                lBuilder.content().setLink(shareLink).content().setImage(shareImage).content()
                    .setShareTitle(shareTitle).content().setSketch(shareSketch).show()
            }

            R.id.rl_fav -> {
                //收藏
                if (PrefUtils.getOpenId().isEmpty()) {
                    startActivity(Intent(this@NewsActivity, UserLoginActivity::class.java))
                } else {
                    toggleFavorite()
                }
            }

            // Scrolls the outer scroll view to the comment heading's `top` offset.
            R.id.rl_pl -> {
                val lScv = nsc_total
                lScv.scrollTo(0, tv_title_comment.top)
            }

            R.id.ll_zan_zan -> {
                //点赞
                if (PrefUtils.getOpenId().isEmpty()) {
                    startActivity(Intent(this@NewsActivity, UserLoginActivity::class.java))
                } else {
                    toggleLike()
                }

            }
        }
    }

    // The server toggles the like. A reply message containing "取消" (cancel) means the like was
    // removed, and any other "200" reply means it was added. Example: `zanCount` is 10 and the
    // reply has no "取消", so `isZanned` becomes true and `updateZanView` shows 11.
    private fun toggleLike() {
        //点赞、取消点赞
        val lHomeApi = RetrofitClient.getRetrofit().create(HomeApi::class.java)
        val lCurrentObservable = lHomeApi.fetchNewsFavState(
            "192", "0", "3.2", "wxapp", "entry", "wxapp", "xinwen_laud", "zh_tcwq",
            "laud", PrefUtils.getOpenId(), newsId, PrefUtils.getUserId()
        )
        lCurrentObservable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<NewsFavState> {
                override fun onNext(t: NewsFavState) {
                    if (t.code == "200") {
                        isZanned = !t.msg.contains("取消")
                        updateZanView()
                    }
                }

                override fun onComplete() {
                    // The view is updated in onNext on code "200" only. Any other reply or an
                    // error leaves the icon and count as they were.
                }

                override fun onSubscribe(d: Disposable) {
                    disposables.add(d)
                }

                override fun onError(e: Throwable) {
                }
            })
    }


    // `setContentView` must come before any synthetic view is used. The loading dialog is built
    // before any submission can show it, and `loadNewsContent` runs before the other loads because
    // it sets `newsId`.
    override fun onCreate(savedInstanceState: Bundle?) {
        val lRlPl = rl_pl
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_news)

        // Sets a white status bar; the final `true` asks for dark status bar icons.
        StatusBarCompat.setStatusBarColor(this, Color.parseColor("#ffffff"), true)

        CommonUtils.initTopBar(this, qtopbar_news, "资讯详情")
        qtopbar_news.addRightImageButton(R.drawable.morecustom, R.id.iv_right).setOnClickListener {
            //分享
            val lBuilder: ShareBuilder = ShareDialog()
            lBuilder.setActivity(this@NewsActivity)
            lBuilder.setTitle("县域视窗")
            lBuilder.content().setLink(shareLink).content().setImage(shareImage).content()
                .setShareTitle(shareTitle).content().setSketch(shareSketch).show()
        }


        // All of these views share `onClick`. `tv_fllow` is registered later, in `bindNewsData`.
        ll_zan_zan.setOnClickListener(this)
        rl_pl.setOnClickListener(this)
        rl_fav.setOnClickListener(this)
        rl_share.setOnClickListener(this)
        rl_comment.setOnClickListener(this)
        ll_send.setOnClickListener(this)
        tv_request.setOnClickListener(this)


        val lTtvTitle = getString(R.string.commentloading)
        val lBuilder = QMUITipDialog.Builder(this)
        lBuilder.setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
        lBuilder.setTipWord(lTtvTitle)
        loadingDialog = lBuilder.create()
        loadNewsContent()

        loadAboutNews()

        loadComments(initialPage)

        // `Timer(true)` runs its task on a daemon thread, not the main thread. The delay 60 * 5 *
        // 1000 = 300000 ms is five minutes, and the task runs once to award integral "3".
        refreshTimer = Timer(true)
        refreshTask = object : TimerTask() {
            override fun run() {
                //5分钟之后增加积分
                CommonUtils.updateIntegral(this@NewsActivity, "3")
            }
        }
        refreshTimer!!.schedule(refreshTask, (60 * 5 * 1000).toLong())
    }

    // Disposables are cleared first so no request callback runs against destroyed views. The rest
    // sits in one try block, so a failure skips the remaining cleanup but `super.onDestroy()`
    // still runs.
    override fun onDestroy() {
        disposables.clear()
        try {
            refreshTimer!!.cancel()
            refreshTimer = null
            refreshTask!!.cancel()
            refreshTask = null

            GSYVideoManager.releaseAllVideos()

            val lWebNews = web_news
            if (lWebNews != null) {
                // The WebView is loaded with empty content and its history is cleared. It is then
                // removed from its parent before `destroy()` is called.
                lWebNews.loadDataWithBaseURL(null, "", "text/html", "utf-8", null)
                lWebNews.clearHistory()

                val lViewGroup = lWebNews.parent as ViewGroup
                lViewGroup.removeView(lWebNews)
                lWebNews.destroy()
            }
        } catch (e: Exception) {

        }
        super.onDestroy()
    }

    // Adjusts the current count by one instead of re-reading it from the server. Example:
    // `favCount` 3 becomes 4 after favoriting and returns to 3 after unfavoriting. It is called
    // only after a successful toggle.
    private fun updateFavView() {
        //更改收藏状态
        if (isFavorited) {
            iv_fav.setImageResource(R.drawable.faved)
            favCount += 1
            tv_fav_num.text = "${favCount}"
        } else {
            iv_fav.setImageResource(R.drawable.fav)
            favCount -= 1
            tv_fav_num.text = "$favCount"
        }
    }

    // Same rule as `updateFavView` for likes: +1 and the highlighted icon when liked, −1 and the
    // grey icon when not. Only the like direction awards integral "4".
    private fun updateZanView() {
        if (isZanned) {
            //已点赞
            iv_zan.setImageResource(R.drawable.zan2)
            tv_zan_num.setTextColor(Color.parseColor("#FF410E"))
            zanCount += 1
            tv_zan_num.text = "${zanCount}"
            CommonUtils.updateIntegral(this@NewsActivity, "4")
        } else {
            //取消点赞
            iv_zan.setImageResource(R.drawable.zan1)
            tv_zan_num.setTextColor(Color.parseColor("#7C7C7C"))
            zanCount -= 1
            tv_zan_num.text = "${zanCount}"
        }
    }

    // Related news is shown only for code "200" with a non-empty list. Errors and empty replies
    // leave the related list as it is.
    private fun loadAboutNews() {
        //加载相关资讯
        val lHomeApi = RetrofitClient.getRetrofit().create(HomeApi::class.java)
        val lCurrentObservable = lHomeApi.fetchRelatedNews(
            "192", "0", "3.2", "wxapp", "entry", "wxapp", "xinwen_referrer", "zh_tcwq",
            "referrer", PrefUtils.getUserId(), newsId, "1"
        )

        lCurrentObservable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<NewsAboutModel> {
                override fun onNext(t: NewsAboutModel) {
                    if (t.code == "200") {

                        if (t.datas.size > 0) {
                            showAboutNews(t)
                        }
                    }
                }

                override fun onComplete() {
                }

                override fun onSubscribe(d: Disposable) {
                    disposables.add(d)
                }

                override fun onError(e: Throwable) {
                }
            })
    }

    // Re-reads `newsId` from the intent on each call, so a retry sends the same id. On a network
    // error, the progress bar hides and the retry panel appears. A reply with a code other than
    // "200" changes nothing on screen.
    private fun loadNewsContent() {
        newsId = intent.getStringExtra("newsId")
        val lHomeApi = RetrofitClient.getRetrofit().create(HomeApi::class.java)
        val lCurrentObservable = lHomeApi.fetchNews(
            "192", "0", "3.2", "wxapp", "entry", "wxapp", "xinwen_content", "zh_tcwq", newsId,
            PrefUtils.getUserId(), PrefUtils.getOpenId()
        )

        lCurrentObservable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<NewsModel> {
                override fun onNext(news: NewsModel) {
                    if (news.code == "200") {
                        bindNewsData(news)
                    }
                }

                override fun onComplete() {
                }

                override fun onSubscribe(d: Disposable) {
                    disposables.add(d)
                }

                override fun onError(e: Throwable) {
                    pb_load.visibility = View.GONE
                    rl_nowork.visibility = View.VISIBLE
                    LogUtils.log(Log.DEBUG, "error=${e.message}")
                }
            })
    }


    // The `javascript:` URL runs in the loaded page. It caps every img at 100% width with
    // automatic height, so wide images fit the screen. It needs JavaScript enabled, which
    // `bindWebContent` sets, and it is called from `onPageFinished` so the images exist.
    private fun injectImageScaleScript() {
        //图片宽度自适应
        web_news.loadUrl(
            "javascript:(function(){var objs = document.getElementsByTagName('img'); for(var i=0;i<objs.length;i++)  {var img = objs[i];       img.style.maxWidth = '100%'; img.style.height = 'auto';  }})()"
        )
    }


    // The server toggles the favorite for item type "zixun". A reply message containing "取消" means
    // the favorite was removed. Errors and other codes leave the icon and count as they were.
    private fun toggleFavorite() {
        //收藏、取消收藏
        val lHomeApi = RetrofitClient.getRetrofit().create(HomeApi::class.java)
        val lCurrentObservable = lHomeApi.toggleFavorite(
            "192", "0", "3.2", "wxapp", "entry", "wxapp", "scang", "zh_tcwq", "shouc",
            PrefUtils.getUserId(), PrefUtils.getOpenId(), newsId, "zixun"
        )
        lCurrentObservable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<ShoucangState> {
                override fun onNext(t: ShoucangState) {
                    if (t.code == "200") {
                        isFavorited = !t.msg.contains("取消")
                        updateFavView()
                    }
                }

                override fun onComplete() {
                }

                override fun onSubscribe(d: Disposable) {
                    disposables.add(d)
                }

                override fun onError(e: Throwable) {
                }
            })
    }

    // Requests 15 comments for the given page, sending the page number as a string. A non-empty
    // "200" reply fills the list and hides the no-comment image. Otherwise the count badge is
    // hidden and the no-comment image keeps its current visibility.
    private fun loadComments(page: Int) {
        //分页显示评论
        val lHomeApi = RetrofitClient.getRetrofit().create(HomeApi::class.java)
        val lCurrentObservable = lHomeApi.fetchTopComments(
            "192", "0", "3.2", "wxapp", "entry", "wxapp", "xinwen_review", "zh_tcwq",
            "review", PrefUtils.getUserId(), newsId, "15", "$page", PrefUtils.getOpenId()
        )

        lCurrentObservable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<NewsTopComment> {
                override fun onNext(t: NewsTopComment) {
                    if (t.code == "200" && t.datas.size > 0) {
                        showComments(t)
                        tv_pl_num.visibility = View.VISIBLE
                        iv_no_comment.visibility = View.GONE
                    } else {
                        tv_pl_num.visibility = View.GONE
                    }

                }

                override fun onComplete() {

                }

                override fun onSubscribe(d: Disposable) {
                    disposables.add(d)
                }

                override fun onError(e: Throwable) {
                }
            })
    }

    // The badge shows the number of rows in this reply, capped as text: 7 rows show "7", and 120
    // would show "99+". Since `initialPage` is fixed at 1, each call replaces `comments` and
    // builds a new adapter and layout manager. Exceptions are swallowed.
    private fun showComments(comment: NewsTopComment) {
        try {
            if (comment.datas.size > 99) {
                tv_pl_num.text = "99+"
            } else {
                tv_pl_num.text = "${comment.datas.size}"
            }

            if (initialPage == 1) {
                // The reply's list object itself becomes the adapter's backing list.
                comments = comment.datas as ArrayList<NewsTopComment.DatasBean>
            } else {
                comments.addAll(comment.datas)
            }

            if (initialPage == 1) {
                commentAdapter = NewsACommentAdapter(this@NewsActivity, comments, newsId)
                val layoutManager = LinearLayoutManager(this@NewsActivity)
                rcy_comment.layoutManager = layoutManager
                rcy_comment.adapter = commentAdapter
            } else {
                commentAdapter!!.notifyDataSetChanged()
            }

        } catch (e: Exception) {

        }
    }


    // Builds a fresh adapter and layout manager on each call, passing this activity as both the
    // context and the third argument. Exceptions are swallowed.
    private fun showAboutNews(newsAboutModel: NewsAboutModel) {
        try {
            val lList = newsAboutModel.datas as ArrayList<NewsAboutModel.DatasBean>?
            var adapter = NewsAboutAdapter(this@NewsActivity, lList, this@NewsActivity)
            val layoutManager = LinearLayoutManager(this@NewsActivity)
            rcy_about_news.layoutManager = layoutManager
            rcy_about_news.adapter = adapter
        } catch (e: Exception) {

        }
    }

    // Every field is filled inside one try block, so an exception skips all the steps after it.
    // For example, a `shou_num` that is not a number makes `Integer.parseInt` throw, and the body
    // and video are then not bound.
    @SuppressLint("SetTextI18n")
    private fun bindNewsData(news: NewsModel) {
        try {
            newsModel = news

            shareTitle = news.datas.title
            shareImage = news.datas.app_share_img
            shareLink = news.datas.app_share_link
            shareSketch = news.datas.app_share_sketch

            tv_title_news.text = news.datas.title
            tv_user_name.text = news.datas.user_name
            tv_time_news.text = news.datas.time

            // An avatar value containing "http" is loaded as is. Any other value is treated as a
            // relative path and given the media host prefix.
            if (news.datas.user_avatar.contains("http")) {
                Glide.with(this@NewsActivity).load(news.datas.user_avatar).into(cimg_user_news)
            } else {

                Glide.with(this@NewsActivity)
                    .load("https://media.example/${news.datas.user_avatar}")
                    .into(cimg_user_news)
            }


            // The follow listener is attached only here. Only "1" switches the button to the
            // followed style; otherwise the layout's default look is kept.
            tv_fllow.setOnClickListener(this@NewsActivity)
            if (news.datas.userattention == "1") {
                //已关注
                tv_fllow.text = "已关注"
                tv_fllow.setTextColor(Color.parseColor("#D0D0D0"))
                tv_fllow.setBackgroundResource(R.drawable.bg_fllow_circle_hui)
            }

            tv_see_num.text = "${news.datas.yuedu}"
            favCount = Integer.parseInt(news.datas.shou_num)
            tv_fav_num.text = "$favCount"
            if (news.datas.iszan == "1") {
                //已点赞
                iv_zan.setImageResource(R.drawable.zan2)
                tv_zan_num.setTextColor(Color.parseColor("#FF410E"))
                isZanned = true
            } else {
                //尚未点赞
                iv_zan.setImageResource(R.drawable.zan1)
                tv_zan_num.setTextColor(Color.parseColor("#7C7C7C"))
                isZanned = false
            }
            if (news.datas.isshou == "1") {
                //已收藏
                iv_fav.setImageResource(R.drawable.faved)
                isFavorited = true
            } else {
                //尚未收藏
                iv_fav.setImageResource(R.drawable.fav)
                isFavorited = false
            }
            zanCount = news.datas.zan
            tv_zan_num.text = "$zanCount"

            // The HTML body is always loaded. When a video is present, the WebView is hidden and
            // the player is shown in its place.
            bindWebContent(news.datas.content)

            if (news.datas.video.isNotEmpty()) {
                //视频
                web_news.visibility = View.GONE
                svideo_content.visibility = View.VISIBLE
                // Relative video paths get the same host prefix as avatars.
                if (news.datas.video.contains("http")) {
                    svideo_content.setUpLazy(news.datas.video, false, null, null, "")
                } else {
                    svideo_content.setUpLazy(
                        "https://media.example/${news.datas.video}",
                        false,
                        null,
                        null,
                        ""
                    )
                }
                svideo_content.titleTextView.visibility = View.GONE
                svideo_content.backButton.visibility = View.GONE
                // The fullscreen button opens the player in window fullscreen. `onBackPressed`
                // then leaves fullscreen first through `backFromWindowFull`.
                svideo_content.fullscreenButton.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        svideo_content.startWindowFullscreen(this@NewsActivity, false, true)
                    }
                })
                if (news.datas.video.contains("http")) {
                    svideo_content.loadCoverImage(news.datas.video, 0)
                } else {
                    svideo_content.loadCoverImage(
                        "https://media.example/${news.datas.video}",
                        0
                    )
                }
            }
        } catch (e: Exception) {

        }
    }

    // JavaScript is enabled so the image script injected on page finish can run. Pages are loaded
    // without cache and with DOM storage, and zoom controls are hidden.
    @SuppressLint("SetJavaScriptEnabled")
    private fun bindWebContent(html: String) {
        web_news.loadData(html, "text/html", "UTF-8")
        web_news.loadDataWithBaseURL(null, html, "text/html", "UTF-8", null)
        var mWebSettings = web_news.settings
        mWebSettings.javaScriptEnabled = true

        mWebSettings.cacheMode = WebSettings.LOAD_NO_CACHE
        mWebSettings.domStorageEnabled = true
        mWebSettings.displayZoomControls = false

        web_news.setScrollContainer(false)
        web_news.isVerticalScrollBarEnabled = false
        web_news.isHorizontalScrollBarEnabled = false
        web_news.webChromeClient = ProgressChromeClient()
        // Both URL-override callbacks load the clicked URL in this same WebView and return true,
        // so links open inside the page rather than in another app.
        web_news.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                web_news.loadUrl(url)
                return true
            }

            override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    web_news.loadUrl(request.url.toString())
                    return true
                }
                return super.shouldOverrideUrlLoading(view, request)
            }

            // Each finished page gets the image-fitting script, and the `rl_zhezhao` overlay is
            // hidden.
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                injectImageScaleScript()
                rl_zhezhao.visibility = View.GONE
            }
        }
    }
}
