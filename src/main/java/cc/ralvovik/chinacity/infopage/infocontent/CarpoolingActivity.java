/*
 * Shows one carpool listing whose ID arrives in the launching Intent under "carpool". onCreate
 * sets the layout and calls initView, which binds views and starts loadCarPool. A successful
 * response goes to bindCarPool, which fills the widgets, stores the poster's IDs, name and avatar
 * in fields, attaches the favourite, call, follow and share listeners, and starts loadMoreCars for
 * related listings. Those stored fields feed the click handlers, so avatar, share and report taps
 * use whatever the last bind saved. The two load requests register their Disposables in a
 * CompositeDisposable that onDestroy disposes; follow and favourite requests are not registered.
 */
package cc.ralvovik.chinacity.infopage.infocontent;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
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

import cc.ralvovik.chinacity.allcustomadapter.infopage.CustomCarPoolingAdapter;
import cc.ralvovik.chinacity.api.HomeApi;
import cc.ralvovik.chinacity.api.InfoApi;
import cc.ralvovik.chinacity.circlepagecopy.userpage.OtherUserPageActivity;
import cc.ralvovik.chinacity.customview.CircleImageView;
import cc.ralvovik.chinacity.infopage.jubaoinfo.JubaoInfoActivity;
import cc.ralvovik.chinacity.model.circlepage.MsgListModel;
import cc.ralvovik.chinacity.model.homepage.news.FollowState;
import cc.ralvovik.chinacity.model.infopage.InfoFavModel;
import cc.ralvovik.chinacity.model.infopage.carpool.CarPoolModel;
import cc.ralvovik.chinacity.model.infopage.carpool.CarPoolMoreModel;
import cc.ralvovik.chinacity.model.infopage.jubao.JubaoSmallModel;
import cc.ralvovik.chinacity.userpage.UserLoginActivity;
import cc.ralvovik.chinacity.userpage.userinfo.UserCenterActivity;
import cc.ralvovik.chinacity.utils.CommonUtils;
import cc.ralvovik.chinacity.utils.LogUtils;
import cc.ralvovik.chinacity.utils.PrefUtils;
import cc.ralvovik.chinacity.utils.RetrofitClient;

import cn.weixianyu.xianyushichuang.R;

