/*
 * Shows two sign-in task lists, a regular task list and a new-user task list, under a collapsing
 * app bar. onCreate sets up the status bar and the app bar colour switching, then starts both
 * network loads. Each load runs on the IO scheduler and delivers on the main thread. On a "200"
 * code with a non-empty list it hands the response to its render method, which installs a
 * RecyclerView adapter. Both subscriptions go into a shared CompositeDisposable that onDestroy
 * clears.
 */
package cc.ralvovik.chinacity.homepage.qiandao

import android.graphics.Color
import android.os.Bundle
import android.support.design.widget.AppBarLayout
import android.support.v7.app.AppCompatActivity
import android.support.v7.widget.LinearLayoutManager
import android.util.Log
import android.view.View

import cc.ralvovik.chinacity.allcustomadapter.homepage.qiandao.QdNewUserTaskAdapter
import cc.ralvovik.chinacity.allcustomadapter.homepage.qiandao.QiandaoAdapter
import cc.ralvovik.chinacity.api.HomeApi
import cc.ralvovik.chinacity.homepage.HomePageFragment.AppBarStateListener
import cc.ralvovik.chinacity.homepage.HomePageFragment.AppBarStateListener.State
import cc.ralvovik.chinacity.model.homepage.qiandao.QdNewUserTask
import cc.ralvovik.chinacity.model.homepage.qiandao.QdaoTask
import cc.ralvovik.chinacity.utils.PrefUtils
import cc.ralvovik.chinacity.utils.RetrofitClient

import cn.weixianyu.xianyushichuang.R

import com.githang.statusbar.StatusBarCompat

import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import kotlinx.android.synthetic.main.activity_qiandao_all_task.*

