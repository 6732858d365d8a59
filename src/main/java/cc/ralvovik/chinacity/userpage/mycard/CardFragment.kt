/*
 * Shows one of three coupon lists in a pull-to-refresh list, loaded page by page from the server.
 * onCreateView wires refresh and load-more to requestCoupons, which picks the request by cardType,
 * runs it on an IO thread and handles the reply on the main thread. A non-empty "200" reply
 * updates the page field and then calls showCards, which replaces or extends cards and either
 * builds the adapter or notifies it. Subscriptions gather in disposables, which are cleared when
 * the view is destroyed.
 */
package cc.ralvovik.chinacity.userpage.mycard

import android.annotation.SuppressLint
import android.os.Bundle
import android.support.v4.app.Fragment
import android.support.v7.widget.LinearLayoutManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import cc.ralvovik.chinacity.allcustomadapter.ucenterpage.UserCardAdapter
import cc.ralvovik.chinacity.api.AppApi
import cc.ralvovik.chinacity.model.ucenter.card.UnUsedCard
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
import kotlinx.android.synthetic.main.fragment_card.*

@SuppressLint("ValidFragment")
class CardFragment() : Fragment() {

    // The type goes into the arguments, which the system keeps when it recreates the fragment.
    constructor(cardType: Int) : this() {
        arguments = Bundle().apply { putInt("cardType", cardType) }
    }

    // Needs arguments set, as the Int constructor does; with only the empty constructor, arguments
    // is null and this throws.
    val cardType get() = arguments!!.getInt("cardType")

    /**
     * 声明变量
     */
    private var adapter: UserCardAdapter? = null
    private val disposables = CompositeDisposable()
    // Last page shown. It only advances in onNext, so an empty or failed load-more leaves it
    // unchanged and the next pull asks for the same page again.
    var page = 1
    // Copied from cardType when the view is created and passed to the adapter.
    var mode = 1
    var cards= ArrayList<UnUsedCard.DatasBean>()

    /**
     * 程序、布局开始
     */
    @SuppressLint("WrongViewCast")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val rootView = inflater.inflate(R.layout.fragment_card, container, false)
        val refreshLayout = rootView.findViewById<View>(R.id.sm_card_list) as SmartRefreshLayout
        refreshLayout.setRefreshHeader(ClassicsHeader(activity))
        refreshLayout.setRefreshFooter(ClassicsFooter(activity))
        refreshLayout.setOnRefreshListener(object : OnRefreshListener {
            override fun onRefresh(layout: RefreshLayout) {
                //下拉刷新
                page = 1
                requestCoupons(cardType, page)
                // Closes the header after a fixed one-second delay, not when the reply arrives.
                refreshLayout.finishRefresh(1000)
            }

        })
        // Load-more asks for page + 1 without changing page. For example, with page 2 shown it
        // requests 3, and an empty reply keeps page at 2.
        refreshLayout.setOnLoadMoreListener(object : OnLoadMoreListener {
            override fun onLoadMore(layout: RefreshLayout) {
                //上拉加载
                requestCoupons(cardType, page + 1)
                refreshLayout.finishLoadMore(1000)

            }
        })
        mode = cardType
        requestCoupons(cardType, page)
        return rootView
    }

    private fun requestCoupons(cardType: Int, page: Int) {
        val retrofit = RetrofitClient.getRetrofit()
        val api = retrofit.create(AppApi::class.java)
        // Types 1, 2 and 3 differ only in the list name sent. All use 15 items per page. Any other
        // type gives null, and the !! below then throws.
        val observable = when (cardType){
            1 ->{
                api.getUnusedCards(
                    "192","0","3.2","wxapp","entry","wxapp",
                    "coupon","zh_tcwq","couponlist1", PrefUtils.getUserId(), PrefUtils.getOpenId(), page.toString() + "", "15")
            }
            2 ->{
                api.getUnusedCards(
                    "192","0","3.2","wxapp","entry","wxapp",
                    "coupon","zh_tcwq","couponlist2", PrefUtils.getUserId(), PrefUtils.getOpenId(), page.toString() + "", "15")
            }
            3 ->{
                api.getUnusedCards(
                    "192","0","3.2","wxapp","entry","wxapp",
                    "coupon","zh_tcwq","couponlist3", PrefUtils.getUserId(), PrefUtils.getOpenId(), page.toString() + "", "15")
            }
            else ->{
                null
            }
        }

        // The request runs on an IO thread, and results come back on the main thread so showCards
        // can touch views.
        observable!!.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<UnUsedCard>{
                override fun onComplete() {

                }

                override fun onSubscribe(d: Disposable) {
                    // Adding the subscription to disposables lets onDestroyView cancel replies
                    // still in flight.
                    disposables.add(d)
                }

                override fun onNext(t: UnUsedCard) {
                    // Replies with another code or an empty list are dropped without touching page
                    // or the list.
                    if(t.code=="200" && t.datas.size > 0){
                        // Stores the requested page (the parameter) into the field that showCards
                        // reads.
                        this@CardFragment.page = page
                        showCards(t)
                    }
                }

                override fun onError(e: Throwable) {

                }
            })
    }

    private fun showCards(card: UnUsedCard) {

        try {
            // onNext has just set the page field to this reply's page. Page 1 replaces the list
            // with the response's own list, and later pages append to it.
            when (page) {
                1 -> {
                    cards = card.datas as ArrayList<UnUsedCard.DatasBean>
                }
            else -> {
                    cards.addAll(card.datas)
                }
            }
            when (page){
                1 -> {
                    // Each page-1 load builds a new adapter and layout manager. Later pages only
                    // notify the existing adapter of the appended items.
                    adapter = UserCardAdapter(activity, cards, mode)
                    rcy_card_list.setLayoutManager(LinearLayoutManager(activity))
                    rcy_card_list.adapter=adapter
                }
                else ->{
                    adapter?.notifyDataSetChanged()
                }
            }

        } catch (e: Exception) {
        }
    }




    override fun onDestroyView() {
        super.onDestroyView()
        // clear() cancels pending requests so no reply reaches the list after its view is gone,
        // and it leaves the CompositeDisposable usable if the view is created again.
        disposables.clear()
    }

}
