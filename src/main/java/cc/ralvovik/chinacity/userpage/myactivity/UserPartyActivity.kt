/*
 * Builds a three-tab pager of the user's activities: one UserPartyFragment per title, served by a
 * FragmentPagerAdapter on vp_party, with tab_party showing the titles.
 */
package cc.ralvovik.chinacity.userpage.myactivity

import android.os.Bundle
import android.support.v4.app.Fragment
import android.support.v4.app.FragmentPagerAdapter
import android.support.v7.app.AppCompatActivity

import cc.ralvovik.chinacity.utils.CommonUtils
import cn.weixianyu.xianyushichuang.R
import kotlinx.android.synthetic.main.activity_user_party.*

/**
 * 我的活动: one UserPartyFragment per tab. The tab index + 1 is the type the fragment requests
 * (quan all, dai to attend, wan finished).
 */
class UserPartyActivity : AppCompatActivity() {

    private val fragments = ArrayList<Fragment>()
    private val titles = arrayOf("全部", "待参加", "已完成")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_user_party)
        CommonUtils.setWhiteStatusBar(this)
        CommonUtils.initTopBar(this, qtp_party, "我的活动")
        for (i in titles.indices) {
            // Tab index 0, 1, 2 gives fragment type 1, 2, 3; since the loop runs over titles,
            // fragments and titles have equal length and share positions.
            fragments.add(UserPartyFragment(i + 1))
        }
        vp_party.adapter = object : FragmentPagerAdapter(supportFragmentManager) {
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
        // Attached after the adapter is set, so the tab strip can read the page titles from it.
        tab_party.setViewPager(vp_party)
    }
}
