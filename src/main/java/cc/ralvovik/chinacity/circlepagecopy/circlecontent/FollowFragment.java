/*
 * Shows the user's followed-circle feed as a paged, pull-to-refresh list, fetched directly from
 * ApiService through Retrofit and RxJava. loadFollowList requests one page on an IO thread and
 * handles the reply on the main thread. pageNum is both the page to show and the filter for stale
 * replies; it is rolled back when a later page comes back empty or fails. showFollowPage replaces
 * followList or adds to it, and the like listener edits those items and their row views in place.
 * Becoming visible to the user reloads page 1.
 */
package cc.ralvovik.chinacity.circlepagecopy.circlecontent;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import cc.ralvovik.chinacity.allcustomadapter.circlepage.follow.FollowAdapter;
import cc.ralvovik.chinacity.api.ApiService;
import cc.ralvovik.chinacity.circlepagecopy.CircleCopyFragment;
import cc.ralvovik.chinacity.model.circlepage.follow.FollowListModel;
import cc.ralvovik.chinacity.utils.CircleActionUtils;
import cc.ralvovik.chinacity.utils.CommonUtils;
import cc.ralvovik.chinacity.utils.PrefUtils;
import cc.ralvovik.chinacity.utils.RetrofitClient;
import cc.ralvovik.chinacity.utils.SuperLikeProviderFactory;

import cn.weixianyu.xianyushichuang.R;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.sum.slike.SuperLikeLayout;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;

/**
 * Meant to be built with the parent CircleCopyFragment, which is passed on to FollowAdapter; the
 * lint suppression allows that constructor.
 */
@SuppressLint("ValidFragment")
public class FollowFragment extends Fragment {
    SuperLikeLayout superLikeLayout;
    SmartRefreshLayout sm_fllow;
    RecyclerView rcy_fllow;
    private Unbinder unbinder;
    /**
     * Page last requested. Replies for any other page are dropped in onNext.
     */
    private int pageNum = 1;
    private ArrayList<FollowListModel.DatasBean> followList = new ArrayList<>();
    private FollowAdapter followAdapter;
    private CircleCopyFragment parentFragment;

    public FollowFragment() {

    }

    /**
     * Restarts at page 1, so the reply replaces the whole list.
     */
    public void refresh() {
        pageNum = 1;
        loadFollowList(pageNum);
    }

