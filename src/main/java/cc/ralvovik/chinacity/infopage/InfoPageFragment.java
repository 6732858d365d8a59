/*
 * Runs the information tab: eight category tiles, a search box, a rotating headline, an image
 * banner and a paged list of pinned and newest items. onCreateView calls initViews, which binds
 * the views and creates the presenter, and then requestData, which asks the presenter for the
 * headline texts, a page of items and the banner. The presenter answers through showTopText,
 * showTotal, showBanner and showLoadError. page, the two item lists and the adapter together
 * decide whether a result replaces the list or extends it. onCustomVisible reloads from page 1
 * when the stored user id has changed or a pending publish flag is set. Nearly every callback
 * swallows its exceptions, so a failure leaves the screen as it was.
 */
package cc.ralvovik.chinacity.infopage;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import cc.ralvovik.chinacity.allcustomadapter.infopage.InfoListAdapter;
import cc.ralvovik.chinacity.customview.TotalCustomFragment;
import cc.ralvovik.chinacity.homepage.HomeCarouselActivity;
import cc.ralvovik.chinacity.homepage.HomePageFragment;
import cc.ralvovik.chinacity.homepage.news.NewsActivity;
import cc.ralvovik.chinacity.infopage.infotype.InfoTypeActivity;
import cc.ralvovik.chinacity.infopage.servicesearch.SearchServiceActivity;
import cc.ralvovik.chinacity.model.homepage.HomeZdModel;
import cc.ralvovik.chinacity.model.infopage.InfoPageTotalModel;
import cc.ralvovik.chinacity.model.infopage.NewInfoModel;
import cc.ralvovik.chinacity.model.infopage.ServiceBannerModel;
import cc.ralvovik.chinacity.model.infopage.TotalToptxtModel;
import cc.ralvovik.chinacity.utils.PrefUtils;

import cn.weixianyu.xianyushichuang.R;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.githang.statusbar.StatusBarCompat;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.stx.xhb.xbanner.XBanner;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;

public class InfoPageFragment extends TotalCustomFragment implements InfoPageView, View.OnClickListener {

    LinearLayout ll_info_item_fwcs;
    LinearLayout ll_info_item_fwcz;
    LinearLayout ll_info_item_qyzp;
    LinearLayout ll_info_item_grqz;
    LinearLayout ll_info_item_pche;
    LinearLayout ll_info_item_eswp;
    LinearLayout ll_info_item_esc;
    LinearLayout ll_info_item_syzr;
    TextView et_search;
    RelativeLayout rl_zhezhao_total_info;
    ProgressBar pb_infos;
    TextView tv_data_service;
    XBanner xbanner_info;
    ImageView iv_no_data;
    TextView tv_request_reload;
    RelativeLayout rl_nocomment;
    RelativeLayout rl_pb_zhezhao;
    AppBarLayout appbar_aa;
    Toolbar toolbar_info;
    /*列表*/
    RecyclerView rc_service_list;
    SmartRefreshLayout sm_service;
    private Unbinder unbinder;
    /**
     * Headline strings in the same order as toptxtBeans, so a single index picks both the text
     * shown and the item opened.
     */
    private ArrayList<String> titles = new ArrayList<>();
    /**
     * Only ever increases; titleIndex % titles.size() picks the headline. For example, 7 with 3
     * titles shows titles[1].
     */
    private int titleIndex = 0;

    private InfoListAdapter adapter;
    private InfoPagePresenter presenter;
    /**
     * One-based page of newest items. Reset to 1 for a full reload and incremented by load-more.
     */
    private int page = 1;
    private ArrayList<TotalToptxtModel.DatasBean> toptxtBeans = new ArrayList<>();
    private ArrayList<HomeZdModel.DatasBean> zdBeans = new ArrayList<>();
    private ArrayList<NewInfoModel.DatasBean> newInfoBeans = new ArrayList<>();
    /**
     * Replaced with a new instance each time showTotal handles page 1, before it is set on the
     * list.
     */
    private LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
    /**
     * User id at the time this fragment was created, updated after each user-change reload;
     * onCustomVisible compares it to detect a different login.
     */
    private String lastUserId=PrefUtils.getUserId();


