/*
 * Shows one personal job-seeking post, identified by the personjobid intent extra, and lets the
 * viewer report it, share it, call the poster, favorite it and follow the poster. onCreate
 * inflates the layout and calls initViews, which binds the views, reads the id and starts
 * loadJobDetail. A 200 response goes to bindJobPerson, which fills the views, stores the poster
 * fields used by onClick, wires the action buttons and chains loadMoreJobs for related posts.
 * Every request runs on an IO thread through RxJava and delivers its result on the main thread.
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

import butterknife.ButterKnife;

import cc.ralvovik.chinacity.allcustomadapter.infopage.CustomJobPersonAdapter;
import cc.ralvovik.chinacity.allcustomadapter.infopage.CustomJobWordLifeAdapter;
import cc.ralvovik.chinacity.api.HomeApi;
import cc.ralvovik.chinacity.api.InfoApi;
import cc.ralvovik.chinacity.circlepagecopy.userpage.OtherUserPageActivity;
import cc.ralvovik.chinacity.customview.CircleImageView;
import cc.ralvovik.chinacity.infopage.jubaoinfo.JubaoInfoActivity;
import cc.ralvovik.chinacity.model.circlepage.MsgListModel;
import cc.ralvovik.chinacity.model.homepage.news.FollowState;
import cc.ralvovik.chinacity.model.infopage.InfoFavModel;
import cc.ralvovik.chinacity.model.infopage.jobperson.JobMoreModel;
import cc.ralvovik.chinacity.model.infopage.jobperson.JobPersonModel;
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
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

import retrofit2.Retrofit;

/**
 * Serves as the click listener for the report button, the avatar and the share footer. The call,
 * favorite and follow buttons get their own anonymous listeners in bindJobPerson.
 */
public class JobWantedActivity extends AppCompatActivity implements View.OnClickListener {


