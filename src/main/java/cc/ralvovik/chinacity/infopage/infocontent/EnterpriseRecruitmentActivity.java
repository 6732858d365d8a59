/*
 * Shows one company job post. onCreate binds the views and reads the "jobid" extra, then starts
 * two requests that run on an IO thread and deliver on the main thread. The post request fills the
 * header, tags, welfare grid, map, publisher row and footer through bindJobContent, and its end or
 * failure changes the loading state. The second request fills the list of other jobs.
 * bindJobContent stores the publisher's id, openid, avatar and name, the title and the map model
 * in fields that onClick reads later, so avatar, share and map taps use empty values until the
 * post has loaded. Both subscriptions are held in one CompositeDisposable, which onDestroy clears.
 */
package cc.ralvovik.chinacity.infopage.infocontent;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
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

import cc.ralvovik.chinacity.allcustomadapter.infopage.CustomJobCoAdapter;
import cc.ralvovik.chinacity.allcustomadapter.infopage.FuliAdapter;
import cc.ralvovik.chinacity.api.InfoApi;
import cc.ralvovik.chinacity.circlepagecopy.userpage.OtherUserPageActivity;
import cc.ralvovik.chinacity.customview.CircleImageView;
import cc.ralvovik.chinacity.infopage.infomap.InfoMapActivity;
import cc.ralvovik.chinacity.infopage.jubaoinfo.JubaoInfoActivity;
import cc.ralvovik.chinacity.model.circlepage.MsgListModel;
import cc.ralvovik.chinacity.model.infopage.InfoMapModel;
import cc.ralvovik.chinacity.model.infopage.jobcontent.JobCoContentModel;
import cc.ralvovik.chinacity.model.infopage.jobcontent.JobCoMoreModel;
import cc.ralvovik.chinacity.model.infopage.jubao.JubaoSmallModel;
import cc.ralvovik.chinacity.userpage.UserLoginActivity;
import cc.ralvovik.chinacity.userpage.userinfo.UserCenterActivity;
import cc.ralvovik.chinacity.utils.CommonUtils;
import cc.ralvovik.chinacity.utils.LogUtils;
import cc.ralvovik.chinacity.utils.PrefUtils;
import cc.ralvovik.chinacity.utils.RetrofitClient;

import cn.weixianyu.xianyushichuang.R;

import com.baidu.mapapi.map.MapView;
import com.bumptech.glide.Glide;
import com.qmuiteam.qmui.widget.QMUITopBar;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

/**
 * Detail screen for one company job offer (企业招聘). It loads the post whose unique id comes in the
 * "jobid" extra, then other job offers of the same type.
 */
public class EnterpriseRecruitmentActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Assigned by EnterpriseRecruitmentActivity_ViewBinding when ButterKnife.bind runs.
     */
    QMUITopBar qbar_enterprise;
    TextView tv_tag1_job_co;
    TextView tv_tag2_job_co;
    TextView tv_tag3_job_co;
    TextView tv_job_des_co;
    RecyclerView rc_more_job_list;
    LinearLayout ll_fotter_fav;
    LinearLayout ll_fotter_call;
    LinearLayout ll_fotter_share;
    ImageView iv_fav_info;
    RelativeLayout rl_cc;
    TextView tv_bt_home_sell_report;
    TextView tv_title_qyzp;
    ProgressBar pb_qyzp;
    ImageView iv_no_data_qyzp;
    TextView tv_no_net_qyzp;
    TextView tv_location;
    TextView tv_jinyan;
    TextView tv_xueli;
    TextView tv_num;
    TextView tv_see_num;
    TextView tv_time;
    CircleImageView cimg_user_news;
    TextView tv_user_name;
    TextView tv_time_news;
    TextView tv_fllow;
    TextView tv_price_zp;
    LinearLayout ll_user_time;
    View vv_username_jiange;
    TextView tv_map_location_name;
    ImageView iv_map_location;
    MapView mmap_qyzp;
    LinearLayout ll_tag_bar;
    RecyclerView rcy_fuli;

    /**
     * Read from the "jobid" extra in initView and null if the extra is absent; it goes unchanged
     * to both requests and to the report screen.
     */
    private String jobId;
    /**
     * These five stay empty strings until a response with code 200 is bound; onClick and the share
     * text read them.
     */
    private String jobTitle = "";
    private String userId = "";
    private String openid = "";
    private String userAvatar = "";
    private String userName = "";
    /**
     * Filled with the post's address and coordinates in bindJobContent and passed whole to
     * InfoMapActivity; until then it holds no location.
     */
    private InfoMapModel mapModel = new InfoMapModel();
    /**
     * Holds both request subscriptions so that onDestroy can dispose of them together.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_enterprise_recruitment);
        CommonUtils.setWhiteStatusBar(this);
        initView();
    }

    private void initView() {
        // Every view field is null until this call.
        ButterKnife.bind(this);
        CommonUtils.initTopBar(this, qbar_enterprise, "企业招聘");
        // loadMoreJobs reads the jobId field rather than taking a parameter, so this assignment
        // has to come before both loads.
        jobId = getIntent().getStringExtra("jobid");
        loadJobContent(jobId);
        loadMoreJobs();
        // Only the avatar, map icon, map label and report listeners are set here; the favourite,
        // call, share and follow listeners are attached only once the post binds.
        tv_bt_home_sell_report.setOnClickListener(this);
        cimg_user_news.setOnClickListener(this);
        iv_map_location.setOnClickListener(this);
        tv_map_location_name.setOnClickListener(this);
    }

    /**
     * Runs from onComplete, so it runs only after a response without an error; when the request
     * fails, rl_cc stays visible. Exceptions while hiding are swallowed.
     */
    public void hideContent() {
        try {
            rl_cc.setVisibility(View.GONE);
        } catch (Exception e) {
        }
    }

    /**
     * Runs from onError: the progress bar goes away and the no-data image and text appear. RxJava
     * never calls both onError and onComplete, so rl_cc is not hidden in this case.
     */
    public void showNoData() {
        try {
            pb_qyzp.setVisibility(View.GONE);
            iv_no_data_qyzp.setVisibility(View.VISIBLE);
            tv_no_net_qyzp.setVisibility(View.VISIBLE);
        } catch (Exception e) {
        }
    }

    private void loadJobContent(String id) {
        RetrofitClient.getRetrofit()
                .create(InfoApi.class)
                .loadJobCoContent("192", "0", "3.2", "wxapp", "entry", "wxapp", "xinxi_news", "zh_tcwq", "7", id, PrefUtils.getAccountId(), PrefUtils.getOpenId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<JobCoContentModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Registering the subscription here lets disposables.clear() in onDestroy
                        // cancel it.
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(JobCoContentModel value) {
                        // Any code other than "200" binds nothing, but onComplete still hides
                        // rl_cc, so the screen shows the layout's unfilled views.
                        if (value.getCode().equals("200")) {
                            bindJobContent(value);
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

    private void loadMoreJobs() {
        RetrofitClient.getRetrofit()
                .create(InfoApi.class)
                .loadJobCoMore("192", "0", "3.2", "wxapp", "entry", "wxapp", "xinxi_referrer", "zh_tcwq", PrefUtils.getAccountId(), "7", "3", jobId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<JobCoMoreModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(JobCoMoreModel value) {
                        // Both a 200 code and at least one item are needed; otherwise
                        // rc_more_job_list gets no adapter.
                        if (value.getCode().equals("200") && value.getDatas().size() > 0) {
                            showMoreJobs(value);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Failures here are only logged, and the post's own views are not touched.
                        LogUtils.log(Log.DEBUG, "ee=" + e.toString());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    private void showMoreJobs(JobCoMoreModel value) {
        try {
            // A new vertical layout manager and adapter are set on each call, and exceptions are
            // swallowed.
            rc_more_job_list.setLayoutManager(new LinearLayoutManager(this));
            rc_more_job_list.setAdapter(new CustomJobCoAdapter(this, value, this));
        } catch (Exception e) {
        }
    }

    /**
     * Shows the text in the tag, or hides the tag when the text is null or blank.
     */
    private void setTag(TextView tag, String text) {
        // Text made only of whitespace, such as "  ", counts as blank and hides the tag. A hidden
        // tag is never made visible again here.
        if (text != null && text.trim().length() > 0) {
            tag.setText(text);
        } else {
            tag.setVisibility(View.GONE);
        }
    }

    @SuppressLint("SetTextI18n")
    private void bindJobContent(JobCoContentModel value) {
        // As in the sibling detail screens, the first exception stops the binding silently.
        try {
            final JobCoContentModel.DatasBean data = value.getDatas();
            // Appending "" turns the user id into the string that onClick compares with
            // PrefUtils.getUid().
            userId = data.getUserid() + "";
            openid = data.getOpenid();
            userAvatar = data.getUser_avatar();
            userName = data.getUser_name();
            jobTitle = data.getTitle();
            // When oneself is 1, the publisher's time row and its divider are hidden.
            if (data.getOneself() == 1) {
                ll_user_time.setVisibility(View.GONE);
                vv_username_jiange.setVisibility(View.GONE);
            }
            tv_title_qyzp.setText(data.getTitle());
            tv_price_zp.setText(data.getGongzi());
            setTag(tv_tag1_job_co, data.getQiye());
            setTag(tv_tag2_job_co, data.getZhiwei());
            setTag(tv_tag3_job_co, data.getGongzuo());
            tv_jinyan.setText(data.getJobexp());
            tv_xueli.setText(data.getXueli());
            // For example, renshu 3 gives 招3人 and yuedu 120 gives 120浏览.
            tv_num.setText("招" + data.getRenshu() + "人");
            tv_time.setText(data.getTime());
            tv_see_num.setText(data.getYuedu() + "浏览");
            tv_job_des_co.setText(data.getBody());
            tv_location.setText(data.getAddress());
            tv_map_location_name.setText(data.getAddress());

            // Welfare items go into a four-column grid. The list is copied, and a null list throws
            // here, which skips every step below.
            rcy_fuli.setLayoutManager(new GridLayoutManager(this, 4));
            rcy_fuli.setAdapter(new FuliAdapter(this, 1, new ArrayList<>(data.getWelfare())));

            // Kept for the map screen opened from onClick; showLocation draws the marker on the
            // small map.
            mapModel.setAddressName(data.getAddress());
            mapModel.setClat(data.getLat());
            mapModel.setClong(data.getLongs());
            InfoDetailActions.showLocation(mmap_qyzp, data.getLat(), data.getLongs());

            // Only "1" shows the filled icon; any other value shows the outline one.
            if (data.getIsshoucang().equals("1")) {
                iv_fav_info.setImageResource(R.drawable.faved);
            } else {
                iv_fav_info.setImageResource(R.drawable.fav);
            }
            ll_fotter_fav.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // With no saved openid the user goes to login instead; otherwise the server's
                    // answer to the toggle sets iv_fav_info.
                    if (PrefUtils.getOpenId().isEmpty()) {
                        startActivity(new Intent(EnterpriseRecruitmentActivity.this, UserLoginActivity.class));
                    } else {
                        InfoDetailActions.toggleFavorite(EnterpriseRecruitmentActivity.this, iv_fav_info, "xinxi_job", data.getUnique_id());
                    }
                }
            });
            ll_fotter_call.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // ACTION_DIAL only opens the dialer with the number filled in; the user still
                    // has to place the call.
                    Intent intent = new Intent(Intent.ACTION_DIAL);
                    intent.setData(Uri.parse("tel:" + data.getPhone()));
                    startActivity(intent);
                }
            });
            // Sharing goes through onClick so that it can read jobTitle.
            ll_fotter_share.setOnClickListener(this);

            // An avatar value that contains "http" is loaded as a full URL; any other value is
            // appended to the image host prefix.
            if (data.getUser_avatar().contains("http")) {
                Glide.with(this).load(data.getUser_avatar()).into(cimg_user_news);
            } else {
                Glide.with(this).load("https://images.example/" + data.getUser_avatar()).into(cimg_user_news);
            }
            tv_user_name.setText(data.getUser_name());
            tv_time_news.setText(data.getTime());
            // Only "1" restyles the button as followed; otherwise the layout's style stays until
            // followUser answers.
            if (data.getUserattention().equals("1")) {
                tv_fllow.setText("已关注");
                tv_fllow.setTextColor(Color.parseColor("#D0D0D0"));
                tv_fllow.setBackgroundResource(R.drawable.bg_fllow_circle_hui);
            }
            tv_fllow.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Same login check as the favourite button, passing the publisher's openid to
                    // followUser.
                    if (PrefUtils.getOpenId().isEmpty()) {
                        startActivity(new Intent(EnterpriseRecruitmentActivity.this, UserLoginActivity.class));
                    } else {
                        InfoDetailActions.followUser(EnterpriseRecruitmentActivity.this, tv_fllow, data.getOpenid());
                    }
                }
            });
        } catch (Exception e) {
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.cimg_user_news:
                // When the publisher is the signed-in user, the user center opens. Otherwise the
                // avatar and name are saved in preferences under otAvg and otName before the other
                // user's page opens.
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
                // jobTitle is empty if the post has not loaded.
                CommonUtils.shareText("我正在看招聘信息《" + jobTitle + "》，更多信息下载APP：http://www.download.example", this);
                break;
            case R.id.tv_bt_home_sell_report:
                Intent intent = new Intent(this, JubaoInfoActivity.class);
                // The report is sent with kind "job" and the id from the extra.
                intent.putExtra("jubaoId", new JubaoSmallModel("job", jobId));
                startActivity(intent);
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
        mmap_qyzp.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mmap_qyzp.onPause();
    }

    @Override
    protected void onDestroy() {
        // Clearing before super.onDestroy disposes of both requests, so no late response binds to
        // the views of a destroyed screen.
        disposables.clear();
        super.onDestroy();
        mmap_qyzp.onDestroy();
    }
}
