/*
 * Shows the user's account: a two-page banner with name, avatar, points and membership tier, and a
 * tabbed pager of two AccountSourceFragment pages. onCreate styles the top bar, seeds the banner
 * with two entries, builds the pager and then requests the account data. A response with code
 * "200" goes to bindAccount, which fills each banner page from that response when the banner
 * renders it. A failed request shows a toast and leaves the banner unfilled.
 */
package cc.ralvovik.chinacity.homepage.qiandao

import android.annotation.SuppressLint
import android.os.Bundle
import android.support.v4.app.Fragment
import android.support.v4.app.FragmentPagerAdapter
import android.support.v7.app.AppCompatActivity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import cc.ralvovik.chinacity.api.HomeApi
import cc.ralvovik.chinacity.customview.CircleImageView
import cc.ralvovik.chinacity.model.homepage.qiandao.AccountBannerModel
import cc.ralvovik.chinacity.utils.CommonUtils
import cc.ralvovik.chinacity.utils.PrefUtils
import cc.ralvovik.chinacity.utils.RetrofitClient

import cn.weixianyu.xianyushichuang.R

import com.bumptech.glide.Glide
import com.stx.xhb.xbanner.XBanner

import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import kotlinx.android.synthetic.main.activity_source_my_account.*

class SourceMyAccountActivity : AppCompatActivity() {
    // Only its size matters here: two entries give the banner two pages, and loadBanner never
    // reads the model it is passed.
    private var banners = ArrayList<String>()
    private val fragments = ArrayList<Fragment>()
    // Tab titles (points detail, my prizes), indexed by page position to match the fragments list.
    private val titles = arrayOf("积分明细", "我的奖品")
    // Requests redemption-order data for the stored open id and user id; bindAccount reads the
    // user record in the response.
    private fun loadAccount() {
        RetrofitClient.getRetrofit()
            .create(HomeApi::class.java)
            .fetchAccountBanners(
                "192", "0", "3.2", "wxapp", "entry", "wxapp",
                "pointsmall", "zh_tcwq", "userRedemptionOrders", PrefUtils.getOpenId(), PrefUtils.getUserId(),"20"
            )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<AccountBannerModel> {
                override fun onNext(t: AccountBannerModel) {
                    // Any other code is dropped silently, so the banner never receives data.
                    if (t.code == "200") {
                        bindAccount(t)
                    }
                }

                // The toast is the only trace of a failure; the banner and its pages stay empty.
                override fun onError(e: Throwable) {
                    Toast.makeText(this@SourceMyAccountActivity, "账户信息加载失败", Toast.LENGTH_SHORT).show()

                }

                override fun onSubscribe(d: Disposable) {

                }

                override fun onComplete() {

                }

            })
    }

    // Creates fragments for index 0 and 1 to match the two titles. getItem and getPageTitle use
    // the same position, so a third fragment without a third title would make getPageTitle go out
    // of bounds.
    private fun setupViewPager() {
        (0..1).forEach {
            this.fragments.add(AccountSourceFragment(it))
        }
        viewpager_info.adapter = object :
            FragmentPagerAdapter(supportFragmentManager) {
            override fun getCount(): Int {
                return fragments.size
            }

            override fun getItem(position: Int): Fragment {
                return this@SourceMyAccountActivity.fragments[position]
            }

            override fun getPageTitle(position: Int): CharSequence {
                return titles[position]
            }
        }
        // With only two pages, this keeps both fragments alive, so switching tabs does not
        // recreate either one.
        viewpager_info.offscreenPageLimit = 2
        // Bound after the adapter is set, so the tab strip can read the page count and titles from
        // it.
        sltab.setViewPager(viewpager_info)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_source_my_account)
        CommonUtils.setStatusBarColor(this, "#ffffff")
        CommonUtils.initTopBar(this, qtop_my_account, "我的账户")
        // Two entries are needed so the banner produces the two pages that loadBanner tells apart
        // by position.
        banners.add("x1")
        banners.add("x2")
        setupViewPager()
        loadAccount()
    }

    @SuppressLint("SetTextI18n")
    private fun bindAccount(t: AccountBannerModel) {
        try {
            // The banner inflates item_ma_one_layout once per entry. The adapter below fills every
            // inflated page and captures t, so all pages read the same response.
            xba_account.setData(R.layout.item_ma_one_layout, banners, null)
            xba_account.loadImage(object : XBanner.XBannerAdapter {
                override fun loadBanner(
                    banner: XBanner?,
                    model: Any?,
                    view: View?,
                    position: Int
                ) {
                    val tv_name = view!!.findViewById(R.id.tv_name) as TextView
                    val tv_vip_level = view!!.findViewById(R.id.tv_vip_level) as TextView
                    val tv_source = view!!.findViewById(R.id.tv_source) as TextView
                    val ll_one = view!!.findViewById(R.id.ll_one) as LinearLayout
                    val rl_one = view!!.findViewById(R.id.rl_one) as RelativeLayout
                    val ll_two = view!!.findViewById(R.id.ll_two) as LinearLayout

                    val view_t2 = view!!.findViewById(R.id.view_t2) as View
                    val view_t3 = view!!.findViewById(R.id.view_t3) as View
                    val view_t4 = view!!.findViewById(R.id.view_t4) as View

                    val iv_t2 = view!!.findViewById(R.id.iv_t2) as ImageView
                    val iv_t3 = view!!.findViewById(R.id.iv_t3) as ImageView
                    val iv_t4 = view!!.findViewById(R.id.iv_t4) as ImageView
                    val cimg_avg_account = view!!.findViewById(R.id.cimg_avg_account) as CircleImageView
                    val tv_num_to_up_lv = view!!.findViewById<TextView>(R.id.tv_num_to_up_lv)
                    var img = t.datas.user.img
                    // Values containing "http" load as given; anything else is treated as a
                    // relative path and prefixed with a fixed image host.
                    if (img.contains("http")){
                        Glide.with(this@SourceMyAccountActivity).load(t.datas.user.img).into(cimg_avg_account)

                    }else{
                        Glide.with(this@SourceMyAccountActivity).load("https://images.example/"+ t.datas.user.img).into(cimg_avg_account)

                    }
                    // Page 0 shows the ll_one and rl_one groups, and every other page shows ll_two
                    // instead, so the two pages show different parts of the same layout.
                    if (position == 0) {
                        ll_one.visibility = View.VISIBLE
                        rl_one.visibility = View.VISIBLE
                        ll_two.visibility = View.GONE
                    } else {
                        ll_one.visibility = View.GONE
                        rl_one.visibility = View.GONE
                        ll_two.visibility = View.VISIBLE
                    }
                    tv_name.text = t.datas.user.name
                    val creditSource = t.datas.user.credit1
                    // replace removes every ".00", so "1500.00" shows as 1500 plus the points
                    // suffix, while "12.50" is shown unchanged.
                    tv_source.text =
                        creditSource.replace(".00", "") + "积分"
                    // Tiers are bronze up to 1000, gold up to 2000, diamond up to 3000 and king
                    // above that. Points needed equal the tier ceiling plus one minus the credit,
                    // truncated to Int. A credit of 1500 gives 2001 - 1500 = 501 to reach diamond,
                    // and 1000 gives 1 to reach gold.
                    if (creditSource.toFloat() <= 1000) {
                        tv_vip_level.text = "青铜会员"
                        val pointsNeeded =( (1000 + 1) - (creditSource.toFloat())).toInt()
                        tv_num_to_up_lv.text = "还差${pointsNeeded}分升级为“黄金”等级会员"
                    } else if (creditSource.toFloat() <= 2000) {
                        tv_vip_level.text = "黄金会员"
                        val pointsNeeded = (((2000 + 1) - (creditSource.toFloat())).toInt())
                        tv_num_to_up_lv.text = "还差${pointsNeeded}分升级为“钻石”等级会员"
                        // Progress markers are cumulative: gold fills segment t2, diamond fills t2
                        // and t3, and king fills t2 through t4. Bronze leaves all of them at the
                        // layout's defaults.
                        view_t2.setBackgroundResource(R.drawable.jdt_2)
                        iv_t2.setImageResource(R.drawable.lv_jdd_1)
                    } else if (creditSource.toFloat() <= 3000) {
                        tv_vip_level.text = "钻石会员"
                        val pointsNeeded = (((3000 + 1) - (creditSource.toFloat())).toInt())
                        tv_num_to_up_lv.text = "还差${pointsNeeded}分升级为“王者”等级会员"
                        view_t3.setBackgroundResource(R.drawable.jdt_2)
                        iv_t3.setImageResource(R.drawable.lv_jdd_1)
                        view_t2.setBackgroundResource(R.drawable.jdt_2)
                        iv_t2.setImageResource(R.drawable.lv_jdd_1)
                    } else {
                        tv_vip_level.text = "王者会员"
                        // The top tier has no next level, so the tier name replaces the
                        // points-needed message.
                        tv_num_to_up_lv.text = "王者会员"
                        view_t4.setBackgroundResource(R.drawable.jdt_2)
                        iv_t4.setImageResource(R.drawable.lv_jdd_1)
                        view_t3.setBackgroundResource(R.drawable.jdt_2)
                        iv_t3.setImageResource(R.drawable.lv_jdd_1)
                        view_t2.setBackgroundResource(R.drawable.jdt_2)
                        iv_t2.setImageResource(R.drawable.lv_jdd_1)
                    }
                }
            })
        } catch (e: Exception) {
        }
    }

}
