/*
 * Shows one paged list inside a SmartRefreshLayout: points details or redemption orders, chosen by
 * sourceType. Pull-to-refresh resets page to 1 and load-more advances it, and each then calls the
 * matching request method with the current page. Requests run on the io scheduler and deliver on
 * the main thread, where a successful, non-empty response goes to the matching bind method. The
 * page field is shared state: requests read it when sent, bind methods read it again when the
 * response arrives to choose between replacing and appending, and onError may roll it back.
 */
package cc.ralvovik.chinacity.homepage.qiandao

import android.annotation.SuppressLint
import android.os.Bundle
import android.support.v4.app.Fragment
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import cc.ralvovik.chinacity.allcustomadapter.homepage.qiandao.PointsDetailsAdapter
import cc.ralvovik.chinacity.allcustomadapter.homepage.qiandao.RewardsAdapter
import cc.ralvovik.chinacity.api.HomeApi
import cc.ralvovik.chinacity.model.homepage.qiandao.PointsDetailsModel
import cc.ralvovik.chinacity.model.homepage.qiandao.RewardsModel
import cc.ralvovik.chinacity.utils.PrefUtils
import cc.ralvovik.chinacity.utils.RetrofitClient
import cn.weixianyu.xianyushichuang.R
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.footer.ClassicsFooter
import com.scwang.smartrefresh.layout.header.ClassicsHeader
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

// sourceType 0 lists the points details, any other value lists the redemption orders
@SuppressLint("ValidFragment")
class AccountSourceFragment() : Fragment() {

    // The type goes into the arguments, which the system keeps when it recreates the fragment.
    constructor(sourceType: Int) : this() {
        arguments = Bundle().apply { putInt("sourceType", sourceType) }
    }

    /**
     * Throws if the fragment was built with the no-argument constructor and no arguments were set,
     * because of the !! on arguments.
     */
    val sourceType get() = arguments!!.getInt("sourceType")

    private var pointsAdapter: PointsDetailsAdapter? = null
    private var rewardsAdapter: RewardsAdapter? = null
    /**
     * One-based page number shared by both list kinds. It changes only through setPage.
     */
    private var page = 1

    /**
     * On page 1 these lists are replaced by the response's own list, and the adapter is built
     * around that instance, so later pages must append to the same object for notifyDataSetChanged
     * to show them.
     */
    private var pointsList = arrayListOf<PointsDetailsModel.DatasBean>()
    private var rewardsList = arrayListOf<RewardsModel.DatasBean>()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The SmartRefreshLayout must wrap the RecyclerView rcy_list_view that the bind methods
        // look up from the fragment's view.
        val view =inflater.inflate(R.layout.fragment_account_source, container, false)
        val rvwList = view.findViewById<View>(R.id.sm_list_of_source_reward) as SmartRefreshLayout
        rvwList.setRefreshHeader(ClassicsHeader(activity))
        rvwList.setRefreshFooter(ClassicsFooter(activity))
        rvwList.setOnRefreshListener(object : OnRefreshListener {
            override fun onRefresh(refreshlayout: RefreshLayout) {
                setPage(1)
                if (sourceType==0){
                    requestPoints(page)
                }else{
                    requestRewards(page)
                }
                // The header is closed after a fixed 1000 ms delay whether or not the response has
                // arrived yet.
                rvwList.finishRefresh(1000);
            }
        })


        rvwList.setOnLoadMoreListener(object : OnLoadMoreListener {
            override fun onLoadMore(refreshlayout: RefreshLayout) {
                // The page is advanced before the request, e.g. 2 becomes 3 and page 3 is asked
                // for. A failed request sets it back; an empty or non-200 response does not.
                setPage(page + 1)
                if (sourceType==0){
                    requestPoints(page)
                }else{
                    requestRewards(page)
                }
                rvwList.finishLoadMore( 1000);
            }
        })
        // The first load uses the current page, which is 1 on first creation.
        if (sourceType==0){
            requestPoints(page)
        }else{
            requestRewards(page)
        }

