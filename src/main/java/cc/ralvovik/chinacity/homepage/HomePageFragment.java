/*
 * Builds the home screen: it inflates the layout, binds the header views with ButterKnife,
 * registers itself as their click listener and creates a HomePagePresenter that loads data and
 * reports back through the HomeView callbacks below. One reload sequence (loadBanner, loadToutiao,
 * loadNewActivities, loadInfoTypes, and in most paths locate) is started from onCreateView, the
 * first permission grant, a picked location, an area change and the retry button. showArea leads
 * to loadWeather and so to showWeather. toutiaoItems and toutiaoIndex are shared by the headline
 * ticker handler and the headline click. cityDistrict is written by showArea and the location
 * result and read by the weather click.
 */
package cc.ralvovik.chinacity.homepage;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import cc.ralvovik.chinacity.allcustomadapter.homepage.huodong.HomeHuoDAdapter;
import cc.ralvovik.chinacity.customview.TotalCustomFragment;
import cc.ralvovik.chinacity.homepage.cityhotline.ConveniencePhoneActivity;
import cc.ralvovik.chinacity.homepage.countycolumn.ColumnActivity;
import cc.ralvovik.chinacity.homepage.culturaltourism.CulturaltourismActivity;
import cc.ralvovik.chinacity.homepage.gonggao.GonggaoActivity;
import cc.ralvovik.chinacity.homepage.homeinfo.HomeInfoActivity;
import cc.ralvovik.chinacity.homepage.homesearch.SearchHomeActivity;
import cc.ralvovik.chinacity.homepage.hotinfo.HomeInfoFragment;
import cc.ralvovik.chinacity.homepage.hotnews.HotNewsActivity;
import cc.ralvovik.chinacity.homepage.huodong.HuoDListActivity;
import cc.ralvovik.chinacity.homepage.location.LocationSelectActivity;
import cc.ralvovik.chinacity.homepage.news.NewsActivity;
import cc.ralvovik.chinacity.homepage.qiandao.QiandaoActivity;
import cc.ralvovik.chinacity.homepage.qiandao.SourceShopActivity;
import cc.ralvovik.chinacity.homepage.qiuzhiinfo.JobInfoActivity;
import cc.ralvovik.chinacity.homepage.shopweb.ShopWebActivity;
import cc.ralvovik.chinacity.homepage.szxc.SzxcActivity;
import cc.ralvovik.chinacity.homepage.teseitem.TeseItemActivity;
import cc.ralvovik.chinacity.homepage.weather.WeatherActivity;
import cc.ralvovik.chinacity.homepage.xianyudes.XianyudesActivity;
import cc.ralvovik.chinacity.infopage.infocontent.BusinessTransferActivity;
import cc.ralvovik.chinacity.infopage.infocontent.CarpoolingActivity;
import cc.ralvovik.chinacity.infopage.infocontent.EnterpriseRecruitmentActivity;
import cc.ralvovik.chinacity.infopage.infocontent.JobWantedActivity;
import cc.ralvovik.chinacity.infopage.infocontent.UsedCarActivity;
import cc.ralvovik.chinacity.infopage.infocontent.UsedGoodsActivity;
import cc.ralvovik.chinacity.infopage.infocontent.homesellrentals.HomeSellRentalsActivity;
import cc.ralvovik.chinacity.infopage.infotype.InfoTypeActivity;
import cc.ralvovik.chinacity.model.homepage.HomeAreaModel;
import cc.ralvovik.chinacity.model.homepage.HomeBannerModel;
import cc.ralvovik.chinacity.model.homepage.HomeInfoTypeModel;
import cc.ralvovik.chinacity.model.homepage.HomeNewActiviteModel;
import cc.ralvovik.chinacity.model.homepage.HomeWetherModel;
import cc.ralvovik.chinacity.model.homepage.XyuToutiaoModel;
import cc.ralvovik.chinacity.model.infopage.homecontent.HomeTypeAndIdModel;
import cc.ralvovik.chinacity.userpage.UserLoginActivity;
import cc.ralvovik.chinacity.utils.PrefUtils;

import cn.bingoogolapple.bgabanner.BGABanner;
import cn.weixianyu.xianyushichuang.R;

