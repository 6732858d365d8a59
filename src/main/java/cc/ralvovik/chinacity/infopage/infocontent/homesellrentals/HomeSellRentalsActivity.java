/*
 * Shows one house post for sale or for rent. initView reads the "homeid" extra, sets isSale and
 * asks HomeSellRentalsLoader for the matching content and related posts; the loader answers
 * through the HomeSellRentalsCallback methods. showHomeMContent and showHomeWContent set the parts
 * that differ between a sale and a rental, then both call bindHouse and bindPublisher. Those two
 * fill the common views and store the title, publisher details and map model in fields that
 * onClick reads. showThingOne and showThingTwo fill the related list, and onLoadComplete or
 * onLoadError ends the loading state.
 */
package cc.ralvovik.chinacity.infopage.infocontent.homesellrentals;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import cc.ralvovik.chinacity.allcustomadapter.infopage.CustomHomeFwpzAdapter;
import cc.ralvovik.chinacity.allcustomadapter.infopage.CustomMoreHomeInfoAdapter;
import cc.ralvovik.chinacity.circlepagecopy.userpage.OtherUserPageActivity;
import cc.ralvovik.chinacity.customview.CircleImageView;
import cc.ralvovik.chinacity.infopage.infocontent.InfoDetailActions;
import cc.ralvovik.chinacity.infopage.infomap.InfoMapActivity;
import cc.ralvovik.chinacity.infopage.jubaoinfo.JubaoInfoActivity;
import cc.ralvovik.chinacity.model.circlepage.MsgListModel;
import cc.ralvovik.chinacity.model.infopage.InfoMapModel;
import cc.ralvovik.chinacity.model.infopage.homecontent.HomeTypeAndIdModel;
import cc.ralvovik.chinacity.model.infopage.homecontent.ServiceHomeMContentModel;
import cc.ralvovik.chinacity.model.infopage.homecontent.ServiceHomeWContentModel;
import cc.ralvovik.chinacity.model.infopage.jubao.JubaoSmallModel;
import cc.ralvovik.chinacity.model.infopage.thingsmodel.ServiceThingOneModel;
import cc.ralvovik.chinacity.model.infopage.thingsmodel.ServiceThingTwoModel;
import cc.ralvovik.chinacity.userpage.UserLoginActivity;
import cc.ralvovik.chinacity.userpage.userinfo.UserCenterActivity;
import cc.ralvovik.chinacity.utils.CommonUtils;
import cc.ralvovik.chinacity.utils.PrefUtils;

import cc.shinichi.library.ImagePreview;
import cn.bingoogolapple.bgabanner.BGABanner;
import cn.weixianyu.xianyushichuang.R;

import com.baidu.mapapi.map.MapView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;
import com.qmuiteam.qmui.widget.QMUITopBar;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Detail screen for one house for sale or for rent. The "homeid" extra carries the post's unique
 * id and its kind: 1 is a sale (房屋出售), any other value (0 or 2, as the lists send it) a rental
 * (房屋出租). HomeSellRentalsLoader does the loading and calls back here.
 */
public class HomeSellRentalsActivity extends AppCompatActivity implements HomeSellRentalsCallback, View.OnClickListener {

