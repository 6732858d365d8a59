/*
 * Shows a paged feed fetched with getOtherUserDynamics from CircleApi for the stored account id,
 * open id and uid, in a RecyclerView backed by UserMyCircleAdapter. onCreateView loads page 1, and
 * the pull-up footer advances page and loads the next one. The refresh listener sets page back to
 * 1 and reloads. Replies come back on the main thread to bindData, which reads the page field to
 * choose between replacing the list and appending to it. Each request's Disposable goes into
 * disposables, which onDestroyView clears.
 */
package cc.ralvovik.chinacity.userpage.userinfo

import android.os.Bundle
import android.support.v4.app.Fragment
import android.support.v7.widget.LinearLayoutManager
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import cc.ralvovik.chinacity.allcustomadapter.ucenterpage.usermycircle.UserMyCircleAdapter
import cc.ralvovik.chinacity.api.CircleApi
import cc.ralvovik.chinacity.model.circlepage.otheruserpage.OtherDt
import cc.ralvovik.chinacity.utils.LogUtils
import cc.ralvovik.chinacity.utils.PrefUtils
import cc.ralvovik.chinacity.utils.RetrofitClient
import cn.weixianyu.xianyushichuang.R
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.footer.ClassicsFooter
import io.reactivex.Observer
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.CompositeDisposable
import kotlinx.android.synthetic.main.fragment_user_circle.*

class UserCircleFragment : Fragment() {
    private var adapter: UserMyCircleAdapter? = null
    // Starts at 1 and is set back to 1 by pull-to-refresh; the load-more listener advances
    // it.
    var page = 1
    // Collects the Disposable of each request so that onDestroyView can stop all of them together.
    private val disposables = CompositeDisposable()
    // List the adapter shows; a page-1 reply replaces it with the reply's list, and later pages
    // append to it.
    private var datas = ArrayList<OtherDt.DatasBean>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_user_circle, container, false)

        val refreshLayout = view.findViewById<SmartRefreshLayout>(R.id.sm_mycircle_info)
        // With refresh disabled and auto load-more off, the footer pull is the gesture that
        // fetches more pages.
        refreshLayout.setEnableRefresh(false)
        refreshLayout.setEnableOverScrollBounce(false)
        refreshLayout.setEnableLoadMore(true)
        refreshLayout.setEnableAutoLoadMore(false)
        refreshLayout.setRefreshFooter(ClassicsFooter(activity))
        refreshLayout.setOnLoadMoreListener(object : OnLoadMoreListener {
            override fun onLoadMore(refreshlayout: RefreshLayout) {
                page++
                loadPage(page)
                // Ends the footer animation after 1000 ms, independent of when the reply comes.
                refreshLayout.finishLoadMore(1000)
            }
        })
        // reloads from the first page
        refreshLayout.setOnRefreshListener(object : OnRefreshListener {
            override fun onRefresh(refreshlayout: RefreshLayout) {
               // The old rows stay on screen until the page-1 reply replaces the list in bindData.
               page = 1
                loadPage(page)
                refreshLayout.finishRefresh(1000)
            }
        })
        loadPage(page)
        return view
    }

    override fun onDestroyView() {
        // Stops every request still running. The callbacks below touch views outside any try
        // block, so this is what keeps replies from arriving after the view is gone.
        disposables.clear()
        super.onDestroyView()
    }

    fun loadPage(page: Int) {
        RetrofitClient.getRetrofit()
            .create(CircleApi::class.java)
            .getOtherUserDynamics("192", "0",
                "3.2", "wxapp", "entry",
                "wxapp", "userinfo", "zh_tcwq", "HomeDynamic", PrefUtils.getAccountId(), ("" + page), PrefUtils.getOpenId(), "15", PrefUtils.getUid())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<OtherDt> {
                override fun onSubscribe(d: Disposable) {
                    disposables.add(d)
                }
                // Runs on the main thread because of observeOn above. Unlike bindData, it has no
                // try block.
                override fun onNext(data: OtherDt) {
                    if (data.code == "200" && data.datas.size > 0) {
                        bindData(data)
                    } else {
                        // A non-200 code or an empty page only removes the overlay and leaves the
                        // current list and page untouched.
                        rl_zhezhaoy.visibility = View.GONE
                    }

                }

                override fun onError(e: Throwable) {
                    LogUtils.log(Log.DEBUG, "error=" + e.toString())
                    // Example: page 2 fails while the field is 2, so the field returns to 1 and
                    // the next pull requests 2 again. If a refresh has already reset the field to
                    // 1, it stays at 1.
                    if (page > 1 && page == this@UserCircleFragment.page) this@UserCircleFragment.page = page - 1
                    rl_zhezhaoy.visibility = View.GONE
                }

                override fun onComplete() {}
            })
    }

    private fun bindData(data: OtherDt) {
        try {
            rl_zhezhaoy.visibility = View.GONE
            iv_zhezhaoy.visibility = View.GONE

            // Reads the field at reply time, not the page this reply was requested for.
            if (page == 1) {
                // The cast expects an ArrayList; if it fails, the exception is caught and the list
                // stays as it was.
                datas = data.datas as ArrayList<OtherDt.DatasBean>
            } else {
                datas!!.addAll(data.datas)
            }
            // A page-1 reply always builds a new adapter and layout manager over the new list;
            // later pages only notify the existing one.
            if (page == 1 || adapter == null) {

                adapter = null
                adapter = UserMyCircleAdapter(activity, datas!!, this)

                rcy_mycircle_info.layoutManager = LinearLayoutManager(activity)
                rcy_mycircle_info.adapter = adapter
            } else {
                adapter!!.notifyDataSetChanged()
            }
        } catch (ex: Exception) {

        }

    }
}
