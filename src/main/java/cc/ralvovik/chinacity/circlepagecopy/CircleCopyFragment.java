/*
 * Hosts the two-page circle screen: a ViewPager of CircleNewFragment and FollowFragment tied to a
 * SlidingTabLayout, plus a pop-up publish menu. onCreateView inflates the layout, and initViews
 * binds the views, registers with EventBus and builds the pages; onDestroyView unregisters and
 * onDestroy unbinds. Posts are published through CirclePublishActivity, started for result with
 * request code 4566. A successful publish, reported either by that result or by an EventBus
 * string, refreshes the circle page and calls CommonUtils.updateIntegral. The public methods
 * hideMask, showLoadError, refreshPages and onCircleSelected act on the pages or on the overlay
 * layouts.
 */
package cc.ralvovik.chinacity.circlepagecopy;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import cc.ralvovik.chinacity.circlepage.CirclePublishActivity;
import cc.ralvovik.chinacity.circlepagecopy.circlecontent.CircleNewFragment;
import cc.ralvovik.chinacity.circlepagecopy.circlecontent.FollowFragment;
import cc.ralvovik.chinacity.customview.TotalCustomFragment;
import cc.ralvovik.chinacity.userpage.UserLoginActivity;
import cc.ralvovik.chinacity.utils.CommonUtils;
import cc.ralvovik.chinacity.utils.PrefUtils;

import cn.weixianyu.xianyushichuang.R;

