/*
 * Shows one shop transfer post. onCreate binds the views, reads the post id from the intent and
 * starts two requests on the IO scheduler, one for the post and one for a list of other transfers,
 * and both deliver their results on the main thread. bindBusiness fills the text, map, banner and
 * author views from the post, stores the author and location fields that onClick later reads, and
 * wires the footer buttons. Both subscriptions go into one CompositeDisposable that onDestroy
 * disposes, and the map view follows the activity's resume, pause and destroy calls.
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

import butterknife.ButterKnife;

import cc.ralvovik.chinacity.allcustomadapter.infopage.CustomBusinessAdapter;
import cc.ralvovik.chinacity.api.InfoApi;
import cc.ralvovik.chinacity.circlepagecopy.userpage.OtherUserPageActivity;
import cc.ralvovik.chinacity.customview.CircleImageView;
import cc.ralvovik.chinacity.infopage.infomap.InfoMapActivity;
import cc.ralvovik.chinacity.infopage.jubaoinfo.JubaoInfoActivity;
import cc.ralvovik.chinacity.model.circlepage.MsgListModel;
import cc.ralvovik.chinacity.model.infopage.InfoMapModel;
import cc.ralvovik.chinacity.model.infopage.business.BusinessListModel;
import cc.ralvovik.chinacity.model.infopage.business.BusinessModel;
import cc.ralvovik.chinacity.model.infopage.jubao.JubaoSmallModel;
import cc.ralvovik.chinacity.userpage.UserLoginActivity;
import cc.ralvovik.chinacity.userpage.userinfo.UserCenterActivity;
import cc.ralvovik.chinacity.utils.CommonUtils;
import cc.ralvovik.chinacity.utils.LogUtils;
import cc.ralvovik.chinacity.utils.PrefUtils;
import cc.ralvovik.chinacity.utils.RetrofitClient;

import cc.shinichi.library.ImagePreview;
import cn.bingoogolapple.bgabanner.BGABanner;
import cn.weixianyu.xianyushichuang.R;

import com.baidu.mapapi.map.MapView;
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

/**
 * Detail screen for one shop transfer post (生意转让). It loads the post whose unique id comes in
 * the "businessId" extra, then other shop transfers.
 */
