/*
 * Shows one category of featured products as a two-column grid, 15 items per page, with pull-down
 * refresh and pull-up load-more. The category id lives in the fragment arguments. onCreateView
 * wires the refresh layout and requests page 1, and loadList sends each request. renderList either
 * replaces the items and builds a new adapter for page 1, or appends and notifies for later pages,
 * choosing by the pageNum field that the listeners and loadList's error handler also change. The
 * loading mask rl_zhezhao_ts is hidden once a page renders, or once a request returns nothing
 * usable or fails.
 */
package cc.ralvovik.chinacity.homepage.teseitem

import android.annotation.SuppressLint
import android.os.Bundle
import android.support.v4.app.Fragment
import android.support.v7.widget.GridLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout

import cc.ralvovik.chinacity.R.id
import cc.ralvovik.chinacity.allcustomadapter.homepage.tsmp.TsmplAdapter
import cc.ralvovik.chinacity.api.HomeApi
import cc.ralvovik.chinacity.model.homepage.tesemingpin.TsmpListModel
import cc.ralvovik.chinacity.utils.CustomSharedPreferencesUtils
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
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

/**
 * 特色名品列表
 */
@SuppressLint("ValidFragment")
class TsmpListFragment() : Fragment() {

    // The category goes into the arguments, which the system keeps when it recreates the fragment.
    constructor(typeId: String) : this() {
        arguments = Bundle().apply { putString("typeId", typeId) }
    }

    /**
     * This requires the "typeId" argument. An instance made with the no-argument constructor has
     * null arguments, so reading typeId throws.
     */
    private val typeId get() = arguments!!.getString("typeId")!!


    private var pageNum = 1//页数
    /**
     * Holds the items the adapter shows; page 1 replaces it and later pages append to it.
     */
    private var items = ArrayList<TsmpListModel.DatasBean>()
    private var adapter: TsmplAdapter ?= null//名品adapter


    /**
     * typeId from the arguments picks the category, and the first page loads as soon as the view
     * is built.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_tsmp_list, container, false)

        //下拉刷新
        view.findViewById<SmartRefreshLayout>(R.id.sm_tsmp).setRefreshHeader(ClassicsHeader(activity!!))
        view.findViewById<SmartRefreshLayout>(R.id.sm_tsmp).setRefreshFooter(ClassicsFooter(activity!!))
        view.findViewById<SmartRefreshLayout>(R.id.sm_tsmp).setOnRefreshListener(object :
            OnRefreshListener {
            override fun onRefresh(refreshlayout: RefreshLayout) {

                // Resetting to 1 makes renderList replace the items and build a fresh adapter
                // instead of appending.
                pageNum = 1
                loadList(typeId,pageNum)

                // Ends the header animation after 1000 ms, whether or not the request has
                // finished.
                view.findViewById<SmartRefreshLayout>(R.id.sm_tsmp)
                    .finishRefresh(1000)

            }
        })


        //上拉加载
        view.findViewById<SmartRefreshLayout>(R.id.sm_tsmp).setOnLoadMoreListener(object :
            OnLoadMoreListener {
            override fun onLoadMore(refreshlayout: RefreshLayout) {

                // Bumped first so renderList appends the next page; a failed request sets it back.
                pageNum++
                loadList(typeId,pageNum)

                view.findViewById<SmartRefreshLayout>(R.id.sm_tsmp).finishLoadMore(1000)
            }
        })

        // 加载列表
        loadList(typeId,pageNum)

        return view
    }


    /**
     * 加载列表
     */
    private fun loadList(typeId: String, pageNum: Int) {

        val homeApi = RetrofitClient.getRetrofit().create(HomeApi::class.java)

        // The stored user id, typeId, the page number as a string and a page size of "15" select
        // the products.
        homeApi.fetchProductList("192", "0",
            "3.2","wxapp",
            "entry","wxapp",
            "merchant","zh_tcwq",
            "tsmp_q", CustomSharedPreferencesUtils.getUserId(),
            typeId,"$pageNum","15"
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<TsmpListModel> {
                override fun onNext(model: TsmpListModel) {
                    // Non-"200" codes and empty pages leave the current items as they are and
                    // hide the mask, as a failure does.
                    if(model.code == "200" && model.datas.size > 0){
                        renderList(model)
                    } else {
                        view?.findViewById<RelativeLayout>(R.id.rl_zhezhao_ts)?.visibility = View.GONE
                    }
                }

                override fun onError(e: Throwable) {
                    // For example, if pageNum is 4 and page 4 fails, it goes back to 3, so the
                    // next pull-up requests 4 again. A failed page 1, or a page older than the
                    // current one, leaves it unchanged.
                    if (pageNum > 1 && pageNum == this@TsmpListFragment.pageNum) this@TsmpListFragment.pageNum = pageNum - 1
                    // On failure the loading mask is hidden so the screen is not left behind it;
                    // a fragment whose view is gone has no mask left to hide.
                    view?.findViewById<RelativeLayout>(R.id.rl_zhezhao_ts)?.visibility = View.GONE
                }

                override fun onComplete() {

                }

                override fun onSubscribe(d: Disposable) {

                }

            })


    }

    private fun renderList(model: TsmpListModel) {

        try{
            // This reads the field, so a refresh that set it to 1 replaces the items with the
            // response's list.
            if(pageNum == 1){
                items = model.datas as ArrayList<TsmpListModel.DatasBean>
            }else{
                items.addAll(model.datas)
            }
            if(pageNum == 1){
                //首次加载
                adapter = TsmplAdapter(activity, items)
                // Two spans give two products per row.
                view!!.findViewById<RecyclerView>(R.id.rcy_tsmp).layoutManager = GridLayoutManager(activity, 2)
                view!!.findViewById<RecyclerView>(R.id.rcy_tsmp).adapter = adapter
            }else{
                // Later pages changed the list the existing adapter already holds, so notifying it
                // is enough.
                adapter!!.notifyDataSetChanged()
            }

            //隐藏遮罩
            if(view!!
                    .findViewById<RelativeLayout>(R.id.rl_zhezhao_ts) != null){
                view!!
                    .findViewById<RelativeLayout>(R.id.rl_zhezhao_ts).visibility = View.GONE
            }

        }catch (e: Exception){

        }


    }


    /**
     * Requests already sent are not cancelled here. Callbacks that arrive later find a null view:
     * onNext and onError skip the mask through view?, and renderList's exception is caught.
     */
    override fun onDestroyView() {
        super.onDestroyView()


    }


}
