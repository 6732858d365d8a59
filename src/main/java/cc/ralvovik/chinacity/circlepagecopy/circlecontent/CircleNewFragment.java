/*
 * Shows a topic strip above a paged, pull-to-refresh list of circle posts, and lets the user like
 * posts in place. A CircleDataLoader built with this fragment fetches topics and pages. showTopics
 * and showCircleList put the results on screen. pageNum is shared by every load path and decides
 * whether an incoming list replaces the shown posts (page 1) or is added after them. onResume
 * reacts to values left in PrefUtils: a changed user id, a "changefollow" entry and a
 * "delSomeThing" entry. Likes update the post model and its row views directly, then play an
 * animation on the SuperLikeLayout.
 */
package cc.ralvovik.chinacity.circlepagecopy.circlecontent;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import cc.ralvovik.chinacity.allcustomadapter.circlepage.CustomCircleAdapter;
import cc.ralvovik.chinacity.allcustomadapter.circlepage.topic.CircleTopicAdapter;
import cc.ralvovik.chinacity.circlepagecopy.CircleCopyFragment;
import cc.ralvovik.chinacity.circlepagecopy.CircleDataLoader;
import cc.ralvovik.chinacity.circlepagecopy.topic.TopicCircleActivity;
import cc.ralvovik.chinacity.customview.TotalCustomFragment;
import cc.ralvovik.chinacity.model.circlepage.CircleListModel;
import cc.ralvovik.chinacity.model.circlepage.topics.TopicsModel;
import cc.ralvovik.chinacity.utils.CircleActionUtils;
import cc.ralvovik.chinacity.utils.CommonUtils;
import cc.ralvovik.chinacity.utils.PrefUtils;
import cc.ralvovik.chinacity.utils.SuperLikeProviderFactory;

import cn.weixianyu.xianyushichuang.R;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.sum.slike.SuperLikeLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * Meant to be built through the constructor that takes the parent CircleCopyFragment, which the
 * lint suppression allows. With the no-argument constructor, parentFragment stays null:
 * showCircleList checks for that, and the other parent calls end in their catch blocks.
 */
@SuppressLint("ValidFragment")
public class CircleNewFragment extends TotalCustomFragment implements View.OnClickListener {

    /**
     * The view fields are package-private so the binding class in this package can assign them
     * during ButterKnife.bind and null them again on unbind.
     */
    SuperLikeLayout superLikeLayout;
    TextView tv_num_topic;
    ImageView iv_more;
    RecyclerView rcy_jxht;
    RecyclerView rcy_content;
    SmartRefreshLayout sm_content;
    LinearLayout ll_topic;
    private Unbinder unbinder;
    /**
     * Read once, when the fragment object is created; onResume compares it with the current id to
     * detect a user switch.
     */
    private String userKey = PrefUtils.getUserId();
    private CircleDataLoader presenter;
    /**
     * Backs the post adapter. showCircleList replaces this reference on page 1, which is why the
     * adapter is rebuilt then to point at the new list.
     */
    private ArrayList<CircleListModel.DatasBean> circleList = new ArrayList<>();
    private CustomCircleAdapter circleAdapter;
    private CircleCopyFragment parentFragment;
    /**
     * Page 1 replaces the list only while this is false.
     */
    private boolean isLoadingMore = false;
    /**
     * Page last requested: reset to 1 for a refresh and incremented by load-more.
     */
    private int pageNum = 1;
    private List<TopicsModel.DatasBean> topics;
    private CircleTopicAdapter topicAdapter;

    public CircleNewFragment() {
    }

    /**
     * Restarts paging at page 1. If the presenter does not exist yet (before initView or onResume
     * creates it), the exception is caught and nothing loads.
     */
    public void refreshList() {
        try {
            pageNum = 1;
            presenter.loadPage(pageNum);
        } catch (Exception e) {
        }
    }

    /**
     * Acts only when topics were shown and an adapter exists. Before any showTopics call, topics
     * is null; the resulting exception is caught and the call does nothing.
     */
    public void clearTopics() {
        try {
            if (topics.size() > 0 && topicAdapter != null) {
                topics.clear();
                topicAdapter.notifyDataSetChanged();
                ll_topic.setVisibility(View.GONE);
            }
        } catch (Exception e) {
        }
    }

    /**
     * A failed circle request shows the parent's load error, whose retry reloads the pages.
     */
    public void onCirclesLoadFailed() {
        try {
            parentFragment.showLoadError();
        } catch (Exception e) {
        }
    }

    /**
     * Asks the parent to reload its pages; without a parent the call has no effect.
     */
    public void refreshParentPages() {
        try {
            parentFragment.refreshPages();
        } catch (Exception e) {
        }
    }