class QiandaoAllTaskActivity : AppCompatActivity(), View.OnClickListener {
    // Backing list handed to QiandaoAdapter; it is replaced on page 1 and appended to on other
    // pages, and the adapter is only rebuilt when the list object is replaced.
    private var tasks: ArrayList<QdaoTask.DatasBean> = ArrayList()
    private var newUserTasks: ArrayList<QdNewUserTask.DatasBean> = ArrayList()
    // Selects how renderTasks behaves: 1 replaces the list and builds a new adapter, while any
    // other value appends and only notifies the existing adapter.
    private var page = 1
    private var taskAdapter: QiandaoAdapter? = null
    private var newUserTaskAdapter: QdNewUserTaskAdapter? = null
    // Collects the subscriptions from both loads so onDestroy can cancel them together.
    private val disposables = CompositeDisposable()
    // Fetches the regular task list for the stored open id; all other request parameters are fixed
    // strings.
    private fun loadTaskList() {
        RetrofitClient.getRetrofit()
            .create(HomeApi::class.java)
            .fetchSignTasks("192", "0", "3.2", "wxapp", "entry", "wxapp",
                "integral", "zh_tcwq", "taskList", PrefUtils.getOpenId())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<QdaoTask> {
                override fun onNext(t: QdaoTask) {
                    // Non-200 responses and empty lists are ignored, so the RecyclerView keeps
                    // what it already showed, which is nothing on the first load.
                    if (t.code == "200") {
                        if (t.datas.size > 0) {
                            renderTasks(t)
                        }
                    }

                }

                override fun onError(e: Throwable) {
                    // Failures are only logged, so the task section stays empty.
                    Log.i("wxydebug","==e" +e.message)
                }

                override fun onSubscribe(d: Disposable) {
                    // Registering the subscription lets onDestroy dispose it, so a late response
                    // no longer reaches renderTasks.
                    disposables.add(d)
                }

                override fun onComplete() {

                }

            })
    }

    // Same pipeline as loadTaskList, but for new-user tasks, whose results go to
    // renderNewUserTasks and the second RecyclerView.
    private fun loadNewUserTasks() {
        RetrofitClient.getRetrofit()
            .create(HomeApi::class.java)
            .fetchNewUserTask("192", "0", "3.2", "wxapp",
                "entry", "wxapp", "integral", "zh_tcwq", "newTask", PrefUtils.getOpenId())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<QdNewUserTask> {
                override fun onNext(t: QdNewUserTask) {
                    if (t.code == "200") {
                        if (t.datas.size > 0) {
                            renderNewUserTasks(t)
                        }
                    }
                }

                override fun onError(e: Throwable) {
                    Log.i("wxydebug","==e" +e.message)
                }

                override fun onSubscribe(d: Disposable) {
                    disposables.add(d)
                }

                override fun onComplete() {

                }

            })
    }
    override fun onClick(v: View?) {
        // Only the back icon is handled; any other id, or a null view, does nothing.
        when (v?.id) {
            R.id.iv_back -> finish()
        }
    }

    override fun onDestroy() {
        // Disposes both pending requests so their callbacks no longer run once the activity is
        // gone.
        disposables.clear()
        super.onDestroy()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_qiandao_all_task)
        // Makes the status bar translucent so the expanded app bar draws behind it, then asks for
        // dark status bar icons.
        qiu.niorgai.StatusBarCompat.translucentStatusBar(this, true)
        StatusBarCompat.setLightStatusBar(this.window, true)
        iv_back.setOnClickListener(this)
        appbar_allTask.addOnOffsetChangedListener(object : AppBarStateListener() {
            override fun onStateChanged(appBarLayout: AppBarLayout, state: State) {
                // Expanded shows a white back icon and title over a transparent toolbar and status
                // bar, since #00000000 has zero alpha. Collapsed and every intermediate offset
                // share the opposite scheme: dark arrow, black title and white bars.
                if (state === State.EXPANDED) {
                  //展开状态
                    iv_back.setImageResource(R.drawable.fh)
                    tv_title_alltask.setTextColor(Color.parseColor("#ffffff"))
                    StatusBarCompat.setStatusBarColor(this@QiandaoAllTaskActivity,Color.parseColor("#00000000") ,true)
                     toolbar_alltask.setBackgroundColor(Color.parseColor("#00000000"))

                } else   if (state === State.COLLAPSED) {
                    //折叠状态
                    iv_back.setImageResource(R.drawable.zuojiantou)
                    tv_title_alltask.setTextColor(Color.parseColor("#000000"))
                    StatusBarCompat.setStatusBarColor(this@QiandaoAllTaskActivity,Color.parseColor("#ffffff"),true)
                    toolbar_alltask.setBackgroundColor(Color.parseColor("#ffffff"))

                } else {

                    //中间状态
                    iv_back.setImageResource(R.drawable.zuojiantou)
                    tv_title_alltask.setTextColor(Color.parseColor("#000000"))
                    StatusBarCompat.setStatusBarColor(this@QiandaoAllTaskActivity,Color.parseColor("#ffffff"),true)
                    toolbar_alltask.setBackgroundColor(Color.parseColor("#ffffff"))
                }
            }
        })
        // The two loads are independent and may finish in either order, because each fills its own
        // list and RecyclerView.
        loadTaskList()
        loadNewUserTasks()
    }

    // Takes the response list as the new backing list and attaches a fresh adapter and layout
    // manager on each call. If datas is not an ArrayList, the cast throws and the catch leaves the
    // section unchanged.
    private fun renderNewUserTasks(t: QdNewUserTask) {
        try {
            this.newUserTasks = t.datas as ArrayList<QdNewUserTask.DatasBean>
            this.newUserTaskAdapter = QdNewUserTaskAdapter(this, this.newUserTasks)
            rcy_new_task.layoutManager = LinearLayoutManager(this)
            rcy_new_task.adapter = this.newUserTaskAdapter
        }catch (e:Exception){

        }
    }

    private fun renderTasks(t: QdaoTask) {
        try {
            // Example: on page 1, a response of 5 items becomes the list itself; on page 2, the
            // next 5 items would be appended to give 10, and only notifyDataSetChanged runs.
            if (this.page == 1) {
                this.tasks = t.datas as ArrayList<QdaoTask.DatasBean>
            } else {
                this.tasks.addAll(t.datas)
            }
            if (page == 1) {
                this.taskAdapter = QiandaoAdapter(this, this.tasks, this)
                this.rcy_task.layoutManager = LinearLayoutManager(this)
                this.rcy_task.adapter = this.taskAdapter
            } else {
                // Depends on an earlier page-1 render having created the adapter; otherwise !!
                // throws and the catch swallows the error.
                this.taskAdapter!!.notifyDataSetChanged()
            }
        }catch (e:Exception){ }
    }

}
