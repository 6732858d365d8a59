/*
 * Shows a paged list fetched with getMyPbInfo for the stored account id and open id, in a
 * RecyclerView backed by UserMypbAdapter. onCreateView loads page 1 and wires the pull-up footer
 * to request each following page, and onResume reloads from page 1 through refresh every time the
 * fragment resumes. Every request goes through loadPage, whose reply reaches bindData on the main
 * thread. The shared page field lets a late reply be told apart from the current one. The
 * Disposable of each request is kept in disposables until the view is destroyed.
 */
package cc.ralvovik.chinacity.userpage.userinfo

import android.os.Bundle
import android.support.v4.app.Fragment
import android.support.v7.widget.LinearLayoutManager
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import cc.ralvovik.chinacity.allcustomadapter.ucenterpage.usermypb.UserMypbAdapter
import cc.ralvovik.chinacity.api.AppApi
import cc.ralvovik.chinacity.model.ucenter.fansfllow.MyPbInfoModel
import cc.ralvovik.chinacity.utils.LogUtils
import cc.ralvovik.chinacity.utils.PrefUtils
import cc.ralvovik.chinacity.utils.RetrofitClient
import cn.weixianyu.xianyushichuang.R
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.footer.ClassicsFooter
import io.reactivex.Observer
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import kotlinx.android.synthetic.main.fragment_my_info_pb.*

/**
 * 我的信息
 */
class MyInfoPbFragment : Fragment() {
    // Null until the first non-empty reply; refresh checks it to know whether there are rows to
    // clear first.
    private var adapter: UserMypbAdapter? = null
    // Page number of the latest request, starting at 1. bindData gets the reply's own page to
    // choose between replacing the list and appending to it.
    var page = 1
    // Rows given to the adapter; a page-1 reply replaces this list with its own, later pages are
    // appended to it.
    private var datas = ArrayList<MyPbInfoModel.DatasBean>()
    // Holds every request's Disposable so onDestroyView can stop them together; clear, unlike
    // dispose, leaves it usable when the view is created again.
    private val disposables = CompositeDisposable()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_my_info_pb, container, false)

        val refreshLayout = view.findViewById<SmartRefreshLayout>(R.id.sm_mypb)
        // With pull-down refresh and auto load-more both off, new pages come only from an explicit
        // pull on the footer.
        refreshLayout.setEnableRefresh(false)
        refreshLayout.setEnableOverScrollBounce(false)
        refreshLayout.setEnableLoadMore(true)
        refreshLayout.setEnableAutoLoadMore(false)
        refreshLayout.setRefreshFooter(ClassicsFooter(activity))
        // loads the next page when the list is pulled up
        refreshLayout.setOnLoadMoreListener(object : OnLoadMoreListener {
            override fun onLoadMore(refreshlayout: RefreshLayout) {
                // Advanced before the request; a failed page is rolled back in onError.
                page++
                loadPage(page)
                // Ends the footer's loading state after 1000 ms, whether or not the reply has
                // arrived.
                refreshLayout.finishLoadMore(1000)
            }
        })
        // First load; onResume follows and requests page 1 again through refresh.
        loadPage(page)
        return view
    }

    override fun onResume() {
        super.onResume()
        refresh()
    }

    // reloads the list from the first page
    private fun refresh() {
        try {
            // Shows the rl_zhezhao overlay until a reply hides it; if any of these view calls
            // throws, the catch swallows it and the reload is skipped.
            rl_zhezhao.visibility = View.VISIBLE
            page = 1
            if (adapter == null) {
                loadPage(page)
            } else {
                // Empties the shown rows at once, so old entries are not visible while page 1
                // loads.
                datas.clear()
                adapter!!.notifyDataSetChanged()
                loadPage(page)
            }
        } catch (ex: Exception) {

        }

    }

    fun loadPage(page: Int) {
        RetrofitClient.getRetrofit()
            .create(AppApi::class.java)
            .getMyPbInfo("192", "0", "3.2", "wxapp", "entry", "wxapp", "my_xinxi", "zh_tcwq", "myxin", PrefUtils.getAccountId(), ("" + page), "15", PrefUtils.getOpenId())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<MyPbInfoModel> {
                override fun onSubscribe(d: Disposable) {
                    disposables.add(d)
                }
                override fun onNext(data: MyPbInfoModel) {
                    // A load-more reply overtaken by a refresh (page set back to 1) is stale and ignored.
                    if (page > this@MyInfoPbFragment.page) return
                    try {
                        // A non-200 code or an empty page only hides the overlay; the list and the
                        // page field stay as they are.
                        if (data.code == "200" && data.datas.size > 0) {
                            bindData(data, page)
                        } else {
                            rl_zhezhao.visibility = View.GONE
                        }
                    } catch (ex: Exception) {

                    }

                }

                override fun onError(e: Throwable) {
                    try {
                        LogUtils.log(Log.DEBUG, "ee=e" + e.message)
                        // Example: page 3 fails while the field is still 3, so the field goes back
                        // to 2 and the next pull asks for 3 again. Page 1 is never rolled back,
                        // and nothing changes if a newer request has already moved the field.
                        if (page > 1 && page == this@MyInfoPbFragment.page) this@MyInfoPbFragment.page = page - 1
                        rl_zhezhao!!.visibility = View.GONE
                    } catch (ex: Exception) {

                    }

                }

                override fun onComplete() {}
            })
    }

    private fun bindData(data: MyPbInfoModel, page: Int) {
        try {
            rl_zhezhao!!.visibility = View.GONE
            iv_zhezhao!!.visibility = View.GONE
            if (page == 1) {
                // The cast expects the parsed list to be an ArrayList; if it is not, the exception
                // is caught and nothing below runs.
                datas = data.datas as ArrayList<MyPbInfoModel.DatasBean>
            } else {

                datas.addAll(data.datas)
            }
            // A new adapter is needed because datas now points at a different list than the one
            // the old adapter holds, or because no reply has built one yet.
            if (page == 1 || adapter == null) {
                adapter = UserMypbAdapter(activity, datas, this)

                rcy_list_mypb.layoutManager = LinearLayoutManager(activity)
                rcy_list_mypb.adapter = adapter
            } else {
                adapter!!.notifyDataSetChanged()
            }
        } catch (ex: Exception) {

        }

    }

    override fun onDestroyView() {
        // Disposes every request still running, so no reply is delivered to the callbacks after
        // the view is gone.
        disposables.clear()
        super.onDestroyView()
    }
}
