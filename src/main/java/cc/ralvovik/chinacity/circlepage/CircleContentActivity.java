/*
 * Shows a single circle post with its comments and lets the signed-in user like it, comment on it,
 * share it, delete or report it, and sometimes follow its author. onCreate picks the post id from
 * one of three intent extras and, when one case matches, initData wires pull-to-refresh and
 * load-more, then requests the detail and the first page of comments at the same time. A detail
 * reply with code 200 is stored in circleContent and drawn by bindCircleContent. Each comment page
 * goes from loadComments to bindComments, which reads the shared pageNum field. Requests run on
 * the RxJava io scheduler and deliver results on the main thread, so observers update views
 * directly.
 */
package cc.ralvovik.chinacity.circlepage;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import cc.ralvovik.chinacity.allcustomadapter.circlepage.CustomCircleImgsAdapter;
import cc.ralvovik.chinacity.allcustomadapter.circlepage.CustomCircleTalkAdapter;
import cc.ralvovik.chinacity.api.CircleApi;
import cc.ralvovik.chinacity.circlepagecopy.userpage.OtherUserPageActivity;
import cc.ralvovik.chinacity.customview.CircleImageView;
import cc.ralvovik.chinacity.customview.SampleCoverVideo;
import cc.ralvovik.chinacity.model.circlepage.CircleContentModel;
import cc.ralvovik.chinacity.model.circlepage.CircleJubaoModel;
import cc.ralvovik.chinacity.model.circlepage.CircleListModel;
import cc.ralvovik.chinacity.model.circlepage.CirclePublishTalkModel;
import cc.ralvovik.chinacity.model.circlepage.CircleTalkContentModel;
import cc.ralvovik.chinacity.model.circlepage.MsgListModel;
import cc.ralvovik.chinacity.model.circlepage.delitem.DelItemState;
import cc.ralvovik.chinacity.model.circlepage.follow.AddFollowModel;
import cc.ralvovik.chinacity.model.circlepage.follow.CancalFollowModel;
import cc.ralvovik.chinacity.model.ucenter.msg.AllMsgModel;
import cc.ralvovik.chinacity.userpage.UserLoginActivity;
import cc.ralvovik.chinacity.userpage.userinfo.UserCenterActivity;
import cc.ralvovik.chinacity.utils.CircleActionUtils;
import cc.ralvovik.chinacity.utils.CommonUtils;
import cc.ralvovik.chinacity.utils.PrefUtils;
import cc.ralvovik.chinacity.utils.RetrofitClient;
import cc.ralvovik.chinacity.utils.SuperLikeProviderFactory;

import cn.weixianyu.xianyushichuang.R;

import com.qmuiteam.qmui.widget.QMUITopBar;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.sum.slike.SuperLikeLayout;

import io.reactivex.Observer;

import java.util.ArrayList;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Implements View.OnClickListener only for the share row. Every other click is handled by
 * anonymous listeners created in initTopBar and bindCircleContent.
 */
public class CircleContentActivity extends AppCompatActivity implements View.OnClickListener {

