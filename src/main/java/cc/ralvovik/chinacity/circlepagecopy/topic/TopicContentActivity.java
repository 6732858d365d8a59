/*
 * Shows one topic, identified by the intent extra "topicid": its title, text, image and join count
 * at the top, with a load-more list of comments below. onCreate binds views, registers with
 * EventBus, and sets up the top bar's back and share buttons and the publish menu. It then starts
 * the topic info request and the first comment page request side by side. loadComments feeds
 * showComments, which replaces the list on page 1 and appends to it afterwards, while likeListener
 * toggles an item's like state, count and animation locally. A "topiccontent_publish" string event
 * reloads the info and comment page 1, and onDestroy unregisters from EventBus and clears the
 * tracked requests.
 */
package cc.ralvovik.chinacity.circlepagecopy.topic;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import cc.ralvovik.chinacity.allcustomadapter.circlepage.topic.TopicPlAdapter;
import cc.ralvovik.chinacity.api.CircleApi;
import cc.ralvovik.chinacity.circlepage.CirclePublishActivity;
import cc.ralvovik.chinacity.model.circlepage.topics.TopicContent;
import cc.ralvovik.chinacity.model.circlepage.topics.TopicPlModel;
import cc.ralvovik.chinacity.userpage.UserLoginActivity;
import cc.ralvovik.chinacity.utils.CircleActionUtils;
import cc.ralvovik.chinacity.utils.CommonUtils;
import cc.ralvovik.chinacity.utils.PrefUtils;
import cc.ralvovik.chinacity.utils.RetrofitClient;
import cc.ralvovik.chinacity.utils.SuperLikeProviderFactory;

import cn.weixianyu.xianyushichuang.R;