    @Override
    public void onClick(View view) {
        // Only the topic-count label is wired to this listener in initView.
        switch (view.getId()) {
            case R.id.tv_num_topic:
                startActivity(new Intent(getActivity(), TopicCircleActivity.class));
                break;
        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_circle_content, container, false);
        initView(view);
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The binding throws IllegalStateException if it is unbound a second time.
        unbinder.unbind();

    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            // A changed user id reloads the topics and page 1.
            if (!userKey.equals(PrefUtils.getUserId())) {
                userKey = PrefUtils.getUserId();
                // The presenter may not exist yet if the view was never created, so it is made
                // here before loading.
                if (presenter == null) {
                    presenter = new CircleDataLoader(getActivity(), this);
                }
                presenter.loadTopics();
                pageNum = 1;
                presenter.loadPage(pageNum);
            }
            // The stored value has the form "state#openId", with "##" meaning none. For example,
            // "1#abc" gives every loaded post whose openid is abc the attention value "1". The
            // entry is not cleared here, so the same update is applied again on each resume.
            if (!PrefUtils.getString("changefollow", "##").equals("##")) {
                String openId = PrefUtils.getString("changefollow", "##").split("#")[1];
                String state = PrefUtils.getString("changefollow", "##").split("#")[0];
                for (CircleListModel.DatasBean info : circleList) {
                    if (info.getOpenid().equals(openId)) {
                        info.setUserattention(state);
                    }
                }
                circleAdapter.notifyDataSetChanged();
            }
            // Any non-empty "delSomeThing" value reloads page 1. Resetting it to "" afterwards
            // makes the reload happen once per value set.
            if (!PrefUtils.getString("delSomeThing", "").isEmpty()) {
                pageNum = 1;
                presenter.loadPage(pageNum);
                PrefUtils.saveString("delSomeThing", "");
            }
        } catch (Exception e) {

        }
    }

    /**
     * Reloads topics and page 1, but only once a presenter exists; otherwise it does nothing.
     */
    public void reload() {
        try {
            if (presenter!=null){
                presenter.loadTopics();
                pageNum = 1;
                presenter.loadPage(pageNum);
            }
        } catch (Exception e) {
        }
    }

    private void initView(View view) {
        // Binding must come first, because sm_content and tv_num_topic below are bound fields. The
        // topic and first-page requests start before the refresh listeners are attached.
        unbinder = ButterKnife.bind(this, view);
        presenter = new CircleDataLoader(getActivity(), this);
        presenter.loadTopics();
        presenter.loadPage(pageNum);
        sm_content.setEnableRefresh(true);
        //刷新时使用的header
        sm_content.setRefreshHeader(new ClassicsHeader(getActivity()));
        //上拉加载时使用的footer
        sm_content.setRefreshFooter(new ClassicsFooter(getActivity()));
        sm_content.setEnableOverScrollBounce(false);
        sm_content.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Pull-down restarts at page 1. finishRefresh(1000) ends the header animation
                // after a one-second delay, whether or not the request has returned.
                pageNum = 1;
                presenter.loadPage(pageNum);
                sm_content.finishRefresh(1000);
            }
        });

        sm_content.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Requests the next page. Because pageNum is then above 1, showCircleList adds the
                // result after the current posts.
                pageNum++;
                presenter.loadPage(pageNum);
                sm_content.finishLoadMore(1000);
            }
        });
        tv_num_topic.setOnClickListener(this);
    }

    @SuppressLint("ValidFragment")
    public CircleNewFragment(CircleCopyFragment parentFragment) {
        // Kept so results can hide the parent's mask and failures can show its load error.
        this.parentFragment = parentFragment;
    }

    /**
     * An empty list hides the strip. Otherwise the list itself is stored as topics, so a later
     * clearTopics empties this same list object.
     */
    public void showTopics(List<TopicsModel.DatasBean> datas) {
        try {
            if (datas.size() > 0) {
                ll_topic.setVisibility(View.VISIBLE);
                topics = datas;
                topicAdapter = new CircleTopicAdapter(getActivity(), (ArrayList<TopicsModel.DatasBean>) topics);
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
                linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                rcy_jxht.setAdapter(topicAdapter);
                rcy_jxht.setLayoutManager(linearLayoutManager);
            } else {
                ll_topic.setVisibility(View.GONE);
            }
        } catch (Exception e) {
        }
    }

    /**
     * Every result hides the parent's mask. With pageNum 1, the incoming list becomes circleList
     * itself, and a new adapter, layout manager and like-animation provider are installed. On
     * later pages the items are added to the end and the existing adapter is notified. For
     * example, page 1 with 20 posts followed by page 2 with 20 gives 40 rows.
     */
    public void showCircleList(ArrayList<CircleListModel.DatasBean> list) {
        try {
            if (parentFragment != null) {
                parentFragment.hideMask();
            }
            if (pageNum == 1 && !isLoadingMore){//刷新或默认第一次加载
                circleList = list;
            } else {//加载更多
                this.circleList.addAll(list);//合并集合

            }
            if (pageNum == 1 && !isLoadingMore){
                circleAdapter = new CustomCircleAdapter(getActivity(), circleList, this);
                rcy_content.setLayoutManager(new LinearLayoutManager(getActivity()));
                circleAdapter.setClickListener(likeListener);
                rcy_content.setAdapter(circleAdapter);
                superLikeLayout.setProvider(SuperLikeProviderFactory.create(getActivity()));
            } else {
                if (circleAdapter != null) {
                    circleAdapter.notifyDataSetChanged();
                }
            }

        } catch (Exception e) {
        }
    }

    /**
     * Sets the attention value on every loaded post by the given openid, then redraws. An empty
     * list leaves everything unchanged.
     */
    public void updateFollowState(String openid, String situation) {
        try {
            if (circleList.size() > 0) {
                for (CircleListModel.DatasBean info : circleList) {
                    if (info.getOpenid().equals(openid)) {
                        info.setUserattention(situation);
                    }
                }
                if (circleAdapter != null) {
                    circleAdapter.notifyDataSetChanged();
                }
            }
        } catch (Exception e) {
        }
    }

    /**
     * Handles like taps per row. Taps at one position within clickInterval ms of the previous tap
     * there are ignored. Because the time is stored for ignored taps too, taps at 0, 600 and 1200
     * ms toggle only at 0.
     */
    CustomCircleAdapter.OnItemChildClickListener<Boolean> likeListener = new CustomCircleAdapter.OnItemChildClickListener<Boolean>() {
        long clickInterval = 1000;
        HashMap<Integer, Long> lastClickTimes = new LinkedHashMap<>();

        @Override
        public void onItemChildClick(Boolean model, int position, int type, View view) {
            Long lastClickTime = lastClickTimes.get(position);
            if (lastClickTime == null || System.currentTimeMillis() - lastClickTime > clickInterval) {
                model = !model;
                circleAdapter.setExpanded(model, position);

                ImageView ivIcon = view.findViewById(R.id.iv_zan_is);
                TextView tvMessage = view.findViewById(R.id.tv_top_num);

                // userzan "0" means not liked; any other value counts as liked, so this branch
                // unlikes. laud is sent with the post id in both branches.
                if (!circleList.get(position).getUserzan().equals("0")) {//如果点击过
                    Log.e(" 取消点赞", "onItemClickListener: " + circleList.get(position).getUserzan());
                    CircleActionUtils.laud(circleList.get(position).getId());
                    circleList.get(position).setUserzan("0");
                    ivIcon.setImageResource(R.drawable.zan1);
                    // Shows "赞" instead of a zero count. For example, zan_num "1" gives the label
                    // "赞" and a stored count of "0".
                    if (Integer.parseInt(circleList.get(position).getZan_num()) - 1==0){
                        tvMessage.setText("赞");
                    } else {
                        tvMessage.setText((Integer.parseInt(circleList.get(position).getZan_num()) - 1) + "");
                    }
                    circleList.get(position).setZan_num((Integer.parseInt(circleList.get(position).getZan_num()) - 1) + "");
                }  else {
                    Log.e(" 点赞", "onItemClickListener: " + circleList.get(position).getUserzan());
                    CircleActionUtils.laud(circleList.get(position).getId());
                    circleList.get(position).setUserzan("1");
                    ivIcon.setImageResource(R.drawable.zan2);
                    // A count of "0" shows "1"; otherwise the parsed count plus one is shown, for
                    // example "7" shows "8". Both cases store the count plus one.
                    if (!circleList.get(position).getZan_num().equals("") &&circleList.get(position).getZan_num().equals("0")){
                        tvMessage.setText("1");
                    } else {
                        tvMessage.setText((Integer.parseInt(circleList.get(position).getZan_num()) + 1) + "");
                    }

                    circleList.get(position).setZan_num((Integer.parseInt(circleList.get(position).getZan_num()) + 1) + "");
                    // Only a new like calls updateIntegral; an unlike does not.
                    CommonUtils.updateIntegral(getActivity(),"4");
                }

            }
            // Stored for every tap, including ones the interval check ignored.
            lastClickTimes.put(position, System.currentTimeMillis());
            Log.e(" FM like状态", "onItemClickListener: " + model);
            // Runs whenever the row is currently liked, including after an ignored tap.
            if (circleList.get(position).getUserzan().equals("1")) {
                int[] startLocation = new int[2];// 一个整型数组，用来存储按钮的在屏幕的X、Y坐标
                int[] endLocation = new int[2];// 一个整型数组，用来存储SuperLikeLayout在屏幕的X、Y坐标
                view.getLocationOnScreen(startLocation);// 这是获取控件在屏幕中的位置（即绝对位置），而非相对布局中的位置
                superLikeLayout.getLocationOnScreen(endLocation);// 这是获取控件在屏幕中的位置（即绝对位置），而非相对布局中的位置
                // X stays a raw screen coordinate, while Y is made relative to superLikeLayout.
                // For example, a 40 px tall button at screen y 800, over a layout at y 200, gives
                // endY 620.
                int endX = startLocation[0] + view.getWidth() / 2;// 获取点击的按钮中心点坐标
                int endY = startLocation[1] - endLocation[1] + view.getHeight() / 2;// 获取点击的按钮中心点坐标
                superLikeLayout.launch(endX, endY);// 传给SuperLikeLayout控件点击事件，会自动在该坐标点处显示点赞效果
            }
        }
    };
}
