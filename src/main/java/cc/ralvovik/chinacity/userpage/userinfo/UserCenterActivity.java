/*
 * Shows the current user's profile screen: a collapsing header with name, bio, location, avatar
 * and like, fan and follow counters, above a tabbed pager of three fragments. onCreate binds the
 * views through ButterKnife in initView, requests the profile, then builds the pager. onResume
 * requests the profile again, so the header refreshes each time the screen returns to the
 * foreground. Profile loading is a two-step chain: a successful user-info response passes its user
 * id to a second request that fills the counters. A failed or non-200 profile response resets the
 * header to placeholder text and zero counts.
 */
package cc.ralvovik.chinacity.userpage.userinfo;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import cc.ralvovik.chinacity.api.AppApi;
import cc.ralvovik.chinacity.api.UserZanApi;
import cc.ralvovik.chinacity.homepage.HomePageFragment;
import cc.ralvovik.chinacity.model.newuser.NumUserZanModel;
import cc.ralvovik.chinacity.model.ucenter.UcenterInfoModel;
import cc.ralvovik.chinacity.userpage.UserInfoActivity;
import cc.ralvovik.chinacity.userpage.fansnum.FansFllowActivity;
import cc.ralvovik.chinacity.utils.LogUtils;
import cc.ralvovik.chinacity.utils.PrefUtils;
import cc.ralvovik.chinacity.utils.RetrofitClient;

import cn.weixianyu.xianyushichuang.R;

import com.bumptech.glide.Glide;
import com.flyco.tablayout.SlidingTabLayout;
import com.githang.statusbar.StatusBarCompat;
import com.shehuan.niv.NiceImageView;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

/**
 * One onClick handles the edit button, back arrow, fan and follow counters and tv_checked by
 * switching on the view id.
 */
