/*
 * Shows the detail of one user message: it reads an AllMsgModel.DatasBean from the intent, fetches
 * that message's content, then fills the layout with the original post, the replied comment and a
 * paged list of replies. onCreate calls loadDetails, and a successful response reaches
 * bindMessage. bindMessage stores the message type, starts loadCommentList and wires the like
 * buttons, which change the fetched model objects in place along with the on-screen counters. The
 * subscriptions from loadDetails and loadCommentList are collected in a CompositeDisposable.
 * onDestroy clears that set and releases the video players.
 */
package cc.ralvovik.chinacity.userpage.msg

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.support.v7.app.AppCompatActivity
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.Toast

import cc.ralvovik.chinacity.api.AppApi
import cc.ralvovik.chinacity.api.CircleApi
import cc.ralvovik.chinacity.allcustomadapter.ucenterpage.msg.PinglBMsgAdapter
import cc.ralvovik.chinacity.circlepage.CircleContentActivity
import cc.ralvovik.chinacity.homepage.news.NewsActivity
import cc.ralvovik.chinacity.model.circlepage.pinglun.PinglunBList
import cc.ralvovik.chinacity.model.circlepage.pinglun.PinglunState
import cc.ralvovik.chinacity.model.ucenter.msg.AllMsgModel
import cc.ralvovik.chinacity.model.ucenter.msg.MsgContentModel
import cc.ralvovik.chinacity.utils.CircleActionUtils
import cc.ralvovik.chinacity.utils.CommonUtils
import cc.ralvovik.chinacity.utils.LogUtils
import cc.ralvovik.chinacity.utils.PrefUtils
import cc.ralvovik.chinacity.utils.RetrofitClient

import cn.weixianyu.xianyushichuang.R

import com.bumptech.glide.Glide
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog
import com.shuyu.gsyvideoplayer.GSYVideoManager

import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import kotlinx.android.synthetic.main.activity_user_msg_content.*

//用户消息管理-消息内容页面

class UserMsgContentActivity : AppCompatActivity() {

    // Reply rows handed to the adapter. Page 1 replaces the reference and later pages append to
    // the same list, so the adapter built on page 1 keeps seeing every row.
    private var commentList: ArrayList<PinglunBList.DatasBean>? = null

    private var adapter: PinglBMsgAdapter? = null

    // Set to true by the reply button's click handler in bindMessage.
    private var replying: Boolean = false //当前正在回复评论

    // Page requested by loadCommentList. Nothing in this class changes it, so showComments takes
    // its page-1 path here.
    private var page: Int = 1

    // Message passed in under the "msgIId" extra; it can be read from outside but is only assigned
    // in onCreate.
    var datasBean:AllMsgModel.DatasBean?=null
        private set

    // Type sent with the reply-list request. It starts as "quan" and bindMessage overwrites it
    // with datasBean's type before loadCommentList reads it.
    private var type: String = "quan"

    // Holds the network subscriptions so onDestroy can cancel responses that are still pending.
    private val disposables = CompositeDisposable()


    // While the video player is in full-window mode, Back only leaves that mode and the activity
    // stays open.
    override fun onBackPressed() {
        if (GSYVideoManager.backFromWindowFull(this)) {
            return
        }
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_user_msg_content)
        CommonUtils.setWhiteStatusBar(this)
        CommonUtils.initTopBar(this, qbar_msg_content, "详情")

        QMUITipDialog.Builder(this)
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord(getString(R.string.commentloading))
                .create()

