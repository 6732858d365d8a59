/*
 * Shows two job pages in a swipeable pager with a tab strip. onCreate sets the layout, status bar
 * and top bar, then calls setupViewPager. setupViewPager adds both fragments and gives the pager
 * an adapter that reads fragments and titles by the same position, then binds the tab strip to the
 * pager.
 */
package cc.ralvovik.chinacity.homepage.qiuzhiinfo

import android.os.Bundle
import android.support.v4.app.Fragment
import android.support.v4.app.FragmentPagerAdapter
import android.support.v7.app.AppCompatActivity

import cc.ralvovik.chinacity.utils.CommonUtils
import cn.weixianyu.xianyushichuang.R
import kotlinx.android.synthetic.main.activity_job_info.*

class JobInfoActivity : AppCompatActivity() {

    private val fragments = ArrayList<Fragment>()
    // The order must match the order in which setupViewPager adds fragments, because each page's
    // title is looked up by its position.
    private val titles = arrayOf("个人求职", "企业招聘")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_job_info)
        CommonUtils.setWhiteStatusBar(this)
        CommonUtils.initTopBar(this, qtp_job, "求职招聘")
        setupViewPager()
    }

    private fun setupViewPager() {
        fragments.add(GrenqiuzhiFragment())
        fragments.add(QiyezhaopinFragment())
        vp_job.adapter = object : FragmentPagerAdapter(supportFragmentManager) {
            override fun getCount(): Int {
                return fragments.size
            }

            override fun getItem(position: Int): Fragment {
                return fragments[position]
            }

            override fun getPageTitle(position: Int): CharSequence? {
                return titles[position]
            }
        }
        tab_job.setViewPager(vp_job)
    }
}
