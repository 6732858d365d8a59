/*
 * Shows a paged list from InfoApi.loadInfoFwczList in a RecyclerView with pull-to-refresh and
 * load-more. The flow is the same as the sibling list fragment, but it passes "2" where that one
 * passes "1". Refresh resets page to 1, and load-more increments it. fetchData captures the
 * requested page, ignores stale responses, and sends non-empty successful pages to renderModel.
 * renderModel replaces or appends the items and creates or refreshes the adapter. Non-200 codes,
 * empty pages and errors all go through rollBackPage, and disposables lets onDestroyView cancel
 * requests that are still pending.
 */
package cc.ralvovik.chinacity.homepage.homeinfo

import android.os.Bundle
import android.support.v4.app.Fragment
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout

import cc.ralvovik.chinacity.R as ChinacityR
import cc.ralvovik.chinacity.api.InfoApi
import cc.ralvovik.chinacity.allcustomadapter.infopage.InfoTypeAdapter
import cc.ralvovik.chinacity.model.infopage.infopagetype.InfoFwczModel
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
class HouseCzFragment : Fragment() {

    private var layoutManager: LinearLayoutManager? = null
    private var adapter: InfoTypeAdapter? = null
    private var items: ArrayList<InfoFwczModel.DatasBean> =
        ArrayList<InfoFwczModel.DatasBean>()
    /**
     * Holds the most recently requested page, starting at 1. Refresh sets it to 1, load-more adds
     * one, and rollBackPage takes one away.
     */
    private var page = 1
    /**
     * Holds the page of the response now being rendered. renderModel reads it to choose between
     * replacing and appending.
     */
    private var renderPage = 1
    private val disposables = CompositeDisposable()
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        val view: View = inflater.inflate(R.layout.fragment_house_cz, container, false)
        val refreshLayout: SmartRefreshLayout = view.findViewById(R.id.sm_fwcz)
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
                // The header closes after 1000 ms regardless of when the response arrives.
                refreshLayout.finishRefresh(1000)
            }
        })
        refreshLayout.setOnLoadMoreListener(object : OnLoadMoreListener {
            override fun onLoadMore(refreshlayout: RefreshLayout) {
                // The increment comes first, so fetchData requests the next page.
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
        // Captured per request, because page can change before this request's callbacks run.
        val requestedPage = page
        val page_tem: String = page.toString() + ""
        RetrofitClient.getRetrofit()
            .create(InfoApi::class.java)
            .loadInfoFwczList("192", "0", "3.2", "wxapp", "entry", "wxapp", "xinxi", "zh_tcwq", wxid, "2", page_tem, "15")
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<InfoFwczModel> {
                override fun onSubscribe(d: Disposable) {
                    disposables.add(d)
                }
                override fun onNext(infoFwczModel: InfoFwczModel) {
                    // A response for a page above the current one is stale. For example, a pending
                    // page-4 response that arrives after a refresh set page to 1 is discarded.
                    if (requestedPage > page) return
                    if (infoFwczModel.code == "200") {
                        // An empty page changes nothing on screen, and page goes back to the last loaded one.
                        if (infoFwczModel.datas.size > 0) {
                            // renderPage is set only on this path, so renderModel always sees the
                            // page of the response it is rendering.
                            renderPage = requestedPage
                            renderModel(infoFwczModel)
                        } else {
                            rollBackPage(requestedPage)
                        }
                    } else {
                        rollBackPage(requestedPage)
                    }
                }

                // An error steps the page back; the current list stays as it is.
                override fun onError(e: Throwable) {
                    rollBackPage(requestedPage)
                }
                override fun onComplete() {}
            })
    }

    private fun renderModel(model: InfoFwczModel) {
        try {
            if (renderPage == 1) {
                // On page 1 the response list itself becomes items, and later pages append to it.
                items = model.datas as ArrayList<InfoFwczModel.DatasBean>
            } else {
                items.addAll(model.datas)
            }
            // An adapter is also built for later pages when none exists yet. For example, page 1
            // comes back empty, so no adapter is made and page stays 1. Load-more then brings page
            // 2, which is appended to the empty items and shown through a new adapter.
            if (renderPage == 1 || adapter == null) {
                layoutManager = LinearLayoutManager(activity)
                view!!.findViewById<RecyclerView>(ChinacityR.id.rcy_fwcz).layoutManager =
                    (layoutManager)
                adapter = InfoTypeAdapter(activity, items, 0F)
                view!!.findViewById<RecyclerView>(ChinacityR.id.rcy_fwcz).adapter = (adapter)
            } else {
                // Reached only once the adapter exists.
                adapter!!.notifyDataSetChanged()
            }
            // Hides the rl_zhezhao overlay once data is shown. The null check handles a layout
            // without that view.
            if (view!!.findViewById<RelativeLayout>(ChinacityR.id.rl_zhezhao) != null) {
                view!!.findViewById<RelativeLayout>(ChinacityR.id.rl_zhezhao)
                    .setVisibility(View.GONE)
            }
        } catch (e: Exception) {
        }
    }

    override fun onDestroyView() {
        // Disposes pending requests before the view goes away, while keeping the container usable
        // for a later view.
        disposables.clear()
        super.onDestroyView()
    }

    /**
     * Steps page back after an empty or failed load. It acts only when the request is still the
     * latest and was past page 1. For example, a failed page 3 while page is 3 sets page to 2. If
     * a refresh had already set page to 1, nothing changes.
     */
    private fun rollBackPage(requestedPage: Int) {
        if (requestedPage > 1 && page == requestedPage) {
            page = requestedPage - 1
        }
    }
}
