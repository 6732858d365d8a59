/*
 * Shows another user's profile page: it reads the user passed in the launching intent, fetches
 * that user's profile from the server, then fetches their like, fan and follow counts, and hosts
 * three tab fragments in a ViewPager. onCreate has to store otherUser before loadUserInfo and
 * setupViewPager run, since both read it. Each network call runs on the io scheduler and delivers
 * its result on the main thread, where the views are updated. fillUserInfo chains into
 * loadUserStats with the user_id from the profile response. The follow button opens login when no
 * open id is stored; otherwise it sends a follow request and restyles itself from the returned
 * state.
 */
package cc.ralvovik.chinacity.circlepagecopy.userpage

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.support.design.widget.AppBarLayout
import android.support.v4.app.Fragment
import android.support.v4.app.FragmentPagerAdapter
import android.support.v7.app.AppCompatActivity
import android.view.View
import android.widget.Toast

import cc.ralvovik.chinacity.api.CircleApi
import cc.ralvovik.chinacity.api.UserZanApi
import cc.ralvovik.chinacity.homepage.HomePageFragment
import cc.ralvovik.chinacity.model.circlepage.MsgListModel
import cc.ralvovik.chinacity.model.circlepage.follow.CancalFollowModel
import cc.ralvovik.chinacity.model.circlepage.otheruserpage.OtherUserPageModel
import cc.ralvovik.chinacity.model.newuser.NewFansModel
import cc.ralvovik.chinacity.model.newuser.NumUserZanModel
import cc.ralvovik.chinacity.userpage.UserLoginActivity
import cc.ralvovik.chinacity.userpage.fansnum.FansFllowsCopyActivity
import cc.ralvovik.chinacity.utils.PrefUtils
import cc.ralvovik.chinacity.utils.RetrofitClient

import com.githang.statusbar.StatusBarCompat

import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import kotlinx.android.synthetic.main.activity_other_user_page.*

