/*
 * Shows a paged list of phone entries in one of three modes chosen from the launching intent:
 * keyword search, call history, or a single category. onCreate picks the mode, initTopBar binds
 * the views and sets the title, and initRefresh wires the pull gestures and starts the first
 * request. Each request runs on an IO thread and reports back on the main thread. On a 200 code it
 * hands the reply to showTelTypeList or showHistoryList, which use the shared page field to choose
 * between replacing and appending. Pending requests are held in one CompositeDisposable and
 * disposed when the activity is destroyed.
 */
package cc.ralvovik.chinacity.homepage.cityhotline.typephone;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Toast;

import butterknife.ButterKnife;

import cc.ralvovik.chinacity.allcustomadapter.homepage.phone.CphoneTypeListAdapter;
import cc.ralvovik.chinacity.api.HotlineApi;
import cc.ralvovik.chinacity.model.hotline.TelHistoryModel;
import cc.ralvovik.chinacity.model.hotline.TelTypeListModel;
import cc.ralvovik.chinacity.model.hotline.TelTypeModel;
import cc.ralvovik.chinacity.utils.CommonUtils;
import cc.ralvovik.chinacity.utils.PrefUtils;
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

public class ConvenPhoneTypeActivity extends AppCompatActivity {

    /**
     * The three view fields are package-private and filled by ConvenPhoneTypeActivity_ViewBinding
     * when ButterKnife.bind runs in initTopBar; they are null before that.
     */
    QMUITopBar qmtopbar_type_tel;

    RecyclerView rcy_tel_list;

    SmartRefreshLayout sm_rf_tels_type;

