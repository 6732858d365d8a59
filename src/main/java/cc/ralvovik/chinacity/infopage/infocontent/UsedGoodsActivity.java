/*
 * Shows the detail page for one second-hand item, identified by the "goodsid" intent extra.
 * onCreate inflates the layout and initViews binds the views, then starts two independent
 * Retrofit/RxJava requests: the item detail and a related-items list. Both run on the io scheduler
 * and deliver their results on the main thread. Their subscriptions are collected in disposables
 * and cancelled in onDestroy. A successful detail load fills the text, banner and avatar views,
 * stores the poster's id, name and avatar, and wires the call, share, favorite and follow buttons.
 * Favorite and follow first require a non-empty stored openid, otherwise they open the login
 * screen. Report, "more" and avatar taps are handled in onClick.
 */
package cc.ralvovik.chinacity.infopage.infocontent;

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

import butterknife.ButterKnife;

import cc.shinichi.library.ImagePreview;
import cc.ralvovik.chinacity.api.InfoApi;
import cc.ralvovik.chinacity.api.HomeApi;
import cc.ralvovik.chinacity.allcustomadapter.infopage.CustomGoodsUsedAdapter;
import cc.ralvovik.chinacity.circlepagecopy.userpage.OtherUserPageActivity;
import cc.ralvovik.chinacity.customview.CircleImageView;
import cc.ralvovik.chinacity.infopage.jubaoinfo.JubaoInfoActivity;
import cc.ralvovik.chinacity.model.circlepage.MsgListModel;
import cc.ralvovik.chinacity.model.homepage.news.FollowState;
import cc.ralvovik.chinacity.model.infopage.InfoFavModel;
import cc.ralvovik.chinacity.model.infopage.goodsused.UsedGoodsInfoModel;
import cc.ralvovik.chinacity.model.infopage.goodsused.UsedGoodsMoreModel;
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
import java.util.Arrays;

import retrofit2.Retrofit;

