/*
 * Shows a paged list of InfoQyzpModel entries in a RecyclerView, with pull-to-refresh and
 * load-more from a SmartRefreshLayout. Each gesture, and the first view creation, sets page and
 * calls fetchInfoList; a successful, non-empty response goes to updateList. The page field is read
 * when the request is built and again when the response is applied. Every request's subscription
 * is collected in disposables, which a refresh and onDestroyView clear, so cancelled requests stop
 * reaching the callbacks.
 */
package cc.ralvovik.chinacity.homepage.qiuzhiinfo

import android.os.Bundle
import android.support.v4.app.Fragment
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import cc.ralvovik.chinacity.allcustomadapter.infopage.InfoTypeAdapter
import cc.ralvovik.chinacity.api.InfoApi
import cc.ralvovik.chinacity.model.infopage.infopagetype.InfoQyzpModel
import cc.ralvovik.chinacity.utils.PrefUtils
import cc.ralvovik.chinacity.utils.RetrofitClient
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.scwang.smartrefresh.layout.footer.ClassicsFooter
import com.scwang.smartrefresh.layout.header.ClassicsHeader
import io.reactivex.Observer
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import java.util.ArrayList

class QiyezhaopinFragment : Fragment() {

    private var layoutManager: LinearLayoutManager? = null
    private var adapter: InfoTypeAdapter? = null
    /**
     * 数据
     */
    private var datas = ArrayList<InfoQyzpModel.DatasBean>()
    /**
     * 当前加载页的位置
     */
    private var page = 1
    /**
     * clear() disposes every collected subscription but leaves the container usable, so later
     * fetches can still add to it.
     */
    private val disposables = CompositeDisposable()

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        // 绑定布局文件
        val view = inflater.inflate(cn.weixianyu.xianyushichuang.R.layout.fragment_qiyezhaopin, container, false)
        // Smartrefresheader与Smartrefreshlayout绑定,同全局配置
        val smartRefreshLayout = view.findViewById<SmartRefreshLayout>(cn.weixianyu.xianyushichuang.R.id.sm_qy)
        smartRefreshLayout.setRefreshHeader(ClassicsHeader(activity))
        smartRefreshLayout.setRefreshFooter(ClassicsFooter(activity))

        //设置事件监听
        smartRefreshLayout.setOnRefreshListener(object : OnRefreshListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Disposes pending load-mores before page is reset, so their late replies cannot
                // append to the new page-1 list and their errors cannot decrement page.
                disposables.clear()
                page = 1
                fetchInfoList()
                smartRefreshLayout.finishRefresh(1000)
            }
        })
        smartRefreshLayout.setOnLoadMoreListener(object : OnLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // The page is advanced before the fetch; onError steps it back if the request
                // fails.
                page += 1
                fetchInfoList()
                smartRefreshLayout.finishLoadMore(1000)
            }
        })
        fetchInfoList()

        return view
    }

    /**
     * 加载信息列表
     */
    private fun fetchInfoList() {
        val cityId = PrefUtils.getCityId()
        val currentPage = "" + page
        val infoApi = RetrofitClient.retrofit.create((InfoApi::class.java))
        infoApi.loadInfoQyzpList(
                "192", "0", "3.2", "wxapp",
                "entry", "wxapp", "xinxi", "zh_tcwq", cityId, "7",
                currentPage, "15"
        )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Observer<InfoQyzpModel> {
                    override fun onSubscribe(d: Disposable) {
                        // Registering the subscription here is what lets a refresh or
                        // onDestroyView cancel this request.
                        disposables.add(d)

                    }

                    override fun onError(e: Throwable) {
                        Log.i("wxydebug", "eeeee=" + e)
                        // Each failed request steps page back once, whichever page it asked for.
                        // Example: two load-mores move page from 1 to 3, both fail, and page
                        // returns to 1.
                        if (page > 1) page -= 1
                    }

                    override fun onComplete() {

                    }

                    override fun onNext(infoQyzpModel: InfoQyzpModel) {
                        // There is no check of which page was requested: a reply is applied using
                        // the value page has when it arrives. Empty or non-200 pages are dropped,
                        // and page stays advanced.
                        if (infoQyzpModel.code == "200" && infoQyzpModel.datas.size > 0) {
                            //联网数据拼接
                            updateList(infoQyzpModel)
                        }
                    }
                })
    }

    /**
     *将新的数据更新至主界面列表
     */
    private fun updateList(data: InfoQyzpModel) {
        // page is read here when the response arrives, not when the request was sent. Any
        // exception, including view!! failing once the view is gone, is caught and ignored.
        try {
            if (page == 1) {//首次获取
                // datas now names a new list object, so the page-1 branch builds a new adapter
                // with it. Later pages append to this same object and only notify.
                datas = data.datas as ArrayList<InfoQyzpModel.DatasBean>
            } else {
                datas.addAll(data.datas)
            }
            if (page == 1)//首次加载
            {
                layoutManager = LinearLayoutManager(activity)
                view!!.findViewById<RecyclerView>(cn.weixianyu.xianyushichuang.R.id.rcy_qy).setLayoutManager(layoutManager)
                adapter = InfoTypeAdapter(activity, datas, 0.0)
                view!!.findViewById<RecyclerView>(cn.weixianyu.xianyushichuang.R.id.rcy_qy).setAdapter(adapter)
            } else {
                adapter!!.notifyDataSetChanged()
            }
            // Hides rl_zhezhao once data is shown; the null check covers layouts that lack that
            // view.
            if (view!!.findViewById<RelativeLayout>(cn.weixianyu.xianyushichuang.R.id.rl_zhezhao) != null)
                view!!.findViewById<RelativeLayout>(cn.weixianyu.xianyushichuang.R.id.rl_zhezhao).setVisibility(View.GONE)
        } catch (e: Exception) {

        }
    }

    override fun onDestroyView() {
        // Disposes pending requests so that none of them calls updateList after the view is gone.
        disposables.clear()

        super.onDestroyView()
    }
}
