/*
 * Shows the fans or follows of a user passed in as a serialized NewFansModel, not those of the
 * signed-in user. The model's type picks the title and the server type word, and its xuid is the
 * user whose list is requested. The request, the response handling and the binding follow the same
 * path as in FansFllowActivity. onSubscribe keeps the subscription so onDestroy can cancel it.
 */
package cc.ralvovik.chinacity.userpage.fansnum

import android.os.Bundle
import android.support.v7.app.AppCompatActivity
import android.support.v7.widget.LinearLayoutManager
import android.util.Log
import android.widget.Toast
import cc.ralvovik.chinacity.allcustomadapter.ucenterpage.fans.FansAdapter
import cc.ralvovik.chinacity.api.AppApi
import cc.ralvovik.chinacity.model.newuser.NewFansModel
import cc.ralvovik.chinacity.model.ucenter.fansfllow.FansModel
import cc.ralvovik.chinacity.utils.CommonUtils
import cc.ralvovik.chinacity.utils.LogUtils
import cc.ralvovik.chinacity.utils.PrefUtils
import cc.ralvovik.chinacity.utils.RetrofitClient
import cn.weixianyu.xianyushichuang.R
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import kotlinx.android.synthetic.main.activity_fans_fllow.*

class FansFllowsCopyActivity : AppCompatActivity() {

    private var fansList:ArrayList<FansModel.DatasBean>?=null
    // The model passed in by the caller. loadFans dereferences it with !!, so this screen needs
    // the "fansFollowIId" extra.
    private var newFansModel: NewFansModel?=null
    private var adapter:FansAdapter?=null
    private var fansType = "1"
    // bindFans uses this to choose between replacing and appending; here it stays at 1.
    private var page = 1
    private var disposable: Disposable? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_fans_fllow)
        CommonUtils.setWhiteStatusBar(this)
        try {
            // The nullable cast gives null when the extra is absent; reading type then throws, the
            // catch swallows it and fansType keeps "1".
            newFansModel = intent.getSerializableExtra("fansFollowIId") as NewFansModel?
            fansType = newFansModel!!.type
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
        loadFans(page,newFansModel)
    }

    // The page parameter only shadows the field and is not sent; model must be non-null or the !!
    // below throws.
    private fun loadFans(page: Int, model: NewFansModel?) {

        LogUtils.log(1,"cccc=="+PrefUtils.getUid())

        val api = RetrofitClient.getRetrofit().create(AppApi::class.java)
        LogUtils.log(Log.DEBUG,"uid="+PrefUtils.getUid())

        // Unlike FansFllowActivity, the first user slot gets the passed user's xuid, while the
        // stored uid still fills the second slot.
        api.getFansList("192","0","3.2","wxapp","entry","wxapp","user_attention",
                "zh_tcwq","Attentionlist",PrefUtils.getClientId(),fansType, model!!.xuid, PrefUtils.getUid())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(object : Observer<FansModel>{
                    override fun onComplete() {

                    }

                    override fun onSubscribe(d: Disposable) {
                        disposable = d
                    }

                    override fun onNext(t: FansModel) {
                        // A non-200 code or an empty list leaves the screen unchanged.
                        if (t.code == "200") {

                            if (t.datas.size > 0) {
                                bindFans(t)
                            }
                        }
                    }

                    // On failure the error is logged and a short toast is shown; the list keeps
                    // what it had.
                    override fun onError(e: Throwable) {
                        LogUtils.log(Log.DEBUG, "getFansList error=" + e.message)
                        Toast.makeText(applicationContext, "加载失败", Toast.LENGTH_SHORT).show()
                    }
                })

    }

    override fun onDestroy() {
        // Cancels an in-flight request so its callbacks do not touch views after destruction.
        disposable?.dispose()
        super.onDestroy()
    }

    // Page 1 takes the response list and builds a new FansAdapter with a layout manager. Other
    // pages append to the same list and notify the adapter. Exceptions are swallowed.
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
