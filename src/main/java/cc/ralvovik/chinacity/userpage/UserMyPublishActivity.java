/*
 * Lists the user's published items from UserRepository in two tabs, with pull-to-refresh and
 * load-more. Every trigger (the first load, a tab change, a refresh or a load-more) sets the
 * shared fields publishType and page and asks the repository for that page. showPublishList reads
 * the same page field to decide whether the incoming items replace the list and rebuild the
 * adapter, or are appended to it. initView must run after setContentView, because ButterKnife
 * fills the view fields from the inflated layout.
 */
package cc.ralvovik.chinacity.userpage;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import cc.ralvovik.chinacity.allcustomadapter.ucenterpage.UcenterMsgAdapter;
import cc.ralvovik.chinacity.model.ucenter.UcenterMyCircleModel;
import cc.ralvovik.chinacity.userpage.newuser.UserRepository;

import cn.weixianyu.xianyushichuang.R;

import com.githang.statusbar.StatusBarCompat;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.warm.tablayout.ExTabLayout;

import java.util.ArrayList;
import java.util.List;

public class UserMyPublishActivity extends AppCompatActivity {

    /**
     * These fields are package-private and are not set here; ButterKnife.bind fills these four
     * views from the layout.
     */
    ExTabLayout tab_my_publish;
    SmartRefreshLayout smrf_msg_publish;
    RecyclerView rcy_my_publish;
    ImageView iv_back;
    /**
     * The page to request next; 1 means a fresh list.
     */
    private int page = 1;
    private UcenterMsgAdapter adapter;
    /**
     * Holds 0 or 1 to match the selected tab: 0 for the first tab and 1 for any other.
     */
    private int publishType = 0;
    private UserRepository repository;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_my_publish);
        initView();
    }

    private void initView() {
        // This must follow setContentView; before this call the four view fields are null.
        ButterKnife.bind(this);
        StatusBarCompat.setStatusBarColor(this, Color.parseColor("#f6f6f6"), true);
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        repository = new UserRepository(UserMyPublishActivity.this);
        ExTabLayout.Tab firstTab = tab_my_publish.newTab();
        firstTab.setText("圈子状态");
        tab_my_publish.addTab(firstTab);
        ExTabLayout.Tab secondTab = tab_my_publish.newTab();
        secondTab.setText("信息发布");
        tab_my_publish.addTab(secondTab);
        tab_my_publish.addOnTabSelectedListener(new ExTabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(ExTabLayout.Tab tab) {
                // When getPosition() returns 0, type 0 is loaded, and any other value loads type 1. Page is
                // reset first so the reply replaces the list.
                if (tab.getPosition() == 0) {
                    publishType = 0;
                    page = 1;
                    repository.loadMyPosts(publishType , page);
                }else {
                    publishType = 1;
                    page = 1;
                    repository.loadMyPosts(publishType , page);
                }
            }

            @Override
            public void onTabReselected(ExTabLayout.Tab tab) {

            }

            @Override
            public void onTabUnselected(ExTabLayout.Tab tab) {

            }
        });
        // The initial load uses type 0 and page 1, which matches the first tab.
        repository.loadMyPosts(publishType , page);

        smrf_msg_publish.setRefreshHeader(new ClassicsHeader(this));
        smrf_msg_publish.setRefreshFooter(new ClassicsFooter(this));
        smrf_msg_publish.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                // A refresh restarts at page 1, so showPublishList replaces the list instead of
                // appending to it.
                page = 1;
                repository.loadMyPosts(publishType , page);
                // Closes the header after a fixed 1000 ms delay, whether or not the reply has
                // arrived.
                smrf_msg_publish.finishRefresh(1000);
            }
        });

        smrf_msg_publish.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                // For example, once pages 1 and 2 are shown, this requests page 3, which
                // showPublishList appends.
                page++;
                repository.loadMyPosts(publishType , page);
                smrf_msg_publish.finishLoadMore(1000);
            }
        });
    }

    /**
     * The adapter's backing list; it is replaced on page 1 and grown on later pages.
     */
    private ArrayList<UcenterMyCircleModel.DatasBean> publishList = new ArrayList<>();

    /**
     * Merges one page of items according to the current page value. On page 1 the passed list
     * itself becomes the backing list, cast rather than copied. A new adapter and layout manager
     * are then set on the RecyclerView. On later pages the items are appended and the existing
     * adapter is notified. Any exception is dropped without a message.
     */
    public void showPublishList(List<UcenterMyCircleModel.DatasBean> datasBeans) {
        try {
            if (page == 1) {
                publishList = (ArrayList<UcenterMyCircleModel.DatasBean>) datasBeans;
            } else {
                publishList.addAll(datasBeans);
            }
            if (page == 1) {
                adapter = new UcenterMsgAdapter(UserMyPublishActivity.this, publishList, 2);
                LinearLayoutManager manager = new LinearLayoutManager(UserMyPublishActivity.this);
                rcy_my_publish.setLayoutManager(manager);
                rcy_my_publish.setAdapter(adapter);
            } else {
                // The adapter exists only after a page-1 result has been shown; before that there
                // is nothing to notify.
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
            }
        }catch (Exception e){

        }
    }

}