    @SuppressLint("ValidFragment")
    public FollowFragment(CircleCopyFragment parentFragment) {
        this.parentFragment = parentFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_circle_fllow, container, false);
        // Views are bound before sm_fllow is used; page 1 is requested only after both listeners
        // are set.
        unbinder = ButterKnife.bind(this, view);
        //上拉加载时使用的footer
        sm_fllow.setRefreshFooter(new ClassicsFooter(getActivity()));
        //刷新时使用的header
        sm_fllow.setRefreshHeader(new ClassicsHeader(getActivity()));
        sm_fllow.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // finishRefresh(1000) ends the header animation after one second, whether or not
                // the reply has come back.
                pageNum = 1;
                loadFollowList(pageNum);
                sm_fllow.finishRefresh(1000);
            }
        });
        sm_fllow.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // pageNum is raised before the request, so the reply for this page passes the
                // staleness check in onNext.
                pageNum++;
                loadFollowList(pageNum);
                sm_fllow.finishLoadMore(1000);
            }
        });
        loadFollowList(pageNum);
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unbinder.unbind();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            try {
                refresh();
            } catch (Exception e) {
            }
        }
    }

    /**
     * Creates a new ApiService for each call. The only arguments that vary are the openid, the
     * user id and the page. page is final so the callbacks can compare it with pageNum when the
     * reply arrives.
     */
    private void loadFollowList(final int page) {
        ApiService api = RetrofitClient.getRetrofit().create(ApiService.class);
        api.getFollowList("192", "0",
                "3.2", "wxapp", "entry", "wxapp", "user_attention", "zh_tcwq", PrefUtils.getOpenId(),
                "quanattention", PrefUtils.getUserId(),
                page + "", "30").subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Observer<FollowListModel>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(FollowListModel infoModel) {
                        try {
                            // A reply for a page other than pageNum is stale and is ignored. For
                            // example, a page 2 reply that arrives after a refresh has reset
                            // pageNum to 1.
                            if (page != pageNum) {
                                return;
                            }
                            if (infoModel.getCode().equals("200") && infoModel.getDatas().size() > 0) {
                                showFollowPage(infoModel);
                            } else {
                                //如果第一页数据为空或请求未成功:清除集合缓存之前的数据也不显示了
                                if (page > 1) {
                                    // The rollback lets the next load-more ask for the same page
                                    // again: an empty page 3 returns pageNum to 2, so the next
                                    // pull requests page 3.
                                    pageNum--;
                                }
                                if (page == 1) {
                                    if (followList.size() > 0 && followAdapter != null) {
                                        followList.clear();
                                        followAdapter.notifyDataSetChanged();
                                    }
                                }
                            }

                        } catch (Exception e) {
                        }
                    }

                    @Override
                    public void onError(Throwable e) {//请求失败:清除集合缓存之前的数据也不显示了
                        // Only the reply for the current page rolls pageNum back, so a late
                        // failure cannot undo a newer page.
                        if (page > 1 && page == pageNum) {
                            pageNum--;
                        }
                        // A failed page 1 clears whatever list is shown.
                        if (page == 1) {
                            if (followList.size() > 0 && followAdapter != null) {
                                followList.clear();
                                followAdapter.notifyDataSetChanged();
                            }
                        }
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }


    /**
     * Called only for a successful, non-empty reply that matches pageNum. On page 1, the reply's
     * list is cast to ArrayList and adopted as followList, and a new adapter, layout manager and
     * animation provider are installed. On later pages the items are added to the end and the
     * existing adapter is notified.
     */
    private void showFollowPage(FollowListModel infoModel) {
        try {
            //刷新或默认第一次加载
            if (pageNum == 1) {
                followList = (ArrayList<FollowListModel.DatasBean>) infoModel.getDatas();
            } else {
                //加载更多
                this.followList.addAll(infoModel.getDatas());//合并集合
            }
            if (pageNum == 1) {
                followAdapter = new FollowAdapter(getActivity(), followList, parentFragment);
                rcy_fllow.setLayoutManager(new LinearLayoutManager(getActivity()));
                followAdapter.setChildClickListener(likeListener);
                rcy_fllow.setAdapter(followAdapter);
                superLikeLayout.setProvider(SuperLikeProviderFactory.create(getActivity()));
            } else {
                if (followAdapter != null) {
                    followAdapter.notifyDataSetChanged();
                }
            }

        } catch (Exception e) {

        }
    }

    /**
     * Like handler for feed rows, with a per-position tap filter of 1000 ms. The time is stored
     * for every tap, so taps less than a second apart keep being ignored after the first one.
     */
    FollowAdapter.ChildClickListener<Boolean> likeListener = new FollowAdapter.ChildClickListener<Boolean>() {
        long clickInterval = 1000;
        HashMap<Integer, Long> lastClickTimes = new LinkedHashMap<>();

        @Override
        public void onChildClick(Boolean model, int position, int type, View view) {
            Long lastClickTime = lastClickTimes.get(position);
            if (lastClickTime == null || System.currentTimeMillis() - lastClickTime > clickInterval) {
                model = !model;
                followAdapter.setItemChecked(model, position);

                ImageView ivIcon = view.findViewById(R.id.iv_zan_is);
                TextView tvMessage = view.findViewById(R.id.tv_top_num);

                // userzan "0" means not liked. Otherwise this branch unlikes and lowers zan_num by
                // one, showing "赞" in place of 0.
                if (!followList.get(position).getUserzan().equals("0")) {//如果点击过
                    CircleActionUtils.laud(followList.get(position).getId());
                    followList.get(position).setUserzan("0");
                    ivIcon.setImageResource(R.drawable.zan1);
                    if (Integer.parseInt(followList.get(position).getZan_num()) - 1==0){
                        tvMessage.setText("赞");
                    } else {
                        tvMessage.setText((Integer.parseInt(followList.get(position).getZan_num()) - 1) + "");
                    }
                    followList.get(position).setZan_num((Integer.parseInt(followList.get(position).getZan_num()) - 1) + "");
                }  else {
                    CircleActionUtils.laud(followList.get(position).getId());
                    followList.get(position).setUserzan("1");
                    ivIcon.setImageResource(R.drawable.zan2);

                    // Liking shows "1" for a count of "0", and the count plus one otherwise; for
                    // example, "12" becomes "13" both on screen and in the model. Only this branch
                    // calls updateIntegral.
                    if (!followList.get(position).getZan_num().equals("") &&followList.get(position).getZan_num().equals("0")){
                        tvMessage.setText("1");
                    } else {
                        tvMessage.setText((Integer.parseInt(followList.get(position).getZan_num()) + 1) + "");
                    }
                    followList.get(position).setZan_num((Integer.parseInt(followList.get(position).getZan_num()) + 1) + "");
                    CommonUtils.updateIntegral(getActivity(),"4");
                }

            }
            lastClickTimes.put(position, System.currentTimeMillis());
            Log.e(" FM like状态", "onItemClickListener: " + model);
            // The animation plays whenever the row ends up liked, including after taps the filter
            // ignored. endY is converted into superLikeLayout coordinates, while endX stays in
            // screen coordinates.
            if (followList.get(position).getUserzan().equals("1")) {
                int[] startLocation = new int[2];// 一个整型数组，用来存储按钮的在屏幕的X、Y坐标
                int[] endLocation = new int[2];// 一个整型数组，用来存储SuperLikeLayout在屏幕的X、Y坐标
                view.getLocationOnScreen(startLocation);// 这是获取控件在屏幕中的位置（即绝对位置），而非相对布局中的位置
                superLikeLayout.getLocationOnScreen(endLocation);// 这是获取控件在屏幕中的位置（即绝对位置），而非相对布局中的位置
                int endX = startLocation[0] + view.getWidth() / 2;// 获取点击的按钮中心点坐标
                int endY = startLocation[1] - endLocation[1] + view.getHeight() / 2;// 获取点击的按钮中心点坐标
                superLikeLayout.launch(endX, endY);// 传给SuperLikeLayout控件点击事件，会自动在该坐标点处显示点赞效果
            }
        }
    };
}