import com.bumptech.glide.Glide;
import com.flyco.tablayout.SlidingTabLayout;
import com.githang.statusbar.StatusBarCompat;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Serves both as the single click listener for every view wired in bindViews and as the HomeView
 * that dataLoader calls with results and errors.
 */
public class HomePageFragment extends TotalCustomFragment implements View.OnClickListener,HomeView{


    @SuppressLint("CheckResult")
    private void requestPermissions(){
        RxPermissions rxPermissions = new RxPermissions(this);
        try {
            rxPermissions.requestEach("android.permission.READ_EXTERNAL_STORAGE",
                    "android.permission.ACCESS_NETWORK_STATE",
                    "android.permission.WRITE_EXTERNAL_STORAGE",
                    "android.permission.READ_PHONE_STATE",
                    "android.permission.ACCESS_WIFI_STATE",
                    "android.permission.CAMERA",
                    "android.permission.ACCESS_COARSE_LOCATION",
                    "android.permission.ACCESS_FINE_LOCATION",
                    "android.permission.CHANGE_WIFI_STATE").subscribe(permission -> {
                if (permission.granted) {
                    // reload everything once, on the first launch after permissions are granted
                    if (PrefUtils.getString2("FirtsOpenIId", "0").equals("0")) {
                        try {
                            pb_load.setVisibility(View.VISIBLE);
                            rl_nowork.setVisibility(View.GONE);
                            dataLoader.loadBanner();
                            dataLoader.loadToutiao();
                            dataLoader.loadNewActivities();
                            dataLoader.loadInfoTypes();
                            dataLoader.locate();
                        }catch (Exception e){

                        }
                        // The flag is written after the reload attempt even if that attempt threw,
                        // so this block runs at most once while the stored value stays "1".
                        PrefUtils.saveString("FirtsOpenIId", "1");
                    }
                } else if (permission.shouldShowRequestPermissionRationale) {
                    // Only a denial that still allows a rationale shows this toast. A denial with
                    // no rationale is silent.
                    Toast.makeText(getActivity(), "部分权限未授予，使用中可能出现异常", Toast.LENGTH_SHORT).show();
                }
            });
        }catch (Exception e){

        }
    }

    //沉浸式状态栏重写
    @Override
    public void onCustomHidden() {
        // Color.parseColor reads "#00000000" as ARGB with alpha 0, so the status bar becomes fully
        // transparent. The app bar listener sets the same value when expanded.
        StatusBarCompat.setStatusBarColor(getActivity(), Color.parseColor("#00000000"),true);
    }

    /**
     * Read once when the fragment is constructed. onAreaChanged compares the stored area id
     * against this cached value to decide whether anything changed.
     */
    private String currentCityCode= PrefUtils.getAreaId();

    /**
     * Released in onDestroy.
     */
    private Unbinder unbinder;

    /**
     * The eleven ll_item_N entries each open a fixed screen in onClick. ll_item_8 also passes an
     * extra.
     */
    @BindView(R.id.ll_item_1)
    LinearLayout ll_item_1;
    @BindView(R.id.ll_item_2)
    LinearLayout ll_item_2;
    @BindView(R.id.ll_item_3)
    LinearLayout ll_item_3;
    @BindView(R.id.ll_item_4)
    LinearLayout ll_item_4;
    @BindView(R.id.ll_item_5)
    LinearLayout ll_item_5;
    @BindView(R.id.ll_item_6)
    LinearLayout ll_item_6;
    @BindView(R.id.ll_item_7)
    LinearLayout ll_item_7;
    @BindView(R.id.ll_item_8)
    LinearLayout ll_item_8;
    @BindView(R.id.ll_item_9)
    LinearLayout ll_item_9;
    @BindView(R.id.ll_item_10)
    LinearLayout ll_item_10;

    @BindView(R.id.bgaBanner)
    BGABanner bgaBanner;
    @BindView(R.id.iv_qiandao)
    ImageView iv_qiandao;
    @BindView(R.id.tv_more)
    TextView tv_more;
    @BindView(R.id.iv_more)
    ImageView iv_more;
    @BindView(R.id.tv_qd)
    TextView tv_qd;
    @BindView(R.id.tv_area_name)
    TextView tv_area_name;
    @BindView(R.id.rl_search)
    LinearLayout rl_search;
    @BindView(R.id.home_search)
    EditText home_search;

