/*
 * Runs the points-shop home screen: the user's credit, a rotating bulletin line, and a paged
 * product grid with load-more. onResume requests page 1, and each load-more raises page and
 * requests that page. bindShopHome replaces the list when page is 1 and appends to it otherwise.
 * After a bind, bulletin titles change on a Handler, first after 3 seconds and then every 6
 * seconds, until onDestroy clears the messages. The clickable views open the account screen or the
 * reward list, or close the activity.
 */
package cc.ralvovik.chinacity.homepage.qiandao

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.support.v7.app.AppCompatActivity
import android.support.v7.widget.GridLayoutManager
import android.view.View
import cc.ralvovik.chinacity.allcustomadapter.homepage.qiandao.SourceShopAdapter
import cc.ralvovik.chinacity.api.HomeApi
import cc.ralvovik.chinacity.model.homepage.qiandao.QdShopHome
import cc.ralvovik.chinacity.utils.PrefUtils
import cc.ralvovik.chinacity.utils.RetrofitClient
import cn.weixianyu.xianyushichuang.R
import com.githang.statusbar.StatusBarCompat
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.footer.ClassicsFooter
import io.reactivex.Observer
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import kotlinx.android.synthetic.main.activity_source_shop.*


class SourceShopActivity : AppCompatActivity(), View.OnClickListener {
    private var adapter: SourceShopAdapter? = null
    // Only ever grows and is read modulo the bulletin count. Because it starts at 0, the first
    // tick shows bulletins[1].
    private var topTxtPosition: Int = 0
    // Shared by onResume, the load-more listener, the error rollback and bindShopHome.
    // bindShopHome reads the current value when a response arrives, not the page that was
    // requested.
    var page = 1
    private var products: ArrayList<QdShopHome.DatasBean.ProductsBean> = ArrayList()
    private var bulletins: ArrayList<QdShopHome.DatasBean.BulletinBean> = ArrayList()


    // Shows the next bulletin title and schedules the following one
    private val topTextCallback = Handler.Callback { msg ->
        if (msg.what == 1) {
            // Returning without rescheduling ends the rotation when there are no bulletins or the
            // view is gone.
            if (bulletins.size == 0 || tv_tt_title_content == null) {
                return@Callback false
            }
            // With 3 bulletins, successive ticks show indexes 1, 2, then 3 % 3 = 0.
            topTxtPosition++
            tv_tt_title_content.text = bulletins[topTxtPosition % bulletins.size].title
            topTextHandler.sendEmptyMessageDelayed(1, 6000)
        }
        false
    }

    // Built during activity construction, so it uses the main thread's looper and the callback may
    // update views.
    private val topTextHandler: Handler = Handler(topTextCallback)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_source_shop)
        qiu.niorgai.StatusBarCompat.translucentStatusBar(this, true)
        StatusBarCompat.setLightStatusBar(window, true)
        iv_my_account.setOnClickListener(this)
        tv_my_account.setOnClickListener(this)
        iv_item_change.setOnClickListener(this)
        tv_item_change.setOnClickListener(this)
        iv_back.setOnClickListener(this)
        sm_shop_list.setRefreshFooter(ClassicsFooter(this))
        sm_shop_list.setEnableRefresh(false)
        sm_shop_list.setOnLoadMoreListener(OnLoadMoreListener {
            // page is raised before the request. finishLoadMore(1000) closes the footer after 1
            // second, whether or not the response has arrived.
            page++
            requestShopPage(page)
            sm_shop_list.finishLoadMore(1000)
        })
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, not only after onCreate, and starts again from the first page.
        page = 1
        requestShopPage(page)
    }

    override fun onDestroy() {
        // Removes pending rotation messages so the callback does not run after the activity is
        // destroyed.
        topTextHandler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    @SuppressLint("CheckResult")
    private fun requestShopPage(mpage: Int) {
        val retrofit = RetrofitClient.getRetrofit()
        val homeApi = retrofit.create(HomeApi::class.java)

        // The page number goes out as a string, for example "2".
        homeApi.fetchShopHome("192","0","3.2","wxapp","entry","wxapp","pointsmall","zh_tcwq",""+mpage,"index",PrefUtils.getOpenId(), PrefUtils.getUserId())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<QdShopHome> {
                override fun onComplete() {

                }

                override fun onSubscribe(d: Disposable) {

                }

                override fun onNext(t: QdShopHome) {
                    if (t.code == "200"){
                        bindShopHome(t)
                    }
                }

                override fun onError(e: Throwable) {
                    // A failed later page is rolled back only if it is still the current one, so
                    // the next load-more asks for it again. For example, if page 3 fails, page
                    // drops to 2 and the next load-more requests 3. Page 1 is never decremented.
                    if (mpage > 1 && mpage == page) page--
                }

            })
    }

    private fun bindShopHome(t: QdShopHome) {
        try {
            tv_source.text = t.datas.user.credit1
            // The credit value is also saved in preferences under "sourceIID".
            PrefUtils.saveString("sourceIID",t.datas.user.credit1)
            if (t.datas.bulletin.size > 0){
                bulletins = t.datas.bulletin as ArrayList<QdShopHome.DatasBean.BulletinBean>
                tv_tt_title_content.text = t.datas.bulletin[0].title
                // Clears any pending tick first, so that repeated reloads, such as one on every
                // resume, keep a single rotation chain.
                topTextHandler.removeMessages(1)
                topTextHandler.sendEmptyMessageDelayed(1,3000)
            }else{
                // Once hidden, the bar is not shown again by this code.
                ll_home_tt.visibility = View.GONE
            }
            if (page == 1)
                // On page 1 the list is replaced outright, which drops items loaded before a
                // resume.
                products = t.datas.products as ArrayList<QdShopHome.DatasBean.ProductsBean>
            else
                products.addAll(t.datas.products)

            if (page == 1){
                adapter = SourceShopAdapter(this@SourceShopActivity,products)
                rcy_shop_list.layoutManager = GridLayoutManager(this@SourceShopActivity,2)
                rcy_shop_list.adapter = adapter
            }else{
                // If no adapter exists yet, for example because the page-1 bind failed, this
                // throws into the catch below. The products appended above stay in the list but
                // are not displayed.
                adapter?.notifyDataSetChanged() ?: throw NullPointerException()
            }
        } catch (e:Exception){
            return
        }

    }

    override fun onClick(v: View?) {
        when(v!!.id){
            R.id.iv_my_account, R.id.tv_my_account -> {
                startActivity(Intent(this@SourceShopActivity,SourceMyAccountActivity::class.java))
            }

            R.id.iv_item_change, R.id.tv_item_change -> {
                startActivity(Intent(this@SourceShopActivity,SourceRewardListActivity::class.java))
            }

            R.id.iv_back -> {
                finish()
            }
        }
    }
}