public class BusinessTransferActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Assigned by BusinessTransferActivity_ViewBinding when ButterKnife.bind runs.
     */
    QMUITopBar qtopbar;
    BGABanner bgn_business_banner;
    TextView tv_home_content_title;
    TextView tv_business_attorn_money;
    TextView tv_business_mouth_zujin;
    TextView tv_business_mianji;
    TextView tv_business_louceng;
    TextView tv_business_management;
    TextView tv_business_state;
    TextView tv_business_lease_term;
    TextView tv_business_zujin;
    TextView tv_business_size;
    LinearLayout ll_user_time;
    CircleImageView cimg_user_news;
    TextView tv_user_name;
    TextView tv_time_news;
    TextView tv_fllow;
    View vv_jg;
    TextView tv_business_body;
    TextView tv_more;
    MapView mmap_business;
    ImageView iv_map_location;
    TextView tv_map_location_name;
    TextView tv_bt_home_sell_report;
    RecyclerView rc_more_business;
    RelativeLayout rl_cc;
    ProgressBar pb_business;
    ImageView iv_no_data_business;
    TextView tv_no_net_business;
    LinearLayout ll_fotter_share;
    LinearLayout ll_fotter_fav;
    ImageView iv_fav_info;
    LinearLayout ll_fotter_call;

    /**
     * Null if the intent has no businessId extra; it is sent unchanged in both requests and in the
     * report intent.
     */
    private String businessId;
    private String businessTitle = "";
    /**
     * The author fields below start empty and are set by bindBusiness; onClick reads them, so
     * before a successful load the avatar tap compares against an empty user id.
     */
    private String userId = "";
    private String openid = "";
    private String userAvatar = "";
    private String userName = "";
    /**
     * Filled with the address and coordinates in bindBusiness and passed to the map screen; until
     * then it is an empty model.
     */
    private InfoMapModel mapModel = new InfoMapModel();
    /**
     * Collects both request subscriptions so onDestroy can cancel them together.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before initView, since the binding looks the views up in it.
        setContentView(R.layout.activity_business_transfer);
        CommonUtils.setWhiteStatusBar(this);
        initView();
    }

    private void initView() {
        // Every view field is null until this call.
        ButterKnife.bind(this);
        CommonUtils.initTopBar(this, qtopbar, "生意转让");
        businessId = getIntent().getStringExtra("businessId");
        // Both requests start at once and run independently; neither waits for the other.
        loadBusiness(businessId);
        loadMoreBusiness();
        // The share, favourite and call footers get their listeners only in bindBusiness, so they
        // do nothing until the post has loaded.
        tv_bt_home_sell_report.setOnClickListener(this);
        tv_more.setOnClickListener(this);
        cimg_user_news.setOnClickListener(this);
        iv_map_location.setOnClickListener(this);
        tv_map_location_name.setOnClickListener(this);
    }

    /**
     * Called only on normal completion of the post request; an Rx observer gets either onError or
     * onComplete, so after a failure rl_cc stays visible and showNoData's views appear instead.
     */
    public void hideContent() {
        try {
            rl_cc.setVisibility(View.GONE);
        } catch (Exception e) {
        }
    }

    /**
     * Replaces the progress bar with the no-data image and text, and is reached from the post
     * request's onError.
     */
    public void showNoData() {
        try {
            pb_business.setVisibility(View.GONE);
            iv_no_data_business.setVisibility(View.VISIBLE);
            tv_no_net_business.setVisibility(View.VISIBLE);
        } catch (Exception e) {
        }
    }

    private void loadBusiness(String id) {
        // The fixed string arguments are sent unchanged, and only the post id and the stored
        // account and open ids vary between calls. Results are delivered on the main thread so the
        // callbacks can touch views.
        RetrofitClient.getRetrofit()
                .create(InfoApi.class)
                .loadBusiness("192", "0", "3.2", "wxapp", "entry", "wxapp", "xinxi_news", "zh_tcwq", "6", id, PrefUtils.getAccountId(), PrefUtils.getOpenId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BusinessModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Added so onDestroy can dispose a request still in flight.
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(BusinessModel value) {
                        // Any code other than "200" leaves the views unfilled, yet onComplete
                        // still runs and hides rl_cc.
                        if (value.getCode().equals("200")) {
                            bindBusiness(value);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtils.log(Log.DEBUG, "ee=" + e.toString());
                        showNoData();
                    }

                    @Override
                    public void onComplete() {
                        hideContent();
                    }
                });
    }

    private void loadMoreBusiness() {
        // The fixed arguments are again sent unchanged, with the current post id as the last one.
        RetrofitClient.getRetrofit()
                .create(InfoApi.class)
                .loadBusinessList("192", "0", "3.2", "wxapp", "entry", "wxapp", "xinxi_referrer", "zh_tcwq", PrefUtils.getAccountId(), "6", "3", businessId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BusinessListModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(BusinessListModel value) {
                        // Needs code "200" and at least one item; otherwise the list keeps no
                        // adapter.
                        if (value.getCode().equals("200") && value.getDatas().size() > 0) {
                            showMoreBusiness(value);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failure here is only logged and does not touch the post views.
                        LogUtils.log(Log.DEBUG, "ee=" + e.toString());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    private void showMoreBusiness(BusinessListModel value) {
        try {
            // The layout manager and adapter are set together only once data exists; the activity
            // is passed both as context and as the adapter's second argument.
            rc_more_business.setLayoutManager(new LinearLayoutManager(this));
            rc_more_business.setAdapter(new CustomBusinessAdapter(this, this, value.getDatas()));
        } catch (Exception e) {
        }
    }

    @SuppressLint("SetTextI18n")
    private void bindBusiness(BusinessModel value) {
        // As in the sibling detail screens, the first exception stops the binding silently.
        try {
            final BusinessModel.DatasBean data = value.getDatas();
            // Concatenating with "" turns the user id into the string form that onClick compares
            // with PrefUtils.getUid.
            userId = data.getUserid() + "";
            openid = data.getOpenid();
            userAvatar = data.getUser_avatar();
            userName = data.getUser_name();
            businessTitle = data.getTitle();
            // A value of 1 hides the author row and its divider; any other value leaves them as
            // laid out.
            if (data.getOneself() == 1) {
                ll_user_time.setVisibility(View.GONE);
                vv_jg.setVisibility(View.GONE);
            }
            tv_home_content_title.setText(data.getTitle());
            // Example: an attorn money of 5 displays as 转让费：5, and a mianji of 80 two lines down
            // displays as 80㎡.
            tv_business_attorn_money.setText("转让费：" + data.getAttorn_money());
            tv_business_mouth_zujin.setText("月租：" + data.getMouth_zujin());
            tv_business_mianji.setText(data.getMianji() + "㎡");
            tv_business_louceng.setText(data.getLouceng());
            tv_business_management.setText(data.getManagement());
            tv_business_state.setText(data.getState());
            tv_business_lease_term.setText(data.getLease_term());
            tv_business_zujin.setText(data.getZujin());
            // 面宽 / 进深 / 层高, in metres.
            tv_business_size.setText(data.getWidth() + "/" + data.getDepth() + "/" + data.getHeight() + "米");
            tv_business_body.setText(data.getBody());
            tv_map_location_name.setText(data.getAddress());
            // The same address and coordinates feed both the inline map and the model the map
            // screen receives.
            mapModel.setAddressName(data.getAddress());
            mapModel.setClat(data.getLatitude());
            mapModel.setClong(data.getLongitude());
            InfoDetailActions.showLocation(mmap_business, data.getLatitude(), data.getLongitude());
            // Copied into an ArrayList, the type that showBanner and the image preview take.
            showBanner(new ArrayList<>(data.getPic_list()));

            // "1" marks the post as already saved and shows the filled icon; every other value
            // shows the empty one.
            if (data.getIsshoucang().equals("1")) {
                iv_fav_info.setImageResource(R.drawable.faved);
            } else {
                iv_fav_info.setImageResource(R.drawable.fav);
            }
            ll_fotter_fav.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // An empty stored open id means no login, so the tap opens the login screen
                    // instead.
                    if (PrefUtils.getOpenId().isEmpty()) {
                        startActivity(new Intent(BusinessTransferActivity.this, UserLoginActivity.class));
                    } else {
                        // Receives the icon view along with the fixed type string and this post's
                        // unique id.
                        InfoDetailActions.toggleFavorite(BusinessTransferActivity.this, iv_fav_info, "xinxi_storefront", data.getUnique_id());
                    }
                }
            });
            ll_fotter_call.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // ACTION_DIAL only opens the dialer with the number filled in; the user still
                    // places the call.
                    Intent intent = new Intent(Intent.ACTION_DIAL);
                    intent.setData(Uri.parse("tel:" + data.getPhone()));
                    startActivity(intent);
                }
            });
            // Share goes through onClick, which reads the businessTitle set above.
            ll_fotter_share.setOnClickListener(this);

            // An avatar containing "http" is loaded as it is; any other value is treated as a path
            // and prefixed with a fixed base address.
            if (data.getUser_avatar().contains("http")) {
                Glide.with(this).load(data.getUser_avatar()).into(cimg_user_news);
            } else {
                Glide.with(this).load("https://images.example/" + data.getUser_avatar()).into(cimg_user_news);
            }
            tv_user_name.setText(data.getUser_name());
            tv_time_news.setText(data.getTime());
            // "1" switches the button to the grey followed style; otherwise it keeps the layout's
            // look.
            if (data.getUserattention().equals("1")) {
                tv_fllow.setText("已关注");
                tv_fllow.setTextColor(Color.parseColor("#D0D0D0"));
                tv_fllow.setBackgroundResource(R.drawable.bg_fllow_circle_hui);
            }
            tv_fllow.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Following also requires a non-empty stored open id, and falls back to the
                    // login screen otherwise.
                    if (PrefUtils.getOpenId().isEmpty()) {
                        startActivity(new Intent(BusinessTransferActivity.this, UserLoginActivity.class));
                    } else {
                        InfoDetailActions.followUser(BusinessTransferActivity.this, tv_fllow, data.getOpenid());
                    }
                }
            });
        } catch (Exception e) {
        }
    }

    /**
     * Installs an adapter that loads each picture URL centre-cropped, sets the data, and on a tap
     * opens a full-screen preview of the same list at the tapped position.
     */
    private void showBanner(final ArrayList<String> picsList) {
        try {
            bgn_business_banner.setAdapter(new BGABanner.Adapter<ImageView, String>() {
                @Override
                public void fillBannerItem(BGABanner banner, ImageView itemView, String model, int position) {
                    RequestBuilder<Drawable> builder = Glide.with(BusinessTransferActivity.this).load(model);
                    builder.apply(new RequestOptions().centerCrop());
                    builder.into(itemView);
                }
            });
            // The second list holds one empty tip regardless of how many pictures there are.
            bgn_business_banner.setData(picsList, Collections.singletonList(""));
            bgn_business_banner.setDelegate(new BGABanner.Delegate<ImageView, String>() {
                @Override
                public void onBannerItemClick(BGABanner banner, ImageView itemView, String model, int position) {
                    ImagePreview instance = ImagePreview.getInstance();
                    instance.setContext(BusinessTransferActivity.this);
                    instance.setIndex(position);
                    instance.setImageList(picsList);
                    instance.start();
                }
            });
        } catch (Exception e) {
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.cimg_user_news:
                // Tapping one's own avatar opens the user centre; for any other author, their
                // avatar and name are saved to preferences under otAvg and otName before their
                // page opens.
                if (userId.equals(PrefUtils.getUid())) {
                    startActivity(new Intent(this, UserCenterActivity.class));
                } else {
                    PrefUtils.saveString("otAvg", userAvatar);
                    PrefUtils.saveString("otName", userName);
                    Intent intent = new Intent(this, OtherUserPageActivity.class);
                    intent.putExtra("otherUserIId", new MsgListModel(userId, openid));
                    startActivity(intent);
                }
                break;
            case R.id.ll_fotter_share:
                // businessTitle stays empty if the post never loaded.
                CommonUtils.shareText("我正在看生意转让信息《" + businessTitle + "》，更多信息下载APP：http://www.download.example", this);
                break;
            case R.id.tv_bt_home_sell_report:
                Intent intent = new Intent(this, JubaoInfoActivity.class);
                // The report screen gets the fixed type "storefront" together with this post's id.
                intent.putExtra("jubaoId", new JubaoSmallModel("storefront", businessId));
                startActivity(intent);
                break;
            case R.id.tv_more:
                // Toggles on an exact match with 5: at 5 lines the body expands to 999, and any
                // other value, including the layout's starting one if it differs, collapses it to
                // 5.
                if (tv_business_body.getMaxLines() == 5) {
                    tv_business_body.setMaxLines(999);
                    tv_more.setText("收起");
                } else {
                    tv_business_body.setMaxLines(5);
                    tv_more.setText("查看更多信息");
                }
                break;
            case R.id.iv_map_location:
            case R.id.tv_map_location_name:
                // Both the pin icon and the address text open the map screen with mapModel, which
                // is still empty before the post loads.
                Intent mapIntent = new Intent(this, InfoMapActivity.class);
                mapIntent.putExtra("infomapId", mapModel);
                startActivity(mapIntent);
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The map view is resumed, paused and destroyed along with the activity.
        mmap_business.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mmap_business.onPause();
    }

    @Override
    protected void onDestroy() {
        // Disposed first, so a response still pending cannot reach callbacks that touch the views
        // of a destroyed activity.
        disposables.dispose();
        super.onDestroy();
        mmap_business.onDestroy();
    }
}
