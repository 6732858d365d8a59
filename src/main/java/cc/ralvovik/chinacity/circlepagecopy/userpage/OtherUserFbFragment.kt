/*
 * Shows another user's entries in rcy_list_otherpb, fetched 15 per page from getOtherUserComments
 * using the uid of a MsgListModel kept in the arguments. Pulling the footer raises page before
 * requesting the next page, and the error handler lowers it again for the latest failed pull. Each
 * reply with data goes through showPosts, which hides the overlay views and either replaces or
 * extends items. Subscriptions are not kept, so nothing is cancelled when the view is destroyed,
 * and view access in the callbacks sits inside try blocks.
 */
package cc.ralvovik.chinacity.circlepagecopy.userpage

import android.annotation.SuppressLint
import android.os.Bundle
import android.support.v4.app.Fragment
import android.support.v7.widget.LinearLayoutManager
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import cc.ralvovik.chinacity.allcustomadapter.circlepage.otherpage.OtherFbAdapter
import cc.ralvovik.chinacity.api.CircleApi
import cc.ralvovik.chinacity.model.circlepage.MsgListModel
import cc.ralvovik.chinacity.model.circlepage.otheruserpage.OtherPl
import cc.ralvovik.chinacity.utils.LogUtils
import cc.ralvovik.chinacity.utils.PrefUtils
import cc.ralvovik.chinacity.utils.RetrofitClient
import cn.weixianyu.xianyushichuang.R
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.footer.ClassicsFooter
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import kotlinx.android.synthetic.main.fragment_other_user_fb.*

@SuppressLint("ValidFragment")
class OtherUserFbFragment() : Fragment() {

    // The model goes into the arguments, which the system keeps when it recreates the fragment.
    constructor(listModel: MsgListModel?) : this() {
        arguments = Bundle().apply { putSerializable("listModel", listModel) }
    }

    // Read from the arguments on each access, which throws if there are no arguments. requestPage
    // needs a non-null model because it dereferences uid.
    private val listModel get() = arguments!!.getSerializable("listModel") as MsgListModel?


    // Page 1 replaces items, and the first reply to arrive builds the adapter. Any later page
    // appends to items and refreshes the adapter.
    var page = 1

    private var items = ArrayList<OtherPl.DatasBean>()

    private var adapter: OtherFbAdapter? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment

        var root = inflater.inflate(R.layout.fragment_other_user_fb, container, false)


        var smartRefresh = root.findViewById<SmartRefreshLayout>(R.id.sm_otherpb)

        // Only loading more is enabled, and only through an explicit pull on the footer, even when
        // the rows do not fill the screen.
        smartRefresh.setEnableRefresh(false)
        smartRefresh.setEnableOverScrollBounce(false)
        smartRefresh.setEnableLoadMore(true)
        smartRefresh.setEnableAutoLoadMore(false)

        smartRefresh.setRefreshFooter(ClassicsFooter(activity))

        smartRefresh.setOnLoadMoreListener(object : OnLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // page is incremented before the request. A failed request sets it back; an empty
                // page leaves it incremented.
                page++

                requestPage(page)

                // Closes the footer after a fixed 1000 ms delay, whatever the reply turns out to
                // be.
                smartRefresh.finishLoadMore(1000)
            }

        })



        requestPage(page)

        return root
    }


    // The page parameter shadows the field, and onError compares the two.
    private fun requestPage(page: Int) {

        var call = RetrofitClient.retrofit.create(CircleApi::class.java)
            .getOtherUserComments(
                "192",
                "0",
                "3.2",
                "wxapp",
                "entry",
                "wxapp",
                "my_xinxi",
                "zh_tcwq",
                "myxin",
                PrefUtils.getAppId(),
                page.toString(),
                "15",
                listModel!!.uid

            )


        call.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<OtherPl> {
                override fun onComplete() {


                }

                // The Disposable is not kept, so this request cannot be cancelled from the
                // fragment.
                override fun onSubscribe(d: Disposable) {


                }


                override fun onNext(t: OtherPl) {

                    try {
                        // The whole check sits inside a try, so any exception from the reply or
                        // the view is swallowed. A reply with another code or with no rows hides
                        // only rl_zhezhao_other.
                        if (t.code == "200" && t.datas.size > 0) {

                            showPosts(t)

                        } else {

                            rl_zhezhao_other.visibility = View.GONE


                        }
                    }catch (e:Exception){}
                }

                override fun onError(e: Throwable) {
                    // Rolls back only when the failed request is the latest pull and is not page
                    // 1; for example, a failed page 3 with the field at 3 leaves the field at 2.
                    if (page > 1 && page == this@OtherUserFbFragment.page) this@OtherUserFbFragment.page = page - 1
                    try {
                        rl_zhezhao_other!!.visibility = View.GONE

                        // Logs the error message at debug level with a fixed prefix, after the
                        // overlay has been hidden.
                        LogUtils.log(Log.DEBUG, "====xxxx" + e.message)

                    } catch (e: Exception) {
                    }


                }


            })

    }

    private fun showPosts(t: OtherPl) {

        try{
            rl_zhezhao_other!!.visibility = View.GONE
            iv_zhezhao_other!!.visibility = View.GONE

            // This reads the field rather than the page the reply was requested for, so a page-1
            // reply that arrives after a pull has raised page to 2 is appended. The cast throws if
            // datas is not an ArrayList, and the try swallows it, leaving items unchanged.
            if (page == 1) {

                items = t.datas as ArrayList<OtherPl.DatasBean>
            } else {
                // Appends in place to the list handed to the adapter; for example, 15 rows plus a
                // page of 4 gives 19 after the refresh below.
                items.addAll(t.datas)
            }

            // The first reply to arrive creates the adapter. Any later reply refreshes it.
            if (adapter == null) {
                adapter = OtherFbAdapter(activity, items)
                rcy_list_otherpb.layoutManager = LinearLayoutManager(activity)
                rcy_list_otherpb.adapter = adapter
            } else {
                adapter!!.notifyDataSetChanged()
            }

        } catch (e: Exception) {
        }

    }


    override fun onDestroyView() {
        super.onDestroyView()

    }
}