import com.bumptech.glide.Glide;
import com.qmuiteam.qmui.widget.QMUITopBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.sum.slike.SuperLikeLayout;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TopicContentActivity extends AppCompatActivity implements View.OnClickListener {


    ImageView iv_bt_open;
    RelativeLayout rl_menu_circle;
    ImageView iv_bt_text;
    ImageView iv_bt_photo;
    ImageView iv_bt_video;
    ImageView iv_bt_close;
    QMUITopBar qtop_topic_content;
    TextView tv_title;
    TextView tv_content;
    RecyclerView rcy_pl;
    SmartRefreshLayout sm_pl;
    /**
     * Read from the intent in onCreate and reused for the info request, every comment page and the
     * publish extras. It is null if the extra is absent.
     */
    private String topicId;

    /**
     * Current comment page. Load-more increments it, a failed request steps it back, and the
     * publish event resets it to 1.
     */
    private int pageNumber = 1;
    private ArrayList<TopicPlModel.DatasBean> comments = new ArrayList<>();

    /**
     * Null until showTopicInfo runs, so publish extras sent before the info arrives carry a null
     * title.
     */
    private String topicTitle;

    ImageView iv_img;
    TextView tv_num;
    SuperLikeLayout superLikeLayout;

    private TopicPlAdapter commentAdapter;

    private final CompositeDisposable disposables = new CompositeDisposable();

    /**
     * Empty until the topic info arrives, and then the topic title. The share button picks its
     * text by whether this is empty.
     */
    private String topicKeyword = "";

    @Override
    public void onClick(View view) {


        switch (view.getId()) {

            // The menu and the open button are shown alternately, never both: close hides the menu
            // and brings back the open button.
            case R.id.iv_bt_close:

                rl_menu_circle.setVisibility(View.GONE);
                iv_bt_open.setVisibility(View.VISIBLE);
                break;
            case R.id.iv_bt_open:

                // An empty open id counts as logged out, so the menu opens only for a logged-in
                // user and the login screen opens otherwise.
                if (PrefUtils.getOpenId().isEmpty()) {
                    startActivity(new Intent(TopicContentActivity.this, UserLoginActivity.class));
                } else {
                    rl_menu_circle.setVisibility(View.VISIBLE);
                    iv_bt_open.setVisibility(View.GONE);
                }
                break;

            case R.id.iv_bt_photo:

                // Each publish button first collapses the menu, then passes the post type, topic
                // title and topic id to the publish screen, or sends a logged-out user to login.
                rl_menu_circle.setVisibility(View.GONE);
                iv_bt_open.setVisibility(View.VISIBLE);
                if (!PrefUtils.getOpenId().equals("")) {
                    Intent circlePublish = new Intent(this, CirclePublishActivity.class);
                    circlePublish.putExtra("typecirclepubish", "发表图片");
                    circlePublish.putExtra("topic_title", topicTitle);
                    circlePublish.putExtra("topic_id", topicId);
                    startActivity(circlePublish);
                } else {
                    startActivity(new Intent(TopicContentActivity.this, UserLoginActivity.class));
                }
                break;
            case R.id.iv_bt_video:

                rl_menu_circle.setVisibility(View.GONE);
                iv_bt_open.setVisibility(View.VISIBLE);
                if (!PrefUtils.getOpenId().equals("")) {
                    Intent circlePublish = new Intent(this, CirclePublishActivity.class);
                    circlePublish.putExtra("typecirclepubish", "发表视频");
                    circlePublish.putExtra("topic_title", topicTitle);
                    circlePublish.putExtra("topic_id", topicId);
                    startActivity(circlePublish);
                } else {
                    startActivity(new Intent(TopicContentActivity.this, UserLoginActivity.class));
                }
                break;
            case R.id.iv_bt_text:

                rl_menu_circle.setVisibility(View.GONE);
                iv_bt_open.setVisibility(View.VISIBLE);
                if (!PrefUtils.getOpenId().equals("")) {
                    Intent circlePublish = new Intent(this, CirclePublishActivity.class);
                    circlePublish.putExtra("typecirclepubish", "发表文字");
                    circlePublish.putExtra("topic_title", topicTitle);
                    circlePublish.putExtra("topic_id", topicId);
                    startActivity(circlePublish);

                } else {
                    startActivity(new Intent(TopicContentActivity.this, UserLoginActivity.class));
                }
                break;

            default:
                break;


        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_topic_content);
        //try use statusbar
        CommonUtils.setWhiteStatusBar(this);
        ButterKnife.bind(this);
        // Registered after binding so that Evn can use the views, and unregistered in onDestroy.
        EventBus.getDefault().register(this);
        qtop_topic_content.setTitle("话题");
        qtop_topic_content.addLeftImageButton(R.drawable.zuojiantou, R.id.iv_zuoback).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        qtop_topic_content.addRightImageButton(R.drawable.morecustom, R.id.iv_zuoback).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Before the topic info loads the keyword is empty, so the generic share text is
                // used; afterwards the text includes the topic title.
                if (topicKeyword.isEmpty()) {

                    CommonUtils.shareText("我正在使用中国县域，万千新闻，关注民生，下载地址：http://app.example/", TopicContentActivity.this);

                } else {
                    CommonUtils.shareText("我正在参与话题" + topicKeyword + "，更多新闻，关注民生，下载地址：http://app.example/", TopicContentActivity.this);
                }


            }
        });
        //get topic id
        topicId = getIntent().getStringExtra("topicid");

        //init smartrefresh view
        sm_pl.setEnableRefresh(false);
        sm_pl.setRefreshFooter(new ClassicsFooter(this));
        sm_pl.setOnLoadMoreListener(new com.scwang.smartrefresh.layout.listener.OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {


                // The page is advanced before the request. If it fails, onError steps it back so
                // the next load-more asks for the same page again.
                pageNumber++;
                loadComments(topicId, pageNumber);
                sm_pl.finishLoadMore(1000);

            }
        });

        //topic open
        iv_bt_open.setOnClickListener(this);
        iv_bt_text.setOnClickListener(this);
        iv_bt_photo.setOnClickListener(this);
        iv_bt_video.setOnClickListener(this);
        iv_bt_close.setOnClickListener(this);


        // The info and comment requests are independent and may complete in either order.
        loadTopicInfo(topicId);
        loadComments(topicId, pageNumber);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering stops further publish events, and clearing disposes the pending comment
        // requests before their callbacks can reach the views.
        EventBus.getDefault().unregister(this);
        disposables.clear();
    }

    /**
     * Runs on the main thread for string events. Only "topiccontent_publish" reloads the topic
     * info and the first comment page.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Evn(String message) {
        if (message.equals("topiccontent_publish")) {
            // Any other string posted on the bus is ignored.
            Log.e("话题发布Evn", "onActivityResult: " + topicId + message + pageNumber);
            loadTopicInfo(topicId);
            // Resetting to 1 before loading makes showComments replace the list and build a fresh
            // adapter instead of appending.
            pageNumber = 1;
            loadComments(topicId, pageNumber);

        }
    }

    /**
     * The parameter pageNumber shadows the field and is the page sent to the server. The open id
     * is sent with each page.
     */
    private void loadComments(String topicId, int pageNumber) {

        CircleApi circleApi = RetrofitClient.getRetrofit().create(CircleApi.class);
        circleApi.getTopicComments("192", "0", "3.2", "wxapp", "entry", "wxapp", "topic", "zh_tcwq", "dynamic", PrefUtils.getSiteId(), "" + pageNumber, PrefUtils.getOpenId(), "15", topicId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<TopicPlModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(TopicPlModel topicPlModel) {
                        // There is no check that the response matches the current page.
                        // showComments chooses between replacing and appending from the field's
                        // value when the response arrives.
                        try {
                            if (topicPlModel.getCode().equals("200")) {
                                if (topicPlModel.getDatas().size() > 0) {
                                    showComments(topicPlModel);
                                }
                            }
                        } catch (Exception e) {
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Never steps below page 1. For example, page 3 fails, the field drops to
                        // 2, and the next load-more requests page 3 again.
                        if (TopicContentActivity.this.pageNumber > 1) {
                            TopicContentActivity.this.pageNumber--;
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                })
        ;

    }

    /**
     * Like the topic list, page 1 swaps in the response list itself, so later pages append into
     * that same list object.
     */
    private void showComments(TopicPlModel topicPlModel) {
        try {


            if (pageNumber == 1) {
                comments = (ArrayList<TopicPlModel.DatasBean>) topicPlModel.getDatas();
            } else {
                comments.addAll(topicPlModel.getDatas());
            }

            if (pageNumber == 1) {

                // The like listener is attached before the adapter is set, and the animation
                // provider is attached once per page-1 load.
                commentAdapter = new TopicPlAdapter(TopicContentActivity.this, comments);

                rcy_pl.setLayoutManager(new LinearLayoutManager(this));
                //set like listener
                commentAdapter.setOnItemActionListener(likeListener);

                rcy_pl.setAdapter(commentAdapter);

                //set like animation provider
                superLikeLayout.setProvider(SuperLikeProviderFactory.create(this));
            } else {
                if (commentAdapter != null) {

                    // Appending changes the list the current adapter already holds, so a notify is
                    // enough.
                    commentAdapter.notifyDataSetChanged();
                }

            }
        } catch (Exception e) {
        }
    }

    //item listener for likeing
    TopicPlAdapter.OnItemActionListener<Boolean> likeListener = new TopicPlAdapter.OnItemActionListener<Boolean>() {


        // Per-item debounce window in milliseconds. lastClickTimes is keyed by adapter position.
        long clickInterval = 1000;
        HashMap<Integer, Long> lastClickTimes = new LinkedHashMap<>();

        @Override
        public void onItemAction(Boolean data, int position, int state, View iconView) {

            Long lastClickTime = lastClickTimes.get(position);
            // A tap toggles only if this position has no earlier tap or its last tap was over 1000
            // ms ago. The timestamp is updated even for ignored taps, so taps at 0, 600 and 1200
            // ms toggle only once: 600 and 1200 each fall within 1000 ms of the tap before them.
            if (lastClickTime == null || System.currentTimeMillis() - lastClickTime > clickInterval) {
                // The flipped value is only passed to the adapter. The branch below is chosen from
                // the item's own like flag.
                data = !data;

                commentAdapter.setItemChecked(data, position);

                ImageView iv_zan_is = (ImageView) iconView.findViewById(R.id.iv_zan_is);
                TextView tv_top_num = (TextView) iconView.findViewById(R.id.tv_top_num);

                String userZanTag = comments.get(position).getUserzan();


                // Any value other than "0" counts as already liked. Both branches make the same
                // laud call, and the local flag decides which way the icon and count change.
                if (!userZanTag.equals("0")) {

                    //already zaned , then cancel it
                    Log.e(" 取消点赞", "onItemClickListener: " + comments.get(position).getUserzan());
                    CircleActionUtils.laud(comments.get(position).getId());
                    comments.get(position).setUserzan("0");
                    iv_zan_is.setImageResource(R.drawable.zan1);
                    // The count is shown minus one, with a word label instead of 0. For example,
                    // "3" shows 2 and is stored as "2", while "1" shows the label and is stored as
                    // "0".
                    if (Integer.parseInt(comments.get(position).getZan_num()) - 1 == 0) {

                        tv_top_num.setText("赞");
                    } else {
                        tv_top_num.setText("" + (Integer.parseInt(comments.get(position).getZan_num()) - 1));
                    }

                    comments.get(position).setZan_num("" + (Integer.parseInt(comments.get(position).getZan_num()) - 1));


                } else {

                    Log.e(" 点赞", "onItemClickListener: " + comments.get(position).getUserzan());
                    CircleActionUtils.laud(comments.get(position).getId());
                    comments.get(position).setUserzan("1");
                    iv_zan_is.setImageResource(R.drawable.zan2);
                    // An empty or "0" count becomes 1, and otherwise the count is incremented,
                    // e.g. "4" shows 5.
                    if (!(comments.get(position).getZan_num().equals("") || comments.get(position).getZan_num().equals("0"))) {

                        tv_top_num.setText("" + (Integer.parseInt(comments.get(position).getZan_num()) + 1));
                    } else {
                        tv_top_num.setText("1");
                    }


                    // The displayed text is stored back as the new count, so the stored value
                    // always matches what the user sees.
                    comments.get(position).setZan_num(tv_top_num.getText().toString());

                    //update integral
                    CommonUtils.updateIntegral(TopicContentActivity.this, "4");

                }
            }

            // Recorded for every tap, including ones the debounce ignored.
            lastClickTimes.put(position, System.currentTimeMillis());


            Log.e(" FM like状态", "onItemClickListener: " + data);
            //点击列表图标进行处理

            if (comments.get(position).getUserzan().equals("1")) {//进行点赞

                int[] onView = new int[2];
                int[] onRecyclerView = new int[2];
                iconView.getLocationOnScreen(onView);
                superLikeLayout.getLocationOnScreen(onRecyclerView);

                // x is the icon's horizontal center in screen coordinates. y is the icon's
                // vertical center relative to the top of the like layout. For example, an icon at
                // screen (100, 800) of size 40×40 with the layout's top at 200 gives x = 120 and y
                // = 620.
                int x = onView[0] + iconView.getWidth() / 2;
                int y = onView[1] - onRecyclerView[1] + iconView.getHeight() / 2;

                superLikeLayout.launch(x, y);

            }


            return;
        }
    };

    private void loadTopicInfo(String topicId) {
        CircleApi circleApi = RetrofitClient.getRetrofit().create(CircleApi.class);
        // This request's Disposable is not added to disposables, so clearing them in onDestroy
        // does not include it.
        circleApi.getTopicContent("192", "0", "3.2", "wxapp", "entry", "wxapp", "topic", "zh_tcwq", "info", PrefUtils.getSiteId(), topicId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<TopicContent>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(TopicContent topicContent) {
                        try {
                            if (topicContent.getCode().equals("200")) {
                                showTopicInfo(topicContent);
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
                })
        ;

    }

    private void showTopicInfo(TopicContent topicContent) {
        try {

            // The title is kept for the publish extras and becomes the share keyword.
            topicTitle = topicContent.getDatas().getTitle();
            tv_title.setText("#" + topicTitle + "#");
            topicKeyword = topicTitle;
            tv_content.setText(topicContent.getDatas().getContent());

            // An image path containing "http" is loaded as given, and any other path is prefixed
            // with the fixed base address first.
            if (topicContent.getDatas().getImage().contains("http")) {
                Glide.with(TopicContentActivity.this)
                        .load(topicContent.getDatas().getImage())
                        .into(iv_img);
            } else {
                Glide.with(TopicContentActivity.this)
                        .load("https://oss.example/" + topicContent.getDatas().getImage())
                        .into(iv_img);

            }
            // The join count is shown with a fixed suffix, as returned by the server.
            tv_num.setText(topicContent.getDatas().getJoins() + "人参与");
        } catch (Exception e) {
        }

    }
}