        return view
    }

    private fun requestRewards(page:Int) {
        val api = RetrofitClient.getRetrofit().create(HomeApi::class.java)
        // The constant strings are sent unchanged. Open id and user id come from PrefUtils, and
        // the page goes as decimal text.
        api.fetchRewards("192", "0", "3.2","wxapp","entry", "wxapp","pointsmall","zh_tcwq",
            "getRedemptionOrders",PrefUtils.getOpenId(),PrefUtils.getUserId(),""+page
        ).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<RewardsModel> {
                override fun onComplete() { }
                override fun onSubscribe(d: Disposable) { }
                override fun onNext(model: RewardsModel) {
                    // Only code "200" with at least one item is bound. An empty last page leaves
                    // the list as it was, and page stays advanced.
                    if (model.code == "200") {
                        if (model.datas.size > 0) {
                            bindRewards(model)
                        }
                    }

                }

                override fun onError(e: Throwable) {
                    // The parameter page shadows the field. It rolls back only if no other change
                    // happened since this request was sent: a failed load of page 3 while the
                    // field is still 3 sets it to 2, but a refresh that set it to 1 in the
                    // meantime is left alone.
                    if (page > 1 && page == this@AccountSourceFragment.page) setPage(page - 1)
                }
            })

    }

    private fun requestPoints(page:Int) {
        val api = RetrofitClient.getRetrofit().create(HomeApi::class.java)
        // Unlike the rewards request, this one sends no user id and adds "20" after the page.
        api.fetchPointsDetails("192", "0", "3.2", "wxapp",
            "entry", "wxapp","pointsmall","zh_tcwq",
            "getUserpointsDetail",PrefUtils.getOpenId(),""+page,"20"
        ).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<PointsDetailsModel> {
                override fun onComplete() { }
                override fun onSubscribe(d: Disposable) { }
                override fun onNext(model: PointsDetailsModel) {
                    if (model.code == "200") {
                        if (model.datas.size > 0) {
                            bindPoints(model)
                        }
                    }
                }

                override fun onError(e: Throwable) {
                    if (page > 1 && page == this@AccountSourceFragment.page) setPage(page - 1)
                }
            })
    }

    private fun bindRewards(model: RewardsModel) {
        try {
            // This uses the field page at response time, not the page that was requested.
            if (page==1){
                // The cast throws if datas is not an ArrayList, and the catch below then drops the
                // response.
                rewardsList = model.datas as ArrayList<RewardsModel.DatasBean>
            }else{
                rewardsList.addAll(model.datas)
            }
            if (page==1){
                rewardsAdapter = RewardsAdapter(activity,rewardsList)
                view!!.findViewById<RecyclerView>(R.id.rcy_list_view).layoutManager= LinearLayoutManager(activity)
                view!!.findViewById<RecyclerView>(R.id.rcy_list_view).adapter= rewardsAdapter
            }else{
                rewardsAdapter!!.notifyDataSetChanged()
            }
        }catch (e: Exception){
        }
    }

    private fun bindPoints(model: PointsDetailsModel) {
        try {
            if (page==1){
                pointsList = model.datas as ArrayList<PointsDetailsModel.DatasBean>
            }else{
                pointsList.addAll(model.datas)
            }
            if (page==1){
                pointsAdapter = PointsDetailsAdapter(activity,pointsList)
                view!!.findViewById<RecyclerView>(R.id.rcy_list_view).layoutManager= LinearLayoutManager(activity)
                view!!.findViewById<RecyclerView>(R.id.rcy_list_view).adapter= pointsAdapter
            }else{
                pointsAdapter!!.notifyDataSetChanged()
            }
        }catch (e: Exception){
        }
    }

    /**
     * Public accessors for the shared page counter. Every page change in this class goes through
     * setPage.
     */
    fun getPage(): Int{
        return page
    }

    fun setPage(page: Int){
        this.page = page
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
