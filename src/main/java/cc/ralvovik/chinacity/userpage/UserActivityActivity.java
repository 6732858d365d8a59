/*
 * Sets up the screen listing the user's activities. After the layout is inflated, it binds the
 * view fields and tints the status bar light grey with dark icons. It then gives the refresh
 * layout the classic header and footer, titles the top bar, and adds a back button that closes the
 * screen. Finally it adds three tabs. Nothing here loads data or reacts to tab changes.
 */
package cc.ralvovik.chinacity.userpage;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import cn.weixianyu.xianyushichuang.R;

import com.githang.statusbar.StatusBarCompat;
import com.qmuiteam.qmui.widget.QMUITopBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.warm.tablayout.ExTabLayout;

public class UserActivityActivity extends AppCompatActivity {
    QMUITopBar qtop_activity;
    ExTabLayout tab_activity;
    SmartRefreshLayout sm_rf_activity;
    RecyclerView rcy_activity;

    private void initView() {
        // ButterKnife.bind finds UserActivityActivity_ViewBinding and fills the four view fields
        // from this window, and every line below dereferences them, so this call must come first.
        ButterKnife.bind(this);
        // The true flag asks for dark status-bar icons so they stay readable on the light
        // background.
        StatusBarCompat.setStatusBarColor(this, Color.parseColor("#f6f6f6"), true);
        sm_rf_activity.setRefreshHeader(new ClassicsHeader(this));
        sm_rf_activity.setRefreshFooter(new ClassicsFooter(this));


        qtop_activity.setTitle("我的活动");
        // The second argument becomes the new button's view id; tapping it finishes this activity
        // and returns to the previous screen.
        qtop_activity.addLeftImageButton(R.drawable.zuojiantou, R.id.iv_clsoe_password).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UserActivityActivity.this.finish();
            }
        });
        // Tabs appear in the order added, so index 0 is 全部, 1 is 待参加 and 2 is 已完成.
        ExTabLayout.Tab tab = tab_activity.newTab();
        tab.setText("全部");
        tab_activity.addTab(tab);

        ExTabLayout.Tab tab1 = tab_activity.newTab();
        tab1.setText("待参加");
        tab_activity.addTab(tab1);

        ExTabLayout.Tab tab2 = tab_activity.newTab();
        tab2.setText("已完成");
        tab_activity.addTab(tab2);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before initView, because binding looks the views up in it.
        setContentView(R.layout.activity_user_activity);
        initView();
    }
}