public class UsedGoodsActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * View fields have no initializer and are not private, matching how the binding class in this
     * package assigns target fields directly. Every use below must come after initViews has bound
     * them.
     */
    QMUITopBar qtopbar;
    TextView tv_home_content_title;
    TextView tv_price_car_used;
    TextView tv_car_type;
    TextView tv_color_car;
    TextView tv_goods_des_n;
    BGABanner bgn_goods;
    RecyclerView rc_more_goods;
    LinearLayout ll_fotter_fav;
    LinearLayout ll_fotter_call;
    LinearLayout ll_fotter_share;
    RelativeLayout rl_cc;
    TextView tv_bt_home_sell_report;
    ImageView iv_fav_info;
    TextView tv_more;
    ProgressBar pb_ug;
    ImageView iv_no_data_ug;
    TextView tv_no_net_ug;
    CircleImageView cimg_user_news;
    TextView tv_user_name;
    TextView tv_time_news;
    TextView tv_fllow;
    LinearLayout ll_user_time;
    /**
     * The poster's id, avatar and name are filled only by showGoodsInfo and read by the avatar tap
     * in onClick. Until the detail loads, that tap compares and passes empty strings.
     */
    private String userId = "";
    private String userAvatar = "";
    private String userName = "";
    /**
     * Set from the detail's title and inserted into the share text. Before a successful load it is
     * still empty.
     */
    private String goodsTitle = "";
    /**
     * Field initializers run in declaration order at construction, before onCreate. retrofit must
     * stay declared above goodsApi so that it is non-null when goodsApi is created from it.
     */
    private Retrofit retrofit = RetrofitClient.getRetrofit();
    private final InfoApi goodsApi = retrofit.create(InfoApi.class);
    /**
     * Sent by both loads and by the report action. It is set in initViews from the intent and is
     * null if the extra is absent, since getStringExtra returns null then.
     */
    private String goodsId = "";
    /**
     * Only the detail and related-list requests register here, through their onSubscribe.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must precede initViews so that the layout exists when ButterKnife binds the view fields.
        setContentView(R.layout.activity_used_goods);
        initViews();
    }

    @Override
    protected void onDestroy() {
        // Cancels any in-flight detail or related-list request, so their callbacks stop before the
        // views are torn down in super.onDestroy.
        disposables.dispose();
        super.onDestroy();
    }

    private void initViews() {
        CommonUtils.setWhiteStatusBar(this);
        // Binding must come after setContentView and before any use of the view fields below,
        // including the top bar on the next line.
        ButterKnife.bind(this);
        CommonUtils.initTopBar(this, qtopbar, "二手物品");
        // Read before both loads because each request sends goodsId.
        goodsId = getIntent().getStringExtra("goodsid");
        // The two requests start back to back and may complete in either order. They write to
        // separate views, so the order does not matter.
        loadGoodsInfo(goodsId);
        loadMoreGoods();
        // The share button is not wired here; it gets its listener in showGoodsInfo, so sharing
        // only works after a successful detail load.
        tv_bt_home_sell_report.setOnClickListener(this);
        tv_more.setOnClickListener(this);
        cimg_user_news.setOnClickListener(this);
    }

    /**
     * Fetches items related to goodsId and hands the result to showMoreGoods. Failures are only
     * logged, so the list stays empty and the loading overlay is unaffected.
     */
    private void loadMoreGoods() {
        String controll = "xinxi_referrer";
        String forward = "zh_tcwq";
        String is_hot = "4";
        String cityId = "3";
        goodsApi.loadUsedGoodsMore("192", "0", "3.2", "wxapp",
                "entry", "wxapp", controll, forward, PrefUtils.getToken(), is_hot, cityId, goodsId)

                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<UsedGoodsMoreModel>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(UsedGoodsMoreModel moreModel) {
                        // Unlike the detail request, the response code is not checked before the
                        // list is shown.
                        showMoreGoods(moreModel);
                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtils.log(Log.DEBUG,"error="+e.toString());
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    /**
     * Removes the rl_cc loading overlay. It is called only from the detail request's onComplete,
     * and any exception from the view call is ignored.
     */
    public void hideLoading() {
        try {
            rl_cc.setVisibility(View.GONE);
        } catch (Exception e) {
        }

    }

    /**
     * Swaps the progress spinner for the no-network text and image. Under RxJava's contract
     * onComplete never follows onError, so after a failed detail load the overlay stays up showing
     * this error state.
     */
    public void showLoadError() {
        try {
            pb_ug.setVisibility(View.GONE);
            tv_no_net_ug.setVisibility(View.VISIBLE);
            iv_no_data_ug.setVisibility(View.VISIBLE);
        } catch (Exception e) {
        }

    }


    /**
     * Requests the full detail for one item, sending both the stored token and openid. The openid
     * is what lets the reply carry per-user flags such as isshoucang and userattention.
     */
    private void loadGoodsInfo(String goodId) {
        String controll = "xinxi_news";
        String forward = "zh_tcwq";
        String is_hot = "4";
        goodsApi.loadUsedGoodsInfo("192", "0", "3.2", "wxapp",
                "entry", "wxapp", controll, forward, is_hot, goodId, PrefUtils.getToken(), PrefUtils.getOpenId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<UsedGoodsInfoModel>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(UsedGoodsInfoModel goodsInfoModel) {
                        // Only a "200" code renders the detail. Any other code skips rendering,
                        // but onComplete still hides the overlay, leaving the views unfilled.
                        if (goodsInfoModel.getCode().equals("200")) {
                            showGoodsInfo(goodsInfoModel);
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        showLoadError();
                    }

                    @Override
                    public void onComplete() {
                        // Runs after onNext, so the overlay is removed only once rendering has
                        // been attempted.
                        hideLoading();
                    }
                });

    }




    /**
     * Installs a fresh vertical LinearLayoutManager and a new adapter over the returned list on
     * every call. Any exception during setup is ignored.
     */
    private void showMoreGoods(UsedGoodsMoreModel moreModel) {
        try {
            rc_more_goods.setLayoutManager(new LinearLayoutManager(this));
            rc_more_goods.setAdapter(new CustomGoodsUsedAdapter(this, this, moreModel.getDatas()));
        } catch (Exception e) {
        }

    }

    /**
     * 进行详情页渲染展示
     */
    private void showGoodsInfo(UsedGoodsInfoModel goodsInfoModel) {
        // All rendering and listener wiring sits in one try block. A failure at any step, such as
        // a null field in the reply, silently skips everything after it.
        try {
            UsedGoodsInfoModel.DatasBean datasBean = goodsInfoModel.getDatas();
            datasBean.getOpenid();
            // Concatenating with "" turns the id into a String, so onClick can compare it with
            // PrefUtils.getUserId() using equals.
            userId = "" + datasBean.getUserid();
            userAvatar = datasBean.getUser_avatar();
            userName = datasBean.getUser_name();
            // When getOneself() returns 1, the poster row containing the avatar and follow button
            // is hidden.
            if(datasBean.getOneself()==1){
                ll_user_time.setVisibility(View.GONE);
            }
            tv_home_content_title.setText(datasBean.getTitle());
            goodsTitle = datasBean.getTitle();
            // Price rules, for example: "0" and any text containing "面议" display "面议"; "1500元" is
            // shown unchanged; "1500" becomes "1500元".
            if (datasBean.getJiage().equals("0") || datasBean.getJiage().contains("面议")) {
                tv_price_car_used.setText("面议");
            } else {
                if (datasBean.getJiage().contains("元")) {
                    tv_price_car_used.setText(datasBean.getJiage());
                } else {
                    tv_price_car_used.setText(datasBean.getJiage() + "元");
                }

            }
            tv_color_car.setText(datasBean.getXinjiu());
            tv_car_type.setText(datasBean.getTypes());
            tv_goods_des_n.setText(datasBean.getBody());


            // The cast requires getPic_list() to actually return an ArrayList at runtime.
            // Otherwise a ClassCastException is raised and swallowed by the surrounding catch,
            // which skips the rest.
            showBanner((ArrayList<String>) datasBean.getPic_list());
            // ACTION_DIAL only opens the dialer with the number filled in. It does not place the
            // call, so no call permission is needed. The listener captures datasBean and reads the
            // phone number at tap time.
            ll_fotter_call.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent phoneIntent = new Intent(Intent.ACTION_DIAL);
                    phoneIntent.setData(Uri.parse("tel:" + datasBean.getPhone()));
                    startActivity(phoneIntent);
                }
            });
            ll_fotter_share.setOnClickListener(this);
            // An isshoucang value of "1" marks the item as already favorited for this user; any
            // other value shows the empty icon.
            if (datasBean.getIsshoucang().equals("1")) {//已收藏
                iv_fav_info.setImageResource(R.drawable.faved);
            } else {
                iv_fav_info.setImageResource(R.drawable.fav);
            }
            ll_fotter_fav.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    //没有登录则跳去登录页，否则直接收藏
                    if (PrefUtils.getOpenId().isEmpty()) {
                        startActivity(new Intent(UsedGoodsActivity.this, UserLoginActivity.class));
                    } else {
                        // Passes the category "xinxi_ershou" with the item's unique_id rather than
                        // goodsId.
                        toggleFavorite("xinxi_ershou", datasBean.getUnique_id());
                    }
                }
            });

            // A value containing "http" is treated as a full URL; anything else is treated as a
            // relative path and prefixed with the media host.
            if (datasBean.getUser_avatar().contains("http")) {
                Glide.with(UsedGoodsActivity.this).load(datasBean.getUser_avatar()).into(cimg_user_news);
            } else {
                Glide.with(UsedGoodsActivity.this).load("https://media.cityinfo.example/" + datasBean.getUser_avatar()).into(cimg_user_news);
            }

            tv_user_name.setText(datasBean.getUser_name());
            tv_time_news.setText(datasBean.getTime());
            // A value of "1" shows the greyed "已关注" style. Otherwise the button keeps its layout
            // default.
            if (datasBean.getUserattention().equals("1")) {
                tv_fllow.setText("已关注");
                tv_fllow.setTextColor(Color.parseColor("#D0D0D0"));
                tv_fllow.setBackgroundResource(R.drawable.bg_fllow_circle_hui);
            }
            // Every tap sends the same "attention" action. The reply's useratt decides which style
            // the button then shows: "1" gives the grey followed look and calls updateIntegral,
            // while anything else restores the red "+关注" look. Nothing changes unless the code is
            // "200".
            tv_fllow.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    //没有登录则跳去登录页，否则直接关注
                    if (PrefUtils.getOpenId().isEmpty()) {
                        startActivity(new Intent(UsedGoodsActivity.this, UserLoginActivity.class));
                    } else {
                        String control = "user_attention";
                        String forward = "zh_tcwq";
                        RetrofitClient.getRetrofit().create(HomeApi.class)
                                .followUser("192", "0", "3.2", "wxapp",
                                        "entry", "wxapp", control, forward, PrefUtils.getOpenId(), datasBean.getOpenid(), "attention", PrefUtils.getToken())
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())//请求完成后在主线程中执行
                                .subscribe(new Observer<FollowState>() {
                                    @Override
                                    public void onSubscribe(Disposable d) {

                                    }

                                    @Override
                                    public void onNext(FollowState followState) {
                                        try {
                                            if (followState.getCode().equals("200")) {
                                                Toast.makeText(UsedGoodsActivity.this, followState.getMsg(), Toast.LENGTH_SHORT).show();
                                                if (followState.getDatas().getUseratt().equals("1")) {
                                                    tv_fllow.setText("已关注");
                                                    tv_fllow.setTextColor(Color.parseColor("#D0D0D0"));
                                                    tv_fllow.setBackgroundResource(R.drawable.bg_fllow_circle_hui);
                                                    CommonUtils.updateIntegral(UsedGoodsActivity.this, "7");

                                                } else {
                                                    tv_fllow.setText("+关注");
                                                    tv_fllow.setTextColor(Color.parseColor("#ff3c3c"));
                                                    tv_fllow.setBackgroundResource(R.drawable.bg_fllow_circle);
                                                }
                                            }
                                        } catch (Exception e) {

                                        }
                                    }

                                    // A network error leaves the button in its previous state and says so.
                                    @Override
                                    public void onError(Throwable e) {
                                        Toast.makeText(UsedGoodsActivity.this, "稍后再试", Toast.LENGTH_SHORT).show();
                                    }

                                    @Override
                                    public void onComplete() {

                                    }
                                });

                    }
                }
            });

        } catch (Exception e) {
        }
    }


    /**
     * 收藏与取消收藏
     */
    private void toggleFavorite(String controll, String uniqueId) {
        // The same request both adds and removes a favorite, and the server decides which. The
        // result is read from the message text: "收藏成功" sets the filled icon, "取消成功" the empty one.
        // The toast shows the server message whatever the code.
        String forward = "zh_tcwq";
        RetrofitClient.getRetrofit().create(InfoApi.class)
                .loadInfoFavList("192", "0", "3.2", "wxapp",
                        "entry", "wxapp", "scang", forward, "shouc", PrefUtils.getToken(), PrefUtils.getOpenId(), uniqueId, controll)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())//请求完成后在主线程中执行
                .subscribe(new Observer<InfoFavModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(InfoFavModel favModel) {
                        Toast.makeText(UsedGoodsActivity.this, favModel.getMsg(), Toast.LENGTH_SHORT).show();
                        if (favModel.getCode().equals("200")) {
                            try {
                                if (favModel.getMsg().equals("收藏成功")) {
                                    iv_fav_info.setImageResource(R.drawable.faved);
                                } else if (favModel.getMsg().equals("取消成功")) {
                                    iv_fav_info.setImageResource(R.drawable.fav);
                                }
                            } catch (Exception e) {
                            }
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        Toast.makeText(UsedGoodsActivity.this, "稍后再试", Toast.LENGTH_SHORT).show();

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 轮播图部分
     */
    private void showBanner(ArrayList<String> picsList) {
        // Each banner page loads its image URL through Glide with center-crop. A tap opens a
        // full-screen preview of the same list, starting at the tapped position.
        try {
            bgn_goods.setAdapter(new BGABanner.Adapter<ImageView, String>() {
                @Override
                public void fillBannerItem(BGABanner banner, ImageView itemView, String model, int position) {
                    RequestOptions requestOptions = new RequestOptions().centerCrop();
                    RequestBuilder<Drawable> drawableRequestBuilder = Glide
                            .with(UsedGoodsActivity.this)
                            .load(model);
                    drawableRequestBuilder.apply(requestOptions);
                    drawableRequestBuilder.into(itemView);
                }
            });
            // 设置数据
            bgn_goods.setData(picsList
                    , Arrays.asList(""));

            bgn_goods.setDelegate(new BGABanner.Delegate<ImageView, String>() {
                @Override
                public void onBannerItemClick(BGABanner banner, ImageView itemView, String model, int position) {
                    ImagePreview instance = ImagePreview.getInstance();
                    instance.setContext(UsedGoodsActivity.this); //传activity
                    instance.setIndex(position);
                    instance.setImageList(picsList);//传数组
                    instance.start();
                }
            });
        } catch (Exception e) {
        }

    }



    /**
     * One handler for the report, "more", avatar and share views, dispatched by view id. The share
     * case is reachable only once showGoodsInfo has attached this listener to ll_fotter_share.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.ll_fotter_share:
                //分享给好友
                CommonUtils.shareText("我正在看二手商品信息《" + goodsTitle + "》，更多信息下载APP：http://www.cityinfo.example", this);
                break;
            case R.id.tv_bt_home_sell_report:
                // The JubaoSmallModel carries the "ershou" kind plus goodsId under the "jubaoId"
                // extra. putExtra accepts it only as a Serializable or Parcelable.
                Intent intent_report = new Intent(UsedGoodsActivity.this, JubaoInfoActivity.class);
                JubaoSmallModel jubaoSmallModel = new JubaoSmallModel("ershou", goodsId);//二手内容
                intent_report.putExtra("jubaoId", jubaoSmallModel);
                startActivity(intent_report);
                break;
            case R.id.tv_more:
                // Exactly 5 counts as collapsed and expands to 999 lines. Any other value,
                // including a layout default other than 5, counts as expanded, so the first tap
                // then collapses to 5.
                if (tv_goods_des_n.getMaxLines() == 5) {
                    tv_goods_des_n.setMaxLines(999);
                    tv_more.setText("收起");
                } else {
                    tv_goods_des_n.setMaxLines(5);
                    tv_more.setText("查看更多信息");
                }

                break;
            case R.id.cimg_user_news:
                // Tapping your own avatar opens the user centre. For another user, the avatar and
                // name are first written to prefs under "otAvg" and "otName", so they are stored
                // before OtherUserPageActivity starts with a MsgListModel built from userId.
                if(userId.equals(PrefUtils.getUserId())){
                    startActivity(new Intent(UsedGoodsActivity.this,UserCenterActivity.class));
                }else {
                    MsgListModel otherUserIId = new MsgListModel(userId, "");
                    PrefUtils.putString("otAvg", userAvatar);
                    PrefUtils.putString("otName", userName);
                    Intent intent = new Intent(UsedGoodsActivity.this, OtherUserPageActivity.class);
                    intent.putExtra("otherUserIId", otherUserIId);
                    startActivity(intent);
                }

                break;

        }
    }
}