    @BindView(R.id.ll_total_location)
    LinearLayout ll_total_location;
    @BindView(R.id.tv_city_name)
    TextView tv_city_name;
    @BindView(R.id.tv_tt_title_content)
    TextView tv_tt_title_content;

    @BindView(R.id.rl_huodong_new)
    RelativeLayout rl_huodong_new;
    @BindView(R.id.rcy_list_new_activitie)
    RecyclerView rcy_list_new_activitie;

    @BindView(R.id.vp_home)
    ViewPager vp_home;
    @BindView(R.id.stab_zx)
    SlidingTabLayout stab_zx;

    @BindView(R.id.appbar_aa)
    AppBarLayout appbar_aa;
    @BindView(R.id.tl_home_toolbar)
    Toolbar tl_home_toolbar;
    /**
     * Error panel. It is shown only by showBannerError, and hidden at the start of each reload and
     * in onContentReady.
     */
    @BindView(R.id.rl_nowork)
    RelativeLayout rl_nowork;
    /**
     * Overlay shown only during the reload after a location is picked. onContentReady hides it.
     */
    @BindView(R.id.rl_zhezhao)
    RelativeLayout rl_zhezhao;
    /**
     * Shown when a reload starts from the permission, area-change or retry paths. It is hidden
     * here only by showBannerError.
     */
    @BindView(R.id.pb_load)
    ProgressBar pb_load;
    @BindView(R.id.tv_request)
    TextView tv_request;

