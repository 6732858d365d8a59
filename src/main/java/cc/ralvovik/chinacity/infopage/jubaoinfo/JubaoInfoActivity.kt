/*
 * Lets a user report an item. onCreate reads the JubaoSmallModel extra, maps its type to a report
 * category and starts loadReasons. When loadReasons gets a good reply, showReasons fills a list
 * and preselects the first reason. The commit button runs submitReport, which checks the note and
 * phone fields before it posts the report with the stored user id and openid. The reason-load
 * subscription is kept in a CompositeDisposable that onDestroy clears.
 */
package cc.ralvovik.chinacity.infopage.jubaoinfo

import android.os.Bundle
import android.support.v7.app.AppCompatActivity
import android.support.v7.widget.LinearLayoutManager
import android.view.View
import android.widget.Toast

import cc.ralvovik.chinacity.allcustomadapter.infopage.jubao.InfoJubaoAdapter
import cc.ralvovik.chinacity.api.InfoApi
import cc.ralvovik.chinacity.model.infopage.jubao.JubaoInfoModel
import cc.ralvovik.chinacity.model.infopage.jubao.JubaoSmallModel
import cc.ralvovik.chinacity.model.infopage.jubao.JubaoState
import cc.ralvovik.chinacity.utils.CommonUtils
import cc.ralvovik.chinacity.utils.PrefUtils
import cc.ralvovik.chinacity.utils.RetrofitClient
import cn.weixianyu.xianyushichuang.R
import kotlinx.android.synthetic.main.activity_jubao_info.*