    /**
     * Issues the three requests in order with the current page value. An exception from any of
     * them is swallowed and skips the ones after it.
     */
    private void requestData() {
        try {
            presenter.loadTopText();
            presenter.loadNewest(page);
            presenter.loadServiceBanner();
        } catch (Exception e) {

        }
    }

    @Override
    public void onCustomVisible() {
        try {
            // A different user id means the data on screen belongs to someone else. The list state
            // is reset so the next showTotal sees page 1 with both lists empty and treats its
            // result as fresh data rather than appending it.
            if (!lastUserId.equals(PrefUtils.getUserId())){
                rl_nocomment.setVisibility(View.GONE);
                rl_pb_zhezhao.setVisibility(View.VISIBLE);
                pb_infos.setVisibility(View.VISIBLE);
                page = 1;
                if (newInfoBeans.size() > 0){
                    newInfoBeans.clear();
                }
                if (zdBeans.size() > 0){
                    zdBeans.clear();
                }
                if (adapter != null){
                    adapter.notifyDataSetChanged();
                }
                requestData();
                // Recorded only after the reload has been started, so the next visibility event
                // for the same user does nothing.
                lastUserId=PrefUtils.getUserId();
            }else if (PrefUtils.getString2("publishInfo","").equals("newinfo")){
                rl_nocomment.setVisibility(View.GONE);
                rl_pb_zhezhao.setVisibility(View.VISIBLE);
                pb_infos.setVisibility(View.VISIBLE);
                page = 1;
                if (newInfoBeans.size() > 0){
                    newInfoBeans.clear();
                }
                if (zdBeans.size() > 0){
                    zdBeans.clear();
                }
                if (adapter != null){
                    adapter.notifyDataSetChanged();
                }
                requestData();
                PrefUtils.saveString("publishInfo", "");
            }
        }catch (Exception e){

        }
    }

    @Override
    public void onCustomHidden() {
        //更改状态栏字体颜色为黑色
        StatusBarCompat.setStatusBarColor(getActivity(), Color.parseColor("#00000000"), true);
    }

    @Override
    public void onClick(View view) {
        // Each category tile opens InfoTypeActivity with a fixed type number: 1 to 7 in the order
        // of the cases below, and 9 for the grqz tile.
        switch (view.getId()) {
            case R.id.ll_info_item_fwcs:
                openInfoType(1);
                break;
            case R.id.ll_info_item_fwcz:
                openInfoType(2);
                break;
            case R.id.ll_info_item_pche:
                openInfoType(3);
                break;
            case R.id.ll_info_item_eswp:
                openInfoType(4);
                break;
            case R.id.ll_info_item_esc:
                openInfoType(5);
                break;
            case R.id.ll_info_item_syzr:
                openInfoType(6);
                break;
            case R.id.ll_info_item_qyzp:
                openInfoType(7);
                break;
            case R.id.ll_info_item_grqz:
                openInfoType(9);
                break;
            case R.id.et_search:
                //友盟统计
                MobclickAgent.onEvent(getContext(), "Um_Event_SearchClick");
                startActivity(new Intent(getActivity(), SearchServiceActivity.class));
                break;
            // Retries the same three requests without resetting page, so a failed load-more is
            // retried at the page it had reached.
            case R.id.tv_request_reload:
                rl_nocomment.setVisibility(View.GONE);
                rl_pb_zhezhao.setVisibility(View.VISIBLE);
                pb_infos.setVisibility(View.VISIBLE);
                requestData();
                break;
            case R.id.tv_data_service:
                Intent intent = new Intent(getActivity(), NewsActivity.class);
                // Uses the same modulo index that titleHandler shows, so the opened item matches
                // the visible headline.
                if (toptxtBeans == null || toptxtBeans.isEmpty()) {
                    break;
                }
                intent.putExtra("newsId", toptxtBeans.get(titleIndex % toptxtBeans.size()).getXinxi_unique_id());
                startActivity(intent);
                break;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // initViews must run before requestData because the presenter it calls is created there.
        View view = inflater.inflate(R.layout.fragment_service_page, container, false);
        initViews(view);
        requestData();
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the bound views when the fragment is destroyed; the null check covers a
        // fragment whose view was never created.
        if (unbinder != null)
            unbinder.unbind();
    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            // Banner auto-play runs only between onResume and onStop; a failure here is ignored.
            xbanner_info.startAutoPlay();
        } catch (Exception e) {

        }

    }

