/*
 * Fragment that lists one of three kinds of the user's activities, chosen by an int type, with
 * pull-to-refresh and load-more paging of 20 items per request. Refresh sets page to 1, and load
 * more increments page before calling loadParties. loadParties picks the list keyword from the
 * type and calls the API; a successful, non-empty reply goes to bindParties, which replaces the
 * list on page 1 and appends to it otherwise. A failed or non-200 reply steps page back by one, so
 * the next load-more asks for the same page again. Every subscription goes into one
 * CompositeDisposable, which is cleared when the view is destroyed.
 */
package cc.ralvovik.chinacity.userpage.myactivity

import android.annotation.SuppressLint
import android.os.Bundle
import android.support.v4.app.Fragment
import android.support.v7.widget.LinearLayoutManager
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import cc.ralvovik.chinacity.allcustomadapter.ucenterpage.UserPartyAdapter
import cc.ralvovik.chinacity.api.AppApi
import cc.ralvovik.chinacity.model.ucenter.party.UserPartyModel
import cc.ralvovik.chinacity.utils.LogUtils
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
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import kotlinx.android.synthetic.main.fragment_user_party.*

@SuppressLint("ValidFragment")
class UserPartyFragment() : Fragment() {

    // The type goes into the arguments, which the system keeps when it recreates the fragment.
    constructor(type: Int) : this() {
        arguments = Bundle().apply { putInt("type", type) }
    }

    // Read from the arguments on each access; arguments!! throws if the no-arg constructor was
    // used without arguments being set.
    val type get() = arguments!!.getInt("type")

    // Starts empty; on page 1 it is replaced by the response's list, and the adapter keeps a
    // reference to that list for later appends.
    private var partyList=ArrayList<UserPartyModel.DatasBean>()
    // Created in bindParties on page 1; null until the first successful load.
    private var adapter:UserPartyAdapter?=null
    // One-based page number, sent as a string with the page size "20".
    private var page=1
    // clear() in onDestroyView disposes the current requests but leaves the container usable, so a
    // recreated view can add new subscriptions.
    private val disposables=CompositeDisposable()
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        val rootView = inflater.inflate(R.layout.fragment_user_party, container, false)
        // The view is looked up on the inflated root because the synthetic view properties are not
        // ready until onCreateView returns.
        val refreshLayout=rootView.findViewById<View>(R.id.sm_list_hd_user) as SmartRefreshLayout
        refreshLayout.setRefreshHeader(ClassicsHeader(activity))
        refreshLayout.setRefreshFooter(ClassicsFooter(activity))
        // pull to refresh: reload the first page
        refreshLayout.setOnRefreshListener(object : OnRefreshListener{
            override fun onRefresh(refreshlayout: RefreshLayout) {
                page=1
                loadParties(type)
                // Ends the header animation after 1000 ms, whether or not the response has
                // arrived.
                refreshLayout.finishRefresh(1000)
            }

        })
        // load more: fetch the next page
        refreshLayout.setOnLoadMoreListener(object : OnLoadMoreListener{
            override fun onLoadMore(refreshlayout: RefreshLayout) {
                // Example: on page 2, load more asks for page 3; if that call fails, rollBackPage
                // returns page to 2, so the next load more asks for 3 again.
                page++
                loadParties(type)
                refreshLayout.finishLoadMore(1000)
            }

        })
        // Initial load with page at 1.
        loadParties(type)
        return  rootView
    }

    override fun onDestroyView() {
        // Cancels pending requests so their callbacks do not bind into a view that no longer
        // exists.
        disposables.clear()
        super.onDestroyView()
    }

    // Keeps page at 1 or more; a failure on page 1 leaves it unchanged.
    private fun rollBackPage() {
        if (page>1) page--
    }

    // Types 1, 2 and 3 differ only in the list keyword they send; any other type sends no request.
    // The other arguments are fixed values plus the stored open id and client id.
    private fun loadParties(type: Int) {
        val api=RetrofitClient.getRetrofit().create(AppApi::class.java)
        when(type){
            1->{
                api.getUserParty("192","0","3.2","wxapp","entry","wxapp",
                        "wo_huodong","zh_tcwq","quan",""+page,"20",
                        PrefUtils.getOpenId(),PrefUtils.getClientId()).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                        .subscribe(object : Observer<UserPartyModel>{
                            override fun onComplete() {

                            }

                            override fun onSubscribe(d: Disposable) {
                                disposables.add(d)
                            }

                            override fun onNext(t: UserPartyModel) {
                                // A 200 reply with an empty list neither binds nor rolls back, so
                                // page stays advanced; at the end of the data, each load more asks
                                // for a page one higher.
                                if (t.code=="200"){

                                    if (t.datas.size>0) {
                                        bindParties(t, type)
                                    }
                                }else{
                                    rollBackPage()
                                }
                            }

                            // A network or parse error is logged and undoes the page step made by
                            // load more.
                            override fun onError(e: Throwable) {
                                LogUtils.log(Log.DEBUG,"ee="+e.message)
                                rollBackPage()
                            }
                        })
            }
            // Same handling as type 1, with a different list keyword.
            2->{
                api.getUserParty("192","0","3.2","wxapp","entry","wxapp",
                        "wo_huodong","zh_tcwq","dai",""+page,"20",
                        PrefUtils.getOpenId(),PrefUtils.getClientId()).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                        .subscribe(object : Observer<UserPartyModel>{
                            override fun onComplete() {

                            }

                            override fun onSubscribe(d: Disposable) {
                                disposables.add(d)
                            }

                            override fun onNext(t: UserPartyModel) {
                                if (t.code=="200"){

                                    if (t.datas.size>0) {
                                        bindParties(t, type)
                                    }
                                }else{
                                    rollBackPage()
                                }
                            }

                            override fun onError(e: Throwable) {
                                LogUtils.log(Log.DEBUG,"ee="+e.message)
                                rollBackPage()
                            }
                        })
            }
            // Same handling as type 1, with a different list keyword.
            3->{
                api.getUserParty("192","0","3.2","wxapp","entry","wxapp",
                        "wo_huodong","zh_tcwq","wan",""+page,"20",
                        PrefUtils.getOpenId(),PrefUtils.getClientId()).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                        .subscribe(object : Observer<UserPartyModel>{
                            override fun onComplete() {

                            }

                            override fun onSubscribe(d: Disposable) {
                                disposables.add(d)
                            }

                            override fun onNext(t: UserPartyModel) {
                                if (t.code=="200"){

                                    if (t.datas.size>0) {
                                        bindParties(t, type)
                                    }
                                }else{
                                    rollBackPage()
                                }
                            }

                            override fun onError(e: Throwable) {
                                LogUtils.log(Log.DEBUG,"ee="+e.message)
                                rollBackPage()
                            }
                        })
            }
        }

    }

    // On page 1 the list is replaced and a fresh adapter and layout manager are attached. On later
    // pages, items are appended to the list the adapter already holds and the adapter is notified;
    // the safe call skips this if no adapter exists yet. Exceptions, such as a failed cast, are
    // swallowed and leave the view as it was.
    private fun bindParties(model: UserPartyModel, type: Int) {
        try{
            if (page==1){
                partyList=model.getDatas() as ArrayList<UserPartyModel.DatasBean>
            }else{
                partyList.addAll(model.getDatas())
            }

            if (page==1) {
                adapter= UserPartyAdapter(activity, partyList, type)
                rcy_list_hd_user.layoutManager = LinearLayoutManager(activity)
                rcy_list_hd_user.adapter = adapter
            }else{
                adapter?.notifyDataSetChanged()
            }
        }catch (e:Exception){
        }
    }
}
