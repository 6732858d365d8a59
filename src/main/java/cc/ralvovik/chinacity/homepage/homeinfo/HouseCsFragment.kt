/*
 * Shows a paged list of entries from InfoApi.loadInfoFwcsList in a RecyclerView inside a
 * SmartRefreshLayout. Pull-to-refresh sets page to 1, and load-more increments it. Both then call
 * fetchData, which captures the page it asks for and handles the response on the main thread. A
 * usable response records renderPage and calls renderModel, which replaces the list and builds a
 * new adapter for page 1, or appends to the list and notifies the adapter for later pages. Empty
 * or failed pages step page back, and pending requests are collected in disposables and cleared
 * when the view is destroyed.
 */
package cc.ralvovik.chinacity.homepage.homeinfo

import android.os.Bundle
import android.support.v4.app.Fragment
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout

import cc.ralvovik.chinacity.R as ChinacityR
import cc.ralvovik.chinacity.api.InfoApi
import cc.ralvovik.chinacity.allcustomadapter.infopage.InfoTypeAdapter
import cc.ralvovik.chinacity.model.infopage.infopagetype.InfoFwcsModel
import cc.ralvovik.chinacity.utils.PrefUtils
import cc.ralvovik.chinacity.utils.RetrofitClient

import cn.weixianyu.xianyushichuang.R

import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.scwang.smartrefresh.layout.footer.ClassicsFooter
import com.scwang.smartrefresh.layout.header.ClassicsHeader

import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

/**
 * A simple [Fragment] subclass.
 */
class HouseCsFragment : Fragment() {

    private var layoutManager: LinearLayoutManager? = null
    private var adapter: InfoTypeAdapter? = null
    private var items: ArrayList<InfoFwcsModel.DatasBean> =
        ArrayList<InfoFwcsModel.DatasBean>()
    /**
     * Holds the most recently requested page, starting at 1. It resets to 1 on refresh, rises by
     * one on load-more, and drops by one after an empty or failed later page.
     */
    private var page = 1
    /**
     * Holds the page of the response being rendered. It is set just before renderModel so that
     * method can tell a replace (1) from an append (anything higher).
     */
    private var renderPage = 1
    /**
     * Collects every request's subscription so onDestroyView can cancel them all at once.
     */
    private val disposables = CompositeDisposable()
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        val view: View = inflater.inflate(R.layout.fragment_house_cs, container, false)
        val refreshLayout: SmartRefreshLayout = view.findViewById(R.id.sm_fwcs)
        val classicsHeader =
            ClassicsHeader(activity)
        refreshLayout.setRefreshHeader(classicsHeader)
        val classicsFooter =
            ClassicsFooter(activity)
        refreshLayout.setRefreshFooter(classicsFooter)
        //下拉刷新以及加载数据
        refreshLayout.setOnRefreshListener(object : OnRefreshListener {
            override fun onRefresh(refreshlayout: RefreshLayout) {
                //刷新数据相关代码
                page = 1
                fetchData()
                // The header is closed after a fixed 1000 ms delay, whether or not the response
                // has arrived by then.
                refreshLayout.finishRefresh(1000)
            }
        })
        refreshLayout.setOnLoadMoreListener(object : OnLoadMoreListener {
            override fun onLoadMore(refreshlayout: RefreshLayout) {
                // page is raised before fetchData, so the request captures the new value. For
                // example, page 2 becomes 3 and page 3 is requested.
                page++
                fetchData()
                refreshLayout.finishLoadMore(1000)
            }
        })
        fetchData()
        return view;
    }

    private fun fetchData() {
        val wxid: String = PrefUtils.getUserId()
        // Captures the page for this request, because the callbacks compare it with page, which
        // later refreshes or load-mores may already have moved.
        val requestPage = page
        val page_tem: String = page.toString() + ""
        RetrofitClient.getRetrofit()
            .create(InfoApi::class.java)
            .loadInfoFwcsList("192", "0", "3.2", "wxapp", "entry", "wxapp", "xinxi", "zh_tcwq", wxid, "1", page_tem, "15")
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<InfoFwcsModel> {
                override fun onSubscribe(d: Disposable) {
                    disposables.add(d)
                }
                override fun onNext(infoFwcsModel: InfoFwcsModel) {
                    // This drops responses made stale by a refresh. For example, a load-more for
                    // page 3 is pending and a refresh sets page to 1. When the page-3 response
                    // arrives, 3 > 1, so it is ignored instead of being appended to the fresh
                    // list.
                    if (requestPage > page) return
                    if (infoFwcsModel.code == "200") {
                        // An empty page leaves items and the adapter untouched, and page steps
                        // back so the next load-more asks for it again.
                        if (infoFwcsModel.datas.size > 0) {
                            renderPage = requestPage
                            renderModel(infoFwcsModel)
                            return
                        }
                    }
                    // Only the latest request may step back, and page never goes below 1. For
                    // example, an empty page 1 on refresh leaves page at 1.
                    if (requestPage == page && page > 1) page--
                }

                override fun onError(e: Throwable) {
                    // Failures are logged and a later page steps back, and the list keeps what it
                    // already shows.
                    Log.i("wxydebug", "eeeee=$e")
                    if (requestPage == page && page > 1) page--
                }

                override fun onComplete() {}
            })
    }

    private fun renderModel(model: InfoFwcsModel) {
        try {
            if (renderPage == 1) {
                // On page 1 the response's own list becomes items, so later pages are appended
                // into that same list.
                items = model.datas as ArrayList<InfoFwcsModel.DatasBean>
            } else {
                items.addAll(model.datas)
            }
            if (renderPage == 1) {
                // Each page-1 render installs a fresh layout manager and adapter built from the
                // new items.
                layoutManager = LinearLayoutManager(activity)
                view!!.findViewById<RecyclerView>(ChinacityR.id.rcy_fwcs).layoutManager =
                    (layoutManager)
                adapter = InfoTypeAdapter(activity, items, 0)
                view!!.findViewById<RecyclerView>(ChinacityR.id.rcy_fwcs).adapter = (adapter)
            } else {
                // Pages after the first reuse the adapter created by the last page-1 render and
                // only ask it to redraw.
                adapter!!.notifyDataSetChanged()
            }
            // The rl_zhezhao overlay is hidden after a successful render. The null check covers a
            // layout that lacks that view.
            if (view!!.findViewById<RelativeLayout>(ChinacityR.id.rl_zhezhao) != null) {
                view!!.findViewById<RelativeLayout>(ChinacityR.id.rl_zhezhao)
                    .setVisibility(View.GONE)
            }
        } catch (e: Exception) {
        }
    }

    override fun onDestroyView() {
        // clear() disposes pending requests so their callbacks cannot touch a view that is gone.
        // Unlike dispose(), it keeps the container usable if the view is created again.
        disposables.clear()
        super.onDestroyView()
    }
}
