/*
 * Shows one used-car listing chosen by the intent extra "carid", plus a list of more listings
 * below it. initViews binds the views, then starts two independent requests: one loads the listing
 * details, the other loads related listings. Their responses can arrive in either order. The
 * details response fills the views and the image banner, and it is also what registers the call,
 * favourite, share and follow listeners. Until it arrives, those footer actions do nothing. The
 * two load subscriptions are collected in one CompositeDisposable, which onDestroy disposes. Most
 * UI steps are wrapped in try/catch blocks that swallow any exception.
 */
package cc.ralvovik.chinacity.infopage.infocontent;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import cc.shinichi.library.ImagePreview;
import cc.ralvovik.chinacity.api.HomeApi;
import cc.ralvovik.chinacity.api.InfoApi;
import cc.ralvovik.chinacity.allcustomadapter.infopage.CustomCarUsedAdapter;
import cc.ralvovik.chinacity.circlepagecopy.userpage.OtherUserPageActivity;
import cc.ralvovik.chinacity.customview.CircleImageView;
import cc.ralvovik.chinacity.infopage.jubaoinfo.JubaoInfoActivity;
import cc.ralvovik.chinacity.model.circlepage.MsgListModel;
import cc.ralvovik.chinacity.model.homepage.news.FollowState;
import cc.ralvovik.chinacity.model.infopage.InfoFavModel;
import cc.ralvovik.chinacity.model.infopage.carused.UsedCarInfoModel;
import cc.ralvovik.chinacity.model.infopage.carused.UsedCarMoreModel;
import cc.ralvovik.chinacity.model.infopage.jubao.JubaoSmallModel;
import cc.ralvovik.chinacity.userpage.UserLoginActivity;
import cc.ralvovik.chinacity.userpage.userinfo.UserCenterActivity;
import cc.ralvovik.chinacity.utils.CommonUtils;
import cc.ralvovik.chinacity.utils.LogUtils;
import cc.ralvovik.chinacity.utils.PrefUtils;
import cc.ralvovik.chinacity.utils.RetrofitClient;

import cn.bingoogolapple.bgabanner.BGABanner;
import cn.weixianyu.xianyushichuang.R;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;
import com.qmuiteam.qmui.widget.QMUITopBar;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;

import retrofit2.Retrofit;