import com.bumptech.glide.Glide;
import com.qmuiteam.qmui.widget.QMUITopBar;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class CarpoolingActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Filled by ButterKnife.bind in initView from the activity_carpooling layout.
     */
    @BindView(R.id.qtop_carpooling_want)
    QMUITopBar qtop_carpooling_want;
    @BindView(R.id.tv_type)
    TextView tv_type;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.tv_pass)
    TextView tv_pass;
    @BindView(R.id.tv_num_person)
    TextView tv_num_person;
    @BindView(R.id.tv_price)
    TextView tv_price;
    @BindView(R.id.tv_start)
    TextView tv_start;
    @BindView(R.id.tv_end)
    TextView tv_end;
    @BindView(R.id.ll_pass)
    LinearLayout ll_pass;
    @BindView(R.id.tv_time_start)
    TextView tv_time_start;
    @BindView(R.id.tv_location)
    TextView tv_location;
    @BindView(R.id.ll_fotter_fav)
    LinearLayout ll_fotter_fav;
    @BindView(R.id.ll_fotter_call)
    LinearLayout ll_fotter_call;
    @BindView(R.id.tv_seenum)
    TextView tv_seenum;
    @BindView(R.id.iv_fav_info)
    ImageView iv_fav_info;
    @BindView(R.id.tv_car_content)
    TextView tv_car_content;
    @BindView(R.id.tv_bt_home_sell_report)
    TextView tv_bt_home_sell_report;
    @BindView(R.id.rl_cc)
    RelativeLayout rl_cc;
    @BindView(R.id.pb_carpool)
    ProgressBar pb_carpool;
    @BindView(R.id.iv_no_data_carpool)
    ImageView iv_no_data_carpool;
    @BindView(R.id.tv_no_net_carpool)
    TextView tv_no_net_carpool;
    @BindView(R.id.ll_fotter_share)
    LinearLayout ll_fotter_share;
    @BindView(R.id.rc_more_car)
    RecyclerView rc_more_car;
    @BindView(R.id.cimg_user_news)
    CircleImageView cimg_user_news;
    @BindView(R.id.tv_user_name)
    TextView tv_user_name;
    @BindView(R.id.tv_time_news)
    TextView tv_time_news;
    @BindView(R.id.tv_fllow)
    TextView tv_fllow;
    @BindView(R.id.tv_num_who)
    TextView tv_num_who;
    @BindView(R.id.view_jg)
    View view_jg;
    @BindView(R.id.ll_user_time)
    LinearLayout ll_user_time;

    /**
     * Report category passed to the report screen. It starts as "pingcheren" and bindCarPool
     * overwrites it from the judge flag, so a report opened before data loads uses this default.
     */
    private String carRole = "pingcheren";
    private String carpoolId;
    private String shareTitle;
    /**
     * Poster identity and profile, empty until bindCarPool stores them; the avatar click handler
     * reads them.
     */
    private String userId = "";
    private String openid = "";
    private String userAvatar = "";
    private String userName = "";
    /**
     * Holds the subscriptions of loadCarPool and loadMoreCars so onDestroy can cancel them
     * together.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    /**
     * Must run after setContentView, because ButterKnife.bind looks views up in the content
     * layout. A missing "carpool" extra yields null, which is passed to the request unchanged.
     */
    private void initView() {
        ButterKnife.bind(this);
        //标题设置
        CommonUtils.initTopBar(this,qtop_carpooling_want,"拼车信息");
        //接收拼车id
        carpoolId = getIntent().getStringExtra("carpool");
        //设置详情页
        loadCarPool(carpoolId);
        // Only the report and avatar listeners are attached here. The share, favourite, call and
        // follow listeners are attached in bindCarPool after a successful load.
        tv_bt_home_sell_report.setOnClickListener(this);
        cimg_user_news.setOnClickListener(this);

    }

    /**
     * Called from the detail request's onComplete, which RxJava invokes only after a normal
     * finish, never after an error; any exception is ignored.
     */
    public void hideContent() {
        try {
            rl_cc.setVisibility(View.GONE);
        }catch (Exception e){}
    }

    /**
     * Called when the detail request fails. It swaps the progress bar for the no-data image and
     * text; any exception is ignored.
     */
    public void showNoData() {
        try {
            pb_carpool.setVisibility(View.GONE);
            iv_no_data_carpool.setVisibility(View.VISIBLE);
            tv_no_net_carpool.setVisibility(View.VISIBLE);
        }catch (Exception e){}
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.cimg_user_news:
                //判断是不是自己
                if (userId.equals(PrefUtils.getUid())) {
                    startActivity(new Intent(this, UserCenterActivity.class));
                }else{
                    // The other user's avatar and name go through preferences under "otAvg" and
                    // "otName"; only the ID pair travels in the Intent as "otherUserIId".
                    PrefUtils.saveString("otAvg", userAvatar);
                    PrefUtils.saveString("otName", userName);
                    MsgListModel otheruser = new MsgListModel(userId, openid);
                    Intent intent = new Intent(this, OtherUserPageActivity.class);
                    intent.putExtra("otherUserIId", otheruser);
                    startActivity(intent);
                }
                break;
            case R.id.ll_fotter_share:
                // shareTitle has the form "start → destination" and is set in bindCarPool before
                // this listener is attached.
                CommonUtils.shareText("我正在看拼车消息《"+shareTitle+"》，更多信息下载APP：http://www.citylife.example",this);
                break;
            case R.id.tv_bt_home_sell_report:
                Intent intent = new Intent(this, JubaoInfoActivity.class);
                // The report screen receives the role and listing ID together as one
                // JubaoSmallModel under "jubaoId".
                intent.putExtra("jubaoId",new JubaoSmallModel(carRole,carpoolId));
                startActivity(intent);
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_carpooling);
        CommonUtils.setWhiteStatusBar(this);
        initView();
    }

    @Override
    protected void onDestroy() {
        // After dispose, the container disposes anything added to it later, so a subscription that
        // arrives after this point is cancelled at once.
        disposables.dispose();
        super.onDestroy();
    }

    /**
     * Called only from bindCarPool with the current listing's log, lat and unique_id values. A
     * non-"200" code, an empty list or an error leaves the list unfilled without notice.
     */
    private void loadMoreCars(String log, String lat, String unique_id) {
            RetrofitClient.getRetrofit()
                    .create(InfoApi.class)
                    .loadCarPoolMore("192", "0", "3.2", "wxapp", "entry", "wxapp", "xinxi_referrer", "zh_tcwq", "3", PrefUtils.getSiteId(),"3",log,lat,unique_id)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<CarPoolMoreModel>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            disposables.add(d);

                        }

                        @Override
                        public void onNext(CarPoolMoreModel value) {
                            if (value.getCode().equals("200") && value.getDatas().size() > 0) {
                                showMoreCars(value);
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                        }

                        @Override
                        public void onComplete() {

                        }
                    });
    }

    /**
     * Replaces the layout manager and adapter on each call, so the list shows only the latest
     * response; any exception is ignored.
     */
    private void showMoreCars(CarPoolMoreModel value) {
        try {
            rc_more_car.setLayoutManager(new LinearLayoutManager(this));
            rc_more_car.setAdapter(new CustomCarPoolingAdapter(this,this,value.getDatas()));
        }catch (Exception e){}
    }

    /**
     * A "200" response is bound, any other code binds nothing, and an error shows the no-data
     * state. onComplete hides rl_cc after every non-error finish, including a non-"200" one.
     */
    private void loadCarPool(String userpool_id) {
        RetrofitClient.getRetrofit()
                .create(InfoApi.class)
                .loadCarPool("192", "0", "3.2", "wxapp", "entry", "wxapp", "xinxi_news", "zh_tcwq", "3", userpool_id, PrefUtils.getSiteId(), PrefUtils.getOpenId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CarPoolModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);

                    }

                    @Override
                    public void onNext(CarPoolModel value) {
                        if (value.getCode().equals("200")) {
                            bindCarPool(value);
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


    /**
     * Everything runs inside one try block. An exception in any step stops the remaining steps and
     * is ignored, which can leave the screen partly filled and some listeners unattached.
     */
    @SuppressLint("SetTextI18n")
    private void bindCarPool(CarPoolModel value) {
        try {
            CarPoolModel.DatasBean data = value.getDatas();
            // These fields must be set before the avatar handler can use them. Concatenation with
            // an empty string turns the user ID into text, so 42 becomes "42".
            openid = data.getOpenid();
            userId = data.getUserid()+"";
            userAvatar = data.getUser_avatar();
            userName = data.getUser_name();
            //获取更多车的信息
            loadMoreCars(data.getLog(),data.getLat(),data.getUnique_id());
            // A oneself value of 1 hides the poster row and its separator.
            if (data.getOneself()==1){
                ll_user_time.setVisibility(View.GONE);
                view_jg.setVisibility(View.GONE);
            }
            // A judge value of 1 selects the first branch: the price shows cost with a per-person
            // suffix, the count is labelled as free seats with a seat suffix, and carRole becomes
            // "pingcheren". Any other value hides the price and route rows, labels the count as
            // riders and sets "pingrenche". For example, judge 1 with cost 30 and number 3 shows
            // "30元/人" and "3座".
            String judge;
            //判断是车找人还是人找车
            if (data.getJudge() == 1) {
                //车找人，显示费用
                judge = "车找人(司机)";
                carRole = "pingcheren";
                tv_price.setText(data.getCost() + "元/人");
                tv_num_who.setText("剩余空座:");
                tv_num_person.setText(data.getNumber() + "座");

            } else {
                judge = "人找车(乘客)";
                carRole = "pingrenche";
                tv_price.setVisibility(View.GONE);
                tv_num_who.setText("乘车人数:");
                tv_num_person.setText(data.getNumber() + "人");
                //如果是人找车不显示途径
                ll_pass.setVisibility(View.GONE);
            }
            tv_type.setText(judge);
            tv_name.setText(data.getLinkman());
            tv_time.setText(data.getTime());
            tv_start.setText(data.getStart());
            tv_end.setText(data.getBourn());
            shareTitle = data.getStart() + " → " + data.getBourn();
            tv_time_start.setText(data.getGo_time());
            tv_location.setText(data.getSite());
            tv_seenum.setText(data.getYuedu() + "浏览");
            // Only the exact string "1" shows the favourited icon; any other value shows the plain
            // one.
            if (data.getIsshoucang().equals("1")) {
                iv_fav_info.setImageResource(R.drawable.faved);
            } else {
                iv_fav_info.setImageResource(R.drawable.fav);
            }

            // Favouriting needs a signed-in user, judged by a non-empty stored openid. Without
            // one, the login screen opens and no request is sent.
            ll_fotter_fav.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!PrefUtils.getOpenId().isEmpty()) {
                        setFavorite("xinxi_someone", data.getUnique_id());
                    } else {
                        startActivity(new Intent(CarpoolingActivity.this, UserLoginActivity.class));
                    }
                }
            });

            // The role label is prefixed directly to the remark, with no separator.
            tv_car_content.setText(judge + data.getRemark());
            ll_fotter_call.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // ACTION_DIAL opens the dialer with the number filled in but does not place
                    // the call, so no call permission is needed.
                    Intent intent = new Intent(Intent.ACTION_DIAL);
                    Uri data1 = Uri.parse("tel:"+data.getPhone());
                    intent.setData(data1);
                    startActivity(intent);
                }
            });
            ll_fotter_share.setOnClickListener(this);
            //用户头像
            if (data.getUser_avatar().contains("http")) {
                // Avatar values containing "http" anywhere are loaded as they are; other values
                // are appended to a fixed host prefix.
                Glide.with(this).load(data.getUser_avatar()).into(cimg_user_news);
            } else {
                Glide.with(this).load("https://oss.example/" + data.getUser_avatar()).into(cimg_user_news);
            }
            //用户名
            tv_user_name.setText(data.getUser_name());
            //发布时间
            tv_time_news.setText(data.getTime());
            //判断是否关注
            if (data.getUserattention().equals("1")) {
                // Only the followed state is drawn here; any other value keeps the layout's
                // default look.
                tv_fllow.setText("已关注");
                tv_fllow.setTextColor(Color.parseColor("#D0D0D0"));
                tv_fllow.setBackgroundResource(R.drawable.bg_fllow_circle_hui);
            }
            //添加关注监听
            tv_fllow.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //判断是否登录
                    if (PrefUtils.getOpenId().isEmpty()) {
                        startActivity(new Intent(CarpoolingActivity.this, UserLoginActivity.class));
                    } else {
                        //切换关注状态
                        RetrofitClient.getRetrofit()
                                .create(HomeApi.class)
                                .followUser("192","0","3.2","wxapp","entry","wxapp","user_attention","zh_tcwq",PrefUtils.getOpenId(),data.getOpenid(),"attention", PrefUtils.getSiteId())
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new Observer<FollowState>() {
                                    @Override
                                    public void onSubscribe(Disposable d) {

                                    }

                                    // The response carries the state after the toggle. On a "200"
                                    // code the message is toasted; useratt "1" then draws the
                                    // followed style and calls updateIntegral with "7", and any
                                    // other value restores the unfollowed style.
                                    @Override
                                    public void onNext(FollowState value) {
                                        try {
                                            if (value.getCode().equals("200")){
                                                Toast.makeText(CarpoolingActivity.this,value.getMsg(),Toast.LENGTH_SHORT).show();
                                                if (value.getDatas().getUseratt().equals("1")){
                                                    tv_fllow.setText("已关注");
                                                    tv_fllow.setTextColor(Color.parseColor("#D0D0D0"));
                                                    tv_fllow.setBackgroundResource(R.drawable.bg_fllow_circle_hui);
                                                    CommonUtils.updateIntegral(CarpoolingActivity.this,"7");
                                                }else {
                                                    tv_fllow.setText("+关注");
                                                    tv_fllow.setTextColor(Color.parseColor("#ff3c3c"));
                                                    tv_fllow.setBackgroundResource(R.drawable.bg_fllow_circle);
                                                }
                                            }
                                        }catch (Exception e){}
                                    }

                                    @Override
                                    public void onError(Throwable e) {
                                        // A failed toggle only shows a retry toast; the button
                                        // keeps its current look.
                                        Toast.makeText(CarpoolingActivity.this, "稍后再试", Toast.LENGTH_SHORT).show();
                                    }

                                    @Override
                                    public void onComplete() {

                                    }
                                });
                    }

                }
            });

            //途径地点显示
            if (!data.getPass().isEmpty()){
                // Route text is set only when non-empty; for passenger listings the row is already
                // hidden above.
                tv_pass.setText(data.getPass());
            }
        }catch (Exception e){}


    }

    //收藏拼车
    private void setFavorite(String xinxi_someone, String unique_id) {
        // The same request toggles the favourite on and off. On a "200" code, the server's message
        // picks the icon: "收藏成功" shows the filled icon, "取消成功" the plain one, and any other
        // message leaves it unchanged.
        RetrofitClient.getRetrofit()
                .create(InfoApi.class)
                .loadInfoFavList("192", "0", "3.2", "wxapp", "entry", "wxapp", "scang", "zh_tcwq", "shouc", PrefUtils.getSiteId(), PrefUtils.getOpenId(), unique_id, xinxi_someone)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<InfoFavModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(InfoFavModel value) {
                        // The message is toasted before the code is checked, so non-"200" replies
                        // show their message too.
                        Toast.makeText(CarpoolingActivity.this, value.getMsg(), Toast.LENGTH_SHORT).show();
                        if (value.getCode().equals("200")) {
                            if (value.getMsg().equals("收藏成功")) {
                                try {
                                    iv_fav_info.setImageResource(R.drawable.faved);
                                }catch (Exception e){}
                            } else if (value.getMsg().equals("取消成功")) {
                                try {
                                    iv_fav_info.setImageResource(R.drawable.fav);
                                }catch (Exception e){}
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Toast.makeText(CarpoolingActivity.this, "稍后再试", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