    /**
     * These view fields are null until ButterKnife.bind in initViews assigns them, so nothing may
     * touch them before that call.
     */
    QMUITopBar qtop_job_want;
    TextView tv_bt_home_sell_report;
    RecyclerView rc_more_job_person;
    ImageView iv_fav_info;
    LinearLayout ll_fotter_fav;
    LinearLayout ll_fotter_call;
    LinearLayout ll_fotter_share;
    RelativeLayout rl_cc;
    ProgressBar pb_job;
    ImageView iv_no_data_job;
    TextView tv_no_net_job;
    TextView tv_job_person_info_small;
    TextView tv_school_name;
    TextView tv_type_school;
    TextView tv_major_name;
    TextView tv_job_person_name;
    TextView tv_unit_university_time_n;
    TextView tv_title_gongzi;
    TextView tv_self_body;
    TextView tv_title_grqz;
    RecyclerView rc_word_life;
    LinearLayout ll_no_work;
    LinearLayout ll_user_time;
    View vv_jg;
    TextView tv_jinyan;
    TextView tv_xueli;
    TextView tv_seenum;
    TextView tv_time;
    CircleImageView cimg_user_news;
    TextView tv_user_name;
    TextView tv_time_news;
    TextView tv_fllow;
    /**
     * Replaced in initViews with the personjobid extra, which is null if the intent lacks it. The
     * value is sent in the detail request and in the report extra.
     */
    private String personJobId = "";
    /**
     * jobTitle and the poster fields below start empty and are filled only by bindJobPerson. Share
     * or avatar clicks before a successful load therefore use empty values.
     */
    private String jobTitle = "";
    /**
     * Both are created when the activity is constructed. infoApi serves the detail and
     * related-posts requests, while the follow and favorite calls each create their own API
     * instance.
     */
    private Retrofit retrofit = RetrofitClient.getRetrofit();
    final InfoApi infoApi=retrofit.create(InfoApi.class);
    private String userId="",openid="",userAvatar="",userName="";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_job_wanted);
        initViews();
    }

    /**
     * Order matters here. ButterKnife.bind must come before initTopBar and the listener calls,
     * because those use bound views, and the id must be read before loadJobDetail. Only report and
     * avatar clicks are wired here; the other buttons wait for data.
     */
    private void initViews() {
        CommonUtils.setWhiteStatusBar(this);
        ButterKnife.bind(this);
        CommonUtils.initTopBar(this,qtop_job_want,"个人求职");
        personJobId=getIntent().getStringExtra("personjobid");
        loadJobDetail(personJobId);
        tv_bt_home_sell_report.setOnClickListener(this);
        cimg_user_news.setOnClickListener(this);
    }

    /**
     * Hides the loading overlay. Any exception, such as from an unbound view, is swallowed.
     */
    public void hideLoading() {
        try {
            rl_cc.setVisibility(View.GONE);
        } catch (Exception e) {
        }
    }

    /**
     * Turns the overlay into an error state: the spinner goes off and the no-data image and
     * no-network text come on. The overlay stays visible, because after onError RxJava never calls
     * onComplete, so hideLoading is not reached.
     */
    public void showNetError() {
        try {
            pb_job.setVisibility(View.GONE);
            iv_no_data_job.setVisibility(View.VISIBLE);
            tv_no_net_job.setVisibility(View.VISIBLE);
        } catch (Exception e) {
        }
    }

    /**
     * Dispatches by view id. The share case is reachable only after bindJobPerson registers this
     * activity on ll_fotter_share.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.tv_bt_home_sell_report:
                //举报
                Intent intent1=new Intent(this, JubaoInfoActivity.class);
                // The report screen receives a model carrying a fixed category string and this
                // post's id.
                intent1.putExtra("jubaoId", new JubaoSmallModel("geren",personJobId));
                startActivity(intent1);
                break;
            case R.id.ll_fotter_share:
                // Uses jobTitle from the last successful bind, which is empty if no detail has
                // loaded.
                CommonUtils.shareText("我正在看求职信息《"+jobTitle+"》，更多信息下载App：http://www.shareapp.example",this);
                break;
            case R.id.cimg_user_news:
                // Compares the post's user id with the logged-in uid. If they are equal, the
                // user's own center opens. Otherwise the avatar and name are saved to preferences
                // for the next screen, and the user id and openid are passed as an extra.
                if (userId.equals(PrefUtils.getUid())){
                    Intent intent = new Intent(this, UserCenterActivity.class);
                    startActivity(intent);
                }else {
                    PrefUtils.saveString("otAvg",userAvatar);
                    PrefUtils.saveString("otName",userName);
                    Intent intentq = new Intent(this, OtherUserPageActivity.class);
                    intentq.putExtra("otherUserIId", new MsgListModel(userId,openid));
                    startActivity(intentq);
                }
        }
    }

    /**
     * Requests one post's detail with fixed request parameters plus the post id and the logged-in
     * account id and openid. Only a code of 200 leads to binding. Any other code still completes
     * normally, so the overlay is hidden with nothing filled in.
     */
    private void loadJobDetail(String personJobId) {
        // The request is subscribed on Schedulers.io() and observed on the main thread, so the
        // callbacks below can touch views.
        infoApi.loadJobPerson("192", "0",
                "3.2","wxapp","entry","wxapp","xinxi_news","zh_tcwq","9",
                personJobId, PrefUtils.getAccountId(),PrefUtils.getOpenId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<JobPersonModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(JobPersonModel personModel) {
                        if (personModel.getCode().equals("200")){
                            bindJobPerson(personModel);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        showNetError();
                        LogUtils.log(Log.DEBUG,"error="+e.toString());
                    }

                    @Override
                    public void onComplete() {
                        // Runs after onNext on every successful stream, whatever the response code
                        // was.
                        hideLoading();
                    }
                });
    }

    /**
     * Shows the work list when the post has entries, and the no-work placeholder otherwise. If the
     * work list is null or not an ArrayList, the cast or size call throws; the exception is
     * swallowed and both views keep their layout visibility.
     */
    private void showWorkExperience(JobPersonModel value) {
        try {
        ArrayList<JobPersonModel.DatasBean.WorkBean> listWork= (ArrayList<JobPersonModel.DatasBean.WorkBean>) value.getDatas().getWork();
        if (listWork.size()>0) {
            rc_word_life.setVisibility(View.VISIBLE);
            ll_no_work.setVisibility(View.GONE);
            // The layout manager and adapter are replaced on each call.
            rc_word_life.setLayoutManager(new LinearLayoutManager(this));
            rc_word_life.setAdapter(new CustomJobWordLifeAdapter(this, listWork));
        } else {
            rc_word_life.setVisibility(View.GONE);
            ll_no_work.setVisibility(View.VISIBLE);
        }
    } catch (Exception e) {
    }
    }

    /**
     * Hands the response list to the adapter together with this activity. Any exception is
     * swallowed, leaving the list as it was.
     */
    private void showMoreJobs(JobMoreModel value) {
        try {
            rc_more_job_person.setLayoutManager(new LinearLayoutManager(this));
            rc_more_job_person.setAdapter(new CustomJobPersonAdapter(this,this,value.getDatas()));
        }catch (Exception e) {
        }

    }

    /**
     * Copies the poster fields into the activity first so later clicks can use them, then fills
     * views and wires listeners in sequence. Everything runs in one try block, so an exception at
     * any step, such as a null string from the model, silently skips every later view and
     * listener.
     */
    @SuppressLint("SetTextI18n")
    private void bindJobPerson(JobPersonModel personModel) {
       try {
           jobTitle=personModel.getDatas().getTitle();
           openid=personModel.getDatas().getOpenid();
           userId=personModel.getDatas().getUserid()+"";
           userAvatar=personModel.getDatas().getUser_avatar();
           userName=personModel.getDatas().getUser_name();
           JobPersonModel.DatasBean datas=personModel.getDatas();
           // The favorite icon starts filled only when the flag is exactly "1".
           if (datas.getIsshoucang().equals("1")){
               iv_fav_info.setImageResource(R.drawable.faved);
           }else {
               iv_fav_info.setImageResource(R.drawable.fav);
           }
           tv_job_person_name.setText(datas.getName());
           // Appends the age suffix only when the server value lacks it. For example, "25" shows
           // as "25岁", while "25岁" stays as it is.
           if (datas.getAge().contains("岁")) {
               tv_job_person_info_small.setText(datas.getSex()+"  "+datas.getAge());
           }else {
               tv_job_person_info_small.setText(datas.getSex()+"  "+datas.getAge()+"岁");
           }


           // The work list has its own try block, so a failure there does not stop the remaining
           // bindings.
           showWorkExperience(personModel);
           // When the oneself flag is 1, the poster row and its separator are hidden. Any other
           // value leaves them as laid out.
           if (datas.getOneself()==1){
               ll_user_time.setVisibility(View.GONE);
               vv_jg.setVisibility(View.GONE);
           }
           tv_school_name.setText(datas.getSchool_name());
           tv_type_school.setText(datas.getXueli());
           tv_major_name.setText(datas.getSchool_major());
           tv_title_gongzi.setText(datas.getGongzi());
           // Joins the two time strings directly around an em dash, with no formatting.
           tv_unit_university_time_n.setText(datas.getJointime()+" — "+datas.getFinishitime());
           tv_self_body.setText(datas.getBody());
           // Starts the related-posts request for this post's unique id. It runs independently and
           // fills the list only on code 200.
           loadMoreJobs(datas.getUnique_id());

           //拨打电话
           ll_fotter_call.setOnClickListener(new View.OnClickListener() {
               @Override
               public void onClick(View view) {
                   Intent intent = new Intent(Intent.ACTION_DIAL);
                   Uri data = Uri.parse("tel:" + datas.getPhone());
                   intent.setData(data);
                   startActivity(intent);
               }
           });
           //收藏
           ll_fotter_fav.setOnClickListener(new View.OnClickListener() {
               @Override
               public void onClick(View view) {
                   // An empty openid means no login, so the user is sent to the login screen
                   // instead of the request being made. The follow button uses the same check.
                   if (PrefUtils.getOpenId().isEmpty()){
                       Intent intent = new Intent(JobWantedActivity.this, UserLoginActivity.class);
                       startActivity(intent);
                   }else {
                       toggleFavorite("xinxi_geren", datas.getUnique_id());
                   }

               }
           });
           //分享
           ll_fotter_share.setOnClickListener(this);
           tv_title_grqz.setText(datas.getZhiwei());
           tv_jinyan.setText(datas.getGongzuo());
           tv_xueli.setText(datas.getXueli());
           tv_seenum.setText(datas.getYuedu()+"");
           tv_time.setText(datas.getTime());
           // Avatar paths containing "http" are loaded as given. Any other path is treated as
           // relative and prefixed with a fixed base URL.
           if (datas.getUser_avatar().contains("http")){
               Glide.with(this).load(datas.getUser_avatar()).into(cimg_user_news);
           }else {
               Glide.with(this).load("https://cdn.example/"+datas.getUser_avatar()).into(cimg_user_news);
           }

           tv_user_name.setText(datas.getUser_name());
           tv_time_news.setText(datas.getTime());
           // Only the followed value "1" restyles the button; any other value keeps its layout
           // appearance.
           if (datas.getUserattention().equals("1")){
               tv_fllow.setText("已关注");
               tv_fllow.setTextColor(Color.parseColor("#D0D0D0"));
               tv_fllow.setBackgroundResource(R.drawable.bg_fllow_circle_hui);
           }
           // Every click sends the same "attention" action. The useratt value in the response, not
           // the click, decides whether the button then shows followed or unfollowed.
           tv_fllow.setOnClickListener(new View.OnClickListener() {//点击关注
               @Override
               public void onClick(View view) {
                   if (PrefUtils.getOpenId().isEmpty()){
                       Intent intent = new Intent(JobWantedActivity.this, UserLoginActivity.class);
                       startActivity(intent);
                   }else {
                       //添加关注
                       RetrofitClient.getRetrofit().create(HomeApi.class)
                               .followUser("192","0", "3.2","wxapp","entry","wxapp","user_attention","zh_tcwq", PrefUtils.getOpenId(),
                                       datas.getOpenid(),"attention", PrefUtils.getAccountId())
                               .subscribeOn(Schedulers.io())
                               .observeOn(AndroidSchedulers.mainThread())
                               .subscribe(new Observer<FollowState>() {
                                   @Override
                                   public void onSubscribe(Disposable d) {

                                   }

                                   @Override
                                   public void onNext(FollowState followState) {
                                       try {
                                           // On a 200 response the server message is shown as a
                                           // toast. Exceptions from missing response fields are
                                           // swallowed.
                                           if (followState.getCode().equals("200")) {
                                               Toast.makeText(JobWantedActivity.this, followState.getMsg(), Toast.LENGTH_SHORT).show();
                                               if (followState.getDatas().getUseratt().equals("1")) {
                                                   tv_fllow.setText("已关注");
                                                   tv_fllow.setTextColor(Color.parseColor("#D0D0D0"));
                                                   tv_fllow.setBackgroundResource(R.drawable.bg_fllow_circle_hui);
                                                   // updateIntegral is called only when the server
                                                   // reports the followed state.
                                                   CommonUtils.updateIntegral(JobWantedActivity.this, "7");
                                               } else {
                                                   tv_fllow.setText("+关注");
                                                   tv_fllow.setTextColor(Color.parseColor("#ff3c3c"));
                                                   tv_fllow.setBackgroundResource(R.drawable.bg_fllow_circle);
                                               }

                                           }
                                       } catch (Exception e) {
                                       }
                                   }

                                   @Override
                                   public void onError(Throwable e) {
                                       // On a network failure a generic try-later toast appears
                                       // and the button is left unchanged.
                                       Toast.makeText(JobWantedActivity.this, "稍后再试", Toast.LENGTH_SHORT).show();
                                   }

                                   @Override
                                   public void onComplete() {

                                   }
                               });
                   }
               }
           });

       }catch (Exception e) {
       }

    }

    /**
     * Requests related posts for the given unique id with fixed parameters. Errors are ignored, so
     * a failure simply leaves the list empty.
     */
    private void loadMoreJobs(String unique_id) {
        infoApi.loadJobMore("192", "0",
                "3.2","wxapp","entry","wxapp","xinxi_referrer","zh_tcwq",
                PrefUtils.getAccountId(),"9","3",unique_id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<JobMoreModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(JobMoreModel jobMoreModel) {
                        if (jobMoreModel.getCode().equals("200")){
                            showMoreJobs(jobMoreModel);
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
     * Sends one favorite request with the source string and the post id. The server decides
     * whether this adds or removes the favorite, and the icon follows its reply.
     */
    private void toggleFavorite(String fav_source, String unique_id) {
        RetrofitClient.getRetrofit().create(InfoApi.class)
                .loadInfoFavList("192", "0",
                        "3.2","wxapp","entry","wxapp","scang","zh_tcwq","shouc", PrefUtils.getAccountId(),
                        PrefUtils.getOpenId(), unique_id, fav_source).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<InfoFavModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(InfoFavModel infoFavModel) {
                        // The message toast appears for every response, including those with a
                        // non-200 code.
                        Toast.makeText(JobWantedActivity.this, infoFavModel.getMsg(), Toast.LENGTH_SHORT).show();
                        try {
                            if (infoFavModel.getCode().equals("200")) {
                                // The icon changes only on one of these two exact messages. Any
                                // other text on a 200 response leaves the icon as it is.
                                if (infoFavModel.getMsg().equals("收藏成功")) {
                                    iv_fav_info.setImageResource(R.drawable.faved);
                                } else  if (infoFavModel.getMsg().equals("取消成功")){
                                    iv_fav_info.setImageResource(R.drawable.fav);

                                }

                            }
                        } catch (Exception e) {
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        // On failure a try-later toast appears and the icon keeps its previous
                        // state.
                        Toast.makeText(JobWantedActivity.this, "稍后再试", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
