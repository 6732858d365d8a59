/*
 * Shows one category of listings as a list you can pull down to refresh and scroll to load more;
 * the category comes from the integer intent extra "typeinfo". onCreate inflates the layout, and
 * initView binds the views, sets the title from typeTitles and asks InfoTypeRequester for page 1.
 * The refresh and load-more listeners reset or advance the shared page field and then request
 * again. The requester answers through onDataLoaded or showNoData: on page 1 the matching list is
 * replaced and a new adapter is built, on later pages items are appended and the existing adapter
 * is notified. typeId picks the title, the request, the list and the adapter constructor, so all
 * four must stay in step.
 */
package cc.ralvovik.chinacity.infopage.infotype;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import cc.ralvovik.chinacity.allcustomadapter.infopage.InfoTypeAdapter;
import cc.ralvovik.chinacity.model.infopage.infopagetype.InfoEscModel;
import cc.ralvovik.chinacity.model.infopage.infopagetype.InfoEswpModel;
import cc.ralvovik.chinacity.model.infopage.infopagetype.InfoFwcsModel;
import cc.ralvovik.chinacity.model.infopage.infopagetype.InfoFwczModel;
import cc.ralvovik.chinacity.model.infopage.infopagetype.InfoGrqzModel;
import cc.ralvovik.chinacity.model.infopage.infopagetype.InfoPcheModel;
import cc.ralvovik.chinacity.model.infopage.infopagetype.InfoQyzpModel;
import cc.ralvovik.chinacity.model.infopage.infopagetype.InfoSyzrModel;

import cn.weixianyu.xianyushichuang.R;

import com.githang.statusbar.StatusBarCompat;
import com.qmuiteam.qmui.widget.QMUITopBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;

import java.util.ArrayList;

//****************信息分类列表
public class InfoTypeActivity extends AppCompatActivity {

    /**
     * This and the next five view fields are assigned by InfoTypeActivity_ViewBinding when
     * ButterKnife.bind runs, so they are null until then; they are package-private so the binder
     * can set them.
     */
    QMUITopBar qtopbar_info;  //头部

    SmartRefreshLayout sm_info_type;   //刷新加载控件

    RecyclerView rcy_info;  //列表

    RelativeLayout rl_zhezhao_infotype;  //遮罩

    ProgressBar pb_loading;  //加载动画

    ImageView iv_nodata;  //无数据显示


    /**
     * Category key read from the intent, defaulting to 1; only 1 to 7 and 9 have a case in the
     * request switch and in the adapter switch.
     */
    private int typeId=1;
    /**
     * Shared by both listeners and onDataLoaded: the value 1 means replace the list and rebuild
     * the adapter, and any higher value means append.
     */
    private int page =1;  //页面,用来标记是否是下拉刷新
    private LinearLayoutManager layoutManager;

    //创建一个数组列表,用来存放不同类型的model的内容
    private  ArrayList<InfoFwcsModel.DatasBean> fwcsDatas= new ArrayList<>();
    /**
     * Only the list for the current typeId is ever filled; a page-1 response swaps in the model's
     * own list, and later pages are added with addAll to that same list object.
     */
    private  ArrayList<InfoFwczModel.DatasBean> fwczDatas= new ArrayList<>();
    private  ArrayList<InfoQyzpModel.DatasBean> qyzpDatas= new ArrayList<>();
    private  ArrayList<InfoGrqzModel.DatasBean> grqzDatas= new ArrayList<>();
    private  ArrayList<InfoEswpModel.DatasBean> eswpDatas= new ArrayList<>();
    private  ArrayList<InfoEscModel.DatasBean> escDatas= new ArrayList<>();
    private  ArrayList<InfoPcheModel.DatasBean> pcheDatas= new ArrayList<>();
    private  ArrayList<InfoSyzrModel.DatasBean> syzrDatas= new ArrayList<>();

    private InfoTypeAdapter adapter;
    /**
     * Indexed directly by typeId, so each slot number is the category id: typeId 3 shows 拼车中心 and
     * loads through loadInfoPcheList. Slots 0 and 8 are empty strings and have no request case.
     */
    private String[]typeTitles={"","房屋出售","房屋出租","拼车中心","二手物品","二手车","生意转让","企业招聘","","个人求职"};
    private InfoTypeRequester requester;




