/*
 * Shows the detail screen for one event: cover image, view and favorite counts, an HTML
 * description, a horizontal row of participants and a paged comment list. It also lets the user
 * favorite, comment, sign up, dial the phone number and open the address on a map. The event id
 * comes from the "huodongId" intent extra, and every request sends it; details and members are
 * fetched in onCreate and again in each onResume, and comments in onCreate and on each load-more.
 * Each request is a Retrofit/RxJava call subscribed on the io scheduler and observed on the main
 * thread, so the UI is updated only from main-thread callbacks, and apart from toasts the screen
 * changes only when the response code is "200". contentData, holding the last loaded details, is
 * read later by the favorite, sign-up and address handlers, and commentPage decides whether a
 * comment response replaces or extends the list.
 */
package cc.ralvovik.chinacity.homepage.huodong;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import cc.ralvovik.chinacity.api.HomeApi;
import cc.ralvovik.chinacity.allcustomadapter.homepage.huodong.HdMemberListAdapter;
import cc.ralvovik.chinacity.allcustomadapter.homepage.huodong.HdPlListAdapter;
import cc.ralvovik.chinacity.infopage.infomap.InfoMapActivity;
import cc.ralvovik.chinacity.model.homepage.huodong.HdContentModel;
import cc.ralvovik.chinacity.model.homepage.huodong.HdFavModel;
import cc.ralvovik.chinacity.model.homepage.huodong.HdMember;
import cc.ralvovik.chinacity.model.homepage.huodong.HdPlListeModel;
import cc.ralvovik.chinacity.model.homepage.huodong.HdState;
import cc.ralvovik.chinacity.model.infopage.InfoMapModel;
import cc.ralvovik.chinacity.userpage.UserLoginActivity;
import cc.ralvovik.chinacity.utils.CommonUtils;
import cc.ralvovik.chinacity.utils.PrefUtils;
import cc.ralvovik.chinacity.utils.RetrofitClient;

import cn.weixianyu.xianyushichuang.R;

import com.bumptech.glide.Glide;
import com.qmuiteam.qmui.widget.QMUITopBar;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.zyyoona7.popup.EasyPopup;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

public class HuoDContentActivity extends AppCompatActivity implements View.OnClickListener {

    ImageView iv_thumb_huodong; //活动封面图
    TextView tv_title_huodong; //活动标题
    TextView tv_num_huodong;  //活动数据，浏览量 收藏量
    RecyclerView rcy_huodong_content; //活动评论列表
    LinearLayout ll_open_more; //展开按钮
    TextView tv_open_more; //展开 或者 收起 的文字
    ImageView iv_show_more; //收起 或者 展开的图标
    LinearLayout ll_pinglun; //输入评论
    EditText et_comment; //输入框
    ImageView iv_pl; //评论小icon
    TextView tv_more; //更多评论
    RecyclerView rcy_logo; //参加列表
    QMUITopBar qtop_huodong_content; //标题栏
    TextView tv_num_people; //活动参与人数
    TextView tv_num_report; //报名人数
    TextView tv_num_quota; //剩余名额
    TextView tv_commit; //立即报名
    TextView tv_time; //活动时间
    TextView tv_tel; //电话号码
    TextView tv_cost; //活动费用
    TextView tv_address; //地址
    TextView tv_num_report_person; //报名多少人 标题
    ImageView iv_fav; //收藏
    RelativeLayout rl_pl_hd; //开始评论
    LinearLayout ll_now_report; //立即报名布局
    RelativeLayout rl_start_report; //开始报名
    WebView web_content_huodong; //活动详情页
    SmartRefreshLayout sm_pl_hd; //评论上拉加载更多
    LinearLayout ll_send; //发送评论

