/*
 * Shows a paged list fetched with getMyComments in a RecyclerView backed by UserMyCommentAdapter.
 * onCreateView loads page 1, and the pull-up footer requests each following page through loadPage.
 * A reply goes to bindData on the main thread, which reads the page field at that moment to decide
 * between replacing the list and appending to it. The page field is the only state shared by the
 * listener, the callbacks and bindData. Requests are not tracked, so none is cancelled when the
 * view goes away.
 */
package cc.ralvovik.chinacity.userpage.userinfo

import android.os.Bundle
import android.support.v4.app.Fragment
import android.support.v7.widget.LinearLayoutManager
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import cc.ralvovik.chinacity.allcustomadapter.ucenterpage.usermycomment.UserMyCommentAdapter
import cc.ralvovik.chinacity.api.AppApi
import cc.ralvovik.chinacity.model.ucenter.fansfllow.MyPinglunModel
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
import io.reactivex.disposables.Disposable
import kotlinx.android.synthetic.main.fragment_my_pinglun.*

class MyPinglunFragment : Fragment() {
    private var adapter: UserMyCommentAdapter? = null
    // Page of the latest request, starting at 1; the pull-up listener advances it and onError
    // rolls a failed page back.
    var page = 1
    // Rows handed to the adapter; replaced on page 1 and appended to afterwards.
    private var datas = ArrayList<MyPinglunModel.DatasBean>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_my_pinglun, container, false)

        val refreshLayout = view.findViewById<SmartRefreshLayout>(R.id.sm_mypl)
        refreshLayout.setEnableRefresh(false)
        refreshLayout.setEnableOverScrollBounce(false)
        refreshLayout.setEnableLoadMore(true)
        // Only an explicit pull on the footer loads more; pull-down refresh is off and nothing
        // else reloads the list.
        refreshLayout.setEnableAutoLoadMore(false)
        refreshLayout.setRefreshFooter(ClassicsFooter(activity))
        // loads the next page when the list is pulled up
        refreshLayout.setOnLoadMoreListener(object : OnLoadMoreListener {
            override fun onLoadMore(refreshlayout: RefreshLayout) {
                // Advanced before the request is made; onError undoes it if that page fails.
                page++
                loadPage(page)
                refreshLayout.finishLoadMore(1000)
            }
        })
        loadPage(page)
        return view
    }


    private fun loadPage(page: Int) {
        RetrofitClient.getRetrofit()
            .create(AppApi::class.java)
            .getMyComments("192", "0",
                "3.2", "wxapp", "entry",
                "wxapp", "my_comment", "zh_tcwq", "myComment", PrefUtils.getOpenId(), ("" + page), "15", PrefUtils.getAccountId())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<MyPinglunModel> {
                // The Disposable is not kept, so these callbacks can still run after
                // onDestroyView; the try blocks catch any exception the view lookups throw then.
                override fun onSubscribe(d: Disposable) {}
                override fun onNext(data: MyPinglunModel) {
                    try {
                        // A non-200 code or an empty reply only hides the overlay; the page field
                        // keeps its advanced value.
                        if (data.code == "200" && data.datas.size > 0) {
                            bindData(data)
                        } else {
                            rl_zhezhaox.visibility = View.GONE
                        }

                    } catch (ex: Exception) {
                    }

                }

                override fun onError(e: Throwable) {
                    try {
                        LogUtils.log(Log.DEBUG, "eeeeeeee=" + e.message)
                        // Example: page 4 fails while the field is 4, so the field is set to 3 and
                        // the next pull asks for 4 again. Page 1, or a page already overtaken by a
                        // later request, is left alone.
                        if (page > 1 && page == this@MyPinglunFragment.page) this@MyPinglunFragment.page = page - 1
                        rl_zhezhaox.visibility = View.GONE
                    }catch (ex:Exception){

                    }

                }

                override fun onComplete() {}
            })
    }

    private fun bindData(data: MyPinglunModel) {
        try {
            rl_zhezhaox!!.visibility = View.GONE
            iv_zhezhaox!!.visibility = View.GONE

            // Uses the field, not the page this reply was requested for, so a reply counts as page
            // 1 only while the field is 1.
            if (page == 1) {
                datas = data.datas as ArrayList<MyPinglunModel.DatasBean>
            } else {
                datas!!.addAll(data.datas)
            }

            if (page == 1 || adapter == null) {
                // Every page-1 reply builds a fresh adapter and layout manager over the new list;
                // later pages only notify the existing adapter.
                adapter = UserMyCommentAdapter(activity, datas!!, true)

                rcy_list_mypl.layoutManager = LinearLayoutManager(activity)
                rcy_list_mypl.adapter = adapter
            } else {
                adapter!!.notifyDataSetChanged()
            }
        } catch (ex: Exception) {

        }

    }

    override fun onDestroyView() {
        super.onDestroyView()

    }
}