    @BindView(R.id.tv_username)
    TextView tv_username;
    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.iv_userzanimg)
    CircleImageView iv_userzanimg;
    /**
     * Top bar filled by initTopBar with a title, a back button and a button that opens the more
     * menu.
     */
    @BindView(R.id.qbar_circle_content)
    QMUITopBar qbar_circle_content;
    @BindView(R.id.tv_all_text)
    TextView tv_all_text;
    @BindView(R.id.tv_circle_location)
    TextView tv_circle_location;
    @BindView(R.id.tv_seenum)
    TextView tv_seenum;
    @BindView(R.id.tv_top_num)
    TextView tv_top_num;
    @BindView(R.id.talk_num)
    TextView talk_num;
    @BindView(R.id.tv_allTalk)
    TextView tv_allTalk;

    @BindView(R.id.iv_zan_is)
    ImageView iv_zan_is;
    @BindView(R.id.ll_zan_num_content)
    LinearLayout ll_zan_num_content;
    @BindView(R.id.et_circle_pl)
    EditText et_circle_pl;
    @BindView(R.id.tv_bt_post_talk)
    TextView tv_bt_post_talk;
    @BindView(R.id.tv_circle_title)
    TextView tv_circle_title;
    @BindView(R.id.ll_share)
    LinearLayout ll_share;

    /**
     * Loading overlay, hidden once the detail request ends through onComplete or onError.
     */
    @BindView(R.id.rl_loading)
    RelativeLayout rl_loading;

    /**
     * Follow button. bindCircleContent, followUser and unfollowUser always switch its text, color
     * and background together.
     */
    @BindView(R.id.tv_fllow)
    TextView tv_fllow;
    @BindView(R.id.rc_list_imgs_circle)
    RecyclerView rc_list_imgs_circle;
    @BindView(R.id.svideo_type2_vod)
    SampleCoverVideo svideo_type2_vod;

    @BindView(R.id.ll_circle_imgor_vod_one)
    LinearLayout llCircleImgorvodOne;
    @BindView(R.id.oneImg)
    ImageView oneImg;

    @BindView(R.id.rc_plun_list)
    RecyclerView rc_plun_list;
    /**
     * Empty-state image, shown when the detail reply's code is not 200 or the detail request
     * fails.
     */
    @BindView(R.id.iv_nocomment_xqing)
    ImageView iv_nocomment_xqing;

    /**
     * Prompt to write the first comment. It is hidden as soon as any comment page binds or the
     * post reports a non-zero comment count.
     */
    @BindView(R.id.tv_please_talk_tips)
    TextView tv_please_talk_tips;

    /**
     * Refresh container. Its header reloads page 1 and its footer loads the next page; both
     * listeners are set in initData.
     */
    @BindView(R.id.sm_p_a)
    SmartRefreshLayout sm_p_a;
    /**
     * Overlay that plays the like burst from the like button's position. Its provider is set in
     * onCreate.
     */
    @BindView(R.id.superLikeLayout)
    SuperLikeLayout superLikeLayout;

    /**
     * Id of the post shown, sent with every detail, comment and reply request. It stays empty when
     * no onCreate branch matches.
     */
    private String circleId = "";
    /**
     * Post object passed from a list under the extra circleidreal, or null when the screen is
     * opened another way. It supplies the author's open id for the owner check and the follow
     * state.
     */
    private CircleListModel.DatasBean circleData;
    /**
     * Message item passed under ucentermsgcircleid. Its pid becomes circleId, and its open id
     * drives the owner check in the more menu when circleData is null.
     */
    private AllMsgModel.DatasBean msgCircleData;
    /**
     * Bottom menu for delete or report. It is rebuilt on each tap of the right top-bar button, so
     * its listeners read the current circleData and circleContent.
     */
    private com.zyyoona7.popup.EasyPopup morePopup;
    /**
     * Share snippet cut from the post body in bindCircleContent. It stays empty until a detail
     * reply with code 200 has been bound.
     */
    private String shareBody = "";
    /**
     * Last detail reply with code 200, or null before one arrives. The report actions check it
     * before sending.
     */
    private CircleContentModel circleContent;
    /**
     * Loading tip built in initData and shown while a comment is being posted. It is null if
     * initData never ran, which is why the reply observer checks it.
     */
    private QMUITipDialog loadingDialog;
    /**
     * Current comment page, starting at 1. Refresh and a successful reply reset it to 1, and
     * load-more increments it. bindComments reads this field, not the page argument given to
     * loadComments.
     */
    private int pageNum = 1;
    /**
     * Adapter created on page 1 from the whole reply model. Later pages only call
     * notifyDataSetChanged on it.
     */
    private CustomCircleTalkAdapter talkAdapter;
    /**
     * Comment rows gathered so far. Page 1 replaces it with the reply's own list, and later pages
     * append to it.
     */
    private ArrayList<CircleTalkContentModel.DatasBean> talkList = new ArrayList<>();
    /**
     * True only when the screen was opened from a list with a post object. Only then is the follow
     * button shown and given a listener.
     */
    private boolean isFromList = false;

    /**
     * Handles only the share row. The share text embeds shareBody, so a share made before the
     * detail loads has an empty title slot.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.ll_share) {
            CommonUtils.shareText("我正在看有趣的动态《" + shareBody + "》，更多有趣动态，下载App：http://www.cityapp.example", CircleContentActivity.this);
        }
    }

    //视频部分的返回操作
    @Override
    public void onBackPressed() {
        // Any exception from the video manager or from the default back handling is swallowed, so
        // a press that throws does nothing.
        try {
            // When GSYVideoManager.backFromWindowFull(this) returns true, the press is consumed and the activity stays open.
            if (GSYVideoManager.backFromWindowFull(this)) {
                return;
            }
            super.onBackPressed();
        } catch (Exception e) {
        }
    }

    /**
     * Reads the three possible extras and runs initData for exactly one of three combinations. The
     * like-animation provider and the top bar are set up in every case.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_circle_content);
        CommonUtils.setWhiteStatusBar(this);
        ButterKnife.bind(this);
        circleData = (CircleListModel.DatasBean) getIntent().getSerializableExtra("circleidreal");
        msgCircleData = (AllMsgModel.DatasBean) getIntent().getSerializableExtra("ucentermsgcircleid");
        String circeId = getIntent().getStringExtra("circleid");


        // Case 1: only the list object was passed. For example, with circleidreal alone in the
        // extras, circleId takes its id and isFromList becomes true.
        if (TextUtils.isEmpty(circeId) && msgCircleData == null && circleData != null) {
            circleId = circleData.getId();
            this.isFromList = true;
            //如果是从点击列表进来的动态详情
            initData();
        } else if (circleData == null && msgCircleData == null && !TextUtils.isEmpty(circeId)) {
            circleId = circeId;
            initData();
        } else if (TextUtils.isEmpty(circeId)) {
            if (msgCircleData != null && circleData == null) {
                circleId = msgCircleData.getPid();
                //个人中心的消息进来的
                initData();
            }
        }

        // Runs in every case, so a like tap always has a provider for its animation.
        superLikeLayout.setProvider(SuperLikeProviderFactory.createProvider(this));


        // initTopBar also wires the comment send button, whichever branch ran above.
        initTopBar();
    }


    //返回关闭视频操作
    @Override
    protected void onDestroy() {
        super.onDestroy();
        try {
            GSYVideoManager.releaseAllVideos();
        } catch (Exception e) {

        }
    }

    /**
     * Fetches the post detail. Unlike the other requests, which use RetrofitClient, it builds its
     * own Retrofit with Gson conversion and RxJava2 call adapting. The base URL comes from the
     * system property chinacity.server and falls back to a fixed default.
     */
    private void loadCircleDetail() {
        Retrofit build = new Retrofit.Builder()
                .baseUrl(System.getProperty("chinacity.server", "https://api.cityapp.example/app/index.php/"))
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
        CircleApi apiService = build.create(CircleApi.class);
        // The leading constant arguments are sent unchanged with every request in this class. The
        // parts that vary are circleId and the user's open id and app user id read from
        // preferences.
        apiService.getCircleContent("192", "0", "3.2", "wxapp", "entry", "wxapp", "quan_details", "zh_tcwq", "details", circleId, PrefUtils.getOpenId(), PrefUtils.getAppUserId())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Observer<CircleContentModel>() {
                    @Override
                    public void onSubscribe(io.reactivex.disposables.Disposable d) {

                    }

                    @Override
                    public void onNext(CircleContentModel circleContentModel) {
                        try {
                            // Only code 200 stores the reply and binds it; any other code shows
                            // the empty-state image. A null code throws inside the try and is
                            // swallowed, which leaves the screen as laid out.
                            if (circleContentModel.getCode().equals("200")) {
                                circleContent = circleContentModel;
                                bindCircleContent(circleContentModel);
                            } else {
                                iv_nocomment_xqing.setVisibility(View.VISIBLE);
                            }
                        } catch (Exception e) {

                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        // On failure the loading overlay goes away and the empty-state image
                        // appears. Errors while changing the views are swallowed.
                        try {
                            rl_loading.setVisibility(View.GONE);
                            iv_nocomment_xqing.setVisibility(View.VISIBLE);
                        } catch (Exception ss) {

                        }

                    }

                    @Override
                    public void onComplete() {
                        // For a normal reply onComplete follows onNext, so the overlay hides
                        // whichever way the code check went.
                        rl_loading.setVisibility(View.GONE);


                    }
                });

    }

    /**
     * Wires refresh, load-more, the share click and the loading tip, then starts the detail
     * request and the page-1 comment request. onCreate calls it once, and only when a post id was
     * found.
     */
    private void initData() {

        sm_p_a.setRefreshHeader(new ClassicsHeader(this));
        sm_p_a.setRefreshFooter(new ClassicsFooter(this));
        // Pull-to-refresh reloads only the comments, not the post detail. It closes the header
        // after 1000 ms whether or not the reply has arrived.
        sm_p_a.setOnRefreshListener(new com.scwang.smartrefresh.layout.listener.OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                pageNum = 1;
                loadComments(pageNum);
                sm_p_a.finishRefresh(1000);
            }
        });

        // Load-more increments pageNum before the request, so the counter advances even when a
        // page comes back failed or empty. For example, after page 2 the next pull asks for page 3
        // and the one after that asks for page 4.
        sm_p_a.setOnLoadMoreListener(new com.scwang.smartrefresh.layout.listener.OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                pageNum++;
                loadComments(pageNum);
                sm_p_a.finishLoadMore(1000);
            }
        });
        ll_share.setOnClickListener(this);
        // The tip dialog is built here but only the reply observer in initTopBar shows it.
        QMUITipDialog.Builder builder = new QMUITipDialog.Builder(this);
        builder.setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING);
        builder.setTipWord(getString(R.string.commentloading));
        loadingDialog = builder.create();
        // Both requests start together and do not depend on each other, so comments may bind
        // before the detail.
        loadCircleDetail();
        // Passing 1 matches the field's starting value, which bindComments checks to treat this
        // page as a fresh list.
        loadComments(1);

    }

    /**
     * Sets the title, a back button that finishes the activity and a more button that opens the
     * delete-or-report menu. It also attaches the listener of the comment send button.
     */
    private void initTopBar() {
        qbar_circle_content.setTitle("动态详情");
        qbar_circle_content.addLeftImageButton(R.drawable.zuojiantou, R.id.iv_zuoback).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // Each tap builds a fresh bottom popup with a dimmed background that closes on an outside
        // tap. What its action label does is decided when its views are set up.
        qbar_circle_content.addRightImageButton(R.drawable.morecustom, R.id.iv_right_more_x).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                morePopup = com.zyyoona7.popup.EasyPopup.create()
                        .setContentView(CircleContentActivity.this, R.layout.item_bottom_circle_jb_layout)
                        .setAnimationStyle(R.style.RightTopPopAnim)
                        .setFocusAndOutsideEnable(true)
                        .setBackgroundDimEnable(true)
                        .setDimValue(0.3f)
                        .setOnViewListener(new com.zyyoona7.popup.EasyPopup.OnViewListener() {
                            @Override
                            public void initViews(View view, com.zyyoona7.popup.EasyPopup basePopup) {
                                TextView tv_jb = view.findViewById(R.id.tv_jb);
                                TextView tv_close = view.findViewById(R.id.tv_close);

                                // Close only dismisses the popup.
                                tv_close.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        morePopup.dismiss();
                                    }
                                });

                                if (circleData != null) {
                                    // A post counts as the user's own when its open id equals the
                                    // stored open id of the current user.
                                    if (circleData.getOpenid().equals(PrefUtils.getOpenId())) {
                                        tv_jb.setText("删除");
                                        tv_jb.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View view) {
                                                CircleApi appService1 = RetrofitClient.getRetrofit().create(CircleApi.class);

                                                // Deletes by circleData's id. Every reply shows its
                                                // message as a toast. A reply with code 200 also
                                                // writes delSomeThing=delit to preferences and
                                                // closes the screen.
                                                appService1.deleteItem("192",
                                                        "0", "3.2",
                                                        "wxapp", "entry",
                                                        "wxapp", "quan_delete",
                                                        "zh_tcwq", circleData.getId(), PrefUtils.getOpenId(), "delete"
                                                        , PrefUtils.getAppUserId())
                                                        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                                                        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                                                        .subscribe(new Observer<DelItemState>() {
                                                            @Override
                                                            public void onSubscribe(io.reactivex.disposables.Disposable d) {
                                                            }

                                                            @Override
                                                            public void onNext(DelItemState delItemState) {
                                                                Toast.makeText(CircleContentActivity.this, delItemState.getMsg(), Toast.LENGTH_SHORT).show();
                                                                if (delItemState.getCode().equals("200")) {
                                                                    // Nothing in this class reads this flag back; it is
                                                                    // written only after a successful delete.
                                                                    PrefUtils.saveString("delSomeThing", "delit");
                                                                    //删除成功
                                                                    finish();
                                                                }

                                                            }

                                                            @Override
                                                            public void onError(Throwable e) {
                                                                // A network failure keeps the screen open and shows
                                                                // a retry toast.
                                                                Toast.makeText(CircleContentActivity.this, "操作失败，稍后重试", Toast.LENGTH_SHORT).show();

                                                            }

                                                            @Override
                                                            public void onComplete() {
                                                            }
                                                        });


                                            }
                                        });

                                    } else {
                                        //不是自己的动态
                                        tv_jb.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View view) {
                                                // The menu closes first. The report is sent only if
                                                // a detail reply with code 200 has been stored;
                                                // otherwise the tap just dismisses the menu.
                                                morePopup.dismiss();
                                                if (circleContent != null) {

                                                    CircleApi appService1 = RetrofitClient.getRetrofit().create(CircleApi.class);
                                                    // Reports using the id from the stored detail reply
                                                    // rather than the one in circleData.
                                                    appService1.reportComment("192",
                                                            "0", "3.2",
                                                            "wxapp", "entry",
                                                            "wxapp", "quan_report",
                                                            "zh_tcwq", circleContent.getDatas().getId(), PrefUtils.getOpenId(), "report"
                                                            , PrefUtils.getAppUserId())
                                                            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                                                            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                                                            .subscribe(new Observer<CircleJubaoModel>() {
                                                                @Override
                                                                public void onSubscribe(io.reactivex.disposables.Disposable d) {
                                                                }

                                                                @Override
                                                                public void onNext(CircleJubaoModel cir) {
                                                                    try {

                                                                        // Only code 200 gives feedback. Other codes and
                                                                        // network errors give none.
                                                                        if (cir.getCode().equals("200")) {
                                                                            Toast.makeText(CircleContentActivity.this, "投诉成功", Toast.LENGTH_SHORT).show();
                                                                        }
                                                                    } catch (Exception e) {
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
                                            }
                                        });

                                    }

                                } else {
                                    // Same own-or-report choice as above, using the open id of the
                                    // message object.
                                    if (msgCircleData != null) {
                                        if (msgCircleData.getOpenid().equals(PrefUtils.getOpenId())) {
                                            tv_jb.setText("删除");
                                            tv_jb.setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View view) {
                                                    CircleApi appService1 = RetrofitClient.getRetrofit().create(CircleApi.class);

                                                    // Here the delete id is read from the stored detail
                                                    // reply, so circleContent must already be set when
                                                    // this label is tapped.
                                                    appService1.deleteItem("192",
                                                            "0", "3.2",
                                                            "wxapp", "entry",
                                                            "wxapp", "quan_delete",
                                                            "zh_tcwq", circleContent.getDatas().getId(), PrefUtils.getOpenId(), "delete"
                                                            , PrefUtils.getAppUserId())
                                                            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                                                            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                                                            .subscribe(new Observer<DelItemState>() {
                                                                @Override
                                                                public void onSubscribe(io.reactivex.disposables.Disposable d) {
                                                                }

                                                                @Override
                                                                public void onNext(DelItemState delItemState) {
                                                                    Toast.makeText(CircleContentActivity.this, delItemState.getMsg(), Toast.LENGTH_SHORT).show();
                                                                    // Same success handling as the list case: store the
                                                                    // flag and close the screen.
                                                                    if (delItemState.getCode().equals("200")) {
                                                                        PrefUtils.saveString("delSomeThing", "delit");
                                                                        //删除成功
                                                                        finish();
                                                                    }

                                                                }

                                                                @Override
                                                                public void onError(Throwable e) {
                                                                    Toast.makeText(CircleContentActivity.this, "操作失败，稍后重试", Toast.LENGTH_SHORT).show();

                                                                }

                                                                @Override
                                                                public void onComplete() {
                                                                }
                                                            });


                                                }
                                            });

                                        } else {
                                            //不是自己的动态
                                            tv_jb.setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View view) {
                                                    // Report path for a post opened from a message, the
                                                    // same as the list case. It also needs a stored
                                                    // detail reply before it sends anything.
                                                    morePopup.dismiss();
                                                    if (circleContent != null) {

                                                        CircleApi appService1 = RetrofitClient.getRetrofit().create(CircleApi.class);
                                                        appService1.reportComment("192",
                                                                "0", "3.2",
                                                                "wxapp", "entry",
                                                                "wxapp", "quan_report",
                                                                "zh_tcwq", circleContent.getDatas().getId(), PrefUtils.getOpenId(), "report"
                                                                , PrefUtils.getAppUserId())
                                                                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                                                                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                                                                .subscribe(new Observer<CircleJubaoModel>() {
                                                                    @Override
                                                                    public void onSubscribe(io.reactivex.disposables.Disposable d) {
                                                                    }

                                                                    @Override
                                                                    public void onNext(CircleJubaoModel cir) {
                                                                        try {

                                                                            if (cir.getCode().equals("200")) {
                                                                                Toast.makeText(CircleContentActivity.this, "投诉成功", Toast.LENGTH_SHORT).show();
                                                                            }
                                                                        } catch (Exception e) {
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
                                                }
                                            });

                                        }

                                    }

                                }

                            }
                        })
                        .setWidth(ViewGroup.LayoutParams.MATCH_PARENT)
                        .apply();
                // Shown at the bottom of the window across its full width.
                morePopup.showAtLocation(view, Gravity.BOTTOM, 0, 0);
            }
        });

        // Send button for comments. With no stored open id it opens the login screen instead of
        // posting.
        tv_bt_post_talk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (PrefUtils.getOpenId().equals("")) {
                    startActivity(new Intent(CircleContentActivity.this, UserLoginActivity.class));
                } else {
                    String talkTex = et_circle_pl.getText().toString();
                    // Input made only of whitespace counts as empty. For example, three spaces
                    // trim to length 0, which shows a toast and sends no request.
                    if (talkTex.trim().length() <= 0) {
                        Toast.makeText(CircleContentActivity.this, "请输入内容", Toast.LENGTH_SHORT).show();
                    } else {
                        CircleApi appService1 = RetrofitClient.getRetrofit().create(CircleApi.class);
                        // The untrimmed text is sent, so leading and trailing spaces reach the
                        // server.
                        appService1.publishReply("192",
                                "0", "3.2",
                                "wxapp", "entry",
                                "wxapp", "message_processing",
                                "zh_tcwq", "quanComment", circleId, PrefUtils.getOpenId(), PrefUtils.getAppUserId(), talkTex)
                                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                                .subscribe(new Observer<CirclePublishTalkModel>() {
                                    // onSubscribe runs on the thread that subscribes, here the
                                    // main thread of the click, so the dialog can be shown
                                    // directly.
                                    @Override
                                    public void onSubscribe(io.reactivex.disposables.Disposable d) {
                                        if (loadingDialog != null) {
                                            loadingDialog.show();
                                        }
                                    }

                                    @Override
                                    public void onNext(CirclePublishTalkModel cir) {
                                        try {
                                            // Only code "200" shows success, clears the input and
                                            // reloads page 1.
                                            if (cir.getCode().equals("200")) {
                                                // Calls CommonUtils.updateIntegral with "5" before
                                                // clearing the box and reloading the comments.
                                                CommonUtils.updateIntegral(CircleContentActivity.this, "5");
                                                Toast.makeText(CircleContentActivity.this, "评论成功，稍后展示", Toast.LENGTH_SHORT).show();
                                                et_circle_pl.setText("");
                                                // Resetting pageNum before the reload makes
                                                // bindComments rebuild the adapter instead of
                                                // appending rows.
                                                pageNum = 1;
                                                loadComments(pageNum);
                                            } else {
                                                Toast.makeText(CircleContentActivity.this, "评论失败，稍后重试", Toast.LENGTH_SHORT).show();
                                            }
                                        } catch (Exception e) {
                                        }
                                    }

                                    @Override
                                    public void onError(Throwable e) {
                                        // The dialog is dismissed both here and in onComplete, so
                                        // it closes when the request ends either way.
                                        try {
                                            if (loadingDialog != null) {
                                                loadingDialog.dismiss();
                                            }
                                            Toast.makeText(CircleContentActivity.this, "评论失败，稍后重试", Toast.LENGTH_SHORT).show();

                                        } catch (Exception e2) {
                                        }
                                    }

                                    @Override
                                    public void onComplete() {
                                        if (loadingDialog != null) {
                                            loadingDialog.dismiss();
                                        }

                                    }
                                });

                    }
                }


            }
        });


    }

    /**
     * Asks the server to make the current user follow the post's author, sending both open ids.
     * The button and the passed post object change only on code 200.
     */
    private void followUser(CircleListModel.DatasBean circle) {
        CircleApi appService1 = RetrofitClient.getRetrofit().create(CircleApi.class);
        appService1.followUser("192",
                "0", "3.2",
                "wxapp", "entry",
                "wxapp", "user_attention",
                "zh_tcwq", PrefUtils.getOpenId(), circle.getOpenid(), "attention", PrefUtils.getAppUserId())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Observer<AddFollowModel>() {
                    @Override
                    public void onSubscribe(io.reactivex.disposables.Disposable d) {
                    }

                    @Override
                    public void onNext(AddFollowModel addFollowModel) {
                        // Any code other than 200 only shows an error toast.
                        if (addFollowModel.getCode().equals("200")) {
                            Toast.makeText(CircleContentActivity.this, addFollowModel.getMsg(), Toast.LENGTH_SHORT).show();
                            //成功 //修改关注列表的显示样式
                            circle.setUserattention("1");
                            // The post object was set to followed just above, so the next tap of
                            // the button takes the unfollow path. The button switches to the grey
                            // followed style.
                            tv_fllow.setText("已关注");
                            tv_fllow.setTextColor(Color.parseColor("#D0D0D0"));
                            tv_fllow.setBackgroundResource(R.drawable.bg_fllow_circle_hui);
                            // When the server confirms useratt 1, preference changefollow becomes
                            // "1#" plus the author's open id; for example, open id abc gives
                            // "1#abc". Nothing in this class reads it.
                            if (addFollowModel.getDatas().getUseratt().equals("1")) {
                                PrefUtils.saveString("changefollow", "1#" + circle.getOpenid());
                            }

                        } else {
                            Toast.makeText(CircleContentActivity.this, "错误，稍后再试", Toast.LENGTH_SHORT).show();
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        // A network failure leaves both the button and the post object unchanged.
                        Toast.makeText(CircleContentActivity.this, "错误，稍后再试", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Requests one page of eight comments for circleId, sending the page number as text, so page 2
     * becomes "2". Rows are bound only when the code is 200 and the list is non-empty. An empty or
     * failed page leaves the shown list and the prompt as they were.
     */
    private void loadComments(int pageNum) {
        CircleApi appService1 = RetrofitClient.getRetrofit().create(CircleApi.class);
        appService1.getCommentList("192",
                "0", "3.2",
                "wxapp", "entry",
                "wxapp", "message_processing",
                "zh_tcwq", "commentList", circleId, "quan", "0", PrefUtils.getOpenId(),
                pageNum + "", "8", PrefUtils.getAppUserId())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Observer<CircleTalkContentModel>() {
                    @Override
                    public void onSubscribe(io.reactivex.disposables.Disposable d) {
                    }

                    @Override
                    public void onNext(CircleTalkContentModel circleContentTalkModel) {
                        try {
                            // A null code or a null list throws here and is swallowed.
                            if (circleContentTalkModel.getCode().equals("200") && circleContentTalkModel.getDatas().size() > 0) {
                                bindComments(circleContentTalkModel);
                            }
                        } catch (Exception e) {
                        }

                    }

                    // Errors are ignored. The refresh header or footer still closes on its own
                    // 1000 ms timer.
                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Fills the detail views from a reply with code 200: author, text, place, time, counts, like
     * button, avatar, media, comment header, share text and follow button. The whole body sits in
     * one try, so an exception stops binding at that step and the remaining views keep their
     * layout state.
     */
    @SuppressLint("SetTextI18n")
    private void bindCircleContent(CircleContentModel circleContent) {
        try {
            tv_username.setText(circleContent.getDatas().getName());
            // A body that is blank after trimming hides both the title and tv_all_text. A
            // non-blank body is shown whole, untrimmed.
            if (!circleContent.getDatas().getBody().trim().equals("")) {
                tv_circle_title.setVisibility(View.VISIBLE);
                tv_circle_title.setText(circleContent.getDatas().getBody());
            } else {
                tv_circle_title.setVisibility(View.GONE);
                tv_all_text.setVisibility(View.GONE);
            }
            // An empty address leaves the location view at its layout visibility.
            if (!circleContent.getDatas().getAddress().equals("")) {
                tv_circle_location.setVisibility(View.VISIBLE);
                tv_circle_location.setText(circleContent.getDatas().getAddress());
            }
            tv_time.setText(circleContent.getDatas().getTime());
            // A count of "0" leaves the layout text in place, so zero shows as the default label
            // rather than as a digit.
            if (!circleContent.getDatas().getZan_num().equals("0")) {
                tv_top_num.setText("" + circleContent.getDatas().getZan_num());
            }
            if (!circleContent.getDatas().getPing_num().equals("0")) {
                talk_num.setText("" + circleContent.getDatas().getPing_num());
            }
            // Any userzan value other than "0" counts as liked.
            if (!circleContent.getDatas().getUserzan().equals("0")) {
                //已赞
                iv_zan_is.setImageResource(R.drawable.zan2);
            } else {
                iv_zan_is.setImageResource(R.drawable.zan1);
            }
            // Like toggle with a one-second guard. A tap that comes no more than clickInterval
            // after the previous tap does not toggle. lastClickTime is updated on every tap, so a
            // steady run of fast taps never toggles again until a full second passes without a
            // tap.
            ll_zan_num_content.setOnClickListener(new View.OnClickListener() {

                // State belongs to this listener. Each bindCircleContent call creates a new
                // listener whose timestamp starts at 0, so its first tap always passes the guard.
                long lastClickTime;
                long clickInterval = 1000;

                @Override
                public void onClick(View view) {
                    if (PrefUtils.getOpenId().isEmpty()) {
                        startActivity(new Intent(CircleContentActivity.this, UserLoginActivity.class));
                    } else {
                        // Example: taps at 5000 ms and 5600 ms. The second tap is 600 ms after the
                        // first, which is not more than 1000, so only the first tap toggles.
                        if (System.currentTimeMillis() - lastClickTime > clickInterval) {
                            view.setSelected(!view.isSelected());
                            // Both branches call the same CircleActionUtils.laud with the post id.
                            // The local userzan and zan_num are then changed without waiting for
                            // any reply.
                            if (!circleContent.getDatas().getUserzan().equals("0")) {
                                //已赞 取消
                                //处理图标
                                CircleActionUtils.laud(circleContent.getDatas().getId());
                                circleContent.getDatas().setUserzan("0");
                                iv_zan_is.setImageResource(R.drawable.zan1);
                                // Unliking from a count of 1 gives 1 - 1 = 0, so the label text
                                // replaces the number; from 5 the view shows 4. zan_num is then
                                // stored as the new value, for example "4".
                                if ((Integer.parseInt(circleContent.getDatas().getZan_num()) - 1) == 0) {
                                    tv_top_num.setText("赞");
                                } else {
                                    tv_top_num.setText("" + (Integer.parseInt(circleContent.getDatas().getZan_num()) - 1));
                                }
                                circleContent.getDatas().setZan_num((Integer.parseInt(circleContent.getDatas().getZan_num()) - 1) + "");

                            } else {
                                //赞
                                CircleActionUtils.laud(circleContent.getDatas().getId());
                                circleContent.getDatas().setUserzan("1");
                                iv_zan_is.setImageResource(R.drawable.zan2);
                                // Liking from 3 shows and stores 4. CommonUtils.updateIntegral
                                // then runs with "4", and only when liking, not when unliking.
                                tv_top_num.setText("" + (Integer.parseInt(circleContent.getDatas().getZan_num()) + 1));
                                circleContent.getDatas().setZan_num((Integer.parseInt(circleContent.getDatas().getZan_num()) + 1) + "");
                                CommonUtils.updateIntegral(CircleContentActivity.this, "4");
                            }

                        }

                        lastClickTime = System.currentTimeMillis();
                        // The burst plays whenever the post is liked after the tap, including
                        // guarded taps that changed nothing.
                        if (circleContent.getDatas().getUserzan().equals("1")) {
                            int[] location = new int[2];
                            int[] slPosition = new int[2];
                            view.getLocationOnScreen(location);

                            superLikeLayout.getLocationOnScreen(slPosition);
                            // startX is the button's horizontal center on screen. startY is its
                            // vertical center measured from the overlay's top. For example, button
                            // top 1500, overlay top 200 and height 100 give 1500 - 200 + 50 =
                            // 1350.
                            int startX = location[0] + view.getWidth() / 2;
                            int startY = location[1] - slPosition[1] + view.getHeight() / 2;
                            superLikeLayout.launch(startX, startY);
                        }
                    }


                }
            });

            // The avatar loads through Glide only when a URL is present. The tap listener below is
            // set either way.
            if (!circleContent.getDatas().getAvatar().equals("")) {
                com.bumptech.glide.Glide.with(this).load(circleContent.getDatas().getAvatar()).into(iv_userzanimg);
            }

            iv_userzanimg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The author's user id is compared with the stored uid. A match opens the
                    // user's own center. Otherwise the author's avatar and name go into
                    // preferences, and their user id and open id are passed in a MsgListModel
                    // extra.
                    if (circleContent.getDatas().getUser_id().equals(PrefUtils.getUid())) {
                        startActivity(new Intent(CircleContentActivity.this, UserCenterActivity.class));
                    } else {
                        Intent intent = new Intent(CircleContentActivity.this, OtherUserPageActivity.class);
                        PrefUtils.saveString("otAvg", circleContent.getDatas().getAvatar());
                        PrefUtils.saveString("otName", circleContent.getDatas().getName());
                        intent.putExtra("otherUserIId", new MsgListModel(circleContent.getDatas().getUser_id(), circleContent.getDatas().getOpenid()));
                        startActivity(intent);
                    }
                }
            });

            // Media depends on the type: "text" shows none, "vod" the video player, and "pic" a
            // single image or a grid. Any other type leaves these views as laid out.
            if (!circleContent.getDatas().getType().equals("text")) {
                //图片或视频
                if (circleContent.getDatas().getType().equals("vod")) {
                    //视频
                    svideo_type2_vod.setVisibility(View.VISIBLE);
                    oneImg.setVisibility(View.GONE);
                    rc_list_imgs_circle.setVisibility(View.GONE);
                    // The vod path always gets the media base prepended. The cover below gets it
                    // only when the base is not already part of its value.
                    svideo_type2_vod.setUpLazy("https://media.cityapp.example/" + circleContent.getDatas().getVod(), false, null, null, "");
                    svideo_type2_vod.getTitleTextView().setVisibility(View.GONE);//设置视频标题不可见
                    svideo_type2_vod.getBackButton().setVisibility(View.GONE);//设置返回键不可见
                    // Fullscreen opens inside this activity's window, and onBackPressed leaves it
                    // first through backFromWindowFull.
                    svideo_type2_vod.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {//点击全屏
                            svideo_type2_vod.startWindowFullscreen(CircleContentActivity.this, false, true);
                        }
                    });//设置点击全屏
                    // A cover that already contains the media base is used as is. A bare path such
                    // as img/a.jpg gets the base prepended.
                    if (circleContent.getDatas().getVodimg().contains("https://media.cityapp.example/")) {
                        svideo_type2_vod.loadCoverImage(circleContent.getDatas().getVodimg(), 0);
                    } else {
                        svideo_type2_vod.loadCoverImage("https://media.cityapp.example/" + circleContent.getDatas().getVodimg(), 0);
                    }


                } else if (circleContent.getDatas().getType().equals("pic")) {
                    //图片
                    svideo_type2_vod.setVisibility(View.GONE);
                    //图片数量处理
                    if (circleContent.getDatas().getPic_img().size() == 0) {
                        // With no pictures, both image views are hidden and only the text remains.
                        oneImg.setVisibility(View.GONE);
                        rc_list_imgs_circle.setVisibility(View.GONE);
                    } else if (circleContent.getDatas().getPic_img().size() == 1) {
                        //单张图片
                        oneImg.setVisibility(View.VISIBLE);
                        rc_list_imgs_circle.setVisibility(View.GONE);
                        String gotSingleImgUrl = "";
                        // A value containing http anywhere is used whole. Any other value is
                        // treated as a path under the media base.
                        if (circleContent.getDatas().getPic_img().get(0).contains("http")) {
                            gotSingleImgUrl = circleContent.getDatas().getPic_img().get(0);
                        } else {
                            gotSingleImgUrl = "https://media.cityapp.example/" + circleContent.getDatas().getPic_img().get(0);
                        }
                        com.bumptech.glide.Glide.with(this).load(gotSingleImgUrl).into(oneImg);
                        // Copied into an effectively final local so the click listener can capture
                        // it.
                        String finalGotSingleImgUrl = gotSingleImgUrl;
                        oneImg.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // Opens the shared ImagePreview instance on this single image.
                                cc.shinichi.library.ImagePreview sd = cc.shinichi.library.ImagePreview.getInstance();
                                sd.setContext(CircleContentActivity.this);
                                sd.setImage(finalGotSingleImgUrl);
                                sd.start();
                            }
                        });
                    } else if (circleContent.getDatas().getPic_img().size() > 1) {
                        //显示gridview
                        oneImg.setVisibility(View.GONE);
                        rc_list_imgs_circle.setVisibility(View.VISIBLE);
                        // Uses three columns, so five pictures fill one full row and two cells of
                        // a second row.
                        rc_list_imgs_circle.setLayoutManager(new GridLayoutManager(this, 3));
                        ArrayList<String> imgUrls = new ArrayList<>();
                        // Copies the values unchanged into a new list for the grid adapter. Unlike
                        // the single image, no base prefix is added here.
                        for (String imgUrl : circleContent.getDatas().getPic_img()
                        ) {
                            imgUrls.add(imgUrl);
                        }
                        rc_list_imgs_circle.setAdapter(new CustomCircleImgsAdapter(this, imgUrls));
                    }
                }
            }

            // An empty count and a count of "0" both show the prompt and a header of zero. A count
            // of 12 hides the prompt and puts 12 in the header.
            if (!circleContent.getDatas().getPing_num().equals("") && !circleContent.getDatas().getPing_num().equals("0")) {
                //有评论 隐藏提示语
                tv_please_talk_tips.setVisibility(View.GONE);
                tv_allTalk.setText("全部评论(" + circleContent.getDatas().getPing_num() + ")");
                rc_plun_list.setVisibility(View.VISIBLE);
            } else {
                tv_allTalk.setText("全部评论(0)");
                tv_please_talk_tips.setVisibility(View.VISIBLE);
            }

            //分享文字

            try {
                // Bodies longer than 30 characters are cut to their first 29. A 45-character body
                // gives 29 characters, while one of exactly 30 is kept whole.
                if (circleContent.getDatas().getBody().length() > 30) {
                    shareBody = circleContent.getDatas().getBody().substring(0, 29);
                } else {
                    shareBody = circleContent.getDatas().getBody();
                }

            } catch (Exception e) {

            }


            // The user's own posts hide the follow button. For other authors it is shown, though
            // the isFromList check below can hide it again.
            if (circleData.getOpenid().equals(PrefUtils.getOpenId())) {
                tv_fllow.setVisibility(View.GONE);
            } else {
                tv_fllow.setVisibility(View.VISIBLE);
            }

            // Follow state and its listener exist only for list-opened screens, because the follow
            // calls use the list object's author open id and attention flag.
            if (isFromList) {
                if (circleData.getUserattention().equals("1")) {
                    //已关注
                    tv_fllow.setText("已关注");
                    tv_fllow.setTextColor(Color.parseColor("#D0D0D0"));
                    tv_fllow.setBackgroundResource(R.drawable.bg_fllow_circle_hui);

                } else {
                    //未关注
                    tv_fllow.setText("+关注");
                    tv_fllow.setTextColor(Color.parseColor("#ff3c3c"));
                    tv_fllow.setBackgroundResource(R.drawable.bg_fllow_circle);
                }

                tv_fllow.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        // A signed-out user goes to login. Otherwise the current attention flag
                        // chooses between unfollow and follow.
                        if (PrefUtils.getOpenId().isEmpty()) {
                            startActivity(new Intent(CircleContentActivity.this, UserLoginActivity.class));
                        } else {
                            if (circleData.getUserattention().equals("1")) {
                                //关注的,进行取消关注操作
                                unfollowUser(circleData);
                            } else {
                                //未关注，进行关注操作
                                followUser(circleData);
                                // Runs right after the follow request is sent, before its reply,
                                // with the argument "7".
                                CommonUtils.updateIntegral(CircleContentActivity.this, "7");
                            }
                        }

                    }
                });

            } else {
                // Screens opened from a plain id or from a message never show the follow button.
                tv_fllow.setVisibility(View.GONE);
            }

        } catch (Exception e) {

        }
    }

    /**
     * Mirror of followUser for unfollowing. On code 200 it sets the object's attention to "0" and
     * restores the red follow style. When the server also reports useratt 0, it stores
     * changefollow as "0#" plus the author's open id.
     */
    private void unfollowUser(CircleListModel.DatasBean datasBean) {
        CircleApi appService1 = RetrofitClient.getRetrofit().create(CircleApi.class);
        appService1.unfollowUser("192",
                "0", "3.2",
                "wxapp", "entry",
                "wxapp", "user_attention",
                "zh_tcwq", PrefUtils.getOpenId(), datasBean.getOpenid(), "attention", PrefUtils.getAppUserId())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Observer<CancalFollowModel>() {
                    @Override
                    public void onSubscribe(io.reactivex.disposables.Disposable d) {
                    }

                    @Override
                    public void onNext(CancalFollowModel cancelFollowModel) {
                        // Any other code, and any network error, only shows a failure toast; the
                        // button and the object stay as they were.
                        if (cancelFollowModel.getCode().equals("200")) {
                            Toast.makeText(CircleContentActivity.this, cancelFollowModel.getMsg(), Toast.LENGTH_SHORT).show();
                            //成功
                            //修改关注列表的显示样式
                            datasBean.setUserattention("0");
                            tv_fllow.setText("+关注");
                            tv_fllow.setTextColor(Color.parseColor("#ff3c3c"));
                            tv_fllow.setBackgroundResource(R.drawable.bg_fllow_circle);
                            if (cancelFollowModel.getDatas().getUseratt().equals("0")) {
                                PrefUtils.saveString("changefollow", "0#" + datasBean.getOpenid());
                            }

                        } else {
                            Toast.makeText(CircleContentActivity.this, "失败，稍后再试", Toast.LENGTH_SHORT).show();
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        Toast.makeText(CircleContentActivity.this, "失败，稍后再试", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Puts a non-empty page of comments on screen, taking the page from the pageNum field. Page 1
     * replaces talkList with the reply's rows and builds a fresh adapter and layout manager from
     * the whole reply. Any later page appends to talkList and asks the existing adapter to redraw.
     */
    private void bindComments(CircleTalkContentModel circleContentTalkModel) {
        try {
            // Any page that binds means comments exist, so the prompt is hidden.
            tv_please_talk_tips.setVisibility(View.GONE);
            if (pageNum == 1) {
                if (talkList.size() > 0) {
                    talkList.clear();
                }
                // The reply's list is cast to ArrayList and becomes talkList itself, not a copy.
                talkList = (ArrayList<CircleTalkContentModel.DatasBean>) circleContentTalkModel.getDatas();
            } else {
                talkList.addAll(circleContentTalkModel.getDatas());
            }
            if (pageNum == 1) {
                talkAdapter = new CustomCircleTalkAdapter(this, circleContentTalkModel, circleId);
                rc_plun_list.setLayoutManager(new LinearLayoutManager(this));
                rc_plun_list.setAdapter(talkAdapter);
            } else {
                // The null check covers a later page that binds before any page 1 has succeeded,
                // for example when page 1 came back empty.
                if (talkAdapter != null) {
                    talkAdapter.notifyDataSetChanged();
                }
            }
        } catch (Exception e) {

        }
    }


}
