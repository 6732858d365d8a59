/*
 * Fetches the reward-exchange item list in one request and shows it in a two-column grid. onCreate
 * sets up the screen and calls loadRewardList. That method runs the request on the io scheduler
 * and delivers the result on the main thread. A successful, non-empty result is handed to
 * bindRewardList, which fills the grid, while a failed request only shows a toast.
 */
package cc.ralvovik.chinacity.homepage.qiandao

import android.os.Bundle
import android.support.v7.app.AppCompatActivity
import android.support.v7.widget.GridLayoutManager
import android.widget.Toast
import cc.ralvovik.chinacity.allcustomadapter.homepage.qiandao.SourceShopAdapter
import cc.ralvovik.chinacity.api.AppApi
import cc.ralvovik.chinacity.model.homepage.qiandao.QdShopHome
import cc.ralvovik.chinacity.model.ucenter.address.RewardListModel
import cc.ralvovik.chinacity.utils.CommonUtils
import cc.ralvovik.chinacity.utils.PrefUtils
import cc.ralvovik.chinacity.utils.RetrofitClient
import cn.weixianyu.xianyushichuang.R
import io.reactivex.Observer
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import kotlinx.android.synthetic.main.activity_source_reward_list.*

class SourceRewardListActivity : AppCompatActivity() {
    // Stays null until bindRewardList succeeds once.
    private var adapter: SourceShopAdapter? = null
    private var products: ArrayList<QdShopHome.DatasBean.ProductsBean> = ArrayList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_source_reward_list)
        CommonUtils.setWhiteStatusBar(this)
        CommonUtils.initTopBar(this, qtop_title_reward, "奖品兑换")
        loadRewardList()
    }

    // Builds a new AppApi from RetrofitClient on every call. Results arrive on the main thread, so
    // the callbacks can touch views directly.
    private fun loadRewardList() {
        val retrofit = RetrofitClient.getRetrofit()
        val appApi = retrofit.create(AppApi::class.java)
        // The open id and the user id fill the last two parameters. The other arguments are fixed
        // strings sent unchanged.
        appApi.getRewardList("192","0","3.2","wxapp","entry","wxapp","pointsmall","zh_tcwq","pointsRedemption",PrefUtils.getOpenId(), PrefUtils.getUserId())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<RewardListModel> {
                override fun onComplete() {

                }

                override fun onSubscribe(d: Disposable) {

                }

                // Only code "200" with at least one entry reaches bindRewardList. Any other code,
                // or an empty list, leaves the screen blank and shows no message.
                override fun onNext(t: RewardListModel) {
                    if (t.code == "200"){
                        if(t.datas.size > 0){
                            bindRewardList(t)
                        }
                    }
                }

                // Covers transport and parsing failures only. A non-"200" code arrives through
                // onNext instead.
                override fun onError(e: Throwable) {
                    Toast.makeText(this@SourceRewardListActivity, "加载失败，请稍后重试", Toast.LENGTH_SHORT).show()
                }

            })
    }

    private fun bindRewardList(t: RewardListModel) {
        try {
            // The cast needs datas to be an ArrayList at runtime. If it is not, the exception is
            // caught below and the method returns with no adapter set.
            products = t.datas as ArrayList<QdShopHome.DatasBean.ProductsBean>
            adapter = SourceShopAdapter(this@SourceRewardListActivity,products)
            // Two items per row.
            rcy_shopitem_list.layoutManager = GridLayoutManager(this@SourceRewardListActivity,2)
            rcy_shopitem_list.adapter = adapter
        }catch (e:Exception){
            return
        }
    }

}