    /**
     * Assigned by HomeSellRentalsActivity_ViewBinding when ButterKnife.bind runs.
     */
    QMUITopBar qtopbar;
    TextView tv_home_content_title;
    TextView tv_home_sell_price_m;
    TextView tv_home_sell_price_type_m;
    TextView home_sell_hometype_m;
    TextView tv_home_sell_area_m;
    TextView home_sell_tag1_m;
    TextView home_sell_tag2_m;
    TextView home_sell_tag3_m;
    TextView tv_unit_home_price;
    TextView tv_unit_price_n;
    TextView tv_home_direction;
    TextView tv_home_direction_n;
    TextView tv_unit_home_renovation;
    TextView tv_unit_home_renovation_n;
    TextView tv_home_type;
    TextView tv_home_type_n;
    TextView tv_unit_home_floor;
    TextView tv_unit_home_floor_n;
    TextView tv_home_region;
    TextView tv_home_region_n;
    TextView tv_unit_home_time;
    TextView tv_unit_home_time_n;
    TextView tv_home_characteristic;
    TextView tv_home_house_type;
    TextView tv_home_traffic_travel;
    TextView tv_map_location_name;
    MapView mmap_home_location;
    LinearLayout ll_fotter_fav;
    LinearLayout ll_fotter_call;
    LinearLayout ll_fotter_share;
    BGABanner bgn_home_sell_banner;
    LinearLayout ll_home_sell_configure;
    RecyclerView rc_more_info;
    View vv_fwpz_bg;
    RecyclerView rc_home_cz_fwpz_list;
    ProgressBar pb_cc;
    RelativeLayout rl_cc;
    TextView tv_bt_home_sell_report;
    TextView tv_more;
    ImageView iv_fav_info;
    ImageView iv_map_location;
    ImageView iv_no_data;
    TextView tv_no_net;
    CircleImageView cimg_user_news;
    TextView tv_user_name;
    TextView tv_time_news;
    TextView tv_fllow;
    LinearLayout ll_user_time;
    View vv_jg;