public class UsedCarActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Created when the activity object is constructed. carApi serves loadMoreCars, while
     * loadCarInfo and the click handlers build their own API instances from RetrofitClient.
     */
    Retrofit retrofit = RetrofitClient.getRetrofit();
    final InfoApi carApi = retrofit.create(InfoApi.class);
    /**
     * Holds the subscriptions of the details and related-listing requests so onDestroy can cancel
     * both. RxJava disposes anything added after dispose() right away, so a late onSubscribe
     * cannot revive a request.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    /**
     * Set from the intent in initViews, before either request starts. It is sent with both loads
     * and with the report action.
     */
    private String carId = "";
    /**
     * Filled by bindCarInfo and used only in the share text. The share listener is registered in
     * that same method, so a share never sees the empty default.
     */
    private String carTitle = "";
    /**
     * userId, userAvatar and userName describe the poster and are filled by bindCarInfo. The
     * avatar click uses userId to choose the target page. Before details arrive it compares ""
     * with the stored uid.
     */
    private String userId = "";
    private String userAvatar = "";
    private String userName = "";

    @BindView(R.id.bgn_home_car)
    BGABanner bgn_home_car;
    @BindView(R.id.cimg_user_news)
    CircleImageView cimg_user_news;
    @BindView(R.id.ll_fotter_call)
    LinearLayout ll_fotter_call;

    @BindView(R.id.qtopbar)
    QMUITopBar qtopbar;
    @BindView(R.id.tv_home_content_title)
    TextView tv_home_content_title;
    @BindView(R.id.tv_price_car_used)
    TextView tv_price_car_used;
    @BindView(R.id.tv_car_type)
    TextView tv_car_type;
    @BindView(R.id.tv_color_car)
    TextView tv_color_car;
    @BindView(R.id.tv_user_name)
    TextView tv_user_name;
    @BindView(R.id.tv_fllow)
    TextView tv_fllow;
    @BindView(R.id.tv_time_news)
    TextView tv_time_news;
    @BindView(R.id.tv_home_region_n)
    TextView tv_home_region_n;
    @BindView(R.id.tv_unit_price_n)
    TextView tv_unit_price_n;
    @BindView(R.id.tv_home_direction_n)
    TextView tv_home_direction_n;
    @BindView(R.id.tv_home_type_n)
    TextView tv_home_type_n;
    @BindView(R.id.tv_unit_home_time_n)
    TextView tv_unit_home_time_n;
    @BindView(R.id.tv_unit_home_floor_n)
    TextView tv_unit_home_floor_n;
    @BindView(R.id.tv_unit_home_renovation_n)
    TextView tv_unit_home_renovation_n;
    @BindView(R.id.tv_unit_home_price)
    TextView tv_unit_home_price;
    @BindView(R.id.tv_home_n_other_n)
    TextView tv_home_n_other_n;
    @BindView(R.id.tv_car_des)
    TextView tv_car_des;
    @BindView(R.id.rc_car_used_more)
    RecyclerView rc_car_used_more;
    @BindView(R.id.ll_fotter_fav)
    LinearLayout ll_fotter_fav;
    @BindView(R.id.ll_fotter_share)
    LinearLayout ll_fotter_share;
    @BindView(R.id.rl_cc)
    RelativeLayout rl_cc;
    @BindView(R.id.tv_bt_home_sell_report)
    TextView tv_bt_home_sell_report;
    @BindView(R.id.iv_fav_info)
    ImageView iv_fav_info;
    @BindView(R.id.pb_usedcar)
    ProgressBar pb_usedcar;
    @BindView(R.id.iv_no_data_usedcar)
    ImageView iv_no_data_usedcar;
    @BindView(R.id.tv_no_net_usedcar)
    TextView tv_no_net_usedcar;
    @BindView(R.id.tv_more)
    TextView tv_more;

    /**
     * ll_user_time and vvjg are hidden when the details say the listing belongs to the current
     * user (oneself == 1).
     */
    @BindView(R.id.ll_user_time)
    LinearLayout ll_user_time;
    @BindView(R.id.vvjg)
    View vvjg;


    /**
     * setContentView must come before initViews, because ButterKnife.bind looks up the views in
     * the content that was just set.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_used_car);
        CommonUtils.setWhiteStatusBar(this);
        initViews();

    }

    /**
     * Disposing before super.onDestroy stops pending load results from reaching views of an
     * activity that is going away.
     */
    @Override
    protected void onDestroy() {
        disposables.dispose();
        super.onDestroy();
    }

    /**
     * bind runs first because initTopBar and the listener registrations below use the bound
     * fields. Only the report, "more" and avatar listeners are set here; the rest wait for the
     * details.
     */
    private void initViews() {
        ButterKnife.bind(this);
        CommonUtils.initTopBar(this, qtopbar, "车辆交易");
        carId = getIntent().getStringExtra("carid");
        loadCarInfo(carId);
        loadMoreCars();

        tv_bt_home_sell_report.setOnClickListener(this);
        tv_more.setOnClickListener(this);
        cimg_user_news.setOnClickListener(this);
    }



    /**
     * Sends the current carId together with fixed request parameters and the account id. Only a
     * "200" code with a non-empty list fills the recycler. Any other code, an empty list, or an
     * error leaves the list empty, and errors are only logged.
     */
    private void loadMoreCars()
    {
        carApi.loadUsedCarMore("192","0","3.2","wxapp","entry","wxapp",
                "xinxi_referrer","zh_tcwq", PrefUtils.getAccountId(),"5","3",carId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<UsedCarMoreModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(UsedCarMoreModel moreModel) {
                        if (moreModel.getCode().equals("200"))
                        {
                            if (moreModel.getDatas().size()>0)
                            {
                                showMoreCars(moreModel);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtils.log(Log.DEBUG,"ccerror="+e.toString());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Called from the details request's onComplete, so rl_cc disappears once that request finishes
     * without error, whatever code it returned.
     */
    public void hideContent()
    {
        try {
            rl_cc.setVisibility(View.GONE);
        }catch (Exception c)
        {

        }

    }

    /**
     * On a failed details request the spinner is swapped for the no-data image and the no-network
     * text. onComplete is not called after an error, so rl_cc stays visible.
     */
    public void showLoadError()
    {
        try {
            pb_usedcar.setVisibility(View.GONE);
            iv_no_data_usedcar.setVisibility(View.VISIBLE);
            tv_no_net_usedcar.setVisibility(View.VISIBLE);
        }catch (Exception ex)
        {

        }

    }

    /**
     * Handles the avatar, share, report and "more" clicks. Share reaches this handler only once
     * bindCarInfo has registered it.
     */
    @Override
    public void onClick(View view) {
        Intent intent;
        switch (view.getId()) {

            case R.id.cimg_user_news:
                // The listing's poster is the logged-in user, so their own user centre opens
                // instead of a profile page.
                if (userId.equals(PrefUtils.getUid())) {
                    intent = new Intent(this, UserCenterActivity.class);
                    startActivity(intent);
                } else {
                    // Only the poster id goes into the intent. The avatar and name are stored in
                    // preferences under "otAvg" and "otName" just before the start.
                    MsgListModel otherInfo = new MsgListModel(userId, "");
                    PrefUtils.saveString("otAvg", userAvatar);
                    PrefUtils.saveString("otName", userName);
                    intent = new Intent(this, OtherUserPageActivity.class);
                    intent.putExtra("otherUserIId", otherInfo);
                    startActivity(intent);
                }
                break;

            case R.id.ll_fotter_share:
                CommonUtils.shareText("我正在看二手车信息《"+carTitle+"》，更多信息下载APP：http://www.download.example",UsedCarActivity.this);
                break;
            case R.id.tv_bt_home_sell_report:
                intent = new Intent(this, JubaoInfoActivity.class);
                // The report screen receives the category "car" and this listing's id.
                JubaoSmallModel jubaoSmallModel = new JubaoSmallModel("car", carId);
                intent.putExtra("jubaoId", jubaoSmallModel);
                startActivity(intent);
                break;
            case R.id.tv_more:
                // Five lines counts as the collapsed state. Example: at 5 lines a tap sets 999 and
                // the label becomes "收起". Any other count collapses to 5, so the first tap expands
                // only if the layout starts at five lines.
                if (tv_car_des.getMaxLines()==5)
                {
                    tv_car_des.setMaxLines(999);
                    tv_more.setText("收起");
                }else
                {
                    tv_car_des.setMaxLines(5);
                    tv_more.setText("查看更多信息");
                }
                break;
        }

    }

    /**
     * Builds a fresh InfoApi and requests the details for CarInfoId along with the account and
     * open ids. Only a "200" code is bound. Any other code still reaches onComplete, which hides
     * rl_cc and leaves the views unfilled.
     */
    private void loadCarInfo(String CarInfoId) {
        RetrofitClient.getRetrofit().create(InfoApi.class)
                .loadUsedCarInfo("192", "0", "3.2", "wxapp", "entry", "wxapp",
                        "xinxi_news", "zh_tcwq", "5", CarInfoId, PrefUtils.getAccountId(),PrefUtils.getOpenId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<UsedCarInfoModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(UsedCarInfoModel info) {
                        if (info.getCode().equals("200")) {
                            bindCarInfo(info);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        showLoadError();
                        LogUtils.log(Log.DEBUG,"==e"+e.toString());
                    }

                    @Override
                    public void onComplete() {
                        hideContent();
                    }
                });


    }

    /**
     * Everything runs inside one try block, so the first exception silently stops all later steps.
     * Example: if getJiage() returned null, the title would be set but price, specs, banner and
     * every footer listener would stay unset.
     */
    @SuppressLint("SetTextI18n")
    private void bindCarInfo(UsedCarInfoModel carInfoModel) {
        try {
            final UsedCarInfoModel.DatasBean info = carInfoModel.getDatas();
            info.getOpenid();
            // Concatenating with "" turns the user id into a String whatever type the model
            // returns.
            userId = ""+info.getUserid();
            userAvatar = info.getUser_avatar();
            userName = info.getUser_name();
            if (info.getOneself() == 1) {
                ll_user_time.setVisibility(View.GONE);
                vvjg.setVisibility(View.GONE);
            }
            tv_home_content_title.setText(info.getTitle());
            carTitle = info.getTitle();
            // A price of "0" or any text containing "面议" shows "面议". Otherwise the unit is
            // appended, so "12.5" shows as "12.5万".
            if (info.getJiage().equals("0")||info.getJiage().contains("面议"))
            {
                tv_price_car_used.setText("面议");
            }
            else
                {
                tv_price_car_used.setText(info.getJiage()+"万");
            }

            tv_car_type.setText(info.getLeixing());
            tv_color_car.setText(info.getColor());
            // Fields are paired with views by these calls, not by the view names. Card time shows
            // in tv_unit_price_n, mileage in tv_home_direction_n, and displacement in
            // tv_unit_home_renovation_n.
            tv_unit_price_n.setText(info.getCard_time());
            // The unit is appended only when it is missing. "3" becomes "3公里", while "3公里" is
            // shown unchanged.
            if (info.getMileage().toString().contains("公里"))
            {
                tv_home_direction_n.setText(""+info.getMileage());
            }else
            {
                tv_home_direction_n.setText(info.getMileage()+"公里");
            }

            // Any T, L, t or l means the unit is already present, as in "1.5T". Otherwise "L" is
            // appended, so "1.6" becomes "1.6L".
            if (info.getDisplacement().toString().contains("T")||info.getDisplacement().toString().contains("L")||info.getDisplacement().toString().contains("t")
            ||info.getDisplacement().toString().contains("l"))
            {
                tv_unit_home_renovation_n.setText(""+info.getDisplacement());
            }else {
                tv_unit_home_renovation_n.setText(info.getDisplacement()+"L");
            }

            tv_home_type_n.setText(info.getBiansu());
            tv_unit_home_floor_n.setText(info.getInspection());
            tv_home_region_n.setText(info.getStrongrisk());
            tv_unit_home_time_n.setText(info.getNature());
            tv_home_n_other_n.setText(info.getMortgage());
            tv_car_des.setText(info.getBody());

            // The cast succeeds only if the model returns an ArrayList at runtime. A
            // ClassCastException would be caught by the outer try and skip everything after it.
            initBanner((ArrayList<String>) info.getPic_list());

            // ACTION_DIAL opens the dialer with the poster's number filled in; the user still has
            // to place the call.
            ll_fotter_call.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent phoneIntent = new Intent(Intent.ACTION_DIAL,
                            Uri.parse("tel:" + info.getPhone()));
                    startActivity(phoneIntent);
                }
            });

            // "1" means the current user has already favourited this listing.
            if (info.getIsshoucang().equals("1")) {
                iv_fav_info.setImageResource(R.drawable.faved);
            } else
                {
                iv_fav_info.setImageResource(R.drawable.fav);
            }

            // Without a stored open id the user is sent to log in first. Otherwise the favourite
            // is toggled under the "xinxi_car" category with the listing's unique id.
            ll_fotter_fav.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (PrefUtils.getOpenId().isEmpty()) {
                        startActivity(new Intent(UsedCarActivity.this, UserLoginActivity.class));
                    } else {
                        toggleFavorite("xinxi_car", info.getUnique_id());
                    }
                }
            });
            // The activity itself handles share clicks in onClick, using carTitle set above.
            ll_fotter_share.setOnClickListener(this);

            // Avatar values containing "http" are loaded as given. Anything else is treated as a
            // path and prefixed with the image host.
            if (info.getUser_avatar().contains("http")) {
                Glide.with(UsedCarActivity.this).load(info.getUser_avatar()).into(cimg_user_news);
            } else {
                Glide.with(UsedCarActivity.this).load("https://images.example/" +
                        info.getUser_avatar()).into(cimg_user_news);
            }
            tv_user_name.setText(info.getUser_name());
            tv_time_news.setText(info.getTime());
            // Only the followed state is styled here; otherwise the button keeps its layout
            // default.
            if (info.getUserattention().equals("1")) {
                tv_fllow.setText("已关注");
                tv_fllow.setTextColor(Color.parseColor("#D0D0D0"));
                tv_fllow.setBackgroundResource(R.drawable.bg_fllow_circle_hui);
            }
            // Requires login like the favourite button. It sends the viewer's and the poster's
            // open ids with the "attention" action. Success is shown with the server's message,
            // and a failure shows "稍后再试".
            tv_fllow.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (PrefUtils.getOpenId().isEmpty()) {
                                startActivity(new Intent(UsedCarActivity.this, UserLoginActivity.class));
                            } else {
                                RetrofitClient.getRetrofit().create(HomeApi.class)
                                        .followUser("192", "0", "3.2", "wxapp", "entry",
                                                "wxapp", "user_attention", "zh_tcwq",
                                                PrefUtils.getOpenId(),info.getOpenid(), "attention",
                                                PrefUtils.getAccountId())
                                        .subscribeOn(Schedulers.io())
                                        .observeOn(AndroidSchedulers.mainThread())
                                        .subscribe(new Observer<FollowState>() {
                                            @Override
                                            public void onSubscribe(Disposable d) {

                                            }

                                            @Override
                                            public void onNext(FollowState followState) {
                                                try {
                                                    if (followState.getCode().equals("200")) {
                                                        Toast.makeText(UsedCarActivity.this,
                                                                followState.getMsg(), Toast.LENGTH_SHORT).show();
                                                        // The label follows the state the server returns,
                                                        // not the previous label. Only the "1" result also
                                                        // reports "7" to updateIntegral.
                                                        String followStateString = followState.getDatas().getUseratt();
                                                        if (followStateString.equals("1")) {
                                                            tv_fllow.setText("已关注");
                                                            tv_fllow.setTextColor(Color.parseColor("#D0D0D0"));
                                                            tv_fllow.setBackgroundResource(R.drawable.bg_fllow_circle_hui);
                                                            CommonUtils.updateIntegral(UsedCarActivity.this,"7");
                                                        } else {
                                                            tv_fllow.setText("+关注");
                                                            tv_fllow.setTextColor(Color.parseColor("#ff3c3c"));
                                                            tv_fllow.setBackgroundResource(R.drawable.bg_fllow_circle);
                                                        }
                                                    }
                                                } catch (Exception ex) {
                                                }
                                            }

                                            @Override
                                            public void onError(Throwable e) {
                                                Toast.makeText(UsedCarActivity.this, "稍后再试", Toast.LENGTH_SHORT).show();
                                            }

                                            @Override
                                            public void onComplete() {
                                            }
                                        });
                            }
                        }
                    });

        }catch (Exception ex)
        {

        }

    }





    /**
     * info is the favourite category and likeId the listing's unique id. The server message is
     * shown as a toast on every response, including non-200 ones. The icon changes only for the
     * exact messages "收藏成功" and "取消成功"; any other text leaves it as it was.
     */
    private void toggleFavorite(String info, String likeId) {
        RetrofitClient.getRetrofit().create(InfoApi.class)
                .loadInfoFavList("192", "0", "3.2", "wxapp", "entry", "wxapp",
                        "scang", "zh_tcwq", "shouc", PrefUtils.getAccountId(), PrefUtils.getOpenId(), likeId, info)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<InfoFavModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(InfoFavModel favModel) {
                        Toast.makeText(UsedCarActivity.this, favModel.getMsg(), Toast.LENGTH_SHORT).show();
                        try {
                            if (favModel.getCode().equals("200")) {
                                if (favModel.getMsg().equals("收藏成功")) {
                                    iv_fav_info.setImageResource(R.drawable.faved);

                                } else if (favModel.getMsg().equals("取消成功")) {
                                    iv_fav_info.setImageResource(R.drawable.fav);
                                }

                            }
                        }catch (Exception c)
                        {

                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        Toast.makeText(UsedCarActivity.this, "稍后再试", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Each banner page loads its image URL centre-cropped with Glide. A tap opens ImagePreview
     * over the full pic_list, starting at the tapped position.
     */
    private void initBanner(final ArrayList<String> pic_list) {
        try {
            bgn_home_car.setAdapter(new BGABanner.Adapter<ImageView, String>() {
                @Override
                public void fillBannerItem(BGABanner banner, ImageView itemView, String model, int position) {
                    RequestOptions options = new RequestOptions()
                            .centerCrop();
                    RequestBuilder<Drawable> builder = Glide.with(UsedCarActivity.this)
                            .load(model);
                    builder.apply(options);
                    builder.into(itemView);
                }
            });

            // The second argument is the banner's tip list, passed as a single empty entry.
            bgn_home_car.setData(pic_list, Collections.singletonList(""));

            //添加点击事件
            bgn_home_car.setDelegate(new BGABanner.Delegate<ImageView, String>() {
                @Override
                public void onBannerItemClick(BGABanner banner, ImageView itemView, String model, int position) {
                    // ImagePreview is a shared instance, so context, index and list are reset on
                    // every tap before start().
                    ImagePreview instance = ImagePreview.getInstance();
                    instance.setContext(UsedCarActivity.this);
                    instance.setIndex(position);
                    instance.setImageList(pic_list);
                    instance.start();
                }
            });
        }catch (Exception c)
        {

        }

    }

    /**
     * Only called when the related-listing response had code "200" and a non-empty list. Each call
     * installs a new layout manager and a new adapter over that list.
     */
    private void showMoreCars(UsedCarMoreModel usedCarMoreModel) {
        try {
            rc_car_used_more.setLayoutManager(new LinearLayoutManager(this));
            rc_car_used_more.setAdapter(new CustomCarUsedAdapter(this, this, usedCarMoreModel.getDatas()));
        }catch (Exception c)
        {

        }

    }
}
