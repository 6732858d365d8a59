/*
 * Shows paged search results for one of eight listing categories, chosen by the type in the
 * SearchInfoModel passed in the launching intent under "searchinfo". onCreate binds the views and
 * calls loadPage, which sends the request for that type with the keyword and page number. The
 * observer sends a non-empty reply with code "200" to the matching show method and anything else
 * to showEmpty. Pull-to-refresh sets pageNo back to 1 and clears loadingMore, so the show methods
 * replace their list and build a new adapter. Load-more increments pageNo and sets loadingMore, so
 * replies are appended instead. Pending requests are held in two CompositeDisposables, which
 * refresh, load-more and onDestroy clear or dispose.
 */
package cc.ralvovik.chinacity.infopage.servicesearch;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import cc.ralvovik.chinacity.api.ServiceThingApi;
import cc.ralvovik.chinacity.allcustomadapter.infopage.CustomServiceAdapter;
import cc.ralvovik.chinacity.model.infopage.SearchInfoModel;
import cc.ralvovik.chinacity.model.infopage.thingsmodel.InfoStoreSModel;
import cc.ralvovik.chinacity.model.infopage.thingsmodel.ServiceThingFivModel;
import cc.ralvovik.chinacity.model.infopage.thingsmodel.ServiceThingFouModel;
import cc.ralvovik.chinacity.model.infopage.thingsmodel.ServiceThingOneModel;
import cc.ralvovik.chinacity.model.infopage.thingsmodel.ServiceThingSevModel;
import cc.ralvovik.chinacity.model.infopage.thingsmodel.ServiceThingSixModel;
import cc.ralvovik.chinacity.model.infopage.thingsmodel.ServiceThingThrModel;
import cc.ralvovik.chinacity.model.infopage.thingsmodel.ServiceThingTwoModel;
import cc.ralvovik.chinacity.utils.CommonUtils;
import cc.ralvovik.chinacity.utils.PrefUtils;
import cc.ralvovik.chinacity.utils.LogUtils;
import cc.ralvovik.chinacity.utils.RetrofitClient;

import cn.weixianyu.xianyushichuang.R;

import com.qmuiteam.qmui.widget.QMUITopBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

public class SearchListServiceActivity extends AppCompatActivity {

    /**
     * Filled by SearchListServiceActivity_ViewBinding when initView calls ButterKnife.bind. They
     * are package-private so that class can assign them, and they stay null until that call.
     */
    QMUITopBar topbar_searchList;
    RecyclerView rc_list_serach_result;
    SmartRefreshLayout sr_search;
    RelativeLayout rl_nodata;
    ProgressBar pb_loading;
    ImageView iv_nodata;

    /**
     * Read once in onCreate and must be present: loadPage calls getType and getKeyword on it
     * without a null check.
     */
    private SearchInfoModel searchInfo;
    /**
     * Replaced on every fresh first-page reply and only notified for later pages. It stays null
     * until a first page with items arrives, which is why the append paths check it before calling
     * notifyDataSetChanged.
     */
    private CustomServiceAdapter adapter;
    /**
     * Current page, counted from 1. loadPage receives it as an argument, but the show methods and
     * showEmpty read this field when the reply arrives to choose between replacing, appending or
     * showing the empty state.
     */
    private int pageNo = 1;
    /**
     * One result list per category. Each show method fills only its own list, and loadPage calls
     * only the show method whose switch case matches the type.
     */
    private ArrayList<ServiceThingOneModel.DatasBean> thingOneList = new ArrayList<>();
    private ArrayList<ServiceThingTwoModel.DatasBean> thingTwoList = new ArrayList<>();
    private ArrayList<ServiceThingThrModel.DatasBean> thingThrList = new ArrayList<>();
    private ArrayList<ServiceThingFouModel.DatasBean> thingFouList = new ArrayList<>();
    private ArrayList<ServiceThingFivModel.DatasBean> thingFivList = new ArrayList<>();
    private ArrayList<ServiceThingSixModel.DatasBean> thingSixList = new ArrayList<>();
    private ArrayList<ServiceThingSevModel.DatasBean> thingSevList = new ArrayList<>();
    private ArrayList<InfoStoreSModel.DatasBean> storeList = new ArrayList<>();