    //初始化控件和相关内容
    private void initView() {
        //设置状态栏颜色
        StatusBarCompat.setStatusBarColor(this, Color.parseColor("#ffffff"),true);

        // Must run before any view field is used, because it fills qtopbar_info, sm_info_type and
        // the other bound views.
        ButterKnife.bind(this);

        //接收相关返回的id,设置相关title
        typeId=getIntent().getIntExtra("typeinfo",1);
        // An index outside 0 to 9 makes this array access throw.
        qtopbar_info.setTitle(typeTitles[typeId]);
        qtopbar_info.addLeftImageButton(R.drawable.zuojiantou,R.id.iv_zuoback).setOnClickListener(new View.OnClickListener() {
            //关闭页面
            @Override
            public void onClick(View v) {
                finish();
            }
        });


        //获取不同信息的内容
        requester= new InfoTypeRequester(this,InfoTypeActivity.this);
        // First request, for page 1; the answer arrives later on the main thread through
        // onDataLoaded or showNoData.
        requester.loadData(typeId,page);

        //初始化刷新控件
        sm_info_type.setRefreshHeader(new ClassicsHeader(this));   //初始化刷新模式
        sm_info_type.setRefreshFooter(new ClassicsFooter(this));   //初始化加载更多模式
        sm_info_type.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Resetting page before the request makes onDataLoaded replace the list instead of
                // appending to it.
                page=1;
                requester.loadData(typeId,page);   //获取始相关数据
                // Ends the header animation after 1000 ms, whether or not the response has arrived
                // by then.
                sm_info_type.finishRefresh(1000);
            }
        });
        sm_info_type.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Advanced before the request: after the first page and two load-mores, page is 3
                // and the request sends "3".
                page=page+1;
                requester.loadData(typeId,page);
                sm_info_type.finishLoadMore(1000);
            }
        });

    }



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_info_type);
        // initView must come after setContentView, so the binder can find the views in the
        // inflated layout.
        initView();
    }



    //当后台未传回相关数据的时候
    public void showNoData(){
        // The overlay stays visible and the spinner is replaced by the empty image; the requester
        // calls this only when page is 1.
        rl_zhezhao_infotype.setVisibility(View.VISIBLE);
        iv_nodata.setVisibility(View.VISIBLE);
        pb_loading.setVisibility(View.GONE);
    }



    //当相关数据获取后执行相关程序
    public void onDataLoaded(Object model) {
        // Any exception thrown below is swallowed by the empty catch, leaving the views as they
        // were.
        try {
            //隐藏遮罩
            if(rl_zhezhao_infotype!=null){ rl_zhezhao_infotype.setVisibility(View.GONE);
            }

            //把获取到的model内容装载到图文布局model内
            if(model instanceof InfoFwcsModel){ //如果是房屋出售
                // Uses the activity's page value at the moment the response arrives.
                if (page==1){
                    // The field is declared as ArrayList, so the list returned by getDatas is cast
                    // to fit it.
                    fwcsDatas= (ArrayList<InfoFwcsModel.DatasBean>) ((InfoFwcsModel)model).getDatas();
                }else { //加载更多 ,
                    fwcsDatas.addAll(((InfoFwcsModel)model).getDatas());
                }
            }else if(model instanceof InfoFwczModel){ //如果是房屋出租
                if (page==1){
                    fwczDatas=(ArrayList<InfoFwczModel.DatasBean>) ((InfoFwczModel)model).getDatas();
                }else {
                    fwczDatas.addAll(((InfoFwczModel)model).getDatas());
                }
            }else if(model instanceof InfoQyzpModel){ //如果是企业招聘
                if (page==1){
                    qyzpDatas= (ArrayList<InfoQyzpModel.DatasBean>) ((InfoQyzpModel)model).getDatas();
                }else {
                    qyzpDatas.addAll(((InfoQyzpModel)model).getDatas());
                }
            }else if(model instanceof InfoGrqzModel){ //如果是个人求职
                if (page==1){
                    grqzDatas= (ArrayList<InfoGrqzModel.DatasBean>) ((InfoGrqzModel)model).getDatas();
                }else {
                    grqzDatas.addAll(((InfoGrqzModel)model).getDatas());
                }
            }else if(model instanceof InfoEswpModel){ //如果是二手物品
                if (page==1){
                    eswpDatas= (ArrayList<InfoEswpModel.DatasBean>) ((InfoEswpModel)model).getDatas();
                }else {
                    eswpDatas.addAll(((InfoEswpModel)model).getDatas());
                }
            }else if(model instanceof InfoEscModel){ //如果是二手车
                if (page==1){
                    escDatas= (ArrayList<InfoEscModel.DatasBean>) ((InfoEscModel)model).getDatas();
                }else {
                    escDatas.addAll(((InfoEscModel)model).getDatas());
                }
            }else if(model instanceof InfoPcheModel){ //如果是拼车
                if (page==1){
                    pcheDatas= (ArrayList<InfoPcheModel.DatasBean>) ((InfoPcheModel)model).getDatas();
                }else {
                    pcheDatas.addAll(((InfoPcheModel)model).getDatas());
                }
            }else if(model instanceof InfoSyzrModel){ //如果是生意转让
                if (page==1){
                    syzrDatas= (ArrayList<InfoSyzrModel.DatasBean>) ((InfoSyzrModel)model).getDatas();
                }else {
                    syzrDatas.addAll(((InfoSyzrModel)model).getDatas());
                }
            }

            //如果是进行下拉刷新,那么则重新加载;否则为加载更多
            if (page==1){
                // A new layout manager and adapter are built for every first page, so a
                // pull-to-refresh throws away the previous adapter.
                layoutManager = new LinearLayoutManager(this);
                rcy_info.setLayoutManager(layoutManager);
                // 最后一个参数只用于选择对应类型的构造方法
                switch (typeId){
                    case 1:
                        // Generic erasure makes every list parameter the same type, so the
                        // constructors cannot differ by list type alone. Each case therefore
                        // passes an extra value of its own type to reach its overload: int, float,
                        // boolean, long, char, none, double or String.
                        adapter = new InfoTypeAdapter(this,fwcsDatas,0);  //如果是房屋出售,那么封装相关的内容,并传入相关列表
                        break;
                    case 2:
                        adapter = new InfoTypeAdapter(this,fwczDatas,0.0F);  //如果是房屋出租,那么封装相关的内容,并传入相关列表
                        break;
                    case 3:
                        adapter = new InfoTypeAdapter(this,pcheDatas,true);  //如果是拼车,那么封装相关的内容,并传入相关列表
                        break;
                    case 4:
                        adapter = new InfoTypeAdapter(this,eswpDatas,0L);  //如果是二手物品,那么封装相关的内容,并传入相关列表
                        break;
                    case 5:
                        adapter = new InfoTypeAdapter(this,escDatas,'a');  //如果是二手车,那么封装相关的内容,并传入相关列表
                        break;
                    case 6:
                        adapter = new InfoTypeAdapter(this,syzrDatas);  //如果是生意转让,那么封装相关的内容,并传入相关列表
                        break;
                    case 7:
                        adapter = new InfoTypeAdapter(this,qyzpDatas,0.0);  //如果是企业招聘,那么封装相关的内容,并传入相关列表
                        break;
                    case 9:
                        adapter = new InfoTypeAdapter(this,grqzDatas,"b");  //如果是个人求职,那么封装相关的内容,并传入相关列表
                        break;
                }
                // For a typeId with no case, adapter keeps its previous value, which is null on
                // the first load.
                rcy_info.setAdapter(adapter);
            }else {
                if (adapter!=null){
                    // The appended items are already in the list object; this call only makes the
                    // RecyclerView rebind its rows.
                    adapter.notifyDataSetChanged();  //告诉适配器进行刷新内容
                }
            }
        }catch (Exception e){

        }
    }



}