class OtherUserPageActivity : AppCompatActivity() {
    // Pages for the ViewPager, filled once in setupViewPager; their order must match tabTitles,
    // since the adapter indexes both arrays by the same position.
    private val fragments= arrayListOf<Fragment>()
    private val tabTitles =arrayOf("同城信息","动态","评论")
    // User handed over by the launching screen under the key "otherUserIId"; it stays null until
    // onCreate reads the intent.
    private var otherUser:MsgListModel?=null
    init {
        PrefUtils.getString2("weixianyu_avg","")

    }



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(cn.weixianyu.xianyushichuang.R.layout.activity_other_user_page)
        qiu.niorgai.StatusBarCompat.translucentStatusBar(this,true)
        StatusBarCompat.setLightStatusBar(window,false)
        //监听appbar
        appbar_otheruser.addOnOffsetChangedListener(object :HomePageFragment.AppBarStateListener() {
            // When fully expanded, the toolbar and status bar are transparent, with a white title
            // and back icon over the header; every other state uses an opaque white bar with black
            // text.
            override fun onStateChanged(appBarLayout: AppBarLayout, state: State) {
                if (state == State.EXPANDED) {
                    iv_back.setImageResource(cn.weixianyu.xianyushichuang.R.drawable.fh)
                    tv_title_other_user.setTextColor(Color.parseColor("#ffffff"))
                    StatusBarCompat.setStatusBarColor(this@OtherUserPageActivity, Color.parseColor("#00000000"),true)
                    toolbar_other_user.setBackgroundColor(Color.parseColor("#00000000"))
                } else if (state == State.COLLAPSED) {
                    iv_back.setImageResource(cn.weixianyu.xianyushichuang.R.drawable.zuojiantou)
                    tv_title_other_user.setTextColor(Color.parseColor("#000000"))
                    StatusBarCompat.setStatusBarColor(this@OtherUserPageActivity, Color.parseColor("#ffffff"),true)
                    toolbar_other_user.setBackgroundColor(Color.parseColor("#ffffff"))

                } else {
                    iv_back.setImageResource(cn.weixianyu.xianyushichuang.R.drawable.zuojiantou)
                    tv_title_other_user.setTextColor(Color.parseColor("#000000"))
                    StatusBarCompat.setStatusBarColor(this@OtherUserPageActivity, Color.parseColor("#ffffff"),true)
                    toolbar_other_user.setBackgroundColor(Color.parseColor("#ffffff"))

                }
            }
        })
        //返回按钮
        iv_back.setOnClickListener(object :View.OnClickListener{
            override fun onClick(v: View?) {
                finish()
            }

        })
        //获取用户信息
        otherUser=this.intent.getSerializableExtra("otherUserIId")as MsgListModel?
        //粉丝
        ll_fans_num.setOnClickListener(object :View.OnClickListener{
            override fun onClick(v: View?) {
                // The fans and follows buttons open the same list screen and differ only in the
                // first NewFansModel argument: "1" here and "2" in the follows handler.
                val uid=getOtherUser()!!.uid
                val fansFollowInfo= NewFansModel("1",uid)
                val intent=Intent(this@OtherUserPageActivity,FansFllowsCopyActivity::class.java)
                intent.putExtra("fansFollowIId",fansFollowInfo)
                startActivity(intent)

            }
        })
        //关注
        ll_fllow_num.setOnClickListener(object :View.OnClickListener{
            override fun onClick(v: View?) {
                val uid=getOtherUser()!!.uid
                val fansFollowInfo= NewFansModel("2",uid)
                val intent=Intent(this@OtherUserPageActivity, FansFllowsCopyActivity::class.java)
                intent.putExtra("fansFollowIId",fansFollowInfo)
                startActivity(intent)
            }
        })
        //点击关注
        tv_gz.setOnClickListener(object :View.OnClickListener{
            override fun onClick(v: View?) {
                // With no stored open id, the tap opens the login screen instead of sending any
                // request.
                val openId=PrefUtils.getOpenId()
                if (openId.length==0){
                    startActivity(Intent(this@OtherUserPageActivity,UserLoginActivity::class.java))
                }else{
                    // The follow request identifies the target by its openid, while the fan and
                    // follow lists use its uid.
                    val futerid=getOtherUser()!!.openid
                    requestToggleFollow(futerid)
                }
            }
        })
        // Both calls read otherUser, so they must stay after the intent extra has been read above.
        loadUserInfo()
        setupViewPager()
    }

    // Fetches the profile for otherUser.uid, sending the viewer's open id along with it. A "200"
    // code hands the data to fillUserInfo. Any other code shows a toast and fills placeholder
    // values, and a network error fills the same placeholders without a toast.
    private fun loadUserInfo() {
        RetrofitClient.getRetrofit()
            .create(CircleApi::class.java)
            .getOtherUserPage("192",
                "0",
                "3.2",
                "wxapp",
                "entry",
                "wxapp",
                "userinfo",
                "zh_tcwq",
                "HomeData",
                otherUser!!.uid,
                PrefUtils.getOpenId(),
                PrefUtils.getWeixianyuId())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<OtherUserPageModel> {
                override fun onComplete() {

                }

                override fun onSubscribe(d: Disposable) {

                }

                override fun onNext(t: OtherUserPageModel) {
                    // The code is compared as the string "200", so a numeric or differently
                    // formatted code falls into the failure branch.
                    if (t.code=="200"){
                        fillUserInfo(t)
                    }else{
                        Toast.makeText(this@OtherUserPageActivity,"获取失败，稍后再试",Toast.LENGTH_SHORT).show()
                        // Any exception thrown while writing these placeholder views is swallowed.
                        try {
                            nim_thumb_user.setImageResource(cn.weixianyu.xianyushichuang.R.drawable.bg_user_avg)
                            tv_num_zan.text="0"
                            tv_num_fans.text="0"
                            tv_num_follow.text="0"

                        }catch (e:Exception){}
                    }
                }

                // A failed connection leaves a default avatar and zero counts instead of the
                // layout's initial values.
                override fun onError(e: Throwable) {

                    try {
                        //如果连接不呢填充错误信息
                        nim_thumb_user.setImageResource(cn.weixianyu.xianyushichuang.R.drawable.bg_user_avg)
                        tv_num_zan.text="0"
                        tv_num_fans.text="0"
                        tv_num_follow.text="0"

                    }catch (e:Exception){}
                }
            })
    }

    // Builds the three tab pages, each given the same otherUser, and binds them to the tab strip.
    private fun setupViewPager() {
        //关联fragment
        fragments.add(OtherUserFbFragment(otherUser))
        fragments.add(OtherUserDtFragment(otherUser))
        fragments.add(OtherUserPlFragment(otherUser))

        // The adapter returns the prebuilt instances from the list rather than creating new
        // fragments on each getItem call.
        vp_user.adapter=object : FragmentPagerAdapter(this.supportFragmentManager){
            override fun getCount(): Int {
               return fragments.size
            }

            override fun getItem(position: Int): Fragment {
               return fragments[position]
            }

            override fun getPageTitle(position: Int): CharSequence? {
                return tabTitles[position]
             }


        }
        // With three pages and a limit of 3, every other page is within range of the current one
        // (from page 0, pages 1 and 2 are at distances 1 and 2), so no page is torn down when the
        // user switches tabs.
        vp_user.setOffscreenPageLimit(3)
        // The tab strip is bound after the adapter is set, so it can read the page titles.
        stab_zx.setViewPager(vp_user)

    }

    // Loads the like, fan and follow counts for userId. They are written only on a "200" code, and
    // errors are ignored, so the count views keep whatever they showed before.
    private fun loadUserStats(userId:String){
        RetrofitClient.getRetrofit()
            .create(UserZanApi::class.java)
            .loadNumUserZan(
                "192",
                "0",
                "3.2",
                "wxapp",
                "entry",
                "wxapp",
                "user_attention",
                "zh_tcwq",
                "getnum",
                userId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<NumUserZanModel>{
                override fun onComplete() {
                }

                override fun onSubscribe(d: Disposable) {
                }

                override fun onNext(t: NumUserZanModel) {
                    try {
                        if (t.code=="200"){
                            tv_num_zan.setText(t.datas.greatNum)
                            tv_num_fans.setText(t.datas.fansNum)
                            tv_num_follow.setText(t.datas.gzNum)
                        }

                    }catch (e:Exception){}
                }

                override fun onError(e: Throwable) {
                }

            })
    }



    // Sends a follow request from the current user's open id to futueid. The button is restyled
    // from datas.useratt in the response rather than flipped locally, so the server decides the
    // shown state.
    private fun requestToggleFollow(futueid:String){
        RetrofitClient.getRetrofit()
            .create(CircleApi::class.java)
            .unfollowUser("192",
                "0",
                "3.2",
                "wxapp",
                "entry",
                "wxapp",
                "user_attention",
                "zh_tcwq",
                PrefUtils.getOpenId(),
                futueid,
                "attention",
                PrefUtils.getWeixianyuId())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<CancalFollowModel>{
                override fun onComplete() {                }

                override fun onSubscribe(d: Disposable) {                }

                override fun onNext(t: CancalFollowModel) {

                    try {
                        if (t.code=="200"){
                            Toast.makeText(this@OtherUserPageActivity,t.msg, Toast.LENGTH_SHORT).show()
                            // "0" gives the unfollowed label with gz_circle_bg and "1" gives the
                            // followed label with wgz_circle_bg. Any other value leaves the button
                            // unchanged, even though the success toast has already shown.
                            if (t.datas.useratt=="0"){
                                //未关注
                                tv_gz.text="关注"
                                tv_gz.setBackgroundResource(cn.weixianyu.xianyushichuang.R.drawable.gz_circle_bg)
                            }else if(t.datas.useratt=="1"){
                                //已关注
                                tv_gz.text="已关注"
                                tv_gz.setBackgroundResource(cn.weixianyu.xianyushichuang.R.drawable.wgz_circle_bg)
                            }

                        }else{
                            Toast.makeText(this@OtherUserPageActivity,"失败，稍后再试", Toast.LENGTH_SHORT).show()
                        }
                    }catch (e:Exception){}

                }

                // On a network error the button keeps its current style, and only a toast is
                // shown.
                override fun onError(e: Throwable) {
                    Toast.makeText(this@OtherUserPageActivity,"失败，稍后再试", Toast.LENGTH_SHORT).show()

                }

            })
    }

    // Writes the profile into the header views, sets the follow button's initial state, then
    // triggers the count request.
    private fun fillUserInfo(t: OtherUserPageModel) {
        try {
            //显示信息
            tv_username.text=t.datas.name
            // An empty intro or site leaves the layout's existing text in place.
            if (t.datas.jianjie.length>0){
                //不能为空 ，为空忽略
                tv_des.text=t.datas.jianjie
            }
            if (t.datas.user_site.length>0){
                tv_location.text=t.datas.user_site
            }
            // An image string containing "http" anywhere is loaded as given; otherwise it is
            // treated as a relative path and appended to a fixed base address. For example,
            // "a/b.jpg" becomes that base followed by "a/b.jpg".
            if (t.datas.img.contains("http")){
                com.bumptech.glide.Glide.with(this).load(t.datas.img).into(nim_thumb_user)
            }else{
                com.bumptech.glide.Glide.with(this).load("https://cdn.example/"+t.datas.img).into(nim_thumb_user)

            }
            // Only "1" counts as already followed; any other value, including an empty string,
            // shows the follow state. The drawables match the ones requestToggleFollow uses.
            if (t.datas.is_follow=="1"){
                tv_gz.text="已关注"
                tv_gz.setBackgroundResource(cn.weixianyu.xianyushichuang.R.drawable.wgz_circle_bg)

            }else{
                tv_gz.text="关注"
                tv_gz.setBackgroundResource(cn.weixianyu.xianyushichuang.R.drawable.gz_circle_bg)

            }


            // Counts are requested by the user_id from the response, not by otherUser.uid. They
            // load only after a successful profile response, and an exception earlier in this try
            // block skips them too.
            val userId= t.datas.user_id
            loadUserStats(userId)
        }catch (e:Exception){}
    }

    // The click handlers in onCreate read otherUser through this getter.
    fun getOtherUser():MsgListModel?{
        return otherUser
    }
}
