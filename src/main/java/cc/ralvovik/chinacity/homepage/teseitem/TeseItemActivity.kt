/*
 * Shows a tabbed screen of product lists whose tabs come from the server. onCreate sets up the top
 * bar and calls fetch, which requests the tab list on an IO thread and delivers the result on the
 * main thread. A successful, non-empty response goes to setupTabs, which creates one
 * TsmpListFragment per tab and binds them to the ViewPager and its tab strip. A failed request
 * shows a short toast instead.
 */
package cc.ralvovik.chinacity.homepage.teseitem

import android.os.Bundle
import android.support.v4.app.Fragment
import android.support.v4.app.FragmentPagerAdapter
import android.support.v7.app.AppCompatActivity
import android.widget.Toast

import cc.ralvovik.chinacity.api.HomeApi
import cc.ralvovik.chinacity.model.homepage.tesemingpin.TsTabModel
import cc.ralvovik.chinacity.utils.CommonUtils
import cc.ralvovik.chinacity.utils.PrefUtils
import cc.ralvovik.chinacity.utils.RetrofitClient

import cn.weixianyu.xianyushichuang.R

import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import kotlinx.android.synthetic.main.activity_tese_item.*

class TeseItemActivity : AppCompatActivity() {

    // These fragments are filled in setupTabs in the same order as the response's datas, so a
    // pager position indexes both lists alike.
    private val fragments=ArrayList<Fragment>()

    private fun fetch(){
        // The request sends fixed parameters plus the stored user id from PrefUtils.
        RetrofitClient.getRetrofit().create(HomeApi::class.java)
                .fetchProductTabs(
                "192","0","3.2","wxapp","entry","wxapp",
                        "merchant","zh_tcwq","tsmp", PrefUtils.getWeixianyuId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Observer<TsTabModel> {
                    override fun onSubscribe(d: Disposable) {

                    }

                    override fun onNext(t: TsTabModel) {
                        // Only code "200" with at least one tab builds the pager; any other
                        // response leaves the screen without tabs and shows no message.
                        if (t.code == "200" && t.datas.size>0){
                            setupTabs(t)

                        }
                    }

                    override fun onError(e: Throwable) {
                        // Network or parsing failures end here and show a short toast.
                        Toast.makeText(this@TeseItemActivity, "加载失败", Toast.LENGTH_SHORT).show()
                    }

                    override fun onComplete() {
                    }

                })

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_tese_item)
        CommonUtils.setWhiteStatusBar(this)
        CommonUtils.initTopBar(this,qtp_ts,"特色名品")

        fetch()
    }

    private fun setupTabs(tabs: TsTabModel) {
        try {
            for (i in 0 until tabs.datas.size){
                val tab=tabs.datas[i]
                fragments.add(TsmpListFragment(tab.id))
            }

            vp_ts.adapter = object : FragmentPagerAdapter(supportFragmentManager) {
                override fun getItem(position: Int): Fragment {
                    return fragments[position]
                }

                override fun getCount(): Int {
                    return fragments.size
                }

                override fun getPageTitle(position: Int): CharSequence? {
                    // A page's title is read from datas at the same position as its fragment.
                    return tabs.datas[position].name
                }

            }

            // Setting the limit to the tab count keeps every page alive, so with 4 tabs all 4
            // fragments stay attached and are not rebuilt when the user switches tabs.
            vp_ts.offscreenPageLimit = tabs.datas.size
            tab_ts.setViewPager(vp_ts)
            // The first tab is selected after the strip is bound to the pager.
            tab_ts.currentTab = 0


        } catch (e: Exception) {

        }
    }
}
