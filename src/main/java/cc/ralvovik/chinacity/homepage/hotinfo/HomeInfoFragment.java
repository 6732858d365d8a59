/*
 * Shows the home page's hot-info list for one category. HotInfoPresenter, given this fragment as
 * callback and the HomePageFragment, loads page 1 through loadHomeInfo. Later pages go through
 * loadHotList when the footer triggers load-more. The first successful response fills both the
 * HomeZdModel list and the info list; later responses only append to the info list. page is shared
 * between the listener and the callbacks: it is raised before each load-more and lowered on
 * failure.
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
import cc.ralvovik.chinacity.homepage.HomePageFragment;
import cc.ralvovik.chinacity.model.homepage.HomeInfoListModel;
import cc.ralvovik.chinacity.model.homepage.HomeTestInfoModel;
import cc.ralvovik.chinacity.model.homepage.HomeZdModel;

import cn.weixianyu.xianyushichuang.R;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;

import java.util.ArrayList;

/**
 * Lint's fragment-constructor check is suppressed because category and homePage arrive through the
 * two-argument constructor and are held only in fields.
 */
@SuppressLint("ValidFragment")
public class HomeInfoFragment extends Fragment
    implements HotInfoCallback {

    private Unbinder bind;

    RecyclerView rcy_list_info;

    SmartRefreshLayout sm_info;
    private ArrayList<HomeZdModel.DatasBean> alHomeZdModel = new ArrayList<>();
    private ArrayList<HomeInfoListModel.DatasBean> alHomeInfoList = new ArrayList<>();
    private HomeInfoAdapter adapter;
    private LinearLayoutManager linMan;
    private int page = 1;
    private String category;
    private HotInfoPresenter presenter;
    /**
     * Passed to the presenter. Only the two-argument constructor sets it, as with category.
     */
    private HomePageFragment homePage;
    ProgressBar pb_infos;
    RelativeLayout rl_zhezhao_info_news;
    ImageView iv_request_info_cc;

    /**
     * This constructor leaves category and homePage null, so the first request carries a null
     * category.
     */
    public HomeInfoFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
        Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_blank, container, false);

        bind = ButterKnife.bind(this, v);

        setupViews(v);

        return v;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        bind.unbind();
    }

    private void setupViews(View v) {

        // Any exception during setup is swallowed, which can leave the list without a load-more
        // listener.
        try {
            presenter = new HotInfoPresenter(getActivity(), this, homePage);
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
                    // Raised first, so onLoadSuccess sees a page above 1 and appends rather than
                    // replacing.
                    page++;
                    presenter.loadHotList(page, category);

                    // The footer closes after 1000 ms, whenever the response arrives.
                    sm_info.finishLoadMore(1000);
                }
            });

        } catch (Exception ignored) {
        }
    }

    public HomeInfoFragment(String cg, HomePageFragment homePage) {
        this.category = cg;
        this.homePage = homePage;
    }

    @Override
    public void onLoadSuccess(HomeTestInfoModel m_body) {
        try {
            // Replacement happens only on page 1 with both lists empty, so the HomeZdModel list is
            // filled at most once. A page-1 response that arrives while data is present goes to
            // the append branch. The casts need ArrayList results; otherwise the catch shows the
            // retry image.
            if (page == 1 && alHomeZdModel.size() == 0 && alHomeInfoList.size() == 0) {
                if (m_body.getHomeZdModel() != null) {
                    alHomeZdModel = (ArrayList<HomeZdModel.DatasBean>) m_body.getHomeZdModel()
                        .getDatas();
                }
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
            // Example: page 1 creates the manager and an adapter over both lists. Page 2 appends
            // to the same list object, so notifyDataSetChanged redraws it.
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
            // Unlike HomeInfoCopyFragment, this hides no host overlay, only the fragment's own
            // mask.
            sm_info.setVisibility(View.VISIBLE);
            rl_zhezhao_info_news.setVisibility(View.GONE);
        } catch (Exception e) {
            if (pb_infos != null && iv_request_info_cc != null) {
                pb_infos.setVisibility(View.GONE);
                iv_request_info_cc.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override public void onLoadFailed() {
        // The failed page is requested again on the next load-more.
        if (page > 1) {
            // Example: if page 2 fails, page drops to 1 and the next load-more asks for 2 again.
            page--;
        }
        // Exceptions are swallowed, so a response arriving after unbind changes no view.
        try {
            pb_infos.setVisibility(View.GONE);
            iv_request_info_cc.setVisibility(View.VISIBLE);
        } catch (Exception ignored) {
        }
    }
}