    @Override
    public void onStop() {
        super.onStop();
        try {
            xbanner_info.stopAutoPlay();
        } catch (Exception e) {

        }
    }

    public void initViews(View view) {
        // Binding comes first, since every line below uses a bound field.
        unbinder = ButterKnife.bind(this, view);
        et_search.setOnClickListener(this);
        presenter = new InfoPagePresenter(getActivity(), this);
        ll_info_item_fwcs.setOnClickListener(this);
        ll_info_item_fwcz.setOnClickListener(this);
        ll_info_item_qyzp.setOnClickListener(this);
        ll_info_item_grqz.setOnClickListener(this);
        ll_info_item_pche.setOnClickListener(this);
        ll_info_item_eswp.setOnClickListener(this);
        ll_info_item_esc.setOnClickListener(this);
        ll_info_item_syzr.setOnClickListener(this);
        tv_request_reload.setOnClickListener(this);
        tv_data_service.setOnClickListener(this);
        // Pull-to-refresh is off and only load-more is used. Load-more also works when the list
        // does not fill the screen, so a short first page can still be extended.
        sm_service.setRefreshFooter(new ClassicsFooter(getActivity()));
        sm_service.setEnableRefresh(false);
        sm_service.setEnableLoadMoreWhenContentNotFull(true);
        sm_service.setEnableOverScrollBounce(false);
        // The toolbar is transparent only when the app bar is fully expanded; collapsed and
        // in-between states both use white.
        appbar_aa.addOnOffsetChangedListener(new HomePageFragment.AppBarStateListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state) {
                if (state == State.EXPANDED) {
                    toolbar_info.setBackgroundColor(Color.parseColor("#00000000"));
                    //展开状态
                } else if (state == State.COLLAPSED) {
                    toolbar_info.setBackgroundColor(Color.parseColor("#ffffff"));
                    //折叠状态
                } else {
                    toolbar_info.setBackgroundColor(Color.parseColor("#ffffff"));
                    //中间状态
                }
            }
        });
        sm_service.setOnLoadMoreListener(new com.scwang.smartrefresh.layout.listener.OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                // page is advanced before the request and is not rolled back if the request fails.
                // finishLoadMore(1000) ends the footer animation after one second, whether or not
                // the data has arrived.
                page++;
                presenter.loadNewest(page);
                sm_service.finishLoadMore(1000);
            }

        });
    }

    @Override
    public void showTopText(TotalToptxtModel totalToptxtModel) {
        try {
            // titleIndex is not reset here. Each call replaces any queued rotation message, so the
            // first change comes after 1 s and then every 3 s.
            toptxtBeans = (ArrayList<TotalToptxtModel.DatasBean>) totalToptxtModel.getDatas();
            if (titles.size() > 0) {
                titles.clear();
            }
            for (TotalToptxtModel.DatasBean bean : totalToptxtModel.getDatas()) {
                titles.add(bean.getTitle());
            }
            // Removing queued rotation messages keeps a single rotation chain running even when
            // the texts are loaded more than once.
            titleHandler.removeMessages(1);
            // With an empty list the modulo divides by zero. The catch swallows that, so the
            // headline keeps its old text and no rotation is scheduled.
            tv_data_service.setText(titles.get(titleIndex % titles.size()));
            titleHandler.sendEmptyMessageDelayed(1, 1000);
        } catch (Exception e) {

        }

    }

    @Override
    public void showBanner(ServiceBannerModel serviceBannerModel) {
        try {
            ArrayList<String> banners = new ArrayList<>();
            for (ServiceBannerModel.DatasBean bean : serviceBannerModel.getDatas()) {
                if (bean.getThumb().contains("http")) {
                    banners.add(bean.getThumb());
                } else {
                    banners.add("https://media.shop.example/" + bean.getThumb());
                }
            }
            xbanner_info.setBannerData(R.layout.item_banner_info_layout, banners);
            xbanner_info.loadImage(new XBanner.XBannerAdapter() {
                @Override
                public void loadBanner(XBanner banner, Object model, View view, int position) {
                    // position indexes the local banners list built above, which has the same
                    // order as the model's data. The images get corners rounded with a radius of
                    // 10.
                    RequestBuilder<Drawable> drawableRequestBuilder = Glide.with(getActivity()).load(banners.get(position));
                    drawableRequestBuilder.apply(RequestOptions.bitmapTransform(new RoundedCorners(10)));
                    drawableRequestBuilder.into(((ImageView) view));
                }
            });
            xbanner_info.setOnItemClickListener(new XBanner.OnItemClickListener() {
                @Override
                public void onItemClick(XBanner banner, Object model, View view, int position) {
                    // Opens the carousel page only for a non-empty URL containing "http"; any
                    // "https" URL already contains "http", so the second test never changes the
                    // result.
                    if (!TextUtils.isEmpty(serviceBannerModel.getDatas().get(position).getUrl()) && (serviceBannerModel.getDatas().get(position).getUrl().contains("http") || serviceBannerModel.getDatas().get(position).getUrl().contains("https"))) {
                        Intent intent = new Intent(getActivity(), HomeCarouselActivity.class);
                        intent.putExtra("lunbo", serviceBannerModel.getDatas().get(position).getUrl());
                        startActivity(intent);
                    }
                }
            });
        } catch (Exception e) {

        }

    }

    @Override
    public void showLoadError(boolean isShow) {
        try {
            rl_zhezhao_total_info.setVisibility(View.VISIBLE);
            rl_pb_zhezhao.setVisibility(View.GONE);
            rl_nocomment.setVisibility(View.VISIBLE);
        } catch (Exception e) {

        }
    }

    @Override
    public void showTotal(InfoPageTotalModel infoPageTotalModel) {
        try {
            // Only a first page arriving into empty lists takes the model's lists as they are,
            // including the pinned items. Any other result appends just the newest items, so
            // pinned items are never added after the first load.
            if (page == 1 && zdBeans.size() == 0 && newInfoBeans.size() == 0) {
                if (infoPageTotalModel.getHomeZdModel() != null) {
                    zdBeans = (ArrayList<HomeZdModel.DatasBean>) infoPageTotalModel.getHomeZdModel().getDatas();
                }
                if (infoPageTotalModel.getNewInfoModel() != null) {
                    newInfoBeans = (ArrayList<NewInfoModel.DatasBean>) infoPageTotalModel.getNewInfoModel().getDatas();
                }
            } else {
                if (infoPageTotalModel.getNewInfoModel() != null) {
                    newInfoBeans.addAll(infoPageTotalModel.getNewInfoModel().getDatas());
                }
            }
            // Page 1 creates a new adapter over the current lists. Later pages only notify the
            // existing adapter, which relies on newInfoBeans still being the list it was given.
            if (page == 1) {
                layoutManager = new LinearLayoutManager(getActivity());
                rc_service_list.setLayoutManager(layoutManager);
                adapter = new InfoListAdapter(getActivity(), zdBeans, newInfoBeans);
                rc_service_list.setAdapter(adapter);
            } else {
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
            }
            if (rl_zhezhao_total_info != null)
                rl_zhezhao_total_info.setVisibility(View.GONE);
        } catch (Exception e) {

        }
    }

    /**
     * Each message advances titleIndex by one, shows that headline and posts the next message
     * after 3 s, so one chain keeps running while there are titles. Returning false lets the
     * Handler run its own handleMessage as well.
     */
    private Handler titleHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            try {
                if (msg.what == 1) {
                    // The chain stops for good when there are no titles or the view has gone; only
                    // a new showTopText call starts it again.
                    if (titles.size() != 0 && tv_data_service != null) {
                        titleIndex++;
                        tv_data_service.setText(titles.get(titleIndex % titles.size()));
                        titleHandler.sendEmptyMessageDelayed(1, 3000);
                    }
                }
            } catch (Exception e) {

            }

            return false;
        }
    });

    /**
     * The number becomes the "typeinfo" extra read by InfoTypeActivity.
     */
    private void openInfoType(int typeInfoint) {
        Intent intent = new Intent(getActivity(), InfoTypeActivity.class);
        intent.putExtra("typeinfo", typeInfoint);
        startActivity(intent);
    }


}
