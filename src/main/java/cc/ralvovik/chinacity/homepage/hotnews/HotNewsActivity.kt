/*
 * Fetches a list of news categories on start and shows one HomeInfoCopyFragment page per category
 * in a ViewPager, with a sliding tab strip above it. onCreate sets the layout before calling
 * loadHotNews, because every callback finds its views by id. A good response flows into
 * setupPager, which fills the fragments list that the pager adapter then reads. A failed,
 * non-"200" or empty response instead hides the progress bar and shows the iv_request_info image.
 */
package cc.ralvovik.chinacity.homepage.hotnews

import android.os.Bundle
import android.support.v4.app.Fragment
import android.support.v4.app.FragmentPagerAdapter
import android.support.v4.view.ViewPager
import android.support.v7.app.AppCompatActivity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RelativeLayout

import cc.ralvovik.chinacity.api.HomeApi
import cc.ralvovik.chinacity.homepage.hotinfo.HomeInfoCopyFragment
import cc.ralvovik.chinacity.model.homepage.HomeInfoTypeModel
import cc.ralvovik.chinacity.utils.CommonUtils
import cc.ralvovik.chinacity.utils.PrefUtils
import cc.ralvovik.chinacity.utils.RetrofitClient

import cn.weixianyu.xianyushichuang.R

import com.flyco.tablayout.SlidingTabLayout
import com.qmuiteam.qmui.widget.QMUITopBar

import io.reactivex.Observer
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

class HotNewsActivity : AppCompatActivity() {
    /**
     * Filled only by setupPager; index i holds the page for datas[i], which keeps getItem and
     * getPageTitle in step.
     */
    private val fragments=ArrayList<Fragment>()
    /**
     * Hides the rl_zhezhao_hot layout; any exception from the lookup or the change is ignored.
     */
    fun hideOverlay(){
        try {
            val rlZhezhaoHot=findViewById<RelativeLayout>(R.id.rl_zhezhao_hot)
            rlZhezhaoHot.visibility= View.GONE
        }catch (e:Exception){
        }
    }
    /**
     * The request runs on the Schedulers.io() scheduler and its results come back on the main thread,
     * because every callback touches views.
     */
    fun loadHotNews(){
        // The token is read from PrefUtils each time this runs; the other arguments are fixed
        // strings.
        RetrofitClient.getRetrofit().create(HomeApi::class.java )
                .fetchInfoTypes("192","0","3.2","wxapp","entry","wxapp","xinwen_all","zh_tcwq",
                        "navigation",PrefUtils.getToken())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object :Observer<HomeInfoTypeModel>{
                    override fun onComplete() {
                    }

                    // Network or parsing failures end in the same state as an empty result: the
                    // spinner is hidden and the iv_request_info image is shown.
                    override fun onError(e: Throwable) {
                        try {
                            val pbhotNews=findViewById<ProgressBar>(R.id.pb_hot_news)
                            pbhotNews.visibility=View.GONE
                            val ivRequestInfo=findViewById<ImageView>(R.id.iv_request_info)
                            ivRequestInfo.visibility=View.VISIBLE
                        }catch (e:Exception){
                        }
                    }

                    override fun onSubscribe(d: Disposable) {
                    }

                    override fun onNext(t: HomeInfoTypeModel) {
                        try {
                            // Both checks must pass to build pages; for example code "200" with
                            // zero entries still takes the error branch.
                            if (t.code!="200"||t.datas.size<=0){
                                val pbhotNews=findViewById<ProgressBar>(R.id.pb_hot_news)
                                pbhotNews.visibility=View.GONE
                                val ivRequestInfo=findViewById<ImageView>(R.id.iv_request_info)
                                ivRequestInfo.visibility=View.VISIBLE
                            }else{
                                setupPager(t)
                            }
                        }catch (e:Exception){

                        }
                    }

                } )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_hot_news)
        CommonUtils.setWhiteStatusBar(this)
        CommonUtils.initTopBar(this,findViewById<QMUITopBar>(R.id.qtp_hot_news),"热点资讯")
        loadHotNews()
    }
    /**
     * Any exception while building the pager is caught here, so the screen stays as it was, with
     * the spinner still showing.
     */
    private fun setupPager(homeInfoTypeModel: HomeInfoTypeModel) {
        try {
            val size=homeInfoTypeModel.datas.size
            // Creates one page per entry in response order, so page i maps to datas[i].
            for (i:Int in 0.until(size)){
                val dataContent=homeInfoTypeModel.datas[i]
                val id=dataContent.id
                val homeInfoCopyFragment=HomeInfoCopyFragment(id)
                fragments.add(homeInfoCopyFragment)
            }
            val vpHotNews=findViewById<ViewPager>(R.id.vp_hot_news)
            // supportFragmentManager is used because the pages belong to this activity directly.
            vpHotNews.setAdapter(object :FragmentPagerAdapter(supportFragmentManager){
                override fun getCount(): Int {
                    return fragments.size
                }

                override fun getItem(position: Int): Fragment {
                    return fragments[position]
                }

                override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
                    // pages are kept alive instead of being destroyed
                }

                // The title is read from the same response by index, so it matches the fragment
                // built from that entry.
                override fun getPageTitle(position: Int): CharSequence? {
                    return homeInfoTypeModel.datas[position].name
                }
            } )
            // Keeps one page on each side of the current one attached.
            vpHotNews.offscreenPageLimit=1
            val tablayout= findViewById<SlidingTabLayout>(R.id.tab_hot_news)
            // Runs after the adapter is set, since the tabs are built from the adapter's count and
            // titles.
            tablayout.setViewPager(findViewById(R.id.vp_hot_news))
        }catch (e:Exception){
        }
    }
}
