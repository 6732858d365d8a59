/*
 * Builds a three-tab pager of the user's coupons: one CardFragment per title, served by a
 * FragmentPagerAdapter on vp_card, with tab_card showing the titles.
 */
package cc.ralvovik.chinacity.userpage.mycard

import android.os.Bundle
import android.support.v4.app.Fragment
import android.support.v4.app.FragmentPagerAdapter
import android.support.v7.app.AppCompatActivity

import cc.ralvovik.chinacity.utils.CommonUtils
import cn.weixianyu.xianyushichuang.R
import kotlinx.android.synthetic.main.activity_user_card.*

/**
 * 我的卡券: one CardFragment per coupon state. The tab index + 1 is the card type the fragment
 * requests (couponlist1 unused, couponlist2 used, couponlist3 expired).
 */
class UserCardActivity : AppCompatActivity() {

    private val fragments = ArrayList<Fragment>()
    private val titles = arrayOf("未使用", "已使用", "已过期")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_user_card)
        CommonUtils.setWhiteStatusBar(this)
        CommonUtils.initTopBar(this, qtp_card, "我的卡券")
        for (i in titles.indices) {
            // Tab index 0, 1, 2 gives card type 1, 2, 3; since the loop runs over titles, getCount
            // and getPageTitle index two lists of equal length.
            fragments.add(CardFragment(i + 1))
        }
        vp_card.adapter = object : FragmentPagerAdapter(supportFragmentManager) {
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
        tab_card.setViewPager(vp_card)
    }
}