    /**
     * Replaced in onCreate by the intent extra before any request is made, so this default is
     * never sent.
     */
    private String huodongId = "1"; //活动id
    /**
     * Stays null until the first successful details response reaches showContent; the favorite,
     * sign-up and address handlers read it afterwards.
     */
    private HdContentModel.DatasBean contentData; //活动详情model
    private boolean isDescriptionExpanded = false; //是否展开更多
    /**
     * 1-based page sent to the comment request, with the page size fixed at 30; load-more
     * increments it, and a successful post resets it to 1.
     */
    private int commentPage = 1; //评论页数
    private ArrayList<HdPlListeModel.DatasBean> comments = new ArrayList<>(); //评论列表
    private HdPlListAdapter commentAdapter;
    /**
     * Built once in onCreate and used only while a comment is being posted: shown on subscribe,
     * dismissed on error or completion.
     */
    private QMUITipDialog loadingDialog; // loading对话框
    /**
     * Kept as a field so the popup's own cancel and submit buttons can dismiss it from inside
     * their listeners.
     */
    private EasyPopup signUpPopup; //报名弹出框
    private boolean isReported; //是否报名

    /**
     * Listeners are attached before any request starts, and the loading dialog is built before
     * postComment can need it; the three loads then run in parallel with no ordering between their
     * responses.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_huo_dcontent);
        initListeners();
        CommonUtils.setWhiteStatusBar(this);
        CommonUtils.initTopBar(this, qtop_huodong_content, "活动详情");

        // Every later request reads this field, so it must be set before the loads below.
        huodongId = getIntent().getStringExtra("huodongId");
        QMUITipDialog.Builder builder = new QMUITipDialog.Builder(this);
        builder.setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING);
        builder.setTipWord(getString(R.string.commentloading));
        loadingDialog = builder.create();

        // Page 1 is requested first, so showComments creates the adapter rather than appending to
        // a list that has none.
        loadDetails(huodongId);
        loadMembers(huodongId);
        loadComments(huodongId, commentPage);
    }

    /**
     * onResume also runs right after onCreate, so on first display details and members are
     * requested twice; on return from another screen, such as login or the full comment list, they
     * are fetched again with the current user id.
     */
    @Override
    protected void onResume() {
        super.onResume();

        // Any exception thrown while starting these requests is caught and ignored, so resuming
        // goes on without the refresh.
        try {
            loadDetails(huodongId);
            loadMembers(huodongId);
        } catch (Exception e) {
        }
    }

