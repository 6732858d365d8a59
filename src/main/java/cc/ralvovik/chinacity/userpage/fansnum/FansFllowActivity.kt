/*
 * Shows either the signed-in user's fans or the users they follow, in a RecyclerView. onCreate
 * reads the list type from the intent, sets the title and swaps the type for the word the server
 * expects. loadFans then requests the list through Retrofit and RxJava, working on the IO
 * scheduler and delivering on the main thread. A successful, non-empty response goes to bindFans,
 * which fills the list and attaches a FansAdapter. The subscription is kept so onDestroy can
 * cancel a request that is still running.
 */
package cc.ralvovik.chinacity.userpage.fansnum

import android.os.Bundle
import android.support.v7.app.AppCompatActivity
import android.support.v7.widget.LinearLayoutManager
import android.util.Log
import android.widget.Toast
import cc.ralvovik.chinacity.allcustomadapter.ucenterpage.fans.FansAdapter
import cc.ralvovik.chinacity.api.AppApi
import cc.ralvovik.chinacity.model.ucenter.fansfllow.FansModel
import cc.ralvovik.chinacity.utils.CommonUtils
import cc.ralvovik.chinacity.utils.LogUtils
import cc.ralvovik.chinacity.utils.PrefUtils
import cc.ralvovik.chinacity.utils.RetrofitClient
import cn.weixianyu.xianyushichuang.R
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import kotlinx.android.synthetic.main.activity_fans_fllow.*

class FansFllowActivity : AppCompatActivity() {

    // Stays null until the first bindFans; on page 1 it becomes the response's own list, so later
    // pages append to the same list the adapter shows.
    private var fansList:ArrayList<FansModel.DatasBean>?=null

    private var adapter:FansAdapter?=null
    // If reading the extra fails, the empty catch below keeps this default of "1", so the fans
    // title and type are used.
    private var fansType = "1"
    // bindFans reads this to choose between replacing and appending; in this activity it stays at
    // 1.
    private var page = 1
    // The current request's subscription, disposed in onDestroy.
    private var disposable: Disposable? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_fans_fllow)
        CommonUtils.setWhiteStatusBar(this)
        try {
            fansType = intent.getStringExtra("fansIId")
        }catch (e:Exception){

        }
        // "1" lists fans, "2" lists followed users; the server expects "fans" / "gz"
        if (fansType == "1") {
            CommonUtils.initTopBar(this, qtop_title_fans, "粉丝")
            fansType = "fans"
        }else if (fansType == "2"){
            CommonUtils.initTopBar(this, qtop_title_fans, "关注")
            fansType = "gz"
        }
        loadFans(page)
    }

    private fun loadFans(page: Int) {

        LogUtils.log(1,"cccc=="+PrefUtils.getUid())

        val api = RetrofitClient.getRetrofit().create(AppApi::class.java)
        LogUtils.log(Log.DEBUG,"uid="+PrefUtils.getUid())
        // Sends fixed request parameters, the client id, the server type word, and the stored uid
        // in both user slots, so the list belongs to the signed-in user.
        api.getFansList("192","0","3.2","wxapp","entry","wxapp","user_attention",
                "zh_tcwq","Attentionlist",PrefUtils.getClientId(),fansType, PrefUtils.getUid(),PrefUtils.getUid())
            .subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(object : Observer<FansModel>{
                override fun onComplete() {

                }

                override fun onSubscribe(d: Disposable) {
                    disposable = d
                }

                override fun onNext(t: FansModel) {
                    // Only code "200" with at least one entry changes the screen; other codes or
                    // an empty list leave it as it was.
                    if (t.code == "200") {

                        if (t.datas.size > 0) {
                            bindFans(t)
                        }
                    }
                }

                override fun onError(e: Throwable) {
                    LogUtils.log(Log.DEBUG, "getFansList error=" + e.message)
                    Toast.makeText(applicationContext, "加载失败", Toast.LENGTH_SHORT).show()
                }
            })

    }

    override fun onDestroy() {
        // Disposing before super stops a late response from reaching bindFans once the activity is
        // gone.
        disposable?.dispose()
        super.onDestroy()
    }

    // With page 1, the response list is taken and a new adapter and layout manager are attached.
    // Later pages append and notify. Any exception, such as a failed cast, is swallowed and the
    // view stays unchanged.
    private fun bindFans(model: FansModel) {
        try {
            if (page==1){
                fansList = model.getDatas() as ArrayList<FansModel.DatasBean>
            }else{
                fansList!!.addAll(model.getDatas())
            }

            if (page==1) {
                adapter= FansAdapter(this,fansList)
                rcy_fans.layoutManager=LinearLayoutManager(this)
                rcy_fans.adapter=adapter
            }else{
                adapter!!.notifyDataSetChanged()
            }
        }catch (e:Exception){

        }
    }

}
