/*
 * Shows the user's favourite items in a pull-to-refresh list and deletes the ones the user ticks.
 * A UserRepository built in onCreate is asked for pages by number, and setFavList replaces or
 * extends favItems depending on pageNo, while hideMask and showEmptyState switch the loading
 * overlay. Edit mode, select-all and the delete button share favItems, checkedCount and
 * allChecked, and a successful delete resets all three before reloading page one. pageNo must be
 * set before each loadFavorites call, because setFavList reads it again when a list is handed in.
 */
package cc.ralvovik.chinacity.userpage;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import cc.ralvovik.chinacity.allcustomadapter.ucenterpage.UserFavAdapter;
import cc.ralvovik.chinacity.api.AppApi;
import cc.ralvovik.chinacity.model.ucenter.UcenterMyFavAModel;
import cc.ralvovik.chinacity.model.ucenter.fav.DelFavState;
import cc.ralvovik.chinacity.userpage.newuser.UserRepository;
import cc.ralvovik.chinacity.utils.CommonUtils;
import cc.ralvovik.chinacity.utils.LogUtils;
import cc.ralvovik.chinacity.utils.PrefUtils;
import cc.ralvovik.chinacity.utils.RetrofitClient;

import cn.weixianyu.xianyushichuang.R;

import com.qmuiteam.qmui.widget.QMUITopBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class UserMyFavActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Package-visible so the generated binding can fill them during ButterKnife.bind in initViews;
     * they are null until then.
     */
    QMUITopBar qtop_m_fav;
    SmartRefreshLayout smrf_fav;
    RecyclerView rcy_fav;
    RadioButton rb_fav_total;
    TextView tv_to_do_order;
    RelativeLayout rl_all_check;

    RelativeLayout rl_zhezhao;
    ProgressBar pb_loading;
    ImageView iv_nodata;

    /**
     * Its label doubles as the edit-mode state: "编辑" means not editing and "取消" means editing.
     */
    private Button editButton; // 编辑按钮
    private UserFavAdapter favAdapter;
    private UserRepository favDataLoader; // 加载数据类
    /**
     * Page last requested; 1 makes the next setFavList call replace the list and build a fresh
     * adapter, anything higher makes it append.
     */
    private int pageNo = 1; // 加载页面

    /**
     * setFavList may replace this reference with the list it receives, so read it from this field
     * each time rather than caching it.
     */
    private ArrayList<UcenterMyFavAModel.DatasBean> favItems = new ArrayList<>(); // 收藏列表
    /**
     * Set outright by select-all and delete, adjusted by updateOrderButton, and it alone decides
     * the delete button's style.
     */
    private int checkedCount = 0; // 点选数
    private boolean allChecked = false; // 全部点过

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_my_fav);
        initViews(); // 初始化控件
        LogUtils.log(1, "==" + PrefUtils.getOpenId());
        favDataLoader = new UserRepository(this);
        favDataLoader.loadFavorites(pageNo); // 请求数据
    }

    // 初始化控件
    private void initViews() {
        // Must come before any use of the view fields, which stay null until this binding runs.
        ButterKnife.bind(this); // 注册View
        CommonUtils.setWhiteStatusBar(this);
        qtop_m_fav.setTitle("我的收藏");
        ImageView iv_back = qtop_m_fav.addLeftImageButton(R.drawable.zuojiantou, R.id.iv_back);
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        editButton = qtop_m_fav.addRightTextButton("编辑", R.id.tv_right);
        editButton.setTextColor(Color.parseColor("#333333"));
        editButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The current label picks the branch, so these literals must match the ones set
                // elsewhere in this file exactly; with an empty list neither branch runs and the
                // label stays as it is.
                if (editButton.getText().toString().equals("编辑") && favItems.size() > 0) {
                    editButton.setText("取消");
                    // Only check-box visibility changes here; this handler touches neither the
                    // ticked flags nor checkedCount.
                    for (UcenterMyFavAModel.DatasBean bean : favItems) {
                        bean.setShowCheck(true);
                    }
                    if (favAdapter != null) {
                        favAdapter.notifyDataSetChanged();
                    }
                    rl_all_check.setVisibility(View.VISIBLE);
                } else if (editButton.getText().toString().equals("取消") && favItems.size() > 0) {
                    editButton.setText("编辑");
                    for (UcenterMyFavAModel.DatasBean bean : favItems) {
                        bean.setShowCheck(false);
                    }
                    if (favAdapter != null) {
                        favAdapter.notifyDataSetChanged();
                    }
                    rl_all_check.setVisibility(View.GONE);
                }
            }
        });
        tv_to_do_order.setOnClickListener(this);
        rb_fav_total.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // allChecked, not the radio button's own state, picks the branch, and setChecked
                // then keeps the button in step with it.
                if (!allChecked) {
                    if (favItems.size() > 0) {
                        editButton.setText("取消");
                        for (UcenterMyFavAModel.DatasBean bean : favItems) {
                            bean.setShowCheck(true);
                            bean.setCustomChecked(true);
                        }
                        if (favAdapter != null) {
                            favAdapter.notifyDataSetChanged();
                        }
                    }
                    rb_fav_total.setChecked(true);
                    // The count is set outright and updateOrderButton(0) only repaints for it;
                    // e.g. 5 items give checkedCount 5 and the highlighted style.
                    checkedCount = favItems.size();
                    updateOrderButton(0); // 更新数据
                    // With an empty list this still turns allChecked on with count 0, and the else
                    // branch does nothing for an empty list, so the flag stays on until items
                    // exist.
                    allChecked = true;
                } else {
                    if (favItems.size() > 0) {
                        for (UcenterMyFavAModel.DatasBean bean : favItems) {
                            bean.setShowCheck(true);
                            bean.setCustomChecked(false);
                        }
                        if (favAdapter != null) {
                            favAdapter.notifyDataSetChanged();
                        }
                        rb_fav_total.setChecked(false);
                        checkedCount = 0;
                        updateOrderButton(0); // 更新数据
                        allChecked = false;
                    }
                }
            }
        });

        // 刷新数据
        ClassicsHeader classicsHeader = new ClassicsHeader(this);
        smrf_fav.setRefreshHeader(classicsHeader);
        ClassicsFooter classicsFooter = new ClassicsFooter(this);
        smrf_fav.setRefreshFooter(classicsFooter);
        smrf_fav.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh restarts at page 1 so setFavList replaces the list instead of appending.
                pageNo = 1;
                favDataLoader.loadFavorites(pageNo);
                // The header animation ends after a fixed 1000 ms delay, independent of when the
                // request finishes.
                smrf_fav.finishRefresh(1000);
            }
        });
        smrf_fav.setOnLoadMoreListener(new com.scwang.smartrefresh.layout.listener.OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // pageNo is bumped before the request so setFavList sees a value above 1 and
                // appends; e.g. after pages 1 and 2 the next load asks for 3.
                pageNo = pageNo + 1;
                favDataLoader.loadFavorites(pageNo);
                smrf_fav.finishLoadMore(1000);
            }
        });
    }


    @Override
    public void onClick(View v) {
        int CurrentId = v.getId();
        if (CurrentId == R.id.tv_to_do_order) {// 删除选中的收藏
            // Collects the cangid of every ticked item in list order, comma-separated; e.g. ticked
            // ids 12 and 15 give "12,15".
            String delIds = "";
            for (UcenterMyFavAModel.DatasBean bean : favItems) {
                if (bean.isCustomChecked()) {
                    if (delIds.isEmpty()) {
                        delIds = bean.getCangid() + "";
                    } else {
                        delIds = delIds + "," + bean.getCangid();
                    }
                }
            }

            // The request runs on the io scheduler and its callbacks return on the main thread, so
            // they may touch views.
            AppApi appApi = RetrofitClient.getRetrofit().create(AppApi.class);
            appApi.deleteFavorites(
                    "192", "0",
                    "3.2", "wxapp", "entry",
                    "wxapp", "sc_del",
                    "zh_tcwq", "del",
                    PrefUtils.getOpenId(), delIds)
                    .subscribeOn(Schedulers.io()) // 切换线程进行网络请求
                    .observeOn(AndroidSchedulers.mainThread())  // 切换到主线程 处理返回
                    .subscribe(new Observer<DelFavState>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(DelFavState s) {
                            try {
                                Toast.makeText(UserMyFavActivity.this, s.getMsg(), Toast.LENGTH_SHORT).show();
                                // getDatas() is dereferenced before the code check, so a response
                                // without datas throws into the catch below and skips the reset.
                                LogUtils.log(1, "datas=" + s.getDatas().toString());
                                if (s.getCode().equals("200")) {
                                    // The reset runs only when the code is "200" and datas prints
                                    // as "1.0"; any other response leaves the list and selection
                                    // as they were.
                                    if (s.getDatas().toString().equals("1.0")) {
                                        //所有item清理
                                        favItems.clear();
                                        if (favAdapter != null) {
                                            favAdapter.notifyDataSetChanged();
                                        }
                                        editButton.setText("编辑");
                                        rl_all_check.setVisibility(View.GONE);
                                        rb_fav_total.setChecked(false);
                                        checkedCount = 0;
                                        allChecked = false;
                                        updateOrderButton(0); // 更新数据
                                        // pageNo returns to 1 before the reload so setFavList
                                        // replaces the cleared list and builds a new adapter.
                                        pageNo = 1;
                                        favDataLoader.loadFavorites(pageNo); // 请求数据
                                    }
                                }
                            } catch (Exception e) {

                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            // A failed request only shows a fixed toast; selection state is left
                            // unchanged.
                            Toast.makeText(UserMyFavActivity.this, "操作失败，稍后再试", Toast.LENGTH_SHORT).show();
                        }

                        @Override
                        public void onComplete() {

                        }
                    });

        }
    }

    // 隐藏遮罩
    public void hideMask() {
        try {
            rl_zhezhao.setVisibility(View.GONE);
        } catch (Exception e) {
        }
    }

    // 显示无数据
    public void showEmptyState() {
        try {
            // The overlay stays visible, with the progress bar swapped for the no-data image.
            rl_zhezhao.setVisibility(View.VISIBLE);
            pb_loading.setVisibility(View.GONE);
            iv_nodata.setVisibility(View.VISIBLE);
        } catch (Exception e) {
        }
    }

    // 给Adapter
    public void setFavList(List<UcenterMyFavAModel.DatasBean> newList) {
        try {
            // On page 1 favItems becomes the received list object itself, which the new adapter is
            // built on; later pages append to that same object and only notify. The cast requires
            // an ArrayList, and if any step throws, the catch keeps whatever state was reached.
            if (pageNo == 1) {
                favItems = (ArrayList<UcenterMyFavAModel.DatasBean>) newList;
            } else {
                favItems.addAll(newList);
            }
            if (pageNo == 1) {// 第一次
                favAdapter = new UserFavAdapter(this, favItems);
                rcy_fav.setLayoutManager(new LinearLayoutManager(this));
                rcy_fav.setAdapter(favAdapter);
            } else if (favAdapter != null) {// 不是第一次添加
                favAdapter.notifyDataSetChanged();
            }
        } catch (Exception e) {

        }
    }

    // 更新数据
    public void updateOrderButton(int currentNum) {
        try {
            // Adds the given change before choosing a style; e.g. count 2 with -1 gives 1 and
            // stays highlighted, another -1 gives 0 and turns grey, while 0 only repaints.
            checkedCount = checkedCount + currentNum;
            if (checkedCount > 0) {
                tv_to_do_order.setBackgroundResource(R.drawable.bg_color_order_bt);
                tv_to_do_order.setTextColor(Color.parseColor("#FFFFFF"));
            } else {
                tv_to_do_order.setBackgroundResource(R.drawable.bg_del_fav);
                tv_to_do_order.setTextColor(Color.parseColor("#8A8A8A"));
            }
        } catch (Exception e) {
        }
    }

}