import com.flyco.tablayout.SlidingTabLayout;
import com.githang.statusbar.StatusBarCompat;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CircleCopyFragment extends TotalCustomFragment implements CircleCopyCallback, View.OnClickListener {
    /**
     * These view fields are package-private because CircleCopyFragment_ViewBinding assigns them
     * directly; they stay null until initViews binds them, and become null again after unbind.
     */
    TextView tv_request;
    ProgressBar pb_load;
    RelativeLayout rl_nowork;
    RelativeLayout rl_zhezhao;
    SlidingTabLayout tab_circle;
    ViewPager vp_circle;
    ImageView iv_bt_open;
    ImageView iv_bt_text;
    ImageView iv_bt_photo;
    ImageView iv_bt_video;
    ImageView iv_bt_close;
    RelativeLayout rl_menu_circle;
    private View rootView;
    private Unbinder unbinder;
    private CircleNewFragment circleNewFragment;
    private FollowFragment followFragment;
    /**
     * Order matters: index 0 is circleNewFragment and index 1 is followFragment, and getPageTitle
     * matches them to tabTitles by the same position.
     */
    private ArrayList<Fragment> fragments = new ArrayList<>();
    private String[] tabTitles = {"圈子","关注"};


    /**
     * Receives every String posted on the default EventBus and is called on the main thread; only
     * the exact text "topiccontent_publish" is acted on, and other strings are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Evn(String msg) {
        if(msg.equals("topiccontent_publish")){
            // Any exception from the refresh or the integral update is caught and dropped, so it
            // does not escape into EventBus delivery.
            try {
                if (circleNewFragment!=null) {
                    circleNewFragment.refreshList();
                    CommonUtils.updateIntegral(getActivity(),"8");
                }
            }catch (Exception e){
            }

        }
    }

    @Override
    public void onCustomVisible() {
        super.onCustomVisible();
    }

    @Override
    public void onCustomHidden() {
        // While the fragment is hidden the status bar is set to "#00000000", which has alpha zero
        // and so is fully transparent.
        StatusBarCompat.setStatusBarColor(getActivity(), Color.parseColor("#00000000"), true);
    }

    /**
     * Swaps the spinner for the rl_nowork layout and turns tv_request into a retry button; each
     * call replaces the listener set by the previous call.
     */
    public void showLoadError() {
        pb_load.setVisibility(View.GONE);
        rl_nowork.setVisibility(View.VISIBLE);
        tv_request.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Retry restores the spinner and reloads both pages, so it relies on initViews
                // having already created them.
                pb_load.setVisibility(View.VISIBLE);
                rl_nowork.setVisibility(View.GONE);
                circleNewFragment.reload();
                followFragment.refresh();
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The publish screen may also answer with 4566 as its result code
        if (Activity.RESULT_OK != resultCode && resultCode != 4566) {
            return;
        }
        try {

            // Only launches made from onClick use request code 4566, so only a publish started
            // here refreshes the circle page and reports the integral update with "8".
            if (requestCode == 4566) {
                if (circleNewFragment!=null) {
                    circleNewFragment.refreshList();
                    CommonUtils.updateIntegral(getActivity(),"8");

                }
            }
        }catch (Exception e){

        }

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onClick(View view) {
        // Each action that leads to publishing first checks the stored openId; when it is empty,
        // the login screen opens instead.
        switch (view.getId()){
            case R.id.iv_bt_open:
                if (PrefUtils.getOpenId().isEmpty()){
                    startActivity(new Intent(getActivity(), UserLoginActivity.class));
                }else {
                    // When logged in, the menu takes the place of the open button; the text,
                    // photo, video and close branches swap them back.
                    rl_menu_circle.setVisibility(View.VISIBLE);
                    iv_bt_open.setVisibility(View.GONE);
                }
            break;
            case R.id.iv_bt_text:
                // The menu closes before the login check, so it is closed whether the publish
                // screen or the login screen opens.
                rl_menu_circle.setVisibility(View.GONE);
                iv_bt_open.setVisibility(View.VISIBLE);
                if(!PrefUtils.getOpenId().equals("")){
                    Intent iwrite = new Intent(getActivity(), CirclePublishActivity.class);
                    iwrite.putExtra("typecirclepubish","发表文字");
                    // Started for result so that onActivityResult can refresh the list; the three
                    // publish branches differ only in the typecirclepubish extra.
                    startActivityForResult(iwrite,4566);
                }else{
                    startActivity(new Intent(getActivity(), UserLoginActivity.class));
                }

                break;
            case R.id.iv_bt_photo:
                rl_menu_circle.setVisibility(View.GONE);
                iv_bt_open.setVisibility(View.VISIBLE);
                if(!PrefUtils.getOpenId().equals("")){
                    Intent iwrite = new Intent(getActivity(), CirclePublishActivity.class);
                    iwrite.putExtra("typecirclepubish","发表图片");
                    startActivityForResult(iwrite, 4566);
                }else{
                    startActivity(new Intent(getActivity(), UserLoginActivity.class));
                }
                break;
            case R.id.iv_bt_video:
                rl_menu_circle.setVisibility(View.GONE);
                iv_bt_open.setVisibility(View.VISIBLE);
                if(!PrefUtils.getOpenId().equals("")){
                    Intent iwrite = new Intent(getActivity(), CirclePublishActivity.class);
                    iwrite.putExtra("typecirclepubish","发表视频");
                    startActivityForResult(iwrite, 4566);
                }else{
                    startActivity(new Intent(getActivity(), UserLoginActivity.class));
                }
                break;
            case  R.id.iv_bt_close:
                rl_menu_circle.setVisibility(View.GONE);
                iv_bt_open.setVisibility(View.VISIBLE);
                break;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // attachToRoot is false; the pager and tabs are set up on this view before it is returned.
        rootView = inflater.inflate(R.layout.fragment_circle_copy, container, false);

        initViews(rootView);

        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unbinder.unbind();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    private void initViews(View rootView) {
        // Binding must happen first, because every view field used below is null until ButterKnife
        // assigns it.
        unbinder = ButterKnife.bind(this,rootView);
        // Registered here and unregistered in onDestroyView, so each created view registers once;
        // EventBus rejects a second registration of the same subscriber.
        EventBus.getDefault().register(this);
        // Both pages receive this fragment as their constructor argument.
        circleNewFragment = new CircleNewFragment(this);
        followFragment = new FollowFragment(this);
        fragments.add(circleNewFragment);
        fragments.add(followFragment);

        // The pages belong to this fragment's child FragmentManager.
        vp_circle.setAdapter(new FragmentPagerAdapter(getChildFragmentManager()) {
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
                return tabTitles[position];
            }
        });
        // With only two pages, a limit of 2 keeps both in memory, so switching tabs never
        // recreates either one.
        vp_circle.setOffscreenPageLimit(2);
        // The tab strip builds its tabs from the pager's adapter count and page titles, so the
        // adapter must be set before this call.
        tab_circle.setViewPager(vp_circle);
        tab_circle.setCurrentTab(0);
        iv_bt_open.setOnClickListener(this);
        iv_bt_text.setOnClickListener(this);
        iv_bt_photo.setOnClickListener(this);
        iv_bt_video.setOnClickListener(this);
        iv_bt_close.setOnClickListener(this);
    }

    public void hideMask() {
        rl_zhezhao.setVisibility(View.GONE);
    }

    /**
     * Restarts both pages from their first page.
     */
    public void refreshPages() {
        circleNewFragment.refreshList();
        followFragment.refresh();
    }

    /**
     * Forwards a follow change for the given openid to the circle page; situation is passed
     * through unchanged.
     */
    public void onCircleSelected(String openid, String situation) {
        circleNewFragment.updateFollowState(openid,situation);
    }
}
