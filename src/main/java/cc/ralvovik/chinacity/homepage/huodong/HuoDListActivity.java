/*
 * Shows a pull-to-refresh, paged list of activities fetched from a remote API. onCreate binds the
 * views, sets up the top bar and the refresh controls, and requests page 1. A pull-down resets the
 * page counter to 1 and a pull-up advances it, and each then calls loadPage. loadPage subscribes
 * on an IO thread, and a successful response is handed on the main thread to showData, which
 * replaces or extends the shared datas list and then rebuilds or notifies the adapter. All
 * subscriptions go into one composite that onDestroy disposes.
 */
package cc.ralvovik.chinacity.homepage.huodong;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Toast;

import butterknife.ButterKnife;

import cc.ralvovik.chinacity.allcustomadapter.homepage.huodong.HdongListAdapter;
import cc.ralvovik.chinacity.api.HomeApi;
import cc.ralvovik.chinacity.model.homepage.huodong.HdongModel;
import cc.ralvovik.chinacity.utils.CommonUtils;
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
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

public class HuoDListActivity extends AppCompatActivity {
    QMUITopBar qtopbar_hdlist;
    SmartRefreshLayout sm_hdlist;
    RecyclerView rcy_hdlist;
    /**
     * Page number of the latest request. It starts at 1, is bumped before a load-more request and
     * is rolled back if that request fails.
     */
    private int page=1;
    private HdongListAdapter adapter;
    /**
     * The list the adapter displays. A first page swaps in a new list, and later pages append to
     * this same instance.
     */
    private ArrayList<HdongModel.DatasBean> datas=new ArrayList<>();
    private CompositeDisposable disposables=new CompositeDisposable();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_huo_dlist);
        CommonUtils.setWhiteStatusBar(this);
        // Binding must come before the first use of the three view fields below, which are null
        // until then.
        ButterKnife.bind(this);
        qtopbar_hdlist.setTitle("最新活动");
        qtopbar_hdlist.addLeftImageButton(R.drawable.zuojiantou,R.id.iv_zuoback).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        sm_hdlist.setRefreshHeader(new ClassicsHeader(this));
        sm_hdlist.setRefreshFooter(new ClassicsFooter(this));
        // The first page is requested before the listeners are attached, and its response arrives
        // later on the main thread.
        loadPage(page);
        sm_hdlist.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                page=1;
                loadPage(page);
                // The refresh animation ends after a fixed one-second delay, whether or not the
                // request has finished or failed.
                sm_hdlist.finishRefresh(1000);
            }
        });
        sm_hdlist.setOnLoadMoreListener(new com.scwang.smartrefresh.layout.listener.OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // The counter moves forward before the request, for example from 1 to 2, and
                // onError moves it back if that request fails.
                page++;
                loadPage(page);
                sm_hdlist.finishLoadMore(1000);
            }
        });
    }

    /**
     * The page parameter shadows the field, so the callbacks can compare the page this request
     * asked for against the current counter. The page goes out as a string together with a fixed
     * page size of 30.
     */
    private void loadPage(int page){
        RetrofitClient.getRetrofit().create(HomeApi.class)
                .fetchActivities("192","0","3.2","wxapp","entry","wxapp",
                        "huodong_activity","zh_tcwq","more", PrefUtils.getUserId(),page+"","30")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HdongModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(HdongModel hdongModel) {
                        // An error code or an empty page shows nothing and leaves the counter as
                        // it is, so an empty page after a load-more keeps the advanced number.
                        if (hdongModel.getCode().equals("200")&&hdongModel.getDatas().size()>0){
                            showData(hdongModel);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Only a failed load-more is undone, and only if the counter still points
                        // to it. If page 2 fails, the counter returns to 1 and the next pull-up
                        // asks for 2 again; if a refresh has already reset the counter to 1,
                        // nothing changes.
                        if (page>1&&HuoDListActivity.this.page==page){
                            HuoDListActivity.this.page--;
                        }
                        Toast.makeText(HuoDListActivity.this,"加载失败",Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    private void showData(HdongModel model){
        try {
            // This reads the field, not the requested page. A new first page replaces the list,
            // and the cast needs the model to return an ArrayList; otherwise the catch below
            // leaves the screen unchanged.
            if (page==1) {
                datas= (ArrayList<HdongModel.DatasBean>) model.getDatas();
            }else {
                // Appending keeps the same list object the adapter already holds, which is why a
                // notify is enough in the else branch below.
                datas.addAll(model.getDatas());
            }
            if (page==1||adapter==null){
                // The adapter and layout manager are created on page 1, or when no adapter
                // exists yet. Otherwise later pages only notify.
                adapter=new HdongListAdapter(HuoDListActivity.this,datas);
                rcy_hdlist.setLayoutManager(new LinearLayoutManager(HuoDListActivity.this));
                rcy_hdlist.setAdapter(adapter);
            }else {
                if (adapter!=null){
                    adapter.notifyDataSetChanged();
                }
            }
        }catch (Exception e){

        }
    }

    @Override
    protected void onDestroy() {
        // Disposing cuts off responses still in flight, so no callback touches the views after the
        // activity is gone.
        disposables.dispose();
        super.onDestroy();
    }
}