    @BindView(R.id.iv_xlj)
    ImageView iv_xlj;
    @BindView(R.id.tv_weather_wendu)
    TextView tv_weather_wendu;
    @BindView(R.id.tv_weather)
    TextView tv_weather;
    @BindView(R.id.ll_weather)
    LinearLayout ll_weather;
    @BindView(R.id.ll_item_11)
    LinearLayout ll_item_11;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result code other than Activity.RESULT_OK or 12211 is ignored.
        if(Activity.RESULT_OK!=resultCode&&resultCode!=12211){
            return;
        }
        if(requestCode==12211){
            try {
                String location=data.getExtras().getString("TotalWeiId");
                String areares[]=location.split("##");
                tv_area_name.setVisibility(View.VISIBLE);
                tv_area_name.setText(areares[0]);
                tv_city_name.setText(areares[0]);
                // Stores the whole picked string, third segment included. That is not the two-part
                // "city##district" form that showArea builds, and the weather click sends this
                // value as is.
                cityDistrict=location;
                dataLoader.loadAreaInfo(areares[2]);
                // This path loads the area from the picked code instead of calling locate. It
                // shows rl_zhezhao instead of pb_load.
                rl_zhezhao.setVisibility(View.VISIBLE);
                rl_nowork.setVisibility(View.GONE);
                dataLoader.loadBanner();
                dataLoader.loadToutiao();
                dataLoader.loadNewActivities();
                dataLoader.loadInfoTypes();
            }catch (Exception e){
                return;
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.ll_item_1:
                startActivity(new Intent(getActivity(),ColumnActivity.class));
                break;
            case R.id.ll_item_2:
                startActivity(new Intent(getActivity(),CulturaltourismActivity.class));
                break;
            case R.id.ll_item_3:
                startActivity(new Intent(getActivity(),TeseItemActivity.class));
                break;
            case R.id.ll_item_4:
                startActivity(new Intent(getActivity(),ShopWebActivity.class));
                break;
            case R.id.ll_item_5:
                startActivity(new Intent(getActivity(),ConveniencePhoneActivity.class));
                break;
            case R.id.ll_item_6:
                startActivity(new Intent(getActivity(),HomeInfoActivity.class));
                break;
            case R.id.ll_item_7:
                startActivity(new Intent(getActivity(),JobInfoActivity.class));
                break;
            case R.id.ll_item_8:
                Intent intent=new Intent(getActivity(),InfoTypeActivity.class);
                // InfoTypeActivity receives the integer 3 under "typeinfo".
                intent.putExtra("typeinfo",3);
                startActivity(intent);
                break;
            case R.id.ll_item_9:
                startActivity(new Intent(getActivity(),SourceShopActivity.class));
                break;
            case R.id.ll_item_10:
                startActivity(new Intent(getActivity(),HotNewsActivity.class));
                break;
            case R.id.iv_qiandao:
                // iv_qiandao and tv_qd share this check. An empty open id sends the user to
                // UserLoginActivity, otherwise QiandaoActivity opens.
                if (PrefUtils.getOpenId().isEmpty()){
                    //先登陆
                    startActivity(new Intent(getActivity(), UserLoginActivity.class));

                }else {
                    startActivity(new Intent(getActivity(), QiandaoActivity.class));
                }
                break;
            case R.id.tv_qd:
                if (PrefUtils.getOpenId().isEmpty()){
                    //先登陆
                    startActivity(new Intent(getActivity(), UserLoginActivity.class));

                }else {
                    startActivity(new Intent(getActivity(), QiandaoActivity.class));
                }
                break;
            case R.id.tv_area_name:
                startActivity(new Intent(getActivity(), XianyudesActivity.class));
                break;
            case R.id.rl_search:
                // The analytics event is recorded only for the rl_search container. A tap on the
                // home_search field opens the same screen without it.
                MobclickAgent.onEvent(getContext(), "Um_Event_SearchClick");
                startActivity(new Intent(getActivity(),SearchHomeActivity.class));
                break;
            case R.id.home_search:
                startActivity(new Intent(getActivity(),SearchHomeActivity.class));
                break;
            case R.id.tv_more:
                startActivity(new Intent(getActivity(), HuoDListActivity.class));
                break;
            case R.id.iv_more:
                startActivity(new Intent(getActivity(), HuoDListActivity.class));
                break;
            case R.id.ll_total_location:
                // The request code 12211 is what onActivityResult matches to apply the picked
                // location.
                startActivityForResult(new Intent(getActivity(), LocationSelectActivity.class),12211);
                break;
            case R.id.ll_weather:
                Intent i=new Intent(getActivity(),WeatherActivity.class);
                // Sends cityDistrict as last written: the preset value, showArea's
                // "city##district", or the full string from the location result.
                i.putExtra("weatherCity",cityDistrict);
                startActivity(i);
                break;
            case R.id.tv_tt_title_content:
                try {
                    // Opens the headline the ticker is currently showing, found through
                    // toutiaoIndex. With an empty list, get throws and the exception is swallowed,
                    // so the tap does nothing. The same happens with a null type, because
                    // switching on a null String throws.
                    XyuToutiaoModel.DatasBean m= toutiaoItems.get(toutiaoIndex);
                    switch (m.getXinxi_type()){
                        case "news":
                            Intent intent1=new Intent(getActivity(),NewsActivity.class);
                            intent1.putExtra("newsId",m.getXinxi_unique_id());
                            startActivity(intent1);
                            break;
                        case "house":
                            Intent intent2=new Intent(getActivity(),HomeSellRentalsActivity.class);
                            // "house" and "zufang" open the same screen and differ only in the
                            // second HomeTypeAndIdModel argument: 1 here, 0 below.
                            intent2.putExtra("homeid",new HomeTypeAndIdModel(m.getXinxi_id(),1));
                            startActivity(intent2);
                            break;
                        case "zufang":
                            Intent intent3=new Intent(getActivity(),HomeSellRentalsActivity.class);
                            intent3.putExtra("homeid",new HomeTypeAndIdModel(m.getXinxi_id(),0));
                            startActivity(intent3);
                            break;
                        case "geren":
                            Intent intent4=new Intent(getActivity(),JobWantedActivity.class);
                            intent4.putExtra("personjobid",m.getXinxi_id());
                            startActivity(intent4);
                            break;
                        case "job":
                            Intent intent5=new Intent(getActivity(),EnterpriseRecruitmentActivity.class);
                            intent5.putExtra("jobid",m.getXinxi_id());
                            startActivity(intent5);
                            break;
                        case "car":
                            Intent intent6=new Intent(getActivity(),UsedCarActivity.class);
                            intent6.putExtra("carid",m.getXinxi_id());
                            startActivity(intent6);
                            break;
                        case "storefront":
                            Intent intent7=new Intent(getActivity(),BusinessTransferActivity.class);
                            intent7.putExtra("businessId",m.getXinxi_id());
                            startActivity(intent7);
                            break;
                        case "someone":
                            Intent intent8=new Intent(getActivity(),CarpoolingActivity.class);
                            intent8.putExtra("carpool",m.getXinxi_id());
                            startActivity(intent8);
                            break;
                        case "ershou":
                            Intent intent9=new Intent(getActivity(),UsedGoodsActivity.class);
                            intent9.putExtra("goodsid",m.getXinxi_id());
                            startActivity(intent9);
                            break;
                        default:
                            // Any type not listed above falls through to GonggaoActivity. It
                            // passes getId() rather than getXinxi_id() like the other branches.
                            Intent i9=new Intent(getActivity(),GonggaoActivity.class);
                            i9.putExtra("ggId",(m.getId()));
                            startActivity(i9);
                            break;
                    }
                }catch (Exception e){

                }
                break;
            case R.id.ll_item_11:
                startActivity(new Intent(getActivity(), SzxcActivity.class));
                break;
        }
    }

