/*
 * Shows another user's dynamics in rcy_other_dt, fetched 15 per page from getOtherUserDynamics
 * using that user's openid and uid from a MsgListModel kept in the arguments. Pulling the footer
 * raises page and requests the next page, so page is state shared between that listener and the
 * request's error handler. Each reply either goes through showDynamics, which hides the overlay
 * views and adds rows, or only hides rl_zhezhao_dt. Every subscription is added to disposables,
 * which onDestroyView clears.
 */
package cc.ralvovik.chinacity.circlepagecopy.userpage

import android.annotation.SuppressLint
import android.os.Bundle
import android.support.v4.app.Fragment
import android.support.v7.widget.LinearLayoutManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import cc.ralvovik.chinacity.allcustomadapter.circlepage.otherpage.OtherDtAdapter
import cc.ralvovik.chinacity.api.CircleApi
import cc.ralvovik.chinacity.model.circlepage.MsgListModel
import cc.ralvovik.chinacity.model.circlepage.otheruserpage.OtherDt
import cc.ralvovik.chinacity.utils.PrefUtils
import cc.ralvovik.chinacity.utils.RetrofitClient
import cn.weixianyu.xianyushichuang.R
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.footer.ClassicsFooter
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import kotlinx.android.synthetic.main.fragment_other_user_dt.*

@SuppressLint("ValidFragment")
class OtherUserDtFragment() : Fragment() {

    // The model goes into the arguments, which the system keeps when it recreates the fragment.
    constructor(listModel: MsgListModel?) : this() {
        arguments = Bundle().apply { putSerializable("listModel", listModel) }
    }

    // Read from the arguments on each access, which throws if there are no arguments. requestPage
    // needs a non-null model because it dereferences openid and uid.
    private val listModel get() = arguments!!.getSerializable("listModel") as MsgListModel?


    // The first shown reply replaces items and builds the adapter. Any later reply appends to items
    // and refreshes the adapter.
    var page = 1

    private val disposables = CompositeDisposable()

    private var items = ArrayList<OtherDt.DatasBean>()

    private var adapter: OtherDtAdapter? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    )

            : View? {
        // Inflate the layout for this fragment
        var root = inflater.inflate(R.layout.fragment_other_user_dt, container, false)


        var smartRefresh = root.findViewById<SmartRefreshLayout>(R.id.sm_other_dt)

        // Pull-to-refresh is off, so the footer is the only way to load more. It works even when
        // the rows do not fill the screen, and because auto-load is off the user has to pull.
        smartRefresh.setEnableRefresh(false)
        smartRefresh.setEnableOverScrollBounce(false)
        smartRefresh.setEnableLoadMoreWhenContentNotFull(true)
        smartRefresh.setEnableAutoLoadMore(false)

        smartRefresh.setRefreshFooter(ClassicsFooter(activity))

        smartRefresh.setOnLoadMoreListener(object : OnLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // page is incremented before the request. A failed request sets it back; an empty
                // page leaves it incremented.
                page++

                requestPage(page)

                // Closes the footer after a fixed 1000 ms delay without waiting for the reply.
                smartRefresh.finishLoadMore(1000)
            }

        })


        requestPage(page)

        return root

    }

    // The page parameter shadows the field, and onError compares the two so that a failure rolls
    // back only the latest pull.
    private fun requestPage(page: Int) {

        var call = RetrofitClient.retrofit.create(CircleApi::class.java)
            .getOtherUserDynamics(
                "192",
                "0",
                "3.2",
                "wxapp",
                "entry",
                "wxapp",
                "userinfo",
                "zh_tcwq",
                "HomeDynamic",
                PrefUtils.getAppId(),
                page.toString(),
                listModel!!.openid,
                "15",
                listModel!!.uid

            )


        call.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<OtherDt> {
                override fun onComplete() {


                }

                // Registering each request here lets onDestroyView cancel it.
                override fun onSubscribe(d: Disposable) {
                    disposables.add(d)

                }


                override fun onNext(t: OtherDt) {

                    // A reply with another code or with no rows hides only rl_zhezhao_dt;
                    // iv_zhezhao_dt and nn_cc stay as they are.
                    if (t.code == "200" && t.datas.size > 0) {

                        showDynamics(t)

                    } else {

                        rl_zhezhao_dt.visibility = View.GONE

                    }
                }

                override fun onError(e: Throwable) {
                    // Example: after pulling to page 3, a failed request for page 3 sets the field
                    // back to 2, so the next pull asks for page 3 again. If a pull to page 4 has
                    // already started, the field is 4 and stays. The page > 1 test keeps page from
                    // dropping below 1.
                    if (page > 1 && page == this@OtherUserDtFragment.page) this@OtherUserDtFragment.page = page - 1
                    try {
                        rl_zhezhao_dt.visibility = View.GONE
                    } catch (e: Exception) {
                    }

                }


            })

    }

    // All the view and list work sits in one try, so any exception leaves the rest of the update
    // undone and shows nothing.
    private fun showDynamics(t: OtherDt) {
        try {
            rl_zhezhao_dt!!.visibility = View.GONE
            iv_zhezhao_dt!!.visibility = View.GONE

            nn_cc!!.visibility = View.GONE

            if (adapter == null) {

                // On the first shown reply the response list itself becomes items. If datas is not
                // an ArrayList, the cast throws and the list is not updated.
                items = t.datas as ArrayList<OtherDt.DatasBean>
            } else {
                // Appends in place to the list handed to the adapter instead of replacing it; for
                // example, 15 rows from the first reply plus a page of 7 gives 22 rows after the
                // refresh below.
                items.addAll(t.datas)
            }

            // Only the first shown reply creates the adapter; any later reply refreshes it.
            if (adapter == null) {
                adapter = OtherDtAdapter(activity, items)
                rcy_other_dt.layoutManager = LinearLayoutManager(activity)
                rcy_other_dt.adapter = adapter
            } else {
                adapter!!.notifyDataSetChanged()
            }

        } catch (e: Exception) {
        }

    }


    // clear disposes the pending requests so that no reply reaches a destroyed view, and, unlike
    // dispose, it leaves the container usable when onCreateView runs again.
    override fun onDestroyView() {
        super.onDestroyView()
        disposables.clear()

    }
}