    /**
     * Category chosen by the caller; read only in category mode, where its name becomes the title
     * and its id selects the entries.
     */
    private  TelTypeListModel.DatasBean telType;
    /**
     * Category and search results; replaced by the reply's own list on page 1 and appended to on
     * later pages.
     */
    private ArrayList<TelTypeModel.DatasBean> telTypeDatas=new ArrayList<>();
    private  ArrayList<TelHistoryModel.DatasBean> telHistoryDatas=new ArrayList<>();
    private CphoneTypeListAdapter telListAdapter;
    /**
     * Next page to request, starting at 1. Refresh resets it, load-more advances it before the
     * request, and a failed category or search request steps it back unless it is already 1.
     */
    private int page=1;
    /**
     * Overwritten in onCreate by the intent extra, which may be null; a keyword equal to this
     * initial value is handled like a missing one and selects category mode.
     */
    private String searchKeyword="999999#############";
    /**
     * At most one of the two flags is set, and only in onCreate; with neither set the screen is in
     * category mode.
     */
    private  boolean isSearchMode=false;
    private  boolean isHistoryMode=false;
    /**
     * Holds the subscription of every request so onDestroy can dispose them together.
     */
    private final CompositeDisposable disposables=new CompositeDisposable();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_conven_phone_type);
        // "telsearch" holds a search keyword, the call history marker, or nothing for a category list
        searchKeyword=getIntent().getStringExtra("telsearch");

        if (searchKeyword!=null&&!searchKeyword.equals("999999#############")){

            // Only this exact marker value turns on history mode; any other non-null keyword is
            // searched for.
            if (searchKeyword.equals("phonehistpry")){
                isHistoryMode=true;

            }else {
                isSearchMode=true;
            }

        }else {
            // Category mode requires this extra, because initTopBar and initRefresh dereference
            // telType for its name and id.
            telType=(TelTypeListModel.DatasBean) getIntent().getSerializableExtra("telType");
        }

        // initTopBar performs the view binding, so it must run before initRefresh, which uses the
        // refresh layout.
        initTopBar();

        initRefresh();


    }

    @Override
    protected void onDestroy() {
        // Disposing the pending requests stops their callbacks from reaching this activity's views
        // and lists after it is gone.
        disposables.clear();
        super.onDestroy();
    }

    private void initTopBar() {

        // ButterKnife locates ConvenPhoneTypeActivity_ViewBinding by name and fills the three view
        // fields from the content view set in onCreate.
        ButterKnife.bind(this);
        CommonUtils.setupActivity(this);
        if (isSearchMode){
            qmtopbar_type_tel.setTitle(searchKeyword);

        }else {
            if (isHistoryMode){
                qmtopbar_type_tel.setTitle("拨打记录");
            }else {
                qmtopbar_type_tel.setTitle(telType.getName());
            }

        }

        // Adds a back button to the left of the top bar; tapping it closes the screen.
        qmtopbar_type_tel.addLeftImageButton(R.drawable.zuojiantou, R.id.iv_zuoback).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

    }

    private void initRefresh() {

        // The classic header and footer show the pull-down refresh and pull-up load-more
        // indicators.
        sm_rf_tels_type.setRefreshHeader(new ClassicsHeader(this));
        sm_rf_tels_type.setRefreshFooter(new ClassicsFooter(this));
        if (isSearchMode){
            sm_rf_tels_type.setOnRefreshListener(new OnRefreshListener() {
                @Override
                public void onRefresh(RefreshLayout refreshlayout) {
                    // Restarting at 1 makes showTelTypeList replace the list instead of appending
                    // to it.
                    page=1;
                    searchTels(page,searchKeyword);
                    // The refresh animation ends after 1000 ms whatever the state of the request;
                    // the list updates whenever the reply arrives.
                    sm_rf_tels_type.finishRefresh(1000);
                }
            });

            sm_rf_tels_type.setOnLoadMoreListener(new OnLoadMoreListener() {
                @Override
                public void onLoadMore(RefreshLayout refreshlayout) {
                    // Example: after the first page, page becomes 2 and the reply is appended; if
                    // that request fails, onError sets page back to 1.
                    page++;
                    searchTels(page,searchKeyword);
                    sm_rf_tels_type.finishLoadMore(1000);
                }
            });

            searchTels(page,searchKeyword);
        }else {
            if (isHistoryMode){
                // History mode attaches no refresh or load-more listener and requests once; page
                // stays 1, so showHistoryList always takes the replacing branch.
                loadHistory();
            }else {
                sm_rf_tels_type.setOnRefreshListener(new OnRefreshListener() {
                    @Override
                    public void onRefresh(RefreshLayout refreshlayout) {
                        page=1;
                        loadTelsByType(page,telType.getId());
                        sm_rf_tels_type.finishRefresh(1000);
                    }
                });

                sm_rf_tels_type.setOnLoadMoreListener(new OnLoadMoreListener() {
                    @Override
                    public void onLoadMore(RefreshLayout refreshlayout) {
                        page++;
                        loadTelsByType(page,telType.getId());
                        sm_rf_tels_type.finishLoadMore(1000);
                    }
                });

                loadTelsByType(page,telType.getId());
            }

        }


    }

    /**
     * Requests the call history for the stored user and city in a single call. Only a reply with
     * code 200 is shown; a failed request leaves the list as it is, without a message.
     */
    private void loadHistory() {
        RetrofitClient.getRetrofit().create(HotlineApi.class)
                .getTelHistory("192","0","3.2"
                ,"wxapp","entry","wxapp","tel_lists"
                        ,"zh_tcwq","log",PrefUtils.getUserId()
                        ,"1","60",PrefUtils.getCityId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<TelHistoryModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(TelHistoryModel telHistoryModel) {
                        if (telHistoryModel.getCode().equals("200")){
                            showHistoryList(telHistoryModel);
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

    /**
     * Requests one page of entries for the category id and hands a 200 reply to showTelTypeList.
     * The page parameter shadows the field, so onError reaches the field through the outer
     * instance to roll it back.
     */
    private void loadTelsByType(int page, String id) {

        RetrofitClient.getRetrofit().create(HotlineApi.class)
                .getTelsByType("192","0"
                        ,"3.2"
                        ,"wxapp"
                        ,"entry","wxapp","tel_lists"
                        ,"zh_tcwq",PrefUtils.getCityId(),"selectTel"
                        ,page+"","30",id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<TelTypeModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(TelTypeModel telTypeModel) {
                        if (telTypeModel.getCode().equals("200")){
                            showTelTypeList(telTypeModel);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Example: a load-more that moved page to 3 fails, so page returns to 2
                        // and the next pull asks for 3 again; at page 1 nothing changes.
                        if (ConvenPhoneTypeActivity.this.page>1){
                            ConvenPhoneTypeActivity.this.page--;
                        }
                        Toast.makeText(ConvenPhoneTypeActivity.this,"加载失败",Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    /**
     * Same flow as loadTelsByType, but through searchTels, with the keyword passed in the id
     * parameter.
     */
    private void searchTels(int page, String id) {

        RetrofitClient.getRetrofit().create(HotlineApi.class)
                .searchTels("192","0"
                        ,"3.2"
                        ,"wxapp"
                        ,"entry","wxapp","tel_lists"
                        ,"zh_tcwq",PrefUtils.getCityId(),"selectTel"
                        ,page+"","30",id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<TelTypeModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(TelTypeModel telTypeModel) {
                        if (telTypeModel.getCode().equals("200")){
                            showTelTypeList(telTypeModel);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (ConvenPhoneTypeActivity.this.page>1){
                            ConvenPhoneTypeActivity.this.page--;
                        }
                        Toast.makeText(ConvenPhoneTypeActivity.this,"加载失败",Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    /**
     * Reads the page field as it is when the reply arrives, not the page that was requested, to
     * choose between replacing and appending. On page 1 the reply's list becomes the backing list
     * itself, so it must be an ArrayList; any exception, including a failed cast or missing data,
     * is caught and leaves the screen unchanged.
     */
    private void showTelTypeList(TelTypeModel telTypeModel) {

        try {
            if (page==1){
                telTypeDatas= (ArrayList<TelTypeModel.DatasBean>) telTypeModel.getDatas();
            }else {
                telTypeDatas.addAll(telTypeModel.getDatas());
            }

            // A fresh adapter and layout manager are installed on page 1, or on a later page if no
            // adapter exists yet; otherwise the adapter already holds telTypeDatas and only needs
            // a redraw.
            if (page==1||telListAdapter==null){
                telListAdapter=new CphoneTypeListAdapter((Context) this,telTypeDatas);
                rcy_tel_list.setLayoutManager(new LinearLayoutManager(this));
                rcy_tel_list.setAdapter(telListAdapter);
            }else {
                telListAdapter.notifyDataSetChanged();
            }

        }catch (Exception e){

        }

    }

    /**
     * Mirrors showTelTypeList for history entries and builds the same adapter type from
     * telHistoryDatas.
     */
    private void showHistoryList(TelHistoryModel telHistoryModel) {
        try {
            if (page==1){
                telHistoryDatas=	(ArrayList<TelHistoryModel.DatasBean>)telHistoryModel.getDatas();
            }else {
                telHistoryDatas.addAll(telHistoryModel.getDatas());
            }

            if (page==1){
                telListAdapter=new CphoneTypeListAdapter(this,telHistoryDatas);
                rcy_tel_list.setLayoutManager(new LinearLayoutManager(this));
                rcy_tel_list.setAdapter(telListAdapter);
            }else {
                if (telListAdapter!=null)
                    telListAdapter.notifyDataSetChanged();
            }
        }catch (Exception e){

        }
    }

}
