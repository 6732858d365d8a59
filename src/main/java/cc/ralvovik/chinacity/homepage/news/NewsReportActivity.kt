/*
 * Shows a report screen for one comment. Five radio buttons act as a single-choice group that
 * onClick runs by hand, with the selected index kept in reportLevel. The submit button sends a
 * report request for the commentId taken from the launching intent, with the stored open id and
 * token. Success shows a toast and closes the screen. Any other outcome shows a message and leaves
 * the screen open.
 */
package cc.ralvovik.chinacity.homepage.news

import android.graphics.Color
import android.os.Bundle
import android.support.v7.app.AppCompatActivity
import android.view.View
import android.widget.Button
import android.widget.RadioButton
import android.widget.TextView
import android.widget.Toast

import cc.ralvovik.chinacity.api.HomeApi
import cc.ralvovik.chinacity.model.homepage.news.NewsReportState
import cc.ralvovik.chinacity.utils.CommonUtils
import cc.ralvovik.chinacity.utils.PrefUtils
import cc.ralvovik.chinacity.utils.RetrofitClient

import cn.weixianyu.xianyushichuang.R

import com.githang.statusbar.StatusBarCompat
import com.qmuiteam.qmui.widget.QMUITopBar

import io.reactivex.Observer
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

class NewsReportActivity : AppCompatActivity(),View.OnClickListener {
    /**
     * Index 0 to 4 of the highlighted option, matching rb_jb_1 to rb_jb_5. It starts at 0, so the
     * first click always clears option 1.
     */
    private var reportLevel=0;
    /**
     * Readable from outside but written only here. It holds "0" until onCreate replaces it with
     * the intent extra.
     */
    var commentId="0"
        private set
    /**
     * First unchecks and greys the option at reportLevel, then checks and colours the clicked one.
     * Example: with reportLevel 2, tapping rb_jb_5 clears rb_jb_3 and jb_txt_3, highlights rb_jb_5
     * and jb_txt_5, and sets reportLevel to 4. Tapping the already selected option clears it and
     * then sets it again, so nothing changes.
     */
    override fun onClick(view: View?) {
        when(reportLevel){
            0->{
                findViewById<RadioButton>(R.id.rb_jb_1).isChecked=false
                findViewById<TextView>(R.id.jb_txt_1).setTextColor(Color.parseColor("#999999"))
            }
            1->{
                findViewById<RadioButton>(R.id.rb_jb_2).isChecked=false
                findViewById<TextView>(R.id.jb_txt_2).setTextColor(Color.parseColor("#999999"))
            }
            2->{
                findViewById<RadioButton>(R.id.rb_jb_3).isChecked=false
                findViewById<TextView>(R.id.jb_txt_3).setTextColor(Color.parseColor("#999999"))
            }
            3->{
                findViewById<RadioButton>(R.id.rb_jb_4).isChecked=false
                findViewById<TextView>(R.id.jb_txt_4).setTextColor(Color.parseColor("#999999"))
            }
            4->{
                findViewById<RadioButton>(R.id.rb_jb_5).isChecked=false
                findViewById<TextView>(R.id.jb_txt_5).setTextColor(Color.parseColor("#999999"))
            }
        }
        // A null view or an id outside the five leaves the old option cleared and reportLevel
        // unchanged.
        when(view?.id){
            R.id.rb_jb_1->{
                findViewById<RadioButton>(R.id.rb_jb_1).isChecked=true
                findViewById<TextView>(R.id.jb_txt_1).setTextColor(Color.parseColor("#18CD9B"))
                reportLevel=0
            }
            R.id.rb_jb_2->{
                findViewById<RadioButton>(R.id.rb_jb_2).isChecked=true
                findViewById<TextView>(R.id.jb_txt_2).setTextColor(Color.parseColor("#18CD9B"))
                reportLevel=1
            }
            R.id.rb_jb_3->{
                findViewById<RadioButton>(R.id.rb_jb_3).isChecked=true
                findViewById<TextView>(R.id.jb_txt_3).setTextColor(Color.parseColor("#18CD9B"))
                reportLevel=2
            }
            R.id.rb_jb_4->{
                findViewById<RadioButton>(R.id.rb_jb_4).isChecked=true
                findViewById<TextView>(R.id.jb_txt_4).setTextColor(Color.parseColor("#18CD9B"))
                reportLevel=3
            }
            R.id.rb_jb_5->{
                findViewById<RadioButton>(R.id.rb_jb_5).isChecked=true
                findViewById<TextView>(R.id.jb_txt_5).setTextColor(Color.parseColor("#18CD9B"))
                reportLevel=4
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_news_report)
        // All five buttons share this listener, which is how the selection stays exclusive.
        findViewById<RadioButton>(R.id.rb_jb_1).setOnClickListener(this)
        findViewById<RadioButton>(R.id.rb_jb_2).setOnClickListener(this)
        findViewById<RadioButton>(R.id.rb_jb_3).setOnClickListener(this)
        findViewById<RadioButton>(R.id.rb_jb_4).setOnClickListener(this)
        findViewById<RadioButton>(R.id.rb_jb_5).setOnClickListener(this)
        // Read before any click can reach the submit handler, so the request uses the passed id.
        commentId=intent.getStringExtra("commentId")
        StatusBarCompat.setStatusBarColor(this,Color.parseColor("#ffffff"),true)
        CommonUtils.initTopBar(this,findViewById<QMUITopBar>(R.id.qtop_jubao),"举报")
        findViewById<Button>(R.id.bt_commit).setOnClickListener(object :View.OnClickListener{
            override fun onClick(v: View?) {
                // The open id and token are read from PrefUtils at click time. Each click sends a
                // new request.
                RetrofitClient.getRetrofit().create(HomeApi::class.java)
                        .reportNewsComment("192","0","3.2","wxapp","entry","wxapp","xinwen_report","zh_tcwq",
                                commentId, PrefUtils.getOpendId(),"report",PrefUtils.getToken())
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(object :Observer<NewsReportState>{
                            override fun onComplete() {
                            }

                            override fun onSubscribe(d: Disposable) {
                            }

                            override fun onNext(t: NewsReportState) {
                                // Success needs both code "200" and datas equal to 1. Any other
                                // reply shows the same toast as onError.
                                if (t.code=="200"&&t.datas==1) {
                                    Toast.makeText(this@NewsReportActivity, "举报成功", Toast.LENGTH_SHORT).show()
                                    // The screen closes only on success.
                                    finish()
                                }else{
                                    Toast.makeText(this@NewsReportActivity, "您未登陆，请先登陆！", Toast.LENGTH_SHORT).show()
                                }
                            }

                            // Network or parsing failures show the same message as a rejected
                            // reply.
                            override fun onError(e: Throwable) {
                                Toast.makeText(this@NewsReportActivity, "您未登陆，请先登陆！", Toast.LENGTH_SHORT).show()
                            }

                        } )
            }
        } )
    }
}
