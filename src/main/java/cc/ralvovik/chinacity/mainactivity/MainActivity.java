/*
 * Hosts the app's five main screens in one container and switches between them with a custom
 * bottom bar. initView adds all five fragments to fl_main in one transaction and hides all but the
 * first. A tab change then only hides the current fragment and shows another, so each fragment
 * keeps its state. initView and switchTab share the fragments list and currentFragment, and the
 * list indices are the tab positions that onClick passes in.
 */
package cc.ralvovik.chinacity.mainactivity;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import cc.ralvovik.chinacity.circlepagecopy.CircleCopyFragment;
import cc.ralvovik.chinacity.customview.TotalCustomFragment;
import cc.ralvovik.chinacity.homepage.HomePageFragment;
import cc.ralvovik.chinacity.infopage.InfoPageFragment;
import cc.ralvovik.chinacity.publishpage.PublishFragment;
import cc.ralvovik.chinacity.userpage.newuser.UserFragment;

import cn.weixianyu.xianyushichuang.R;

import com.ashokvarma.bottomnavigation.BottomNavigationBar;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;

import qiu.niorgai.StatusBarCompat;

public class MainActivity extends AppCompatActivity implements View.OnClickListener {
    BottomNavigationBar btmenu;
    FrameLayout fl_main;
    RelativeLayout rl_bootom_nav;
    LinearLayout llbt_item_home;
    LinearLayout llbt_item_service;
    LinearLayout llbt_item_circle;
    LinearLayout llbt_item_me;
    ImageView iv_item_nav_1;
    TextView tv_item_nav_1;
    ImageView iv_item_nav_2;
    TextView tv_item_nav_2;
    ImageView iv_item_nav_3;
    TextView tv_item_nav_3;
    ImageView iv_item_nav_4;
    TextView tv_item_nav_4;
    ImageView iv_item_nav_5;
    private FragmentManager fragmentManager;
    private FragmentTransaction fragmentTransaction;
    /**
     * The fragment that switchTab hides on the next change; it starts as index 0.
     */
    private TotalCustomFragment currentFragment;
    /**
     * Fixed order: 0 HomePageFragment, 1 InfoPageFragment, 2 PublishFragment, 3
     * CircleCopyFragment, 4 UserFragment. onClick and switchTab rely on these indices.
     */
    private ArrayList<TotalCustomFragment> fragments = new ArrayList<TotalCustomFragment>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Passing null instead of savedInstanceState stops the fragment manager from restoring
        // earlier fragments, so after a recreation fl_main holds only the five that initView adds.
        super.onCreate(null);
        setContentView(R.layout.activity_main);
        StatusBarCompat.translucentStatusBar(this, true);
        // Fully qualified because another StatusBarCompat class is imported. This one puts the
        // status bar in light mode, so its icons draw dark.
        com.githang.statusbar.StatusBarCompat.setLightStatusBar(getWindow(), true);
        initView();
    }

    private void initView() {
        ButterKnife.bind(this);
        fragments.add(new HomePageFragment());//首页
        fragments.add(new InfoPageFragment());//同城互助
        fragments.add(new PublishFragment(this));//发布
        fragments.add(new CircleCopyFragment());
        fragments.add(new UserFragment());//我的
        fragmentManager = getSupportFragmentManager();
        currentFragment = fragments.get(0);
        fragmentTransaction = fragmentManager.beginTransaction();
        // All five share fl_main. Adding them together and hiding four keeps them alive for the
        // life of the activity instead of recreating one per tab.
        fragmentTransaction.add(R.id.fl_main, fragments.get(0));
        fragmentTransaction.add(R.id.fl_main, fragments.get(1));
        fragmentTransaction.add(R.id.fl_main, fragments.get(2));
        fragmentTransaction.add(R.id.fl_main, fragments.get(3));
        fragmentTransaction.add(R.id.fl_main, fragments.get(4));
        fragmentTransaction.hide(fragments.get(1));
        fragmentTransaction.hide(fragments.get(2));
        fragmentTransaction.hide(fragments.get(3));
        fragmentTransaction.hide(fragments.get(4));
        fragmentTransaction.commit();
        iv_item_nav_1.setImageResource(R.drawable.sy2);
        tv_item_nav_1.setTextColor(Color.parseColor("#15cca8"));
        llbt_item_home.setOnClickListener(this);
        llbt_item_service.setOnClickListener(this);
        llbt_item_circle.setOnClickListener(this);
        llbt_item_me.setOnClickListener(this);
        // The publish item listens on its image rather than on a LinearLayout, so onClick matches
        // it by iv_item_nav_5.
        iv_item_nav_5.setOnClickListener(this);

    }

    /**
     * Resets all five icons and the four labels to the unselected look, then highlights the item
     * for position. Bar numbers do not match positions: position 3 lights iv_item_nav_3 and
     * position 4 lights iv_item_nav_4. Position 2 matches no case, so after a tap on publish no
     * tab is highlighted.
     */
    private void switchTab(int position) {
        iv_item_nav_1.setImageResource(R.drawable.sy);
        tv_item_nav_1.setTextColor(Color.parseColor("#000000"));
        iv_item_nav_2.setImageResource(R.drawable.tcxx);
        tv_item_nav_2.setTextColor(Color.parseColor("#000000"));
        iv_item_nav_3.setImageResource(R.drawable.qz);
        tv_item_nav_3.setTextColor(Color.parseColor("#000000"));
        iv_item_nav_4.setImageResource(R.drawable.wd);
        tv_item_nav_4.setTextColor(Color.parseColor("#000000"));
        iv_item_nav_5.setImageResource(R.drawable.fb);
        switch (position) {
            case 0:
                iv_item_nav_1.setImageResource(R.drawable.sy2);
                tv_item_nav_1.setTextColor(Color.parseColor("#15cca8"));
                break;
            case 1:
                iv_item_nav_2.setImageResource(R.drawable.tcxx2);
                tv_item_nav_2.setTextColor(Color.parseColor("#15cca8"));
                break;
            case 3:
                iv_item_nav_3.setImageResource(R.drawable.qz2);
                tv_item_nav_3.setTextColor(Color.parseColor("#15cca8"));
                break;
            case 4:
                iv_item_nav_4.setImageResource(R.drawable.wd2);
                tv_item_nav_4.setTextColor(Color.parseColor("#15cca8"));
                break;
        }
        // The hide must use currentFragment before it is reassigned, or the old fragment would
        // stay visible under the new one.
        fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.hide(currentFragment);
        fragmentTransaction.show(fragments.get(position));
        currentFragment = fragments.get(position);
        //执行fragment的隐藏、显示回调方法
        currentFragment.onCustomHidden();
        currentFragment.onCustomVisible();
        fragmentTransaction.commit();
    }

    @Override
    public void onBackPressed() {
        try {
            // backFromWindowFull returns true when it has closed a full-screen video; the press is
            // then consumed and the activity stays. Any exception from either call is caught and
            // ignored.
            if (GSYVideoManager.backFromWindowFull(this)) {
                return;
            }
            super.onBackPressed();
        } catch (Exception e) {
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        try {
            // Stops and frees every player held by GSYVideoManager. Errors here are ignored, so
            // destruction still completes.
            GSYVideoManager.releaseAllVideos();
        } catch (Exception e) {
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.llbt_item_home:
                // Every branch logs the same event name, so the analytics event does not record
                // which tab was tapped.
                MobclickAgent.onEvent(this, "Um_Event_BottomNaviClick");
                switchTab(0);
                break;
            case R.id.llbt_item_service:
                MobclickAgent.onEvent(this, "Um_Event_BottomNaviClick");
                switchTab(1);
                break;
            case R.id.iv_item_nav_5:
                MobclickAgent.onEvent(this, "Um_Event_BottomNaviClick");
                switchTab(2);
                break;
            case R.id.llbt_item_circle:
                MobclickAgent.onEvent(this, "Um_Event_BottomNaviClick");
                switchTab(3);
                break;
            case R.id.llbt_item_me:
                MobclickAgent.onEvent(this, "Um_Event_BottomNaviClick");
                switchTab(4);
                break;
        }
    }
}
