/*
 * Shows a paged, pull-to-refresh feed of circle posts, plus a pop-up menu for starting a new text,
 * photo or video post. onCreateView inflates the layout and binds the views, then creates a
 * CircleListLoader with this fragment as its callback and requests page 1; the loader answers
 * through onListLoaded. The refresh and load-more listeners set page and isLoadingMore before each
 * request, and onListLoaded reads both to decide whether a result replaces the feed or extends it.
 * The publish buttons check for a stored open id and send the user to login when it is empty.
 */
package cc.ralvovik.chinacity.circlepage;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import cc.ralvovik.chinacity.allcustomadapter.circlepage.CustomCircleAdapter;
import cc.ralvovik.chinacity.customview.TotalCustomFragment;
import cc.ralvovik.chinacity.model.circlepage.CircleListModel;
import cc.ralvovik.chinacity.userpage.UserLoginActivity;
import cc.ralvovik.chinacity.utils.PrefUtils;

import cn.weixianyu.xianyushichuang.R;

import com.qmuiteam.qmui.widget.QMUITopBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;

import java.util.ArrayList;

public class CircleFragment extends TotalCustomFragment implements CircleListCallback, View.OnClickListener {
    /**
     * Created after initViews. The listeners that call it fire only on user gestures, so it is set
     * by the time they run.
     */
    private CircleListLoader presenter;
    /**
     * True while the newest request is a load-more. Together with page, it decides whether
     * onListLoaded replaces the list or appends to it.
     */
    private boolean isLoadingMore = false;
    /**
     * 1-based number of the page last requested. Refresh resets it to 1, and load-more increments
     * it before requesting.
     */
    private int page = 1;
    private ArrayList<CircleListModel.DatasBean> circleList = new ArrayList<CircleListModel.DatasBean>();
    /**
     * These view fields are package-private rather than private because the generated binding in
     * this package assigns them directly.
     */
    ImageView iv_bt_open;
    ImageView iv_bt_close;
    ImageView iv_bt_text;
    ImageView iv_bt_photo;
    ImageView iv_bt_video;
    QMUITopBar qbar_circle;
    SmartRefreshLayout sm_frash;
    RecyclerView rc_list_circle_infos;
    RelativeLayout rl_menu_circle;
    private CustomCircleAdapter adapter;


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onCustomHidden() {

    }

    /**
     * The open and close buttons only toggle rl_menu_circle. Each publish button first hides the
     * menu, then opens CirclePublishActivity with the typecirclepubish extra set to its label, or
     * opens UserLoginActivity when PrefUtils.getOpenId() is empty. The label strings are passed
     * verbatim, so editing one changes what the publish screen receives.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_bt_open:
                rl_menu_circle.setVisibility(View.VISIBLE);
                break;
            case R.id.iv_bt_close:
                rl_menu_circle.setVisibility(View.GONE);
                break;
            case R.id.iv_bt_text://发表文字
                rl_menu_circle.setVisibility(View.GONE);
                if (!PrefUtils.getOpenId().equals("")) {
                    Intent intent = new Intent(getActivity(), CirclePublishActivity.class);
                    intent.putExtra("typecirclepubish", "发表文字");
                    startActivity(intent);
                } else {
                    startActivity(new Intent(getActivity(), UserLoginActivity.class));
                }
                break;
            case R.id.iv_bt_video:
                rl_menu_circle.setVisibility(View.GONE);
                if (!PrefUtils.getOpenId().equals("")) {
                    Intent intent = new Intent(getActivity(), CirclePublishActivity.class);
                    intent.putExtra("typecirclepubish", "发表视频");
                    startActivity(intent);
                } else {
                    startActivity(new Intent(getActivity(), UserLoginActivity.class));
                }
                break;
            case R.id.iv_bt_photo:
                rl_menu_circle.setVisibility(View.GONE);
                if (!PrefUtils.getOpenId().equals("")) {
                    Intent intent = new Intent(getActivity(), CirclePublishActivity.class);
                    intent.putExtra("typecirclepubish", "发表图片");
                    startActivity(intent);
                } else {
                    startActivity(new Intent(getActivity(), UserLoginActivity.class));
                }
                break;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_circle, container, false);
        initViews(view);
        presenter = new CircleListLoader(this);
        presenter.loadPage(page);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
    }


    private void initViews(View view) {
        // Fills the package-private view fields through CircleFragment_ViewBinding. Every
        // statement below depends on those fields being non-null.
        ButterKnife.bind(this, view);
        qbar_circle.setBackgroundResource(R.color.bg_qtop_bg_color);
        qbar_circle.setTitle("圈子");
        sm_frash.setRefreshHeader(new ClassicsHeader(getActivity()));
        sm_frash.setRefreshFooter(new ClassicsFooter(getActivity()));
        // Refresh restarts paging: with page 1 and isLoadingMore false, the reply replaces the
        // feed. finishRefresh(1000) closes the header after a fixed 1000 ms, whenever the data
        // actually arrives.
        sm_frash.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                isLoadingMore = false;
                page = 1;
                presenter.loadPage(page);
                sm_frash.finishRefresh(1000);
            }
        });

        // Load-more bumps page before requesting, for example from 2 to 3, and sets isLoadingMore
        // so the reply is appended. The footer likewise closes after a fixed 1000 ms.
        sm_frash.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                isLoadingMore = true;
                page = page + 1;
                presenter.loadPage(page);
                sm_frash.finishLoadMore(1000);
            }
        });
        iv_bt_open.setOnClickListener(this);
        iv_bt_close.setOnClickListener(this);
        iv_bt_text.setOnClickListener(this);
        iv_bt_photo.setOnClickListener(this);
        iv_bt_video.setOnClickListener(this);
    }

    @Override
    public void onListLoaded(ArrayList<CircleListModel.DatasBean> list) {
        // The first page replaces the list and creates the adapter; later pages are appended.
        if (page == 1 && !isLoadingMore) {
            circleList = list;
        } else {
            // A later page, such as page 2 with isLoadingMore true, is added to the existing list
            // here.
            circleList.addAll(list);

        }
        // A new adapter and layout manager are created only for the first page. For later pages,
        // the rows go into the same list object that was handed to the adapter's constructor, and
        // notifyDataSetChanged asks the RecyclerView to rebind. If no adapter exists yet, this
        // call does not show the appended rows.
        if (page == 1 && !isLoadingMore) {

            adapter = new CustomCircleAdapter(getActivity(), circleList);
            rc_list_circle_infos.setLayoutManager(new LinearLayoutManager(getActivity()));
            rc_list_circle_infos.setAdapter(adapter);

        } else {
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        }
    }
}