    /**
     * Replaced as a whole by showToutiao. The ticker handler and the headline click both read it
     * through toutiaoIndex.
     */
    private ArrayList<XyuToutiaoModel.DatasBean> toutiaoItems=new ArrayList<>();
    /**
     * Holds one HomeInfoFragment per info type. showInfoTypes empties and refills it on every
     * call, and the pager adapter reads it directly.
     */
    private ArrayList<Fragment> infoFragments=new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The order matters. Views are bound before any listener is set, and dataLoader is created
        // before requestPermissions because the permission callback calls into it. The four
        // content loads then start, so a first launch that grants a permission loads them twice.
        View view=inflater.inflate(R.layout.fragment_home_page,container,false);
        unbinder = ButterKnife.bind(this, view);
        bindViews(view);
        dataLoader=new HomePagePresenter(getActivity(),this);
        //动态申请权限
        requestPermissions();
        dataLoader.loadBanner();
        dataLoader.loadToutiao();
        dataLoader.loadNewActivities();
        dataLoader.loadInfoTypes();
        // When getString2 yields "ccc", the value passed as its second argument, there is no
        // usable AreaCode and the device is located. Otherwise the stored code goes straight to
        // loadAreaInfo.
        if(PrefUtils.getString2("AreaCode","ccc").equals("ccc")){
            //定位
            dataLoader.locate();
        }else {
            dataLoader.loadAreaInfo(PrefUtils.getString2("AreaCode","ccc"));
        }