    /**
     * A single instance is passed again to setLayoutManager on every fresh first-page reply.
     */
    private LinearLayoutManager layoutManager = new LinearLayoutManager(this);
    /**
     * True from the first load-more until the next refresh; together with pageNo == 1 it marks a
     * reply as a fresh first page. Example: after a refresh it is false and pageNo is 1, so the
     * reply replaces the list; after one load-more it is true and pageNo is 2, so the reply is
     * appended.
     */
    private boolean loadingMore = false;
    /**
     * Requests started while loadingMore is false are added here, the others to moreRequests.
     * Clearing a composite disposes its requests, so their replies never reach the observers.
     */
    private CompositeDisposable pageRequests = new CompositeDisposable();
    private CompositeDisposable moreRequests = new CompositeDisposable();

    /**
     * Must run after setContentView, because ButterKnife.bind looks the views up in the inflated
     * layout and the listeners below use sr_search.
     */
    private void initView(){
        ButterKnife.bind(this);
        CommonUtils.setWhiteStatusBar(this);
        CommonUtils.initTopBar(this, topbar_searchList, "搜索列表");
        sr_search.setRefreshHeader(new ClassicsHeader(SearchListServiceActivity.this));//下拉头
        sr_search.setRefreshFooter(new ClassicsFooter(SearchListServiceActivity.this));//上拉加载更多
        sr_search.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Resetting loadingMore and pageNo before loadPage sends the reply down the
                // replace path. Both composites are cleared so that a slower reply for an older
                // page cannot land after the new first page.
                loadingMore = false;
                pageNo = 1;
                pageRequests.clear();
                moreRequests.clear();
                loadPage(pageNo);
                // Closes the header after a fixed 1000 ms delay rather than when the request
                // returns, so the reply may arrive before or after the animation ends.
                sr_search.finishRefresh(1000);
            }
        });
        sr_search.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Setting loadingMore before loadPage files this request under moreRequests and
                // makes its reply append. Only pageRequests is cleared, so an earlier load-more
                // still in flight keeps running. pageNo advances whatever the reply: if page 2
                // comes back empty or fails, the next load-more asks for page 3.
                loadingMore = true;
                pageNo++;
                pageRequests.clear();
                loadPage(pageNo);
                // Like finishRefresh above, the footer closes after 1000 ms regardless of the
                // reply.
                sr_search.finishLoadMore(1000);
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_serach_list_service);
        searchInfo = (SearchInfoModel) getIntent().getSerializableExtra("searchinfo");
        initView();
        loadPage(pageNo);
    }

    @Override
    protected void onDestroy() {
        // Disposing both composites cancels pending requests, so no observer touches views after
        // destruction. A disposed CompositeDisposable also disposes anything added to it later,
        // which covers a subscription that starts afterwards.
        pageRequests.dispose();
        moreRequests.dispose();
        super.onDestroy();
    }

    /**
     * Hides only the empty-state container; in this class, showEmpty is the only method that makes
     * it visible.
     */
    private void hideNoData(){
        rl_nodata.setVisibility(View.GONE);
    }

    /**
     * 房屋
     * @param model
     */
    public void showThingOne(ServiceThingOneModel model){
        try {
            // On a fresh first page, the response's own list becomes thingOneList. The cast means
            // getDatas must return an ArrayList, and a ClassCastException here is swallowed by the
            // catch below. On any later page, the new items are appended to the existing list.
            if(pageNo == 1 && !loadingMore){
                thingOneList = (ArrayList<ServiceThingOneModel.DatasBean>) model.getDatas();
            }else{
                thingOneList.addAll(model.getDatas());
            }

            if(pageNo == 1 && !loadingMore){
                // A new adapter is created only for a fresh first page; later pages reach the
                // screen only through notifyDataSetChanged on this adapter. The explicit Context
                // cast only affects which constructor overload Java chooses.
                adapter = new CustomServiceAdapter((Context) this, searchInfo.getType(), thingOneList);
                rc_list_serach_result.setLayoutManager(layoutManager);
                rc_list_serach_result.setAdapter(adapter);
            }else{
                // adapter is still null if no first page has been shown. Example: page 1 comes
                // back empty, the user loads more, and page 2's items are added to the list with
                // no adapter to notify.
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
            }

        }catch (Exception e){
        }
    }

    private void loadPage(int pageNo){
        // A new service proxy is created from RetrofitClient.getRetrofit() on every call.
        ServiceThingApi service = RetrofitClient.getRetrofit().create(ServiceThingApi.class);
        // Each case sends the same fixed leading arguments. The cases differ only in the API
        // method, the category string and the observer's model type. The page number is sent as
        // its decimal string, so 2 becomes "2". A type outside 1 to 8 sends nothing and leaves the
        // views as they are.
        switch (searchInfo.getType()) {
            case 1:
                // The request runs on the io scheduler and its callbacks are delivered on the main
                // thread, where the show methods and showEmpty touch views.
                service.fetchServiceThingOne("192", "0", "3.2", "wxapp", "entry", "wxapp", "index_search",
                        "zh_tcwq", PrefUtils.getStoredId(), "house", searchInfo.getKeyword(), pageNo + "", "15")
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Observer<ServiceThingOneModel>() {
                            // loadingMore is read when the subscription starts, so the request is
                            // filed under the composite matching the action that started it.
                            @Override
                            public void onSubscribe(Disposable d) {
                                (loadingMore ? moreRequests : pageRequests).add(d);
                            }

                            @Override
                            public void onNext(ServiceThingOneModel thingOneModel) {
                                // Only code "200" with at least one item counts as results. A
                                // "200" with an empty list is handled like a failure and goes to
                                // showEmpty.
                                if (thingOneModel.getCode().equals("200") && thingOneModel.getDatas().size() > 0) {
                                    showThingOne(thingOneModel);
                                    hideNoData();
                                }else {
                                    showEmpty();
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                                // Network and parsing errors are only logged, then fall back to
                                // showEmpty, which changes the view only on page 1.
                                LogUtils.log(Log.DEBUG, "e=" + e.toString());
                                showEmpty();
                            }

                            // Nothing to do on completion: all UI work happens in onNext or
                            // onError.
                            @Override
                            public void onComplete() {

                            }
                        });
                break;
            // Same flow as case 1 for type 2, with the category string "zufang" and showThingTwo.
            case 2:
                service.fetchServiceThingTwo("192", "0", "3.2", "wxapp", "entry", "wxapp", "index_search",
                        "zh_tcwq", PrefUtils.getStoredId(), "zufang", searchInfo.getKeyword(), pageNo + "", "15")
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Observer<ServiceThingTwoModel>() {
                            @Override
                            public void onSubscribe(Disposable d) {
                                (loadingMore ? moreRequests : pageRequests).add(d);
                            }

                            @Override
                            public void onNext(ServiceThingTwoModel thingTwoModel) {

                                // Cases 2 to 7 repeat the same "200" and non-empty test as case 1,
                                // each with its own model type.
                                if (thingTwoModel.getCode().equals("200") && thingTwoModel.getDatas().size() > 0) {
                                    showThingTwo(thingTwoModel);
                                    hideNoData();
                                }else {
                                    showEmpty();
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                                LogUtils.log(Log.DEBUG, "e=" + e.toString());
                                showEmpty();
                            }

                            @Override
                            public void onComplete() {

                            }
                        });
                break;
            // Type 3 uses fetchServiceThingThree and showThingThr, which keeps its items in
            // thingThrList.
            case 3:
                service.fetchServiceThingThree("192", "0", "3.2", "wxapp", "entry", "wxapp", "index_search",
                        "zh_tcwq", PrefUtils.getStoredId(), "job", searchInfo.getKeyword(), pageNo + "", "15")
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Observer<ServiceThingThrModel>() {
                            @Override
                            public void onSubscribe(Disposable d) {
                                (loadingMore ? moreRequests : pageRequests).add(d);
                            }

                            @Override
                            public void onNext(ServiceThingThrModel thingThrModel) {
                                if (thingThrModel.getCode().equals("200") && thingThrModel.getDatas().size() > 0) {
                                    showThingThr(thingThrModel);
                                    hideNoData();
                                }else{
                                    showEmpty();
                                }

                            }

                            @Override
                            public void onError(Throwable e) {
                                LogUtils.log(Log.DEBUG, "e=" + e.toString());
                                showEmpty();
                            }

                            @Override
                            public void onComplete() {

                            }
                        });
                break;
            case 4:
                service.fetchServiceThingFour("192", "0", "3.2", "wxapp", "entry", "wxapp", "index_search",
                        "zh_tcwq", PrefUtils.getStoredId(), "geren", searchInfo.getKeyword(), pageNo + "", "15")
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Observer<ServiceThingFouModel>() {
                            @Override
                            public void onSubscribe(Disposable d) {
                                (loadingMore ? moreRequests : pageRequests).add(d);
                            }

                            @Override
                            public void onNext(ServiceThingFouModel thingFouModel) {
                                if (thingFouModel.getCode().equals("200") && thingFouModel.getDatas().size() > 0) {
                                    showThingFou(thingFouModel);
                                    hideNoData();
                                }else {
                                    showEmpty();
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                                LogUtils.log(Log.DEBUG, "e=" + e.toString());
                                showEmpty();
                            }

                            @Override
                            public void onComplete() {

                            }
                        });
                break;
            case 5:
                service.fetchServiceThingFive("192", "0", "3.2", "wxapp", "entry", "wxapp", "index_search",
                        "zh_tcwq", PrefUtils.getStoredId(), "car", searchInfo.getKeyword(), pageNo + "", "15")
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Observer<ServiceThingFivModel>() {
                            @Override
                            public void onSubscribe(Disposable d) {
                                (loadingMore ? moreRequests : pageRequests).add(d);
                            }

                            @Override
                            public void onNext(ServiceThingFivModel thingFivModel) {
                                if (thingFivModel.getCode().equals("200") && thingFivModel.getDatas().size() > 0) {
                                    showThingFiv(thingFivModel);
                                    hideNoData();
                                }else{
                                    showEmpty();
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                                LogUtils.log(Log.DEBUG, "e=" + e.toString());
                                showEmpty();
                            }

                            @Override
                            public void onComplete() {
                            }
                        });
                break;
            case 6:
                service.fetchServiceThingSix("192", "0", "3.2", "wxapp", "entry", "wxapp", "index_search",
                        "zh_tcwq", PrefUtils.getStoredId(), "ershou", searchInfo.getKeyword(), pageNo + "", "15")
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Observer<ServiceThingSixModel>() {
                            @Override
                            public void onSubscribe(Disposable d) {
                                (loadingMore ? moreRequests : pageRequests).add(d);
                            }

                            @Override
                            public void onNext(ServiceThingSixModel thingSixModel) {
                                // As in the other cases, a later page that returns no items leaves
                                // the screen as it is, because showEmpty checks pageNo.
                                if (thingSixModel.getCode().equals("200") && thingSixModel.getDatas().size() > 0) {
                                    showThingSix(thingSixModel);
                                    hideNoData();
                                }else{
                                    showEmpty();
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                                LogUtils.log(Log.DEBUG, "e=" + e.toString());
                                showEmpty();
                            }

                            @Override
                            public void onComplete() {

                            }
                        });
                break;
            case 7:
                service.fetchServiceThingSeven("192", "0", "3.2", "wxapp", "entry", "wxapp", "index_search",
                        "zh_tcwq", PrefUtils.getStoredId(), "pin", searchInfo.getKeyword(), pageNo + "", "15")
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Observer<ServiceThingSevModel>() {
                            @Override
                            public void onSubscribe(Disposable d) {
                                (loadingMore ? moreRequests : pageRequests).add(d);
                            }

                            @Override
                            public void onNext(ServiceThingSevModel thingSevModel) {
                                if (thingSevModel.getCode().equals("200") && thingSevModel.getDatas().size() > 0) {
                                    showThingSev(thingSevModel);
                                    hideNoData();
                                }else {
                                    showEmpty();
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                                LogUtils.log(Log.DEBUG, "e=" + e.toString());
                                showEmpty();
                            }

                            @Override
                            public void onComplete() {

                            }
                        });
                break;
            // Type 8 calls fetchInfoStoreList and decodes an InfoStoreSModel, a different model
            // family from ServiceThing*, and routes it to showStore.
            case 8:
                service.fetchInfoStoreList("192", "0", "3.2", "wxapp", "entry", "wxapp", "index_search",
                        "zh_tcwq", PrefUtils.getStoredId(), "storefront", searchInfo.getKeyword(), pageNo + "", "15")
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Observer<InfoStoreSModel>() {
                            @Override
                            public void onSubscribe(Disposable d) {
                                (loadingMore ? moreRequests : pageRequests).add(d);
                            }

                            @Override
                            public void onNext(InfoStoreSModel thingSSModel) {

                                if (thingSSModel.getCode().equals("200") && thingSSModel.getDatas().size() > 0) {
                                    showStore(thingSSModel);
                                    hideNoData();
                                }else{
                                    showEmpty();
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                                LogUtils.log(Log.DEBUG, "e=" + e.toString());
                                showEmpty();
                            }

                            @Override
                            public void onComplete() {

                            }
                        });
                break;
            // Unknown types fall through here without a request, so neither the list nor the empty
            // state changes.
            default:
                break;
        }
    }

    /**
     * 房屋出租
     * @param model
     */
    public void showThingTwo(ServiceThingTwoModel model){
        try {
            // Same replace-or-append rule as showThingOne, applied to thingTwoList.
            if(pageNo == 1 && !loadingMore){
                thingTwoList = (ArrayList<ServiceThingTwoModel.DatasBean>) model.getDatas();
            }else{
                thingTwoList.addAll(model.getDatas());
            }

            if(pageNo == 1 && !loadingMore){
                // The trailing 0 only makes Java pick another CustomServiceAdapter constructor.
                // The other show methods pass 1.0f, 1L, "1", true or 1.0, or nothing, so each
                // category reaches a constructor chosen by that argument's type.
                adapter = new CustomServiceAdapter(SearchListServiceActivity.this, searchInfo.getType(), thingTwoList, 0);
                rc_list_serach_result.setLayoutManager(layoutManager);
                rc_list_serach_result.setAdapter(adapter);
            }else{
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
            }

        }catch (Exception e){

        }
    }

    private void showEmpty(){
        try {
            // Acts only on page 1, which covers both the first load and every refresh. An empty or
            // failed later page leaves the list already on screen untouched; for example, page 3
            // returning no items changes nothing visible.
            if(pageNo == 1){
                // Shows the container, hides the progress bar and shows the no-data image.
                // hideNoData later hides only the container.
                rl_nodata.setVisibility(View.VISIBLE);
                pb_loading.setVisibility(View.GONE);
                iv_nodata.setVisibility(View.VISIBLE);
            }
        }catch (Exception e){
        }
    }


    /**
     * 网点
     * @param model
     */
    private void showStore(InfoStoreSModel model){
        try {
            // Type 8 only. The replace-or-append rule is the same as in the other show methods,
            // using the store model's list.
            if(pageNo == 1 && !loadingMore){
                storeList = (ArrayList<InfoStoreSModel.DatasBean>) model.getDatas();
            }else{
                storeList.addAll(model.getDatas());
            }

            if(pageNo == 1 && !loadingMore){
                adapter = new CustomServiceAdapter(SearchListServiceActivity.this, searchInfo.getType(), storeList);
                rc_list_serach_result.setLayoutManager(layoutManager);
                rc_list_serach_result.setAdapter(adapter);
            }else{
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
            }

        }catch (Exception e){
        }

    }

    /**
     * 招聘
     * @param model
     */
    public void showThingThr(ServiceThingThrModel model){
        try {
            // Type 3 replies are replaced or appended on the same pageNo and loadingMore test.
            if(pageNo == 1 && !loadingMore){
                thingThrList = (ArrayList<ServiceThingThrModel.DatasBean>) model.getDatas();
            }else{
                thingThrList.addAll(model.getDatas());
            }

            if(pageNo == 1 && !loadingMore){
                // The float argument 1.0f selects this constructor overload.
                adapter = new CustomServiceAdapter(SearchListServiceActivity.this, searchInfo.getType(), thingThrList, 1.0f);
                rc_list_serach_result.setLayoutManager(layoutManager);
                rc_list_serach_result.setAdapter(adapter);
            }else{
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
            }

        }catch (Exception e){
        }

    }


    /**
     * 个人
     * @param model
     */
    public void showThingFou(ServiceThingFouModel model){
        try {
            // Type 4 replies follow the same replace-or-append rule, using thingFouList.
            if(pageNo == 1 && !loadingMore){
                thingFouList = (ArrayList<ServiceThingFouModel.DatasBean>) model.getDatas();
            }else{
                thingFouList.addAll(model.getDatas());
            }

            if(pageNo == 1 && !loadingMore){
                // The long argument 1L selects this constructor overload.
                adapter = new CustomServiceAdapter(SearchListServiceActivity.this, searchInfo.getType(), thingFouList, 1L);
                rc_list_serach_result.setLayoutManager(layoutManager);
                rc_list_serach_result.setAdapter(adapter);
            }else{
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
            }


        }catch (Exception e){
        }

    }

    /**
     * 车辆
     * @param model
     */
    public void showThingFiv(ServiceThingFivModel model){
        try {
            if(pageNo == 1 && !loadingMore){
                thingFivList = (ArrayList<ServiceThingFivModel.DatasBean>) model.getDatas();
            }else{
                thingFivList.addAll(model.getDatas());
            }

            if(pageNo == 1 && !loadingMore){
                // The String argument "1" selects this constructor overload.
                adapter = new CustomServiceAdapter(SearchListServiceActivity.this, searchInfo.getType(), thingFivList, "1");
                rc_list_serach_result.setLayoutManager(layoutManager);
                rc_list_serach_result.setAdapter(adapter);
            }else{
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
            }

        }catch (Exception e){

        }

    }

    /**
     * 二手
     * @param model
     */
    public void showThingSix(ServiceThingSixModel model){
        try {
            if(pageNo == 1 && !loadingMore){
                thingSixList = (ArrayList<ServiceThingSixModel.DatasBean>) model.getDatas();
            }else{
                thingSixList.addAll(model.getDatas());
            }

            if(pageNo == 1 && !loadingMore){
                // The boolean argument true selects this constructor overload.
                adapter = new CustomServiceAdapter(SearchListServiceActivity.this, searchInfo.getType(), thingSixList, true);
                rc_list_serach_result.setLayoutManager(layoutManager);
                rc_list_serach_result.setAdapter(adapter);
            }else{
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
            }

        }catch (Exception e){

        }

    }


    /**
     * 拼车
     * @param model
     */
    public void showThingSev(ServiceThingSevModel model){
        try {
            if(pageNo == 1 && !loadingMore){
                // Type 7 replies follow the same rule. As with the other casts, a non-ArrayList
                // list ends in the catch below and the screen stays unchanged.
                thingSevList = (ArrayList<ServiceThingSevModel.DatasBean>) model.getDatas();
            }else{
                thingSevList.addAll(model.getDatas());
            }
            if(pageNo == 1 && !loadingMore){
                // The double argument 1.0 selects this constructor overload, distinct from the
                // float one used for type 3.
                adapter = new CustomServiceAdapter(SearchListServiceActivity.this, searchInfo.getType(), thingSevList, 1.0);
                rc_list_serach_result.setLayoutManager(layoutManager);
                rc_list_serach_result.setAdapter(adapter);
            }else{
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
            }


        }catch (Exception e){

        }
    }
}
