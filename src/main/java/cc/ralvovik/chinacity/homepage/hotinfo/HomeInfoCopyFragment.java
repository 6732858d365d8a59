/*
 * Shows a paged list of hot-info items for one category inside HotNewsActivity. HotInfoPresenter
 * fetches the data and reports back through the HotInfoCallback methods. The first load goes
 * through loadHomeInfo, and later pages go through loadHotList when the footer pulls. The page
 * field is shared between the load-more listener and both callbacks: it is raised before a request
 * and lowered again on failure.
 */
package cc.ralvovik.chinacity.homepage.hotinfo;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import cc.ralvovik.chinacity.allcustomadapter.homepage.HomeInfoAdapter;
import cc.ralvovik.chinacity.homepage.hotnews.HotNewsActivity;
import cc.ralvovik.chinacity.model.homepage.HomeInfoListModel;
import cc.ralvovik.chinacity.model.homepage.HomeTestInfoModel;
import cc.ralvovik.chinacity.model.homepage.HomeZdModel;

import cn.weixianyu.xianyushichuang.R;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;

import java.util.ArrayList;

/**
 * Lint's check for fragments with other constructors is suppressed because the category arrives
 * through the constructor. It is kept in the arguments, which the system keeps when it recreates
 * the fragment, and the host activity is read through getActivity().
 */
@SuppressLint("ValidFragment") public class HomeInfoCopyFragment extends Fragment implements
    HotInfoCallback {

    private Unbinder bind;

    RecyclerView rcy_list_info;

    SmartRefreshLayout sm_info;
    /**
     * Nothing in this class fills it, so the adapter always receives an empty first list.
     */
    private ArrayList<HomeZdModel.DatasBean> alHomeZdModel = new ArrayList<>();
    private ArrayList<HomeInfoListModel.DatasBean> alHomeInfoList = new ArrayList<>();
    private HomeInfoAdapter adapter;
    private LinearLayoutManager linMan;
    private int page = 1;
    private String category;
    private HotInfoPresenter presenter;
    /**
     * Set by casting getActivity(), so this fragment fails with ClassCastException under any other
     * host activity.
     */
    private HotNewsActivity act;
    ProgressBar pb_infos;
    ImageView iv_request_info_cc;
    RelativeLayout rl_zhezhao_info_news;

    public HomeInfoCopyFragment() {
    }

    public HomeInfoCopyFragment(String cg) {
        Bundle args = new Bundle();
        args.putString("cg", cg);
        setArguments(args);
    }

    @Override public View onCreateView(LayoutInflater inflater, ViewGroup container,
        Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_blank, container, false);

        bind = ButterKnife.bind(this, v);
        category = getArguments().getString("cg");
        act = (HotNewsActivity) getActivity();

        setupViews(v);

        return v;
    }

    @Override public void onDestroy() {
        super.onDestroy();
        bind.unbind();
    }

    private void setupViews(View v) {
        pb_infos.setVisibility(View.GONE);

        // The fragment is the callback, so the presenter's results land in onLoadSuccess or
        // onLoadFailed.
        presenter = new HotInfoPresenter(getActivity(), this, act);
        presenter.loadHomeInfo(page, category);

        sm_info.setRefreshFooter(new ClassicsFooter(getActivity()));
        // refresh layout behaviour flags
        sm_info.setEnableRefresh(false);
        sm_info.setEnableOverScrollBounce(false);
        sm_info.setEnableLoadMore(true);
        sm_info.setEnableAutoLoadMore(true);

        // load the next page
        sm_info.setOnLoadMoreListener(new com.scwang.smartrefresh.layout.listener.OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Raised before the request so that onLoadSuccess sees the new page and appends;
                // onLoadFailed lowers it again.
                page++;
                presenter.loadHotList(page, category);
                // Closes the footer after 1000 ms, whether or not the response has arrived.
                sm_info.finishLoadMore(1000);
            }
        });
    }

    @Override
    public void onLoadSuccess(HomeTestInfoModel m_body) {
        try {
            // The first response replaces the list only while it is still empty; a page-1 response
            // that arrives with data already present is appended instead. If the model's list is
            // not an ArrayList, the cast fails and the catch shows the retry image.
            if (page == 1 && alHomeInfoList.size() == 0) {

                if (m_body.getHomeInfoListModel() != null) {
                    alHomeInfoList =
                        (ArrayList<HomeInfoListModel.DatasBean>) m_body.getHomeInfoListModel()
                            .getDatas();
                }
            } else {
                if (m_body.getHomeInfoListModel() != null) {
                    alHomeInfoList.addAll(m_body.getHomeInfoListModel()
                        .getDatas());
                }
            }

            // Example: page 1 builds the layout manager and an adapter over the lists. When page 2
            // arrives, the same list object has grown, so notifyDataSetChanged is enough.
            if (page == 1) {
                linMan = new LinearLayoutManager(getActivity());
                rcy_list_info.setLayoutManager(linMan);

                adapter =
                    new HomeInfoAdapter(getActivity(), alHomeZdModel, alHomeInfoList);
                rcy_list_info.setAdapter(adapter);
            } else {
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
            }
            sm_info.setVisibility(View.VISIBLE);
            // The activity's overlay and the fragment's own mask are hidden only after a success.
            act.hideOverlay();
            rl_zhezhao_info_news.setVisibility(View.GONE);
        } catch (Exception e) {
            if (pb_infos != null && iv_request_info_cc != null) {
                pb_infos.setVisibility(View.GONE);
                iv_request_info_cc.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onLoadFailed() {
        // The failed page is requested again on the next load-more.
        if (page > 1) {
            // Example: if page 3 fails, page becomes 2 and the next load-more asks for 3 again;
            // page 1 stays 1.
            page--;
        }
        try {
            pb_infos.setVisibility(View.GONE);
            iv_request_info_cc.setVisibility(View.VISIBLE);
        } catch (Exception ignored) {
        }
    }
}