        return view;
    }

    @Override
    public void onDestroy() {
        // Stops location updates in the presenter, then unbinds the views. After unbind clears
        // tv_tt_title_content, the ticker's null check ends its loop.
        super.onDestroy();
        dataLoader.stopLocation();
        unbinder.unbind();
    }

    /**
     * Assigned in onCreateView. Every load and callback path depends on it being set.
     */
    private HomePagePresenter dataLoader;

    @Override
    public void onAreaChanged() {
        try {
            if(!currentCityCode.equals(PrefUtils.getAreaId())){
                currentCityCode=PrefUtils.getAreaId();
                pb_load.setVisibility(View.VISIBLE);
                rl_nowork.setVisibility(View.GONE);
                dataLoader.loadBanner();
                dataLoader.loadToutiao();
                dataLoader.loadNewActivities();
                dataLoader.loadInfoTypes();
                //定位
                dataLoader.locate();
            }
        }catch (Exception e){
            return;
        }
    }

    @Override
    public void onContentReady() {
        try {
            rl_zhezhao.setVisibility(View.GONE);
            rl_nowork.setVisibility(View.GONE);
        }catch (Exception e){
            return;
        }
    }

    @Override
    public void showActivitiesError() {
        try {
            rl_huodong_new.setVisibility(View.GONE);
            rcy_list_new_activitie.setVisibility(View.GONE);
        }catch (Exception e){
            return;
        }
    }

    @Override
    public void showBannerError() {
        try {
            pb_load.setVisibility(View.GONE);
            rl_nowork.setVisibility(View.VISIBLE);
            tv_request.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        pb_load.setVisibility(View.VISIBLE);
                        rl_nowork.setVisibility(View.GONE);
                        dataLoader.loadBanner();
                        dataLoader.loadToutiao();
                        dataLoader.loadNewActivities();
                        dataLoader.loadInfoTypes();
                        dataLoader.locate();
                    }catch (Exception e){
                        return;
                    }
                }
            });
        }catch (Exception e){
            return;
        }
    }

    /**
     * Registers this fragment for every clickable header view, then attaches the app bar listener
     * that restyles the toolbar.
     */
    private void bindViews(View view) {
        unbinder = ButterKnife.bind(this, view);
        ll_item_1.setOnClickListener(this);
        ll_item_2.setOnClickListener(this);
        ll_item_3.setOnClickListener(this);
        ll_item_4.setOnClickListener(this);
        ll_item_5.setOnClickListener(this);
        ll_item_6.setOnClickListener(this);
        ll_item_7.setOnClickListener(this);
        ll_item_8.setOnClickListener(this);
        ll_item_9.setOnClickListener(this);
        ll_item_10.setOnClickListener(this);
        iv_qiandao.setOnClickListener(this);
        tv_more.setOnClickListener(this);
        iv_more.setOnClickListener(this);
        tv_qd.setOnClickListener(this);
        rl_search.setOnClickListener(this);
        home_search.setOnClickListener(this);
        ll_total_location.setOnClickListener(this);
        tv_tt_title_content.setOnClickListener(this);
        tv_area_name.setOnClickListener(this);
        ll_weather.setOnClickListener(this);
        ll_item_11.setOnClickListener(this);
        // Expanded uses white text, the xlj icon and transparent bars. Both COLLAPSED and IDLE use
        // grey #7c7c7c text, the xljblack icon and white bars, so those two states look the same.
        // The styling runs only when AppBarStateListener reports a change.
        appbar_aa.addOnOffsetChangedListener(new AppBarStateListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state) {

                if (state == State.EXPANDED) {
                    tv_city_name.setTextColor(Color.parseColor("#ffffff"));
                    tv_weather.setTextColor(Color.parseColor("#ffffff"));
                    tv_weather_wendu.setTextColor(Color.parseColor("#ffffff"));
                    Glide.with(getActivity()).load(R.drawable.xlj).into(iv_xlj);
                    //修改状态栏为全透明
                    StatusBarCompat.setStatusBarColor(getActivity(), Color.parseColor("#00000000"),true);
                    tl_home_toolbar.setBackgroundColor(Color.parseColor("#00000000"));
                } else if (state == State.COLLAPSED) {
                    tv_city_name.setTextColor(Color.parseColor("#7c7c7c"));
                    tv_weather.setTextColor(Color.parseColor("#7c7c7c"));
                    tv_weather_wendu.setTextColor(Color.parseColor("#7c7c7c"));
                    Glide.with(getActivity()).load(R.drawable.xljblack).into(iv_xlj);
                    //修改状态栏颜色
                    StatusBarCompat.setStatusBarColor(getActivity(), Color.parseColor("#ffffff"),true);
                    tl_home_toolbar.setBackgroundColor(Color.parseColor("#ffffff"));
                } else{
                    //中间状态
                    tv_city_name.setTextColor(Color.parseColor("#7c7c7c"));
                    tv_weather.setTextColor(Color.parseColor("#7c7c7c"));
                    tv_weather_wendu.setTextColor(Color.parseColor("#7c7c7c"));
                    Glide.with(getActivity()).load(R.drawable.xljblack).into(iv_xlj);
                    //修改状态栏颜色
                    StatusBarCompat.setStatusBarColor(getActivity(), Color.parseColor("#ffffff"),true);
                    tl_home_toolbar.setBackgroundColor(Color.parseColor("#ffffff"));
                }
            }
        });
    }
    /**
     * Turns the stream of app bar offsets into three states and calls onStateChanged only when the
     * state changes. Example: with a scroll range of 300, an offset of 0 gives EXPANDED, -150
     * gives IDLE, and -300 or beyond gives COLLAPSED. Because it starts as IDLE, a first offset in
     * the middle of the range produces no callback.
     */
    public abstract static class AppBarStateListener implements AppBarLayout.OnOffsetChangedListener {
        public enum State {
            EXPANDED,
            COLLAPSED,
            IDLE
        }

        private State state = State.IDLE;

        @Override
        public final void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
            if (verticalOffset == 0) {
                if (state != State.EXPANDED) {
                    onStateChanged(appBarLayout, State.EXPANDED);
                }
                state = State.EXPANDED;
            } else if ( Math.abs( verticalOffset) >= appBarLayout.getTotalScrollRange()) {
                if (state != State.COLLAPSED) {
                    onStateChanged(appBarLayout, State.COLLAPSED);
                }
                state = State.COLLAPSED;
            } else {
                if (state != State.IDLE) {
                    onStateChanged(appBarLayout, State.IDLE);
                }
                state = State.IDLE;
            }
        }

        public abstract void onStateChanged(AppBarLayout appBarLayout, State state);
    }

    /**
     * Index into toutiaoItems of the headline on screen. showToutiao resets it, the ticker
     * advances it and the headline click reads it.
     */
    private int toutiaoIndex=0;
    /**
     * Each message with what 1 moves to the next headline and schedules the next one 8000 ms
     * later. showToutiao schedules the first after 3000 ms. Example: with 3 items, index 2 becomes
     * 3 % 3 = 0, so the ticker wraps to the first item.
     */
    private Handler toutiaoHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            if(msg.what==1){
                try {
                    // Returning here without rescheduling ends the loop. This happens when the
                    // list is empty or the view has been unbound.
                    if(0==toutiaoItems.size()||null==tv_tt_title_content)return false;
                    toutiaoIndex++;
                    toutiaoIndex %=toutiaoItems.size();
                    tv_tt_title_content.setText(toutiaoItems.get(toutiaoIndex).getTitle());
                    toutiaoHandler.sendEmptyMessageDelayed(1,8000);
                }catch (Exception e){

                }

            }
            return false;
        }
    });

    @Override
    public void showBanner(HomeBannerModel mbanner) {
        try {
            // Each thumb containing "http" is used as is. Any other thumb is treated as a path and
            // prefixed with a fixed base address. Each data item adds exactly one image, so a
            // banner position also indexes mbanner.getDatas().
            bgaBanner.setAdapter(new BGABanner.Adapter<ImageView, String>() {
                @Override
                public void fillBannerItem(BGABanner banner, ImageView itemView, String model, int position) {
                    itemView.setScaleType(ImageView.ScaleType.FIT_XY);
                    Glide.with(getActivity())
                            .load(model)
                            .into(itemView);
                }
            });
            List<String> imgs=new ArrayList<>();
            List<HomeBannerModel.DatasBean> models=mbanner.getDatas();
            for (HomeBannerModel.DatasBean m:models) {
                if(m.getThumb().contains("http")){
                    imgs.add(m.getThumb());
                }else {
                    imgs.add("https://images.example/"+m.getThumb());
                }
            }
            // Null data throws inside the loop above and is swallowed. In that case the adapter
            // has been replaced but no new images or click handler are set.
            bgaBanner.setData(imgs, Arrays.asList(""));
            bgaBanner.setDelegate(new BGABanner.Delegate<ImageView, String>() {
                @Override
                public void onBannerItemClick(BGABanner banner, ImageView itemView, String model, int position) {
                    // Opens HomeCarouselActivity only for a non-empty URL containing "http", which
                    // also covers https URLs. Items with no such URL ignore taps.
                    if ((!TextUtils.isEmpty(mbanner.getDatas().get(position).getUrl()))&&(mbanner.getDatas().get(position).getUrl().contains("http")||mbanner.getDatas().get(position).getUrl().contains("https"))){
                        Intent intent = new Intent(getActivity(),HomeCarouselActivity.class);
                        intent.putExtra("lunbo",mbanner.getDatas().get(position).getUrl());
                        startActivity(intent);
                    }
                }
            });
        }catch (Exception e){
            return;
        }
    }

    @Override
    public void showToutiao(XyuToutiaoModel toutiaoModel) {
        try {
            // If the data is not an ArrayList, the cast fails and the old list and index stay. If
            // the list is empty, toutiaoItems becomes empty and get(0) throws before
            // removeMessages, so a pending tick finds the empty list and stops.
            toutiaoItems=(ArrayList<XyuToutiaoModel.DatasBean>) toutiaoModel.getDatas();
            toutiaoIndex=0;
            // Item 0 is shown right away and toutiaoIndex is reset to match it, so after a reload
            // the ticker starts again from the first headline.
            tv_tt_title_content.setText(toutiaoModel.getDatas().get(0).getTitle());
            // Clears any pending tick so a reload does not leave two rotation loops running.
            toutiaoHandler.removeMessages(1);
            toutiaoHandler.sendEmptyMessageDelayed(1, 3000);
        }catch (Exception e){
            return;
        }
    }

    @Override
    public void showNewActivities(HomeNewActiviteModel newActivities) {
        // Makes the section visible again in case showActivitiesError hid it. A new horizontal
        // adapter is built on every call.
        try {
            rl_huodong_new.setVisibility(View.VISIBLE);
            rcy_list_new_activitie.setVisibility(View.VISIBLE);
            LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
            layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            rcy_list_new_activitie.setLayoutManager(layoutManager);
            HomeHuoDAdapter homeAdapter = new HomeHuoDAdapter(getActivity(), (ArrayList<HomeNewActiviteModel.DatasBean>) newActivities.getDatas());
            rcy_list_new_activitie.setAdapter(homeAdapter);
        }catch (Exception e){
            return;
        }
    }
    @Override
    public void showInfoTypes(HomeInfoTypeModel infoTypeModel) {
        try {
            vp_home.removeAllViewsInLayout();
            if(infoFragments.size()>0){
                FragmentTransaction ft=getActivity().getSupportFragmentManager().beginTransaction();
                for (Fragment f:infoFragments) ft.remove(f);
                ft.commitNowAllowingStateLoss();
            }
            if(infoFragments.size()>0)infoFragments.clear();
            for (int i=0;i<infoTypeModel.getDatas().size();i++) {
                infoFragments.add(new HomeInfoFragment(infoTypeModel.getDatas().get(i).getId(),this));
            }
            vp_home.setAdapter(new FragmentStatePagerAdapter(getActivity().getSupportFragmentManager()) {
                @Override
                public int getCount() {
                    // Follows infoFragments, which was refilled above. Page titles come from the
                    // infoTypeModel captured for this adapter.
                    return infoFragments.size();
                }

                @Override
                public Fragment getItem(int position) {
                    return infoFragments.get(position);
                }

                @Override
                public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {

                }
                @Override
                @Nullable
                public CharSequence getPageTitle(int position) {
                    try {
                        // A position without a matching type gives an empty title instead of
                        // throwing.
                        return infoTypeModel.getDatas().get(position).getName();
                    }catch (Exception e){
                        return "";
                    }

                }
            });
            // Keeps one page on each side of the current one alive.
            vp_home.setOffscreenPageLimit(1);
            // The tab strip takes its titles from the adapter's getPageTitle. Tab 0 is then
            // selected.
            stab_zx.setViewPager(vp_home);
            //设置v默认选中第一个
            stab_zx.setCurrentTab(0);
        }catch (Exception e){
            return;
        }

    }
    /**
     * A preset city and district joined by "##", the same form showArea builds. It is used by the
     * weather click until a location is loaded or picked.
     */
    private String cityDistrict="汉中市##城固县";
    @Override
    public void showArea(HomeAreaModel areaModel) {
        try {
            tv_city_name.setText(areaModel.getDatas().getDistrictname());
            tv_area_name.setVisibility(View.VISIBLE);
            tv_area_name.setText(areaModel.getDatas().getDistrictname());
            cityDistrict=areaModel.getDatas().getCityname()+"##"+areaModel.getDatas().getDistrictname();
            dataLoader.loadWeather(areaModel.getDatas().getCityname());
            PrefUtils.saveString("weixianyu_addressIID",areaModel.getDatas().getProvincename()+areaModel.getDatas().getCityname()+areaModel.getDatas().getDistrictname());
        }catch (Exception e){
            return;
        }
    }



    @Override
    @SuppressLint("SetTextI18n")
    public void showWeather(HomeWetherModel wetherModel) {
        try {
            tv_weather_wendu.setText(wetherModel.getDatas().getTemp()+"℃");
            tv_weather.setText(wetherModel.getDatas().getWeather()+wetherModel.getDatas().getFeng());
        }catch (Exception e){
            return;
        }
    }
}
