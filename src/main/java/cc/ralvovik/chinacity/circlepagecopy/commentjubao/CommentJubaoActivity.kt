/*
 * Fetches a list of entries from getReportItems, shows their titles in rcy_jubao_list, and sends
 * the selected title with pid, type and mid to submitReport when tv_commit_bt is tapped. Those
 * three values come from a JubaoNeedModel passed as the "jubaoIID" extra. reason holds the current
 * choice: populateReasons sets it first and setReason changes it afterwards. A loading dialog
 * covers the submit call, and any reply shows its msg in a toast and closes the screen.
 */
package cc.ralvovik.chinacity.circlepagecopy.commentjubao

import android.os.Bundle
import android.support.v7.app.AppCompatActivity
import android.support.v7.widget.LinearLayoutManager
import android.widget.Toast
import cc.ralvovik.chinacity.allcustomadapter.infopage.jubao.InfoJubaoAdapter
import cc.ralvovik.chinacity.api.CircleApi
import cc.ralvovik.chinacity.model.circlepage.jubao.JubaoCommitState
import cc.ralvovik.chinacity.model.circlepage.jubao.JubaoItemModel
import cc.ralvovik.chinacity.model.circlepage.jubao.JubaoNeedModel
import cc.ralvovik.chinacity.utils.CommonUtils
import cc.ralvovik.chinacity.utils.PrefUtils
import cc.ralvovik.chinacity.utils.RetrofitClient
import cn.weixianyu.xianyushichuang.R
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import kotlinx.android.synthetic.main.activity_comment_jubao.*

class CommentJubaoActivity : AppCompatActivity() {

    // Read once when the activity is constructed, and sent by both the list request and the submit
    // request.
    private var openId = PrefUtils.getOpenId()

    private var jubaoAdapter: InfoJubaoAdapter? = null
    private var loadingDialog: QMUITipDialog? = null

    private var reasons = ArrayList<String>()
    private var pid=""
    private var mid=""
    private var type=""
    private var reason=""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_comment_jubao)

        CommonUtils.setWhiteStatusBar(this)

        CommonUtils.initTopBar(this, QMUITopBar, "举报")

        // A missing extra or one of another type throws here and is swallowed, so pid, type and
        // mid keep their initial values and are sent that way.
        try {
            var model=intent.getSerializableExtra("jubaoIID") as JubaoNeedModel
            type=model.type
            pid=model.pid
            mid=model.mid
        }catch (e:Exception){}

        loadReasons(openId)

        tv_commit_bt.setOnClickListener { submitReport() }

        // This is built after the click listener is set, but clicks are only dispatched after
        // onCreate returns, so loadingDialog is already assigned when submitReport dereferences
        // it.
        val builder = QMUITipDialog.Builder(this)
        // loading spinner icon
        builder.setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
        builder.setTipWord(getString(R.string.commitjubao))
        loadingDialog = builder.create()

    }

    private fun loadReasons(openId: String) {
        var reasonsCall = RetrofitClient.retrofit.create(CircleApi::class.java)
            .getReportItems(
                "192",
                "0",
                "3.2",
                "wxapp",
                "entry",
                "wxapp",
                "comment_report",
                "zh_tcwq",
                PrefUtils.getAppId(),
                "list",
                openId
            )
        reasonsCall.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<JubaoItemModel> {
                override fun onComplete() {

                }

                override fun onSubscribe(d: Disposable) {


                }

                override fun onNext(t: JubaoItemModel) {

                    // Only a code of "200" with at least one entry fills the list; any other
                    // reply, and any error, leaves the list empty and reason unchanged.
                    if (t.code == "200") {
                        if (t.datas.size>0) {
                            populateReasons(t)
                        }

                    }
                }

                override fun onError(e: Throwable) {

                }

            })
    }

    // Apart from populateReasons this is the only writer of reason, and the string it receives is
    // what the next submitReport sends.
    fun setReason(reason:String){
        this.reason=reason
    }

    private fun populateReasons(t: JubaoItemModel) {

        try {

            for (data in t.datas) {
                reasons.add(data.title)
            }
            // The selection defaults to the first title, so tapping the button before making any
            // choice sends that title. The size check in onNext guarantees that index 0 exists.
            reason=reasons[0]

            val layoutManages = LinearLayoutManager(this)
            jubaoAdapter = InfoJubaoAdapter(this, reasons)
            rcy_jubao_list.layoutManager = layoutManages
            rcy_jubao_list.adapter = jubaoAdapter
        }catch (e:Exception){}

    }

    private fun submitReport() {

        var submitReportCall = RetrofitClient.retrofit.create(CircleApi::class.java)
            .submitReport(
                "192",
                "0",
                "3.2",
                "wxapp",
                "entry",
                "wxapp",
                "comment_report",
                "zh_tcwq",
                PrefUtils.getAppId(),
                "report",
                openId, reason,
                pid,
                type,
                mid
            )

        // The dialog is shown when the call is subscribed and dismissed in onComplete or onError.
        // onNext shows msg without checking code and then finishes, so a call that errors leaves
        // the screen open for another try.
        submitReportCall.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<JubaoCommitState> {
                override fun onComplete() {

                    loadingDialog!!.dismiss()

                }

                override fun onSubscribe(d: Disposable) {

                    loadingDialog!!.show()

                }

                override fun onNext(t: JubaoCommitState) {

                    Toast.makeText(this@CommentJubaoActivity, t.msg, Toast.LENGTH_SHORT).show()

                    finish()

                }

                override fun onError(e: Throwable) {

                    loadingDialog!!.dismiss()

                }

            })
    }


}
