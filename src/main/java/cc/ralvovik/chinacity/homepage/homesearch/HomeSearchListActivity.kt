/*
 * Shows paged search results for the keyword carried in the launching intent, in a pull-to-refresh
 * list. onCreate reads the search model and wires the refresh and load-more gestures. Both
 * gestures set pageNum and loadingMore, then call loadSearchResults, which fetches one page off
 * the main thread and handles the reply on the main thread. Good pages go to renderDatas, which
 * replaces or extends the shared datas list based on those same two fields. Empty pages and errors
 * call rollbackPage, so the next load-more asks for the same page again.
 */
package cc.ralvovik.chinacity.homepage.homesearch

import android.os.Bundle
import android.support.v7.app.AppCompatActivity
import android.support.v7.widget.LinearLayoutManager
import android.util.Log
import android.widget.Toast

import cc.ralvovik.chinacity.allcustomadapter.homepage.search.SearchHomeInfoAdapter
import cc.ralvovik.chinacity.api.HomeApi
import cc.ralvovik.chinacity.model.homepage.search.HomeInfoSModel
import cc.ralvovik.chinacity.model.infopage.SearchInfoModel
import cc.ralvovik.chinacity.utils.CommonUtils
import cc.ralvovik.chinacity.utils.LogUtils
import cc.ralvovik.chinacity.utils.PrefUtils
import cc.ralvovik.chinacity.utils.RetrofitClient

import cn.weixianyu.xianyushichuang.R

import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.footer.ClassicsFooter
import com.scwang.smartrefresh.layout.header.ClassicsHeader
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener

import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import kotlinx.android.synthetic.main.activity_home_search_list.*

class HomeSearchListActivity : AppCompatActivity() {
    // Rows shown in the list; a first-page load replaces this list and a load-more appends to it.
    private var datas= ArrayList<HomeInfoSModel.DatasBean>()
    private var adapter:SearchHomeInfoAdapter?=null
    private var searchInfo:SearchInfoModel?=null
    // Page number of the most recent request. Refresh resets it to 1, and load-more raises it
    // before the request goes out.
    private var pageNum=1
    // True while the last gesture was load-more. Together with pageNum == 1, it tells renderDatas
    // whether to replace or append.
    private var loadingMore=false
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_home_search_list)
        // searchInfo supplies the keyword that loadSearchResults sends with every request.
        searchInfo= intent.getSerializableExtra("searchinfo") as SearchInfoModel
        CommonUtils.setWhiteStatusBar(this)
        CommonUtils.initTopBar(this,topbar_searchList_home,"搜索列表")
        sr_search_home.setRefreshHeader(ClassicsHeader(this))
        sr_search_home.setRefreshFooter(ClassicsFooter(this))
        sr_search_home.setOnRefreshListener (object : OnRefreshListener{
            override fun onRefresh(refreshlayout: RefreshLayout) {
                loadingMore = false
                pageNum = 1
                loadSearchResults(pageNum)
                // The indicator closes after 1000 ms, whether or not the request has answered; the
                // load-more footer works the same way.
                sr_search_home.finishRefresh(1000)

            }
        })
        sr_search_home.setOnLoadMoreListener (object : OnLoadMoreListener {
            override fun onLoadMore(refreshlayout: RefreshLayout) {
                loadingMore = true
                pageNum++
                loadSearchResults(pageNum)
                sr_search_home.finishLoadMore(1000)

            }
        })
        // The first page loads right away with pageNum 1 and loadingMore false, so renderDatas
        // builds the adapter.
        loadSearchResults(pageNum)
    }
    // The pageNum parameter hides the field of the same name. The callbacks compare this requested
    // page with the field's current value.
    private fun loadSearchResults(pageNum: Int) {
        val homeApi = RetrofitClient.getRetrofit().create(HomeApi::class.java)
        homeApi.searchHomeInfo(
            "192",
            "0",
            "3.2",
            "wxapp",
            "entry",
            "wxapp",
            "index_search",
            "zh_tcwq",
                PrefUtils.getUserId(),
            pageNum.toString(),
            "xinwen",
                searchInfo!!.keyword,
            "15",
            PrefUtils.getOpenId()
        )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Observer<HomeInfoSModel> {
                    override fun onNext(t: HomeInfoSModel) {
                        // Drops a reply that a later refresh has made outdated. After pages 1 to 3
                        // load and the user refreshes, the field is 1, so a late page 3 reply (3 >
                        // 1) is ignored.
                        if (pageNum > this@HomeSearchListActivity.pageNum) return
                        // A non-"200" code or an empty page only shows a toast and steps the page
                        // number back, leaving the current list as it is.
                        if (t.code == "200" && t.datas.size > 0) {
                            renderDatas(t.datas)

                        } else {
                            rollbackPage(pageNum)
                            Toast.makeText(this@HomeSearchListActivity, "没有搜索到相关内容，更换关键词再试", Toast.LENGTH_SHORT).show()

                        }
                    }

                    override fun onError(e: Throwable) {
                        LogUtils.log(Log.DEBUG, "errore=${e.message}")
                        rollbackPage(pageNum)
                        Toast.makeText(this@HomeSearchListActivity, "操作失败，稍后再试", Toast.LENGTH_SHORT).show()

                    }

                    override fun onComplete() {

                    }

                    override fun onSubscribe(d: Disposable) {
                    }
                })
}
    // Steps the counter back only when it still points at the failed page and that page is past
    // the first. A failed page 4 with pageNum 4 leaves 3, but if a refresh has since set pageNum
    // to 1, nothing changes.
    private fun rollbackPage(requested: Int) {
        if (requested > 1 && pageNum == requested) pageNum--
    }
    private fun renderDatas(list: List<HomeInfoSModel.DatasBean>) {
        try {
            if(pageNum==1&&!loadingMore){
                // A first page replaces the list outright rather than clearing it, so datas now
                // refers to a different list object.
                datas = list as ArrayList<HomeInfoSModel.DatasBean>
            }else{
                datas.addAll(list)
            }
            // The first page, or any page when no adapter exists yet, builds a new adapter. Later
            // pages reuse it.
            if(adapter==null||(pageNum==1&&!loadingMore)){
                adapter= SearchHomeInfoAdapter(this,datas)
                rc_list_serach_result_home.layoutManager=LinearLayoutManager(this)
                rc_list_serach_result_home.adapter=adapter
            }else{
                // Later pages were already appended to datas above, so the existing adapter only
                // needs to redraw.
                adapter!!.notifyDataSetChanged()
            }
        }catch (e:Exception){
            // rendering failures are ignored
        }

    }


}