        // The extra is cast to a nullable type, but loadDetails dereferences it with !!, so the
        // extra must be present.
        datasBean = intent.getSerializableExtra("msgIId") as AllMsgModel.DatasBean?
        loadDetails(datasBean)
    }

    // Clearing the disposables after release stops late responses from reaching views of a
    // destroyed activity.
    override fun onDestroy() {
        super.onDestroy()
        GSYVideoManager.releaseAllVideos()
        disposables.clear()
    }

    // Asks for one message's content by its type, pid and selfid plus the stored open id; the
    // leading constant arguments go through unchanged. The response is handled on the main thread.
    // Code "200" binds the views; any other code or an error only hides the loading overlay, so
    // the layout defaults stay visible.
    private fun loadDetails(datasBean: AllMsgModel.DatasBean?) {
        val myServiceApi = RetrofitClient.retrofit.create(AppApi::class.java)
        myServiceApi.getMsgContent("192", "0", "3.2", "wxapp", "entry", "wxapp", "message_processing", "zh_tcwq", "checkDetails",
                datasBean!!.type,datasBean.pid,datasBean.selfid,PrefUtils.getOpenId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Observer<MsgContentModel> {
                    override fun onNext(b: MsgContentModel) {
                        if (b.code == "200") {
                            bindMessage(b)
                        } else {
                            rl_loading.visibility = View.GONE
                        }
                    }

                    override fun onError(e: Throwable) {
                        rl_loading.visibility = View.GONE
                    }

                    override fun onComplete() {}

                    override fun onSubscribe(d: Disposable) {
                        disposables.add(d)
                    }
                })
    }


    // Fills the views in this order: commenter header, original post block, replied comment block,
    // then the reply list. The whole body sits in one try, so an exception stops the rest of the
    // binding and is caught and ignored.
    @SuppressLint("SetTextI18n")
    private fun bindMessage(b: MsgContentModel) {
        try {
        rl_loading.visibility = View.GONE
        // Only the first entry is used; an empty datas list throws here and ends the binding.
        val data = b.datas[0]

        tv_username.text = data.c_name
        if (!data.c_avatar.isEmpty()) {
            // Avatar paths containing "http" load as given. Other paths are treated as relative
            // and prefixed with the fixed file host, so "a/b.jpg" loads from that host's
            // "a/b.jpg".
            if (data.c_avatar.contains("http")) {
                Glide.with(this).load(data.c_avatar).into(iv_userzanimg)
            } else {
                Glide.with(this).load("https://files.example/" + data.c_avatar).into(iv_userzanimg)
            }
        }

        tv_time.text = data.time

        // A create_start of 0 replaces the comment text with the deleted-comment placeholder.
        if (data.create_start==0) {
            tv_circle_title.text = "评论已被删除"
        }else{
            tv_circle_title.text = data.c_content
        }

        // When start is 1, this shows the post's source, title, image or video, counters and click
        // actions. Any other value hides the media and the action bar and shows the deleted-post
        // text instead.
        if (data.start==1){
            tv_a_name.text ="@"+ data.laiyuan+":"
            if (data.title.isEmpty()) {
                tv_a_content.visibility = View.GONE
            } else {
                tv_a_content.text = data.title
            }
            if (data.img.isEmpty()) {
                iv_circle_type1_img.visibility = View.GONE
            } else {
                iv_circle_type1_img.visibility = View.VISIBLE
                Glide.with(this).load(data.img).into(iv_circle_type1_img)
                svideo_type2_vod.visibility = View.GONE
            }

            // Image and video exclude each other. If vod is set, the video is shown and the image
            // is hidden at the end of this branch, even when img is also set; img then serves only
            // as the video cover.
            if (data.vod.isEmpty()) {
                svideo_type2_vod.visibility = View.GONE
            } else {
                svideo_type2_vod.visibility = View.VISIBLE
                if (data.vod.contains("http")) {
                    svideo_type2_vod.setUpLazy(data.vod, false, null, null, "")
                } else {
                    svideo_type2_vod.setUpLazy("https://files.example/" + data.vod, false, null, null, "")
                }

                //隐藏title
                svideo_type2_vod.getTitleTextView().visibility = View.GONE

                //隐藏返回键
                svideo_type2_vod.getBackButton().visibility = View.GONE

                //设置全屏按键功能
                svideo_type2_vod.getFullscreenButton().setOnClickListener { svideo_type2_vod.startWindowFullscreen(this, false, true) }

                //设置封面图
                if (data.img.contains("http")) {
                    svideo_type2_vod.loadCoverImage(data.img, 0)
                } else {
                    svideo_type2_vod.loadCoverImage("https://files.example/" + data.img, 0)
                }
                iv_circle_type1_img.visibility = View.GONE
            }

            // Prefixing "" turns the Int counts into strings for the TextViews.
            tv_top_num.text = "" + data.laud
            talk_num.text = "" + data.pinglun

            if (data.is_zan == 1) {
                iv_zan_is.setImageResource(R.drawable.zan2)
            } else {
                iv_zan_is.setImageResource(R.drawable.zan1)
            }

            //点赞圈子内容
            iv_zan_is.setOnClickListener {
                if (datasBean!!.type.equals("quan")){
                    if (data.is_zan != 0) {
                        CircleActionUtils.laud(data.id)
                        data.is_zan = 0
                        iv_zan_is.setImageResource(R.drawable.zan1)
                        tv_top_num.text = "" + (data.laud - 1)
                        data.laud = data.laud - 1
                    } else {
                        CircleActionUtils.laud(data.id)
                        data.is_zan = 1
                        iv_zan_is.setImageResource(R.drawable.zan2)
                        tv_top_num.text = "" + (data.laud + 1)
                        data.laud = data.laud + 1
                    }
                }

            }

            // A "news" message opens NewsActivity with pid as newsId; any other type opens
            // CircleContentActivity with pid as circleid.
            ll_content.setOnClickListener {
                if (datasBean!!.type=="news"){
                    val intent = Intent(this, NewsActivity::class.java)
                    intent.putExtra("newsId", datasBean!!.pid)
                    startActivity(intent)
                }else{
                    val intent = Intent(this, CircleContentActivity::class.java)
                    intent.putExtra("circleid", datasBean!!.pid)
                    startActivity(intent)
                }
            }

        }else{
            tv_a_name.visibility= View.GONE
            tv_a_content.text="原帖已删除"
            svideo_type2_vod.visibility = View.GONE
            iv_circle_type1_img.visibility = View.GONE
            ll_bar_pl.visibility= View.GONE
        }



            // A pstart of 0 shows the deleted-comment text in place of the combined reply text.
            if (data.pstart == 0) {
                tv_content_b.text = "该评论已被删除"
            } else {
                //传递信息
                val tempstr1 = data.pcontent
                // The text is built as pcontent + "//@name：" + the original comment. With pcontent
                // "Hi" and c_name "Li", tempstr2 is "//@Li：", six characters long.
                var tempstr2 = ""
                if (data.c_name.isNotEmpty())
                    tempstr2 = "//@" + data.c_name + "："
                var tempstr3 = ""
                if (data.create_start == 0) {
                    tempstr3 = "评论已被删除"
                } else {
                    tempstr3 = data.c_content
                }

                val spannableString = SpannableStringBuilder(tempstr1 + tempstr2 + tempstr3)
                val stringSpan2 = ForegroundColorSpan(Color.parseColor("#355A9D"))
                // Only the "//@name：" part is coloured, from the end of tempstr1 to the end of
                // tempstr2; in the "Hi"/"Li" example that is offsets 2 to 8. An empty c_name gives
                // an empty span.
                spannableString.setSpan(stringSpan2, tempstr1.length, (tempstr1 + tempstr2).length, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
                tv_content_b.setText(spannableString)
                tv_content_b.setMovementMethod(LinkMovementMethod.getInstance())
            }


        // Same absolute-or-relative rule as the first avatar, applied to the commenter's picture.
        if (!data.pavatar.isEmpty()) {
            if (data.pavatar.contains("http")) {
                Glide.with(this).load(data.pavatar).into(hd_ping_avg)
            } else {
                Glide.with(this).load("https://files.example/" + data.pavatar).into(hd_ping_avg)
            }
        }

        tv_username_b.text = data.pname
        tv_time_b.text = data.ptime
        tv_zan_num_b.text = "" + data.plaud
        if (data.pis_zan == 1) {
            Glide.with(this).load(R.drawable.dianzaned).into(iv_zan_select)
        } else {
            Glide.with(this).load(R.drawable.dianzan).into(iv_zan_select)
        }

            // Passes the whole response so sendZanRequest changes the same data object shown here.
            iv_zan_select.setOnClickListener { sendZanRequest(datasBean,b) }

            // Must come before loadCommentList, which sends the type field.
            type = datasBean!!.type

            // The comment id goes as cId and the message's fid as pId; page is still 1, which
            // creates the adapter.
            loadCommentList(rc_plun_list,data.id, datasBean!!.fid, ll_send, et_circle_pl, page,datasBean!!.selfid)

            // A oneself value of 1 hides the reply button.
            if (data.oneself == 1) {
                tv_bt_reply.visibility = View.GONE
            }

            // Sets the hint to the commenter's name, makes the field focusable, focuses it and
            // opens the soft keyboard.
            tv_bt_reply.setOnClickListener {
                //打开软键盘
                et_circle_pl.setHint("回复:"+data.pname)
                et_circle_pl.setFocusable(true)
                et_circle_pl.setFocusableInTouchMode(true)
                et_circle_pl.requestFocus()
                val inputManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                inputManager.showSoftInput(et_circle_pl, 0)
                replying = true
            }
        }catch (e:Exception){

        }
    }

    // Requests one page of up to 20 replies, sending the page as a string and the stored ids. Only
    // a "200" response with a non-empty list reaches showComments. An empty page or any other code
    // leaves the current list as it is, and errors are only logged.
    fun loadCommentList(recyclerView: RecyclerView, cId: String, pId: String, ll_send: LinearLayout, et_comment: EditText, page: Int, xyzId: String) {
        val service = RetrofitClient.retrofit.create(CircleApi::class.java)
        service.getCommentReplies("192", "0", "3.2", "wxapp", "entry", "wxapp",
                "message_processing", "zh_tcwq", "commentList", cId, type, pId,
                PrefUtils.getOpenId(), "" + page, "20", PrefUtils.getWeixianyuId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Observer<PinglunBList> {
                    override fun onComplete() {

                    }

                    override fun onSubscribe(d: Disposable) {
                        disposables.add(d)
                    }

                    override fun onNext(pinglunBList: PinglunBList) {
                        if (pinglunBList.code == "200") {
                            if (pinglunBList.datas.size > 0)
                                showComments(pinglunBList, page, recyclerView, ll_send, et_comment, pId, cId, xyzId)
                        }
                    }

                    override fun onError(e: Throwable) {
                        LogUtils.log(Log.DEBUG,"error="+e)
                    }
                })
    }


    // Page 1 replaces the list and builds a new adapter and LinearLayoutManager. Later pages
    // append to the existing list and call notifyDataSetChanged, so page 1 must have loaded first
    // or the !! on commentList throws inside the try.
    private fun showComments(res: PinglunBList, page: Int, rc_plun_list: RecyclerView, ll_send: LinearLayout, et_comment: EditText, pId: String, cId: String, xyzId: String) {
        try {
            if (page == 1) {
                commentList = res.datas as ArrayList<PinglunBList.DatasBean>
            } else {
                this.commentList!!.addAll(res.datas)
            }

            if (page == 1) {
                //加载页面数据
                adapter = PinglBMsgAdapter(rc_plun_list, this, commentList,ll_send ,et_comment, cId, pId,this,xyzId )
                val manager = LinearLayoutManager(this)

                rc_plun_list.setLayoutManager(manager)
                rc_plun_list.setAdapter(adapter)
            } else {
                adapter!!.notifyDataSetChanged()
            }

        }catch (e:Exception){

        }

    }

    // Only "quan" messages send the request. It carries the "zan" action with the message's fid.
    // The server's datas.yes decides the direction instead of the local state: plaud 3 with yes 1
    // becomes 4 and the liked icon; any other yes gives 2 and the unliked icon.
    private fun sendZanRequest(datasBean: AllMsgModel.DatasBean?, b: MsgContentModel) {
        if (datasBean!!.type.equals("quan")){
            val myServiceApi = RetrofitClient.retrofit.create(CircleApi::class.java)
            //点赞评论
            myServiceApi.getPinglunState("192","0","3.2","wxapp","entry","wxapp",
                    "quan_running","zh_tcwq",PrefUtils.getOpenId(),datasBean.fid,
                    PrefUtils.getWeixianyuId(),"zan")
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(object : Observer<PinglunState> {
                        override fun onSubscribe(d: Disposable) {

                        }

                        @SuppressLint("SetTextI18n")
                        override fun onNext(pinglunState: PinglunState) {

                            try {
                                if (pinglunState.code== "200") {
                                    Toast.makeText(this@UserMsgContentActivity, pinglunState.msg, Toast.LENGTH_SHORT).show()

                                    //更新评论点赞状态
                                    val data = pinglunState.datas
                                    if (data.yes == 1) {
                                        // This data shadows the response's datas and is the same
                                        // object bindMessage displayed, so the new count persists
                                        // for later taps.
                                        val data = b.datas[0]
                                        data.plaud=data.plaud + 1
                                        data.pis_zan=1
                                        Glide.with(this@UserMsgContentActivity).load(R.drawable.dianzaned).into(iv_zan_select)
                                        tv_zan_num_b.text=""+data.plaud

                                    } else {
                                        val data = b.datas[0]
                                        data.plaud=data.plaud -1
                                        data.pis_zan=0
                                        Glide.with(this@UserMsgContentActivity).load(R.drawable.dianzan).into(iv_zan_select)
                                        tv_zan_num_b.text=""+data.plaud
                                    }
                                } else {
                                    // Any code other than "200" shows a fixed failure toast and
                                    // leaves the count unchanged.
                                    Toast.makeText(this@UserMsgContentActivity, "未知问题，点赞失败", Toast.LENGTH_SHORT).show()
                                }
                            }catch (e:Exception){

                            }
                        }

                        // A network error shows the same failure toast; the views keep their
                        // previous state.
                        override fun onError(e: Throwable) {
                            Toast.makeText(this@UserMsgContentActivity, "未知问题，点赞失败", Toast.LENGTH_SHORT).show()
                        }
                        override fun onComplete() {}
                    })
        }

    }
}
