/*
 * Shows the comments of the user described by a MsgListModel argument, as a list that grows page
 * by page. onCreateView sets up a pull-to-load footer and fetches page 1. Each pull bumps page and
 * fetches the next page through CircleApi on an IO thread, and the reply arrives on the main
 * thread. showComments replaces the list for page 1, appends for later pages and hides the
 * rl_zhezhaox_other overlay; empty replies and errors also hide it. Pending requests are held in a
 * CompositeDisposable that is cleared when the view is destroyed.
 */
package cc.ralvovik.chinacity.circlepagecopy.userpage

import android.annotation.SuppressLint
import android.os.Bundle
import android.support.v4.app.Fragment
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import cc.ralvovik.chinacity.allcustomadapter.ucenterpage.usermycomment.UserMyCommentAdapter
import cc.ralvovik.chinacity.api.CircleApi
import cc.ralvovik.chinacity.model.circlepage.MsgListModel
import cc.ralvovik.chinacity.model.ucenter.fansfllow.MyPinglunModel
import cc.ralvovik.chinacity.utils.PrefUtils
import cc.ralvovik.chinacity.utils.RetrofitClient
import cn.weixianyu.xianyushichuang.R
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.footer.ClassicsFooter
import io.reactivex.Observer
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.CompositeDisposable

/**
 * Lint is suppressed because this fragment keeps a constructor that takes its model; the model
 * itself is kept in the arguments.
 */
@SuppressLint("ValidFragment")
class OtherUserPlFragment() : Fragment() {

    // The model goes into the arguments, which the system keeps when it recreates the fragment.
    constructor(msgListModel: MsgListModel?) : this() {
        arguments = Bundle().apply { putSerializable("msgListModel", msgListModel) }
    }

    /**
     * Read from the arguments on each access, so it needs the arguments set by the model
     * constructor; a fragment built with the empty constructor and no arguments throws here.
     */
    private val msgListModel get() = arguments!!.getSerializable("msgListModel") as MsgListModel?

    private var comments: ArrayList<MyPinglunModel.DatasBean> = ArrayList()
    private var commentAdapter: UserMyCommentAdapter?= null
    private val disposables = CompositeDisposable()
    /**
     * Number of the last requested page, starting at 1; it is bumped before each load-more request
     * and stepped back by onError when that request fails.
     */
    var page = 1

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        val view = inflater.inflate(R.layout.fragment_other_user_pl, container, false)
        val smOtherPl = view.findViewById<SmartRefreshLayout>(R.id.sm_other_pl)
        // Only loading more is enabled, and only when the user pulls up, since auto load more is
        // off.
        smOtherPl.setEnableRefresh(false)
        smOtherPl.setEnableOverScrollBounce(false)
        smOtherPl.setEnableLoadMore(true)
        smOtherPl.setEnableAutoLoadMore(false)
        smOtherPl.setRefreshFooter(ClassicsFooter(activity))
        smOtherPl.setOnLoadMoreListener(
            OnLoadMoreListener { //上拉加载
                page++
                requestComments(page)
                // Closes the footer after 1000 ms whatever the request's outcome; it does not wait
                // for the reply.
                smOtherPl.finishLoadMore(1000)
            }
        )
        requestComments(page)
        return view
    }

    private fun requestComments(page: Int) {
        val circleApi = RetrofitClient.getRetrofit().create(CircleApi::class.java)
        // Asks for 15 comments per page, with page passed as a string; the openid and uid of
        // msgListModel pick the user whose comments are listed.
        circleApi.getUserComments(
            "192",
            "0",
            "3.2",
            "wxapp",
            "entry",
            "wxapp",
            "my_comment",
            "zh_tcwq",
            "myComment",
            msgListModel!!.openid, "" + page,
            "15",
            msgListModel!!.uid,
            PrefUtils.getUserId()
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<MyPinglunModel> {
                override fun onSubscribe(d: Disposable) {
                    // Kept so onDestroyView can cancel a reply that would otherwise arrive after
                    // the view is gone.
                    disposables.add(d)
                }
                override fun onNext(myPinglunModel: MyPinglunModel) {
                    // Only a code of "200" with at least one item is shown; anything else just
                    // hides the overlay and leaves the list as it was.
                    if (myPinglunModel.code == "200" && myPinglunModel.datas.size > 0) {
                        showComments(myPinglunModel)
                    } else {
                        view?.findViewById<RelativeLayout>(cc.ralvovik.chinacity.R.id.rl_zhezhaox_other)?.visibility = View.GONE
                    }
                }

                // Errors set a failed page back and hide the overlay. The try catches the exception
                // thrown by view!! once the view is gone.
                override fun onError(e: Throwable) {
                    // Steps back only if the failed page is still the latest one. For example,
                    // with the field at 3, a failed request for page 3 sets it to 2, so the next
                    // pull asks for 3 again; page 1 is never stepped below 1.
                    if (page > 1 && page == this@OtherUserPlFragment.page) this@OtherUserPlFragment.page = page - 1
                    try {
                        val rlZhezhaox =
                            view!!.findViewById<RelativeLayout>(cc.ralvovik.chinacity.R.id.rl_zhezhaox_other)
                        rlZhezhaox.visibility = View.GONE
                    } catch (e1: Exception) {
                    }
                }

                override fun onComplete() {}
            })
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Unlike dispose, clear leaves the CompositeDisposable usable, so requests made after the
        // view is recreated are still tracked.
        disposables.clear()
    }

    private fun showComments(bean: MyPinglunModel) {
        try {
            val rlZhezhaox = view!!.findViewById<RelativeLayout>(cc.ralvovik.chinacity.R.id.rl_zhezhaox_other)
            rlZhezhaox.visibility = View.GONE
            val ivZhezhaox = view!!.findViewById<ImageView>(cc.ralvovik.chinacity.R.id.iv_zhezhaox_other)
            ivZhezhaox.visibility = View.GONE
            // Page 1 replaces the list with the reply's own list, and later pages append to it.
            // Any exception in this method, such as a missing view, is swallowed.
            if (page == 1) {
                comments = bean.datas as ArrayList<MyPinglunModel.DatasBean>
            } else {
                comments.addAll(bean.datas)
            }
            // The adapter is created on page 1, or on the first later page that has items.
            if (page == 1 || commentAdapter == null) {
                commentAdapter =
                    UserMyCommentAdapter(activity, comments, false)
                val rcyOtherMypl =
                    view!!.findViewById<RecyclerView>(cc.ralvovik.chinacity.R.id.rcy_other_mypl)
                rcyOtherMypl.layoutManager = LinearLayoutManager(activity)
                val rcyMypl = view!!.findViewById<RecyclerView>(cc.ralvovik.chinacity.R.id.rcy_other_mypl)
                rcyMypl.adapter = commentAdapter
            } else {
                // Later pages only need a refresh, since the adapter holds the same comments list
                // that addAll just grew.
                commentAdapter!!.notifyDataSetChanged()
            }
        } catch (e: Exception) {
        }
    }
}
