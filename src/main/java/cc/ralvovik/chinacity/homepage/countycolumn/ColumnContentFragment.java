/*
 * Shows one column's articles as a paged list with pull-to-refresh and load-more. onCreateView
 * reads the column id from the arguments, binds the views, wires both gestures and sends the first
 * request. loadContent fetches a page on an IO thread and delivers it on the main thread, and
 * showContent replaces or appends based on the page field. An empty, non-200 or failed reply hides
 * the progress bar and shows the no-data image instead.
 */
package cc.ralvovik.chinacity.homepage.countycolumn;

import android.annotation.SuppressLint;
import android.os.Bundle;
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

import cc.ralvovik.chinacity.allcustomadapter.homepage.xyzhuanlan.XyZuanlanListAdapter;
import cc.ralvovik.chinacity.api.HomeApi;
import cc.ralvovik.chinacity.model.homepage.xyzhuanlan.XyzhuanlanModel;
import cc.ralvovik.chinacity.utils.PrefUtils;
import cc.ralvovik.chinacity.utils.RetrofitClient;

import cn.weixianyu.xianyushichuang.R;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

@SuppressLint("ValidFragment")
public class ColumnContentFragment extends Fragment {

    SmartRefreshLayout sm_xy;
    RecyclerView rcy_xy;
    RelativeLayout rl_zhezhao;
    ProgressBar pb_load_xy;
    ImageView nodata_xy;
    private XyZuanlanListAdapter listAdapter;
    private String columnId;
    private int page = 1;
    /**
     * Backing list of the adapter; replaced by the reply's list on page 1, appended to after.
     */
    private ArrayList<XyzhuanlanModel.DatasBean> items = new ArrayList<>();
    private Unbinder unbinder;


    /**
     * The no-argument constructor lets the system recreate the fragment; the column id then comes
     * from the saved arguments.
     */
    public ColumnContentFragment() {
    }

    /**
     * columnId goes into the arguments, which the system keeps when it recreates the fragment;
     * onCreateView reads it back and passes it unchanged to every load.
     */
    @SuppressLint("ValidFragment")
    public ColumnContentFragment(String columnId) {
        Bundle args = new Bundle();
        args.putString("columnId", columnId);
        setArguments(args);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_column_content, container, false);
        // Expects arguments from the one-argument constructor; getArguments is null for a fragment
        // built with the empty constructor alone.
        columnId = getArguments().getString("columnId");
        bindViews(v);
        sm_xy.setRefreshHeader(new ClassicsHeader(getActivity()));
        sm_xy.setRefreshFooter(new ClassicsFooter(getActivity()));

        sm_xy.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                page = 1;
                loadContent(columnId, page);
                // The refresh animation ends after 1000 ms, independent of when the reply arrives.
                sm_xy.finishRefresh(1000);
            }
        });

        sm_xy.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Advanced before the request; a failed request sets it back, so the next pull
                // asks for the same page.
                page++;
                loadContent(columnId, page);
                sm_xy.finishLoadMore(1000);
            }
        });

        loadContent(columnId, page);

        return v;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unbinding nulls every bound view, so callbacks that arrive later find null fields; the
        // try blocks in onNext, onError and showContent absorb that.
        unbinder.unbind();
    }

    private void bindViews(View v) {
        // Keeps the Unbinder returned for this fragment and its inflated view so onDestroy can
        // release the views.
        unbinder = ButterKnife.bind(this, v);
    }

    /**
     * The page parameter is final so the callbacks see the page this request asked for, which may
     * differ from the field by the time they run.
     */
    private void loadContent(String id, final int page) {

        RetrofitClient.getRetrofit().create(HomeApi.class)
                .fetchColumnArticles("192","0",
                        "3.2","wxapp","entry","wxapp","xinwen_news","zh_tcwq"
                        ,PrefUtils.getCityId(),id,page+"","15",PrefUtils.getUserId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<XyzhuanlanModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(XyzhuanlanModel xyzhuanlanModel) {
                        try {
                            if (xyzhuanlanModel.getCode().equals("200")){
                                // Example: a reply with code 200 and three entries is shown; one
                                // with code 200 and no entries, or any other code, shows the
                                // no-data image instead.
                                if (xyzhuanlanModel.getDatas().size()>0){
                                    showContent(xyzhuanlanModel);
                                }else {
                                    pb_load_xy.setVisibility(View.GONE);
                                    nodata_xy.setVisibility(View.VISIBLE);
                                }
                            }else {
                                pb_load_xy.setVisibility(View.GONE);
                                nodata_xy.setVisibility(View.VISIBLE);
                            }
                        }catch (Exception e){

                        }
                    }

                    // A failed request is shown as a non-200 reply is.
                    @Override
                    public void onError(Throwable e) {
                        // Rolls back only if no refresh or later pull has changed the field since.
                        // Example: a load-more for page 3 fails after a refresh set the field to
                        // 1; 3 differs from 1, so page stays 1.
                        if (page > 1 && page == ColumnContentFragment.this.page) ColumnContentFragment.this.page = page - 1;
                        try {
                            pb_load_xy.setVisibility(View.GONE);
                            nodata_xy.setVisibility(View.VISIBLE);
                        }catch (Exception ex){

                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    /**
     * Uses the page field as it stands when the reply arrives to choose between replacing and
     * appending; on page 1 the reply's list becomes the backing list.
     */
    private void showContent(XyzhuanlanModel xyzhuanlanModel) {
        try {

            if (page==1){
                items= (ArrayList<XyzhuanlanModel.DatasBean>) xyzhuanlanModel.getDatas();
            }else {
                items.addAll(xyzhuanlanModel.getDatas());
            }

            if (page==1){
                // A new adapter and layout manager on page 1 also drop any items shown before the
                // refresh.
                listAdapter=new XyZuanlanListAdapter(getActivity(),items);
                rcy_xy.setLayoutManager(new LinearLayoutManager(getActivity()));
                rcy_xy.setAdapter(listAdapter);
            }else {
                // Later pages were appended to the list this adapter already holds, so a redraw is
                // enough.
                if (listAdapter!=null)
                    listAdapter.notifyDataSetChanged();
            }

            // The overlay is hidden only after data is shown. Empty or failed loads leave it up,
            // with the no-data image.
            if (rl_zhezhao!=null)
                rl_zhezhao.setVisibility(View.GONE);

        }catch (Exception e){
            return;
        }

    }

}