import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class JubaoInfoActivity : AppCompatActivity(), View.OnClickListener {
    /**
     * Starts empty; showReasons replaces it with the list from the reply.
     */
    private var reasons = ArrayList<String>()
    private var adapter: InfoJubaoAdapter? = null
    /**
     * This is the item type sent with the report. It is copied from the extra, except that
     * pingcheren is sent as pinche.
     */
    private var type = ""
    private var uid = ""
    /**
     * This is the reason submitReport sends. It stays empty until showReasons picks the first
     * entry or setReason replaces it.
     */
    private var reason = ""
    /**
     * This is the category sent when loading reasons. It stays empty for any type the when below
     * does not list.
     */
    private var reportType = ""
    private val disposables = CompositeDisposable()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_jubao_info)
        CommonUtils.setWhiteStatusBar(this)
        CommonUtils.initTopBar(this, qtop_jubao, "信息举报")

        // The cast throws if the jubaoId extra is missing or holds another type, so callers must
        // put a JubaoSmallModel there.
        val model = intent.getSerializableExtra("jubaoId") as JubaoSmallModel
        //对type进行判断

        type = model.type
        // Several types share one category: zufang, house and storefront all map to fangzi.
        when (model.type) {
            "ershou" -> reportType = "ershouwupin"
            "zufang" -> reportType = "fangzi"
            "car" -> reportType = "ershouche"
            "job" -> reportType = "qiuzhi"
            "geren" -> reportType = "gerenqiuzhi"
            "house" -> reportType = "fangzi"
            "storefront" -> reportType = "fangzi"
            "pingcheren" -> {
                // Only this branch changes type as well as reportType.
                reportType = "pingcheren"
                type = "pinche"
            }
            "pingrenche" -> reportType = "pingrenche"
        }
        uid = model.uid
        tv_commit_bt.setOnClickListener(this)
        // This runs after the when, because the request sends reportType.
        loadReasons()

    }


    private fun loadReasons() {

        // This runs asynchronously; until a reply fills the list, reason stays empty and
        // submitReport sends it as is. A failed load is told with a toast.
        RetrofitClient.getRetrofit()
                .create(InfoApi::class.java)
                .loadJubaoInfo("192", "0", "3.2", "wxapp", "entry", "wxapp", "report",
                        "zh_tcwq", "reportContent", reportType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Observer<JubaoInfoModel> {
                    // Kept so that onDestroy can dispose of a request still in flight.
                    override fun onSubscribe(d: Disposable) {
                        disposables.add(d)
                    }

                    override fun onNext(jubaoInfoModel: JubaoInfoModel) {
                        // Only code "200" with a non-empty list shows reasons; other replies
                        // change nothing, and an error is told.
                        if (jubaoInfoModel.code == "200") {
                            if (jubaoInfoModel.datas.isNotEmpty()) {
                                showReasons(jubaoInfoModel)
                            }
                        }
                    }

                    override fun onError(e: Throwable) {
                        Toast.makeText(this@JubaoInfoActivity, "加载失败", Toast.LENGTH_SHORT).show()
                    }

                    override fun onComplete() {
                    }
                })
    }

    private fun submitReport() {

        // Trimmed so that a note made only of spaces counts as empty.
        val length = et_feedback_content.text.trim().length
        if (length == 0) {
            Toast.makeText(this@JubaoInfoActivity, "备注原因不能为空", Toast.LENGTH_SHORT).show()
        } else {
            // Only the trimmed length of the phone entry is checked. An empty entry and any length
            // other than 11 show the same toast, so 10 characters fail and 11 pass.
            if (et_tel.text.trim().length == 0) {
                Toast.makeText(this@JubaoInfoActivity, "请输入正确的联系方式", Toast.LENGTH_SHORT).show()
            } else if (et_tel.text.trim().length == 11) {
                val api = RetrofitClient.getRetrofit()
                        .create(InfoApi::class.java)
                val userId = PrefUtils.getUserId()
                val openid = PrefUtils.getOpenId()
                // The note is sent as typed, while the phone is sent trimmed.
                val reportContent = et_feedback_content.text.toString()

                api.submitJubao("192", "0", "3.2", "wxapp", "entry",
                        "wxapp", "report", "zh_tcwq", "report", userId,
                        uid, type, openid, reason, reportContent, et_tel.text.trim().toString())
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(object : Observer<JubaoState> {
                            override fun onSubscribe(d: Disposable) {

                            }

                            override fun onNext(jubaoState: JubaoState) {
                                // Code 200 shows the server message, but the screen closes only
                                // when datas.status is 1. Any other status leaves the form open.
                                if (jubaoState.code == "200") {
                                    Toast.makeText(this@JubaoInfoActivity, jubaoState.msg, Toast.LENGTH_SHORT).show()
                                    val datas = jubaoState.datas
                                    if (datas.status == 1) {
                                        finish()
                                    }
                                }
                            }

                            override fun onError(e: Throwable) {
                                Toast.makeText(this@JubaoInfoActivity, "提交失败，请稍后重试", Toast.LENGTH_SHORT).show()
                            }

                            override fun onComplete() {
                            }
                        })

            } else {
                Toast.makeText(this@JubaoInfoActivity, "请输入正确的联系方式", Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * Public so that other code holding this activity can change the reason submitReport sends.
     * The shown list is not changed.
     */
    fun setReason(reason: String) {
        this.reason = reason
    }

    override fun onDestroy() {
        // Disposing of the reason request keeps its callbacks from reaching views after the
        // activity is gone.
        disposables.clear()
        super.onDestroy()
    }

    override fun onClick(v: View?) {
        // v!! throws on null. Only tv_commit_bt gets this listener, which is set in onCreate.
        val id = v!!.id
        if (id == R.id.tv_commit_bt) {
            submitReport()
        }
    }

    private fun showReasons(jubaoInfoModel: JubaoInfoModel) {
        // Any exception is swallowed, such as datas not being an ArrayList at runtime. If the cast
        // fails, the list stays unshown and reason stays as it was.
        try {
            reasons = jubaoInfoModel.datas as ArrayList<String>
            // onNext calls this only for a non-empty list, so index 0 exists.
            reason = reasons[0]
            val linearLayoutManager = LinearLayoutManager(this)
            val list = jubaoInfoModel.datas as ArrayList<String>
            adapter = InfoJubaoAdapter(this, list)
            rcy_jubao_list.layoutManager = linearLayoutManager
            rcy_jubao_list.adapter = adapter
        } catch (e: Exception) {
        }

    }
}