    /**
     * Called from showContent each time details arrive, so the page is reloaded and the settings
     * are reapplied on every refresh.
     */
    @SuppressLint("SetJavaScriptEnabled")
    private void loadContentHtml(String html) {
        // The HTML string is loaded directly with no base URL, so relative links and images in the
        // body have no host to resolve against.
        web_content_huodong.loadDataWithBaseURL(null, html, "text/html", "UTF-8", null);
        WebSettings webSettings = web_content_huodong.getSettings(); //通过WebView获得一个WebSettings对象。
        //设置WebView属性，能够执行Javascript脚本
        webSettings.setJavaScriptEnabled(true);
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE); // 设置缓存模式
        webSettings.setDomStorageEnabled(true);  // 开启 DOM storage API 功能
        // The chrome client only forwards the received title to the default handler, so titles
        // have no visible effect here.
        web_content_huodong.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
            }
        });
    }

    /**
     * Single click handler for every view registered in initListeners; the view id selects the
     * case.
     */
    @Override
    public void onClick(View v) {
        Intent intent;
        switch (v.getId()) {
            case R.id.ll_open_more:
                // Toggles the description between a fixed collapsed height and full content
                // height, and swaps the label and icon to match.
                if (isDescriptionExpanded) {
                    LinearLayout.LayoutParams linearParams1 = (LinearLayout.LayoutParams) web_content_huodong.getLayoutParams(); //取WebView当前的布局参数
                    // At a display density of 3.0, 220dp becomes 660 px, so the collapsed height
                    // scales with the screen instead of being a raw pixel count.
                    linearParams1.height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 220,
                            getResources().getDisplayMetrics());// 把 220dp 转化为px，活动详情收起时固定为220dp
                    web_content_huodong.setLayoutParams(linearParams1); //使控件取得高度设置作用
                    tv_open_more.setText("展开介绍");
                    Glide.with(HuoDContentActivity.this).load(R.drawable.zkjs).into(iv_show_more);
                } else {
                    LinearLayout.LayoutParams linearParams1 = (LinearLayout.LayoutParams) web_content_huodong.getLayoutParams(); //取WebView当前的布局参数
                    linearParams1.height = LinearLayout.LayoutParams.WRAP_CONTENT; // WRAP_CONTENT
                    web_content_huodong.setLayoutParams(linearParams1); //使控件取得高度设置作用
                    tv_open_more.setText("收起");
                    Glide.with(HuoDContentActivity.this).load(R.drawable.closemore).into(iv_show_more);
                }
                // Flipped after the branch, so the branch always acts on the state the view is in
                // before the tap.
                isDescriptionExpanded = !isDescriptionExpanded;
                break;
            case R.id.tv_more:
                // The full comment screen receives the same event id extra that this screen
                // received.
                intent = new Intent(HuoDContentActivity.this, HuoDCommitActivity.class);
                intent.putExtra("huodongId", huodongId);
                startActivity(intent);
                break;
            case R.id.iv_fav:
                //收藏
                toggleFavorite();
                break;
            // Swaps the bottom bar from the sign-up controls to the comment input; a successful
            // post swaps them back.
            case R.id.rl_pl_hd:
                ll_now_report.setVisibility(View.GONE);
                ll_pinglun.setVisibility(View.VISIBLE);
                break;
            case R.id.rl_start_report:
                // Whether the user is signed up is read from the button label that showContent or
                // signUp last set.
                if (tv_commit.getText().toString().equals("已报名")) {
                    Toast.makeText(HuoDContentActivity.this, "已报名", Toast.LENGTH_SHORT).show();
                } else {
                    // An empty openId counts as not logged in; the login screen opens, and on
                    // return onResume refetches details with the new user.
                    if (PrefUtils.getOpenId().isEmpty()) {
                        //没有登陆
                        Intent intent1 = new Intent(this, UserLoginActivity.class);
                        startActivity(intent1);
                    } else {
                        //跳出输入姓名和电话的弹出框
                        //设置弹窗布局
                        EasyPopup popup = EasyPopup.create().setContentView(HuoDContentActivity.this, R.layout.item_home_hd_commit_layout)
                                .setAnimationStyle(R.style.RightTopPopAnim)
                                .setFocusAndOutsideEnable(true)
                                .setBackgroundDimEnable(true)
                                .setDimValue(0.3f)
                                .setOnViewListener(new EasyPopup.OnViewListener() {
                                    @Override
                                    public void initViews(View view, EasyPopup orderPopup) {
                                        EditText et_name = (EditText) view.findViewById(R.id.et_name);
                                        EditText et_tel = (EditText) view.findViewById(R.id.et_tel);
                                        TextView tv_e, tv_o;
                                        tv_e = (TextView) view.findViewById(R.id.tv_exit);
                                        tv_o = (TextView) view.findViewById(R.id.tv_commit);
                                        //设置功能
                                        tv_e.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                //取消输入申请操作
                                                signUpPopup.dismiss();
                                            }
                                        });
                                        // Checks run in order, so only the first problem is
                                        // reported: empty name, then empty phone, then a phone
                                        // that is not exactly 11 characters (a 10-digit entry is
                                        // rejected).
                                        tv_o.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                if (et_name.getText().toString().isEmpty()) {
                                                    Toast.makeText(HuoDContentActivity.this, "请输入姓名", Toast.LENGTH_SHORT).show();
                                                } else if (et_tel.getText().toString().isEmpty()) {
                                                    Toast.makeText(HuoDContentActivity.this, "请输入电话", Toast.LENGTH_SHORT).show();
                                                } else if (et_tel.getText().toString().length() != 11) {
                                                    Toast.makeText(HuoDContentActivity.this, "请输入正确的电话", Toast.LENGTH_SHORT).show();
                                                } else {
                                                    //收起弹出框
                                                    signUpPopup.dismiss();
                                                    // The popup is dismissed before the request starts,
                                                    // so a failed sign-up gives only the server's toast
                                                    // and the user must reopen the popup to retry.
                                                    signUp(et_name.getText().toString(), et_tel.getText().toString());
                                                }
                                            }
                                        });
                                    }
                                })
                                //设置宽高
                                .setWidth(ViewGroup.LayoutParams.WRAP_CONTENT)
                                .setHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
                                .apply();
                        // Assigned after apply() but before any button can be tapped, so the inner
                        // listeners find the field set when they run.
                        signUpPopup = popup;
                        //弹出框弹出功能
                        signUpPopup.showAtLocation(v, Gravity.CENTER, 0, 0);
                    }
                }
                break;
            case R.id.et_comment:
                break;
            case R.id.ll_send: {
                // Trimmed first, so input made only of spaces counts as empty and is not sent.
                String comment = et_comment.getText().toString().trim();
                if (comment.length() == 0) {
                    Toast.makeText(this, "请输入评论内容", Toast.LENGTH_SHORT).show();
                } else {
                    postComment(comment);
                }
                break;
            }
            case R.id.tv_tel:
                if (tv_tel.getText().toString().length() > 0) {
                    //打电话
                    Intent intent1 = new Intent(Intent.ACTION_DIAL);
                    Uri data = Uri.parse("tel:" + tv_tel.getText().toString());
                    intent1.setData(data);
                    startActivity(intent1);
                }
                break;
            case R.id.tv_address:
                //点击地址打开定位地址
                mapModel.setAddressName(contentData.getAddress()); //地址
                mapModel.setClat(contentData.getLatitude()); //纬度
                mapModel.setClong(contentData.getLongitude()); //经度
                if (mapModel != null) {
                    Intent it = new Intent(this, InfoMapActivity.class);
                    it.putExtra("infomapId", mapModel);
                    startActivity(it);
                }
                break;
        }
    }

    private InfoMapModel mapModel = new InfoMapModel(); //点击地址的model

    /**
     * Registers every click target on this activity and sets up the comment list's pull-up
     * loading.
     */
    private void initListeners() {
        ButterKnife.bind(this);

        ll_open_more.setOnClickListener(this);

        //上拉操作，加载更多评论
        sm_pl_hd.setRefreshHeader(new ClassicsHeader(HuoDContentActivity.this));

        ClassicsFooter footer = new ClassicsFooter(HuoDContentActivity.this);
        sm_pl_hd.setRefreshFooter(footer);

        // Pull-down refresh is turned off, leaving pull-up load-more as the only gesture on this
        // layout.
        sm_pl_hd.setEnableRefresh(false);
        sm_pl_hd.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page advances before the request and is kept whatever the response is, so
                // each pull asks for the next page.
                commentPage += 1; //下一个评论页
                loadComments(huodongId, commentPage);
                // The footer closes after 1000 ms on a timer, not when the request returns, so it
                // can close before the comments arrive.
                sm_pl_hd.finishLoadMore(1000);
            }
        });

        tv_more.setOnClickListener(this);
        iv_fav.setOnClickListener(this);
        rl_pl_hd.setOnClickListener(this);
        rl_start_report.setOnClickListener(this);
        et_comment.setOnClickListener(this);
        ll_send.setOnClickListener(this);
        tv_tel.setOnClickListener(this);
        tv_address.setOnClickListener(this);
    }


    //获取参与人列表
    private void loadMembers(String huodongId) {
        // The same fixed leading arguments appear in every request in this class; only the
        // trailing event id and user id differ here.
        RetrofitClient.getRetrofit().create(HomeApi.class)
                .fetchActivityMember("192", "0", "3.2", "wxapp",
                        "entry", "wxapp", "huodong_member", "zh_tcwq", "member",
                        huodongId, PrefUtils.getUserId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HdMember>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(HdMember model) {
                        // A non-200 code or an empty list leaves the participant row as it was,
                        // and errors are ignored.
                        if (model.getCode().equals("200")) {
                            if (model.getDatas().size() > 0) {
                                //显示参加人名单
                                showMembers(model);
                            }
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

    private boolean isFavorited; //是否收藏 用于将收藏小icon 改变成可取消收藏时 样式
    private int favoriteCount = 1; //收藏数量

    //收藏活动
    private void toggleFavorite() {
        // The server toggles the favorite state itself, and the returned message tells which way
        // it went.
        RetrofitClient.getRetrofit().create(HomeApi.class)
                .favoriteActivity("192", "0",
                        "3.2", "wxapp",
                        "entry", "wxapp", "scang",
                        "zh_tcwq", "shouc",
                        PrefUtils.getUserId(), PrefUtils.getOpenId(), huodongId, "huodong")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HdFavModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(HdFavModel model) {
                        try {
                            if (model.getCode().equals("200")) {
                                Toast.makeText(HuoDContentActivity.this, model.getMsg(), Toast.LENGTH_SHORT).show();
                                // A message containing "取消" means the favorite was removed; for
                                // example, a count of 3 becomes 2, otherwise it becomes 4, and the
                                // view count is reread from contentData.
                                if (model.getMsg().contains("取消")) {
                                    isFavorited = false;
                                    iv_fav.setImageResource(R.drawable.fav);
                                    favoriteCount = favoriteCount - 1;
                                    tv_num_huodong.setText("浏览 " + contentData.getYuedu() + "  收藏 " + favoriteCount);
                                } else {
                                    isFavorited = true;
                                    iv_fav.setImageResource(R.drawable.faved);
                                    favoriteCount = favoriteCount + 1;
                                    tv_num_huodong.setText("浏览 " + contentData.getYuedu() + "  收藏 " + favoriteCount);
                                }
                            } else {
                                Toast.makeText(HuoDContentActivity.this, "未知错误，稍后再试", Toast.LENGTH_SHORT).show();
                            }
                        } catch (Exception e) {
                        }
                    }

                    // Every error, whatever its cause, is shown as the not-logged-in toast, and
                    // the count and icon stay unchanged.
                    @Override
                    public void onError(Throwable e) {
                        Toast.makeText(HuoDContentActivity.this, "您未登陆，请先登陆！", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * The page number is sent as a string, such as "2", with a fixed page size of "30"; only a 200
     * response with at least one comment reaches showComments.
     */
    private void loadComments(String activeId, int page) {
        RetrofitClient.getRetrofit().create(HomeApi.class)
                .fetchActivityComments("192", "0",
                        "3.2", "wxapp",
                        "entry", "wxapp", "huodong_details",
                        "zh_tcwq", "ping",
                        activeId, PrefUtils.getUserId(), page + "", "30", PrefUtils.getOpenId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HdPlListeModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(HdPlListeModel model) {
                        if (model.getCode().equals("200")) {
                            if (model.getDatas().size() > 0) {
                                //显示评论
                                showComments(model);
                            }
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
     * Sends the comment text together with the current user and openId for this event; the result
     * decides whether the list reloads.
     */
    private void postComment(String comment) {
        RetrofitClient.getRetrofit().create(HomeApi.class)
                .submitActivityState("192", "0",
                        "3.2", "wxapp",
                        "entry", "wxapp", "huodong_details",
                        "zh_tcwq", "pinglun",
                        PrefUtils.getUserId(), huodongId, comment, PrefUtils.getOpenId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HdState>() {
                    // The dialog appears as soon as the request is subscribed and is closed by
                    // onError or onComplete, whichever ends the stream.
                    @Override
                    public void onSubscribe(Disposable d) {
                        if (loadingDialog != null) {
                            loadingDialog.show();
                        }
                    }

                    @Override
                    public void onNext(HdState modelTransInfo) {
                        if (modelTransInfo.getCode().equals("200")) {
                            Toast.makeText(HuoDContentActivity.this, "发送成功", Toast.LENGTH_SHORT).show();
                            // Paging restarts at page 1, so the list is rebuilt and includes the
                            // new comment.
                            commentPage = 1;
                            loadComments(huodongId, commentPage);
                            // The input is cleared and the sign-up bar restored only on success, so
                            // a rejected or failed post keeps the typed text.
                            et_comment.setText("");
                            ll_pinglun.setVisibility(View.GONE);
                            ll_now_report.setVisibility(View.VISIBLE);
                        } else {
                            // On a non-200 code the server's message is shown and the input and
                            // bottom bar are left as they are.
                            Toast.makeText(HuoDContentActivity.this, modelTransInfo.getMsg(), Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (loadingDialog != null) {
                            loadingDialog.dismiss();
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

    /**
     * On page 1 the list is replaced and a new adapter is attached; on later pages the items are
     * appended, so page 2 adds up to 30 items to an existing 30 for 60 in all.
     */
    private void showComments(HdPlListeModel model) {
        try {
            if (commentPage == 1) {
                comments = (ArrayList<HdPlListeModel.DatasBean>) model.getDatas();
            } else {
                comments.addAll(model.getDatas());
            }
            if (commentPage == 1) {
                commentAdapter = new HdPlListAdapter(this, comments);
                rcy_huodong_content.setLayoutManager(new LinearLayoutManager(this));
                rcy_huodong_content.setAdapter(commentAdapter);
            } else {
                if (commentAdapter != null) {
                    // Appending needs only a refresh of the existing adapter, because it wraps
                    // this same list object.
                    commentAdapter.notifyDataSetChanged();
                }
            }
        } catch (Exception e) {
        }
    }


    //显示参与人名单
    private void showMembers(HdMember model) {
        try {
            // A new horizontal adapter replaces the previous one on each call, so repeated loads
            // after sign-up or resume show only the latest member list.
            HdMemberListAdapter adapter = new HdMemberListAdapter(HuoDContentActivity.this, (ArrayList<HdMember.DatasBean>) model.getDatas());
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(HuoDContentActivity.this);
            linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL); //水平方向显示
            rcy_logo.setLayoutManager(linearLayoutManager);
            rcy_logo.setAdapter(adapter);
        } catch (Exception e) {
        }
    }

    /**
     * Only a 200 response reaches showContent; other codes and errors leave the screen as it was.
     */
    private void loadDetails(String huodongId) {
        RetrofitClient.getRetrofit().create(HomeApi.class)
                .fetchActivityContent("192", "0",
                        "3.2", "wxapp",
                        "entry", "wxapp", "huodong_details",
                        "zh_tcwq", "details",
                        huodongId, PrefUtils.getUserId(), PrefUtils.getOpenId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HdContentModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(HdContentModel model) {
                        if (model.getCode().equals("200")) {
                            //显示活动详情
                            showContent(model.getDatas());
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

    //显示活动详情
    @SuppressLint("SetTextI18n")
    private void showContent(HdContentModel.DatasBean data) {
        // Everything runs inside one try block, so an exception on any field stops the fields
        // after it from being filled, and no message is shown.
        try {
            contentData = data;
            // A thumb value that already contains "http" is used as is; any other value is treated
            // as a path and prefixed with the media host.
            if (data.getThumb().contains("http")) {
                Glide.with(HuoDContentActivity.this).load(data.getThumb()).into(iv_thumb_huodong);
            } else {
                String thumb = "https://media.example/" + data.getThumb();
                Glide.with(HuoDContentActivity.this).load(thumb).into(iv_thumb_huodong);
            }
            // An unparsable favorite count falls back to 1, and toggleFavorite then adds or
            // subtracts from that value.
            try {
                favoriteCount = Integer.parseInt(data.getShou_counting());
            } catch (Exception e) {
                favoriteCount = 1;
            }
            tv_title_huodong.setText(data.getName());
            tv_num_huodong.setText("浏览 " + data.getYuedu() + "  收藏 " + favoriteCount);
            // The "" concatenation turns these values into strings before setText, whatever type
            // the model returns.
            tv_num_people.setText(data.getXianzhi() + "");
            tv_num_report.setText(data.getCounting_join() + "");
            tv_num_quota.setText(data.getShengyu() + ""); //剩余名额
            tv_time.setText(data.getTime() + "至" + data.getEndtime());
            tv_tel.setText(data.getTel() + "");
            tv_address.setText(data.getAddress());
            tv_num_report_person.setText("报名" + data.getCounting_join() + "人");

            // Only the exact string "0" shows as free; any other value, such as "25", is shown as
            // "￥ 25".
            if (data.getFeiyong().equals("0")) {
                tv_cost.setText("免费");
            } else {
                tv_cost.setText("￥ " + data.getFeiyong());
            }

            loadContentHtml(data.getBody());
            // This label is what the sign-up click handler reads later to decide whether the user
            // is already signed up.
            if (data.getStatus().equals("0")) {
                //未报名
                rl_start_report.setBackgroundResource(R.drawable.ljbm);
                tv_commit.setText("立即报名");
            } else {
                //已报名
                rl_start_report.setBackgroundResource(R.drawable.commited);
                tv_commit.setText("已报名");
            }
            // Only the filled favorite icon is set here; when the value is "0" the icon is left
            // untouched.
            if (!data.getIs_shoucang().equals("0")) {
                iv_fav.setImageResource(R.drawable.faved);
            }
        } catch (Exception e) {

        }
    }

    //报名
    private void signUp(String name, String tel) {
        // Sends the name and phone collected by the popup, with the user id, event id and openId.
        RetrofitClient.getRetrofit().create(HomeApi.class)
                .signUpActivity("192", "0",
                        "3.2", "wxapp",
                        "entry", "wxapp", "huodong_details",
                        "zh_tcwq", "baoming",
                        PrefUtils.getUserId(), huodongId, PrefUtils.getOpenId(), name, tel)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HdState>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(HdState model) {
                        // The server's message is shown before the code is checked, so the user
                        // sees it on success and on failure.
                        Toast.makeText(HuoDContentActivity.this, model.getMsg(), Toast.LENGTH_SHORT).show();
                        if (model.getCode().equals("200")) {
                            //成功的话 显示参与人名单，并且报名人数 增加一个
                            try {
                                isReported = true;
                                rl_start_report.setBackgroundResource(R.drawable.commited);
                                loadMembers(huodongId);
                                tv_commit.setText("已报名");
                                // The sign-up count comes from the last loaded details plus one,
                                // so "5" shows as 6; contentData itself is not changed, and the
                                // next details load replaces the number.
                                int signUpCount = Integer.parseInt(contentData.getCounting_join());
                                signUpCount = signUpCount + 1;
                                tv_num_report.setText(signUpCount + "");
                                tv_num_report_person.setText("报名" + signUpCount + "人");
                            } catch (Exception e) {
                                //人数无法解析时显示原值
                                tv_num_report.setText(contentData.getCounting_join());
                                tv_num_report_person.setText("报名" + contentData.getCounting_join() + "人");
                            }
                        } else {
                            // A non-200 code sets the flag to false, while the button label and
                            // background stay as they were.
                            isReported = false;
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
