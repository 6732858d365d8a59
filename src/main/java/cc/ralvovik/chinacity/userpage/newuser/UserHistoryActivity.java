/*
 * Lists the user's browsing history in pages of five. Pull-to-refresh reloads page one, pull-up
 * loads the next page, and a top-bar button asks the server to clear the history. For a non-empty
 * "200" reply, loadPage records the page in replyPage before calling showHistory, which either
 * replaces the list and builds a new adapter for page one or appends to the shared list for later
 * pages. page is the only counter: refresh resets it, load-more advances it, and a failed request
 * may set it back. rl_zhezhao is hidden once any reply or error arrives.
 */
package cc.ralvovik.chinacity.userpage.newuser;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import cc.ralvovik.chinacity.allcustomadapter.ucenterpage.UserHistoryAdapter;
import cc.ralvovik.chinacity.api.AppApi;
import cc.ralvovik.chinacity.model.ucenter.history.CleanState;
import cc.ralvovik.chinacity.model.ucenter.history.HistoryInfoModel;
import cc.ralvovik.chinacity.utils.CommonUtils;
import cc.ralvovik.chinacity.utils.LogUtils;
import cc.ralvovik.chinacity.utils.PrefUtils;
import cc.ralvovik.chinacity.utils.RetrofitClient;

import cn.weixianyu.xianyushichuang.R;

import com.qmuiteam.qmui.widget.QMUITopBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class UserHistoryActivity extends AppCompatActivity {
    QMUITopBar qtop_history;
    RecyclerView rcy_history;
    SmartRefreshLayout sm_history;
    RelativeLayout rl_zhezhao;
    ImageView iv_zhezhao;
    /**
     * 1-based page number of the next request.
     */
    private int page = 1;
    /**
     * Page number of the reply being shown. showHistory reads this to decide between replacing
     * and appending.
     */
    private int replyPage = 1;
    private UserHistoryAdapter adapter;
    /**
     * The adapter holds this exact list object, so appending to it or clearing it shows after
     * notifyDataSetChanged. Assigning a new list, as page one does, needs a new adapter.
     */
    private ArrayList<HistoryInfoModel.DatasBean> historyList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_history);
        CommonUtils.setWhiteStatusBar(this);
        // Must follow setContentView, because the bindings look up views in the layout just set,
        // and the top bar and refresh layout are used right after.
        ButterKnife.bind(this);
        qtop_history.setTitle("历史浏览");
        qtop_history.addLeftImageButton(R.drawable.zuojiantou, R.id.iv_zuoback).setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        finish();
                    }
                }
        );
        Button clearButton = qtop_history.addRightTextButton("清空", R.id.tv_right_bt);
        clearButton.setTextColor(Color.parseColor("#A1A1A1"));
        clearButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //清空历史浏览
                LogUtils.log(Log.DEBUG,"=="+ PrefUtils.getOpenId());
                // Sends the open id and user id. Only a "200" reply empties the list, notifies the
                // adapter if a page has already created one, hides rl_zhezhao and shows
                // iv_zhezhao. Any other code, or a failed call, leaves the list as it is.
                RetrofitClient.getRetrofit().create(AppApi.class)
                        .clearHistory("192",
                                "0",
                                "3.2",
                                "wxapp", "entry",
                                "wxapp", "browsing_history", "zh_tcwq",
                                "clean", PrefUtils.getOpenId(), PrefUtils.getWeixianyuId())
                        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Observer<CleanState>() {
                            @Override
                            public void onSubscribe(Disposable d) {

                            }

                            @Override
                            public void onNext(CleanState cleanState) {
                                if (cleanState.getCode().equals("200")) {
                                    historyList.clear();
                                    if (adapter != null) {
                                        adapter.notifyDataSetChanged();
                                    }
                                    rl_zhezhao.setVisibility(View.GONE);
                                    iv_zhezhao.setVisibility(View.VISIBLE);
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
        });


        sm_history.setRefreshHeader(new ClassicsHeader(this));
        sm_history.setRefreshFooter(new ClassicsFooter(this));
        sm_history.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                //刷新
                page = 1;
                loadPage(page);
                // finishRefresh(1000) ends the refresh animation after a fixed delay whatever the
                // reply, so the animation does not wait for the request to finish.
                sm_history.finishRefresh(1000);
            }
        });
        // page advances before the request; a failed page is set back in onError, so the next pull
        // asks for it again, while an empty page is not retried.
        sm_history.setOnLoadMoreListener(new com.scwang.smartrefresh.layout.listener.OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                page++;
                loadPage(page);
                sm_history.finishLoadMore(1000);
            }
        });
        // The first load asks for page 1, the field's starting value.
        loadPage(page);
    }

    /**
     * Builds its own Retrofit client for this call. The page is sent as text with a page size of
     * "5". The parameter shadows the field, and is passed on to showHistory through replyPage.
     */
    private void loadPage(final int page) {
        // The base URL comes from the system property chinacity.server when it is set, and
        // otherwise from the default given here.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(System.getProperty("chinacity.server", "https://www.appserver.example/app/index.php/"))
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
        retrofit.create(AppApi.class)
                .getHistoryInfo("192",
                        "0",
                        "3.2",
                        "wxapp", "entry",
                        "wxapp", "browsing_history", "zh_tcwq",
                        "list", PrefUtils.getWeixianyuId(),
                        PrefUtils.getOpenId(), page + "","5")
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HistoryInfoModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(HistoryInfoModel historyInfoModel) {
                        // An empty "200" list and any other code both only hide rl_zhezhao,
                        // leaving replyPage and the list unchanged. So a refresh that returns no
                        // rows keeps showing the old ones.
                        if (historyInfoModel.getCode().equals("200")) {
                            if (historyInfoModel.getDatas().size() > 0) {
                                // replyPage is set only here, right before showHistory, so
                                // showHistory sees the page of the reply it draws even if page has
                                // moved since the request.
                                replyPage = page;
                                showHistory(historyInfoModel);
                            }else {
                                rl_zhezhao.setVisibility(View.GONE);
                            }
                        } else {
                            rl_zhezhao.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtils.log(Log.DEBUG, "ee=e" + e.toString());
                        // Sets the counter back only if it still equals the failed page. Example:
                        // page 3 fails while page is 3, so page becomes 2 and the next load-more
                        // asks for 3 again. If a refresh has reset page to 1 in the meantime, the
                        // stale failure leaves it alone. Page 1 is never set back.
                        if (page > 1 && page == UserHistoryActivity.this.page) UserHistoryActivity.this.page = page - 1;
                        rl_zhezhao.setVisibility(View.GONE);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * For page one, historyList is replaced with the reply's own list, which the cast requires to
     * be an ArrayList, and a new adapter and layout manager are installed on it. Later pages
     * append to the current list and notify the adapter, skipping the notify when no adapter
     * exists yet.
     */
    private void showHistory(HistoryInfoModel historyInfoModel) {
        rl_zhezhao.setVisibility(View.GONE);
        iv_zhezhao.setVisibility(View.GONE);
        if (replyPage == 1) {
            historyList = (ArrayList<HistoryInfoModel.DatasBean>) historyInfoModel.getDatas();
        } else {
            historyList.addAll(historyInfoModel.getDatas());
        }

        if (replyPage == 1) {
            adapter = new UserHistoryAdapter(this, historyList);
            rcy_history.setLayoutManager(new LinearLayoutManager(this));
            rcy_history.setAdapter(adapter);
        } else {
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        }
    }
}
