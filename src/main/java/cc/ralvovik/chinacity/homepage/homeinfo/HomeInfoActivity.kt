/*
 * Shows two house-listing fragments in a view pager with a titled tab strip, under a top bar and a
 * white status bar.
 */
package cc.ralvovik.chinacity.homepage.homeinfo

import android.os.Bundle
import android.support.v4.app.Fragment
import android.support.v4.app.FragmentPagerAdapter
import android.support.v7.app.AppCompatActivity

import cc.ralvovik.chinacity.utils.CommonUtils

import cn.weixianyu.xianyushichuang.R

import kotlinx.android.synthetic.main.activity_home_info.*

class HomeInfoActivity : AppCompatActivity() {
    private val fragments = arrayListOf<Fragment>()
    private val tabTitles = arrayOf("房屋出售", "房屋出租")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_home_info)
        CommonUtils.setWhiteStatusBar(this)
        CommonUtils.initTopBar(this, qtp_house, "房产信息")
        initViewPager()
    }

    // Pages and titles share positions, so the order of the adds must match tabTitles; getCount
    // follows fragments. tab_house is bound after the adapter is set so that it can read the
    // titles, and any exception leaves the pager as it was.
    private fun initViewPager() {
        try {
            fragments.add(HouseCsFragment())
            fragments.add(HouseCzFragment())
            vp_house.adapter = object : FragmentPagerAdapter(supportFragmentManager) {
                override fun getPageTitle(position: Int): CharSequence? {
                    return tabTitles[position]
                }

                override fun getItem(position: Int): Fragment {
                    return fragments[position]
                }

                override fun getCount(): Int {
                    return fragments.size
                }
            }
            tab_house.setViewPager(vp_house)
        } catch (e: Exception) {
        }
    }
}