public class UserCenterActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * The view fields are package-private so UserCenterActivity_ViewBinding can assign them when
     * ButterKnife.bind runs in initView. They stay null until then, so no method that touches them
     * may run before initView.
     */
    TextView tv_username;

    TextView tv_des;
    TextView tv_location;
    TextView tv_num_zan;
    TextView tv_num_fans;
    TextView tv_num_follow;
    TextView tv_edit;
    ImageView iv_back;

    NiceImageView nim_thumb_user;

    TextView tv_checked;

    LinearLayout ll_fans_num;
    LinearLayout ll_fllow_num;

    ViewPager vp_user;
    SlidingTabLayout stab_zx;
    Toolbar toolbar_user;
    AppBarLayout appbar_ucenter;
    TextView tv_title_ucenter;



    /**
     * Filled once in initViewPager. Its order must match titles, because the adapter indexes both
     * with the same position.
     */
    private ArrayList<Fragment> fragments = new ArrayList<>();
    /**
     * Tab labels for positions 0 to 2, paired with MyInfoPbFragment, UserCircleFragment and
     * MyPinglunFragment.
     */
    private String[] titles = new String[]{"同城信息", "动态","评论"};
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_center);
        LogUtils.log(1,"openid="+ PrefUtils.getOpenId());
        // initView must come first, because loadUserInfo and initViewPager both dereference the
        // bound views.
        initView();
        loadUserInfo();
        initViewPager();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        try {
            // Stops every video player when the screen goes away. Any exception is ignored so
            // teardown still completes.
            com.shuyu.gsyvideoplayer.GSYVideoManager.releaseAllVideos();
        }catch (Exception e){}
    }

    @Override
    protected void onResume() {
        super.onResume();
        try {
            // onResume also runs right after onCreate, so the first opening of the screen sends
            // the profile request twice.
            loadUserInfo();
        }catch (Exception e){}

    }

    private void loadUserInfo() {
        // When the stored open id is "default", no request is made and the header keeps whatever
        // it last showed.
        if (!PrefUtils.getOpenId().equals("default")) {
            // The request runs on the IO scheduler and results arrive on the main thread, which
            // the callbacks need because they update views.
            RetrofitClient.getRetrofit().create(AppApi.class).getUserInfo("192", "0", "3.2",
                    "wxapp", "entry",
                    "wxapp", "userinfo", "zh_tcwq",
                    "UserInfo", PrefUtils.getOpenId())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<UcenterInfoModel>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                        }

                        @Override
                        public void onNext(UcenterInfoModel model) {
                            // The code is compared as the string "200". Any other code takes the
                            // placeholder branch.
                            if (model.getCode().equals("200")) {
                                showUserInfo(model);
                            } else {
                                // Placeholder state: sign-in text, default avatar and all three
                                // counters set to "0".
                                try{
                                    tv_username.setText("登录/注册");
                                    nim_thumb_user.setImageResource(R.drawable.bg_user_avg);
                                    tv_num_zan.setText("0");
                                    tv_num_fans.setText("0");
                                    tv_num_follow.setText("0");
                                }catch (Exception e){}
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            // Network or parsing failures get the same placeholder state as a
                            // non-200 response.
                            try{
                                tv_username.setText("登录/注册");
                                nim_thumb_user.setImageResource(R.drawable.bg_user_avg);
                                tv_num_zan.setText("0");
                                tv_num_fans.setText("0");
                                tv_num_follow.setText("0");
                            }catch (Exception ex){}
                        }

                        @Override
                        public void onComplete() {
                        }
                    });

        }
    }

    private void initViewPager() {

        fragments.add(new MyInfoPbFragment());
        fragments.add(new UserCircleFragment());
        fragments.add(new MyPinglunFragment());

        // The adapter returns the fragment instances built above and creates no new fragments per
        // position.
        vp_user.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public int getCount() {
                return fragments.size();
            }

            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Nullable
            @Override
            public CharSequence getPageTitle(int position) {
                return titles[position];
            }
        });
        // With three pages, a limit of 3 keeps every page alive, so switching tabs never recreates
        // a fragment's view.
        vp_user.setOffscreenPageLimit(3);
        // The tab strip reads its labels from the adapter's getPageTitle, so the adapter must be
        // set before this call.
        stab_zx.setViewPager(vp_user);
    }

    private void showUserInfo(UcenterInfoModel model) {
        // The whole body is guarded. A null field throws here and skips everything after it,
        // including the counter request.
        try {
            UcenterInfoModel.DatasBean bean = model.getDatas();
            tv_username.setText(bean.getName());
            // An empty bio or location leaves the text the layout already shows.
            if (!bean.getJianjie().isEmpty()) {
                tv_des.setText(bean.getJianjie());
            }
            if (!bean.getUser_site().isEmpty()) {
                tv_location.setText(bean.getUser_site());
            }
            // relative image paths are resolved against the storage host
            if (bean.getImg().contains("http")) {
                // A value containing "http" anywhere is loaded unchanged. Otherwise, for example,
                // "avatar/12.png" becomes the storage host followed by "avatar/12.png".
                Glide.with(this).load(bean.getImg()).into(nim_thumb_user);
            } else {
                Glide.with(this).load("https://static-files.example/" + bean.getImg()).into(nim_thumb_user);
            }
            // Counters are requested only after a profile loads successfully, using that profile's
            // id.
            loadUserStats(bean.getId());

        } catch (Exception e) {
        }
    }

    private void loadUserStats(String userId) {
        RetrofitClient.getRetrofit().create(UserZanApi.class).loadNumUserZan("192", "0", "3.2",
                "wxapp", "entry",
                "wxapp", "user_attention", "zh_tcwq",
                "getnum", userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<NumUserZanModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(NumUserZanModel model) {
                        try{
                            // On a non-200 code or an error, the counters keep their previous
                            // values, either "0" from a failed profile load or the last successful
                            // counts.
                            if (model.getCode().equals("200")){
                                tv_num_zan.setText(model.getDatas().getGreatNum());
                                tv_num_fans.setText(model.getDatas().getFansNum());
                                tv_num_follow.setText(model.getDatas().getGzNum());
                            }
                        }catch (Exception e){}

                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    @Override
    public void onBackPressed() {
        // backFromWindowFull returns true when it has left full-screen video playback. The press
        // is then consumed and the activity stays open.
        if (com.shuyu.gsyvideoplayer.GSYVideoManager.backFromWindowFull(this)) {
            return;
        }
        super.onBackPressed();
    }

    private void initView() {
        qiu.niorgai.StatusBarCompat.translucentStatusBar(this, true);
        StatusBarCompat.setLightStatusBar(this.getWindow(), true);
        ButterKnife.bind(this);

        tv_edit.setOnClickListener(this);
        ll_fans_num.setOnClickListener(this);
        ll_fllow_num.setOnClickListener(this);
        tv_checked.setOnClickListener(this);
        iv_back.setOnClickListener(this);

        tv_checked.setOnClickListener(this);

        // The listener turns raw offset changes into EXPANDED, COLLAPSED or some other state,
        // which selects the styling below.
        appbar_ucenter.addOnOffsetChangedListener(new HomePageFragment.AppBarStateListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state) {
                // Fully expanded: the toolbar and status bar are transparent ("#00000000"), so the
                // header image shows through behind a white title.
                if (state == State.EXPANDED) {
                    iv_back.setImageResource(R.drawable.fh);
                    tv_title_ucenter.setTextColor(Color.parseColor("#ffffff"));
                    StatusBarCompat.setStatusBarColor(UserCenterActivity.this, Color.parseColor("#00000000"), true);
                    toolbar_user.setBackgroundColor(Color.parseColor("#00000000"));
                } else if (state == State.COLLAPSED) {
                    // Collapsed: the bar gets a solid white background with a black title and the
                    // other back icon.
                    iv_back.setImageResource(R.drawable.zuojiantou);
                    tv_title_ucenter.setTextColor(Color.parseColor("#000000"));
                    StatusBarCompat.setStatusBarColor(UserCenterActivity.this, Color.parseColor("#ffffff"), true);
                    toolbar_user.setBackgroundColor(Color.parseColor("#ffffff"));

                } else {
                    // Every state other than the two above is styled like the collapsed one.
                    iv_back.setImageResource(R.drawable.zuojiantou);
                    tv_title_ucenter.setTextColor(Color.parseColor("#000000"));
                    StatusBarCompat.setStatusBarColor(UserCenterActivity.this, Color.parseColor("#ffffff"), true);
                    toolbar_user.setBackgroundColor(Color.parseColor("#ffffff"));

                }
            }
        });

    }

    @Override
    public void onClick(View view) {
        Intent intent;
        // Clicks from any view not listed below do nothing.
        switch (view.getId()) {
            case R.id.tv_edit:
                startActivity(new Intent(UserCenterActivity.this, UserInfoActivity.class));
                break;
            case R.id.iv_back:
                finish();
                break;
            case R.id.ll_fans_num:
                intent = new Intent(UserCenterActivity.this, FansFllowActivity.class);
                // Both counters open FansFllowActivity. The "fansIId" extra is "1" for the fan
                // counter and "2" for the follow counter.
                intent.putExtra("fansIId", "1");
                startActivity(intent);
                break;
            case R.id.ll_fllow_num:
                intent = new Intent(UserCenterActivity.this, FansFllowActivity.class);
                intent.putExtra("fansIId", "2");
                startActivity(intent);
                break;
            case R.id.tv_checked:
                // tv_checked opens nothing and only shows a short toast.
                Toast.makeText(this,"稍后开放，敬请期待",Toast.LENGTH_SHORT).show();
                break;
        }
    }
}