    /**
     * Created in initView with this screen as both context and callback; it is also passed to the
     * related-posts adapter.
     */
    private HomeSellRentalsLoader loader;
    private String homeId;
    /**
     * true for a sale, false for a rental.
     */
    private boolean isSale;
    /**
     * The title and publisher fields stay empty until a content callback binds them; onClick and
     * the share text read them.
     */
    private String homeTitle = "";
    private String userId = "";
    private String openid = "";
    private String userAvatar = "";
    private String userName = "";
    /**
     * Filled in bindHouse and passed whole to InfoMapActivity.
     */
    private InfoMapModel mapModel = new InfoMapModel();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home_sell_rentals);
        CommonUtils.setWhiteStatusBar(this);
        initView();
    }

    private void initView() {
        // Every view field is null until this call.
        ButterKnife.bind(this);
        // The extra must be present: without it, home is null and getId throws.
        HomeTypeAndIdModel home = (HomeTypeAndIdModel) getIntent().getSerializableExtra("homeid");
        homeId = home.getId();
        // Type 1 loads sale content with 1. Any other type, such as 0, loads rental content and
        // passes 2 to the loader rather than the original value.
        isSale = home.getType() == 1;
        CommonUtils.initTopBar(this, qtopbar, isSale ? "房屋出售" : "房屋出租");
        loader = new HomeSellRentalsLoader(this, this);
        if (isSale) {
            loader.loadMContent(homeId, 1);
            loader.loadThings(1, homeId);
        } else {
            loader.loadWContent(homeId, 2);
            loader.loadThings(2, homeId);
        }
        tv_bt_home_sell_report.setOnClickListener(this);
        // Collapsed to five lines until 查看更多信息 is tapped.
        tv_home_characteristic.setMaxLines(5);
        tv_more.setOnClickListener(this);
        cimg_user_news.setOnClickListener(this);
        iv_map_location.setOnClickListener(this);
        tv_map_location_name.setOnClickListener(this);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void showHomeMContent(ServiceHomeMContentModel serviceHomeMContentModel) {
        try {
            ServiceHomeMContentModel.DatasBean data = serviceHomeMContentModel.getDatas();
            // The configuration section is only filled for rentals, so the sale view hides it.
            ll_home_sell_configure.setVisibility(View.GONE);
            // A price of "0" or one containing 面议 shows 面议; otherwise the price is in 万.
            if (data.getJiage().equals("0") || data.getJiage().contains("面议")) {
                // The unit price row is not set in this branch.
                tv_home_sell_price_m.setText("面议");
                tv_home_sell_price_type_m.setText("");
            } else {
                tv_home_sell_price_m.setText(data.getJiage());
                tv_home_sell_price_type_m.setText("万");
                // For example, jiage "120" and mianji "89" give 1200000 / 89 = 13483.1..., which
                // rounds to 13483元/㎡. Non-numeric text throws NumberFormatException, which is
                // caught here, so the rest still binds and the row keeps its layout text.
                try {
                    // 单价 = total price (万) * 10000 / area, in whole yuan per square metre.
                    long unit = Math.round(Double.parseDouble(data.getJiage()) * 10000 / Double.parseDouble(data.getMianji()));
                    tv_unit_price_n.setText(unit + "元/㎡");
                } catch (Exception e) {
                }
            }
            // The sale passes house_type in the type slot; the rental passes rents there instead.
            bindHouse(data.getTitle(), data.getHuxing(), data.getMianji(), data.getZhuangxiu(), data.getOrientation(),
                    data.getHouse_type(), data.getLouceng(), data.getVillage(), data.getBody(), data.getAddress(),
                    data.getLat(), data.getLongs(), data.getPic_list());
            // Appending "" gives the string that onClick compares with PrefUtils.getUid().
            bindPublisher(data.getUnique_id(), data.getPhone(), data.getIsshoucang(), data.getUserattention(), data.getOneself(),
                    data.getUser_avatar(), data.getUser_name(), data.getUserid() + "", data.getOpenid(), data.getTime());
        } catch (Exception e) {
        }
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void showHomeWContent(ServiceHomeWContentModel serviceHomeWContentModel) {
        try {
            ServiceHomeWContentModel.DatasBean data = serviceHomeWContentModel.getDatas();
            // The same 面议 rule as for a sale, but a number is shown per month and no unit price is
            // worked out.
            if (data.getJiage().equals("0") || data.getJiage().contains("面议")) {
                tv_home_sell_price_m.setText("面议");
                tv_home_sell_price_type_m.setText("");
            } else {
                tv_home_sell_price_m.setText(data.getJiage());
                tv_home_sell_price_type_m.setText("元/月");
            }
            // For a rental the unit price row shows the pay type, and the type row the rental mode.
            tv_unit_home_price.setText("付款：");
            tv_unit_price_n.setText(data.getZujin());
            // Rental configuration items go into a five-column grid. A null configure list throws
            // here and skips the binding below.
            rc_home_cz_fwpz_list.setLayoutManager(new GridLayoutManager(this, 5));
            rc_home_cz_fwpz_list.setAdapter(new CustomHomeFwpzAdapter(this, new ArrayList<>(data.getConfigure())));
            bindHouse(data.getTitle(), data.getHuxing(), data.getMianji(), data.getZhuangxiu(), data.getOrientation(),
                    data.getRents(), data.getLouceng(), data.getVillage(), data.getBody(), data.getAddress(),
                    data.getLat(), data.getLongs(), data.getPic_list());
            bindPublisher(data.getUnique_id(), data.getPhone(), data.getIsshoucang(), data.getUserattention(), data.getOneself(),
                    data.getUser_avatar(), data.getUser_name(), data.getUserid() + "", data.getOpenid(), data.getTime());
        } catch (Exception e) {
        }
    }

    /**
     * Shows the text in the tag, or hides the tag when the text is null or blank.
     */
    private void setTag(TextView tag, String text) {
        // Text made only of whitespace counts as blank and hides the tag; a hidden tag is never
        // shown again here.
        if (text != null && text.trim().length() > 0) {
            tag.setText(text);
        } else {
            tag.setVisibility(View.GONE);
        }
    }

    @SuppressLint("SetTextI18n")
    private void bindHouse(String title, String huxing, String mianji, String zhuangxiu, String orientation,
                           String houseType, String louceng, String village, String body, String address,
                           String lat, String lng, List<String> pics) {
        // Stored for the share text.
        homeTitle = title;
        tv_home_content_title.setText(title);
        home_sell_hometype_m.setText(huxing);
        tv_home_sell_area_m.setText(mianji + "㎡");
        // Renovation, orientation and type each appear both as a tag and in their own row.
        setTag(home_sell_tag1_m, zhuangxiu);
        setTag(home_sell_tag2_m, orientation);
        setTag(home_sell_tag3_m, houseType);
        tv_home_region_n.setText(village);
        tv_home_direction_n.setText(orientation);
        tv_home_type_n.setText(houseType);
        tv_unit_home_floor_n.setText(louceng);
        tv_unit_home_renovation_n.setText(zhuangxiu);
        tv_home_characteristic.setText(body);
        tv_home_house_type.setText("户型：" + huxing);
        tv_home_traffic_travel.setText("地址：" + address);
        tv_map_location_name.setText(address);
        mapModel.setAddressName(address);
        mapModel.setClat(lat);
        mapModel.setClong(lng);
        // Gets the raw strings, so unparsable coordinates leave the small map without a marker
        // while mapModel still keeps them.
        InfoDetailActions.showLocation(mmap_home_location, lat, lng);
        // A null pics list throws here. bindHouse has no catch, so the exception reaches the
        // caller's catch.
        showBanner(new ArrayList<>(pics));
    }

    private void bindPublisher(final String uniqueId, final String phone, String isshoucang, String userattention, int oneself,
                               String avatar, String name, String uid, final String ownerOpenid, String time) {
        // Kept for onClick, which opens the publisher's page.
        userId = uid;
        openid = ownerOpenid;
        userAvatar = avatar;
        userName = name;
        // The post has no year, so the 年代 row shows when it was published.
        tv_unit_home_time.setText("发布：");
        tv_unit_home_time_n.setText(time);
        // oneself 1 hides the publisher row and its divider.
        if (oneself == 1) {
            ll_user_time.setVisibility(View.GONE);
            vv_jg.setVisibility(View.GONE);
        }
        // Only "1" shows the filled icon. A null value throws, the caller's catch swallows it, and
        // nothing after this line binds.
        if (isshoucang.equals("1")) {
            iv_fav_info.setImageResource(R.drawable.faved);
        } else {
            iv_fav_info.setImageResource(R.drawable.fav);
        }
        ll_fotter_fav.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (PrefUtils.getOpenId().isEmpty()) {
                    startActivity(new Intent(HomeSellRentalsActivity.this, UserLoginActivity.class));
                } else {
                    // The favourite type depends on the kind: xinxi_house for a sale and
                    // xinxi_zufang for a rental.
                    InfoDetailActions.toggleFavorite(HomeSellRentalsActivity.this, iv_fav_info, isSale ? "xinxi_house" : "xinxi_zufang", uniqueId);
                }
            }
        });
        ll_fotter_call.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ACTION_DIAL opens the dialer with the number filled in; it does not place the
                // call.
                Intent intent = new Intent(Intent.ACTION_DIAL);
                intent.setData(Uri.parse("tel:" + phone));
                startActivity(intent);
            }
        });
        ll_fotter_share.setOnClickListener(this);
        // An avatar value that contains "http" is loaded as a full URL; any other value is
        // appended to the image host prefix.
        if (avatar.contains("http")) {
            Glide.with(this).load(avatar).into(cimg_user_news);
        } else {
            Glide.with(this).load("https://images.example/" + avatar).into(cimg_user_news);
        }
        tv_user_name.setText(name);
        tv_time_news.setText(time);
        // Only "1" restyles the button as followed; otherwise the layout's style stays until
        // followUser answers.
        if (userattention.equals("1")) {
            tv_fllow.setText("已关注");
            tv_fllow.setTextColor(Color.parseColor("#D0D0D0"));
            tv_fllow.setBackgroundResource(R.drawable.bg_fllow_circle_hui);
        }
        tv_fllow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a saved openid the user is sent to login instead.
                if (PrefUtils.getOpenId().isEmpty()) {
                    startActivity(new Intent(HomeSellRentalsActivity.this, UserLoginActivity.class));
                } else {
                    InfoDetailActions.followUser(HomeSellRentalsActivity.this, tv_fllow, ownerOpenid);
                }
            }
        });
    }

    private void showBanner(final ArrayList<String> picsList) {
        try {
            bgn_home_sell_banner.setAdapter(new BGABanner.Adapter<ImageView, String>() {
                @Override
                public void fillBannerItem(BGABanner banner, ImageView itemView, String model, int position) {
                    // Each banner item loads its URL, centre-cropped, into the ImageView the
                    // banner provides.
                    RequestBuilder<Drawable> builder = Glide.with(HomeSellRentalsActivity.this).load(model);
                    builder.apply(new RequestOptions().centerCrop());
                    builder.into(itemView);
                }
            });
            bgn_home_sell_banner.setData(picsList, Collections.singletonList(""));
            bgn_home_sell_banner.setDelegate(new BGABanner.Delegate<ImageView, String>() {
                @Override
                public void onBannerItemClick(BGABanner banner, ImageView itemView, String model, int position) {
                    ImagePreview instance = ImagePreview.getInstance();
                    instance.setContext(HomeSellRentalsActivity.this);
                    instance.setIndex(position);
                    instance.setImageList(picsList);
                    instance.start();
                }
            });
        } catch (Exception e) {
        }
    }

    @Override
    public void showThingOne(ServiceThingOneModel serviceThingOneModel) {
        try {
            // Only a non-empty list sets the adapter; an empty answer leaves the list as it was.
            if (serviceThingOneModel.getDatas().size() > 0) {
                rc_more_info.setLayoutManager(new LinearLayoutManager(this));
                // The same 1 or 2 that was passed to loadThings goes to the adapter, together with
                // the loader.
                rc_more_info.setAdapter(new CustomMoreHomeInfoAdapter(this, 1, serviceThingOneModel, 0, loader));
            }
        } catch (Exception e) {
        }
    }

    @Override
    public void showThingTwo(ServiceThingTwoModel serviceThingTwoModel) {
        try {
            if (serviceThingTwoModel.getDatas().size() > 0) {
                rc_more_info.setLayoutManager(new LinearLayoutManager(this));
                rc_more_info.setAdapter(new CustomMoreHomeInfoAdapter(this, 2, serviceThingTwoModel, 0.0, loader));
            }
        } catch (Exception e) {
        }
    }

    @Override
    public void onLoadComplete() {
        try {
            // Hides rl_cc; exceptions are swallowed.
            rl_cc.setVisibility(View.GONE);
        } catch (Exception e) {
        }
    }

    @Override
    public void onLoadError() {
        try {
            // Hides the progress bar and shows the no-data image and text.
            pb_cc.setVisibility(View.GONE);
            iv_no_data.setVisibility(View.VISIBLE);
            tv_no_net.setVisibility(View.VISIBLE);
        } catch (Exception e) {
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.cimg_user_news:
                // When the publisher is the signed-in user, the user center opens. Otherwise the
                // avatar and name are saved under otAvg and otName before the other user's page
                // opens.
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
                // homeTitle is empty if no content has bound yet.
                CommonUtils.shareText("我正在看房源信息《" + homeTitle + "》，更多信息下载APP：http://www.download.example", this);
                break;
            case R.id.tv_bt_home_sell_report:
                Intent intent = new Intent(this, JubaoInfoActivity.class);
                // The report kind follows isSale: house for a sale and zufang for a rental.
                intent.putExtra("jubaoId", new JubaoSmallModel(isSale ? "house" : "zufang", homeId));
                startActivity(intent);
                break;
            case R.id.tv_more:
                // getMaxLines() == 5 means collapsed. 999 lets the text show in full, and the
                // label switches between 收起 and 查看更多信息.
                if (tv_home_characteristic.getMaxLines() == 5) {
                    tv_home_characteristic.setMaxLines(999);
                    tv_more.setText("收起");
                } else {
                    tv_home_characteristic.setMaxLines(5);
                    tv_more.setText("查看更多信息");
                }
                break;
            // Both the map icon and the address label open the full map with mapModel.
            case R.id.iv_map_location:
            case R.id.tv_map_location_name:
                Intent mapIntent = new Intent(this, InfoMapActivity.class);
                mapIntent.putExtra("infomapId", mapModel);
                startActivity(mapIntent);
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The MapView keeps its own lifecycle, so resume, pause and destroy are forwarded to it.
        mmap_home_location.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mmap_home_location.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The map view is destroyed after the activity's own onDestroy has run.
        mmap_home_location.onDestroy();
    }
}
