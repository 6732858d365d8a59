package cc.ralvovik.chinacity.homepage.culturaltourism;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import cc.ralvovik.chinacity.allcustomadapter.homepage.wenhua.WenhuaContentAdapter;
import cc.ralvovik.chinacity.model.homepage.wenhua.CulturalContentModel;

import cn.weixianyu.xianyushichuang.R;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;

import java.util.ArrayList;

/**
 * Lint's check for fragments with a non-default constructor is suppressed because the tab id
 * arrives through the constructor; it is kept in the arguments for a recreated fragment.
 */
@SuppressLint("ValidFragment")
public class CulturalContentFragment extends Fragment {

    /**
     * "0" only holds until onCreateView reads the id from the arguments. Every content request
     * sends this id.
     */
    private String thisTabId = "0";
    private Unbinder bind;

    public CulturalContentFragment() {
    }

    public CulturalContentFragment(String id) {
        Bundle args = new Bundle();
        args.putString("tabId", id);
        setArguments(args);
    }

    RecyclerView rcy_wh_content;

    SmartRefreshLayout sm_whcontent;
    private WenhuaContentAdapter adapter;
    private ArrayList<CulturalContentModel.DatasBean> data_loaded = new ArrayList<>();
    /**
     * One-based page number shared by refresh and load-more. showContent reads it to choose
     * between replacing and appending.
     */
    private int page = 1;
    private CulturalDataLoader loader;

    @Override public View onCreateView(LayoutInflater inflater, ViewGroup container,
        Bundle savedInstanceState) {
        View viewInflate = inflater.inflate(R.layout.fragment_cultural_content, container, false);
        thisTabId = getArguments().getString("tabId");

        bind = ButterKnife.bind(this, viewInflate);

        sm_whcontent.setRefreshHeader(new ClassicsHeader(getActivity()));
        sm_whcontent.setRefreshFooter(new ClassicsFooter(getActivity()));
        // This constructor stores only the fragment, so only loadContent may be called on this
        // loader.
        loader = new CulturalDataLoader(getActivity(), this);
        loader.loadContent(thisTabId, page);

        sm_whcontent.setOnRefreshListener(new OnRefreshListener() {
            @Override public void onRefresh(RefreshLayout refreshLayout) {
                // Resetting to 1 makes showContent replace the list and build a new adapter
                // instead of appending.
                page = 1;
                loader.loadContent(thisTabId, page);
                sm_whcontent.finishRefresh(1000);
            }
        });

        // load the next page
        sm_whcontent.setOnLoadMoreListener(new com.scwang.smartrefresh.layout.listener.OnLoadMoreListener() {
            @Override public void onLoadMore(RefreshLayout refreshLayout) {
                // Incremented before the request, so the response is appended; a failed request
                // sets it back.
                page++;
                loader.loadContent(thisTabId, page);
                sm_whcontent.finishLoadMore(1000);
            }
        });

        return viewInflate;
    }

    @Override public void onDestroy() {
        super.onDestroy();
        bind.unbind();
    }

    /**
     * A page that failed to load is set back, so the next pull asks for it again.
     */
    public void pageFailed(int failed) {
        if (failed > 1 && failed == page) page = failed - 1;
    }

    /**
     * Reached only for a "200" response with at least one item, so an empty page never gets here.
     * Page 1 replaces the list and builds a two-column grid. Later pages append and notify. Any
     * exception is swallowed and leaves the grid as it was.
     */
    public void showContent(CulturalContentModel m_body) {
        try {

            if (page == 1) {
                data_loaded = (ArrayList<CulturalContentModel.DatasBean>) m_body.getDatas();
            } else {
                // Growing the list in place keeps the object handed to the adapter on page 1 as
                // the one that changes.
                data_loaded.addAll(m_body.getDatas());
            }

            if (page == 1) {
                adapter = new WenhuaContentAdapter(getActivity(), data_loaded);
                rcy_wh_content.setLayoutManager(new GridLayoutManager(getActivity(), 2));
                rcy_wh_content.setAdapter(adapter);
            } else {
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
            }
        } catch (Exception ignored) {
        }
    }
}
