/*
 * Shows a paged list of messages of one chosen type in a RecyclerView, inside a pull-to-refresh
 * layout, with a drop-down of five type options. Every load goes through
 * msgLoader.loadMessages(msgType, page), and the two fields msgType and page are the shared state
 * that each handler sets before that call. The public methods showMsgList, showEmptyState and
 * hideLoading take a loaded page or an empty result and update the list and a covering overlay
 * (rl_zhezhao), which holds either a progress bar or an image.
 */
package cc.ralvovik.chinacity.userpage.msg;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import cc.ralvovik.chinacity.allcustomadapter.ucenterpage.UcenterMsgAdapter;
import cc.ralvovik.chinacity.model.ucenter.msg.AllMsgModel;
import cc.ralvovik.chinacity.userpage.newuser.UserRepository;
import cc.ralvovik.chinacity.utils.CommonUtils;

import cn.weixianyu.xianyushichuang.R;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;

import java.util.ArrayList;

public class UserMyMsgActivity  extends AppCompatActivity implements View.OnClickListener{

    RelativeLayout qtop_msg;
    ImageView iv_back;
    TextView tv_title;
    ImageView iv_more;
    RecyclerView rcy_msg;
    SmartRefreshLayout smrf_msg;
    RelativeLayout rl_zhezhao;
    ImageView iv_zhezhao;
    LinearLayout ll_select_msg_type;
    TextView tv_1;
    TextView tv_2;
    TextView tv_3;
    TextView tv_4;
    TextView tv_5;
    ProgressBar pb_loading;

    /**
     * Rebuilt on every first-page result in showMsgList, and only notified for later pages.
     */
    private UcenterMsgAdapter adapter;

    /**
     * The list the current adapter displays; on page 1 it is replaced by the object returned from
     * the model.
     */
    private ArrayList<AllMsgModel.DatasBean> msgList = new ArrayList<>();

    /**
     * One-based page index: 1 means the result replaces the list, and any higher value means it is
     * appended. It is reset to 1 on every type change and on refresh.
     */
    private int page = 1;

    private UserRepository msgLoader;

    /**
     * Type key sent with every load; it starts as "all", which matches the tv_1 option.
     */
    private String msgType = "all";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_my_msg);
        // Must follow setContentView, because the binding looks the views up in the content just
        // set.
        initViews();
        // Must follow initViews, because smrf_msg stays null until the views are bound.
        initRefresh();
        msgLoader = new UserRepository(this);
        // The first load asks for type "all", page 1, so its result creates the adapter.
        msgLoader.loadMessages(msgType,page);
    }

    private void initViews(){
        // Fills every view field through UserMyMsgActivity_ViewBinding; all listeners below rely
        // on those fields being non-null.
        ButterKnife.bind(this);
        CommonUtils.setWhiteStatusBar(this);
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // Toggles the type drop-down; sjiantou is shown while it is open and xjiantou while it is
        // closed.
        iv_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (ll_select_msg_type.getVisibility() == View.GONE){
                    ll_select_msg_type.setVisibility(View.VISIBLE);
                    iv_more.setImageResource(R.drawable.sjiantou);
                }else {
                    ll_select_msg_type.setVisibility(View.GONE);
                    iv_more.setImageResource(R.drawable.xjiantou);
                }
            }
        });
        // Same toggle as the arrow, so tapping either the title or the arrow opens and closes the
        // menu.
        tv_title.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (ll_select_msg_type.getVisibility() == View.GONE){
                    ll_select_msg_type.setVisibility(View.VISIBLE);
                    iv_more.setImageResource(R.drawable.sjiantou);
                }else {
                    ll_select_msg_type.setVisibility(View.GONE);
                    iv_more.setImageResource(R.drawable.xjiantou);
                }
            }
        });
        tv_1.setOnClickListener(this);
        tv_2.setOnClickListener(this);
        tv_3.setOnClickListener(this);
        tv_4.setOnClickListener(this);
        tv_5.setOnClickListener(this);
    }

    /**
     * Each of the five options runs the same steps with its own title and type key. It colours the
     * chosen option green and the rest black, closes the menu, resets page to 1, shows the overlay
     * with its spinner, and reloads. For example, tapping tv_3 sets msgType to "laud" and page to
     * 1, so the result replaces the list and a new adapter is built for that type.
     */
    @Override
    public void onClick(View view) {

        switch (view.getId()){
            case R.id.tv_1:
                tv_1.setTextColor(Color.parseColor("#18CD9B"));
                tv_2.setTextColor(Color.parseColor("#000000"));
                tv_3.setTextColor(Color.parseColor("#000000"));
                tv_4.setTextColor(Color.parseColor("#000000"));
                tv_5.setTextColor(Color.parseColor("#000000"));
                iv_more.setImageResource(R.drawable.xjiantou);
                ll_select_msg_type.setVisibility(View.GONE);
                tv_title.setText("全部消息");
                msgType = "all";
                page = 1;
                // Overlay in loading mode: spinner visible, empty-state image hidden, until
                // hideLoading or showMsgList hides it.
                rl_zhezhao.setVisibility(View.VISIBLE);
                pb_loading.setVisibility(View.VISIBLE);
                iv_zhezhao.setVisibility(View.GONE);
                msgLoader.loadMessages(msgType,page);
                break;

            case R.id.tv_2:
                tv_2.setTextColor(Color.parseColor("#18CD9B"));
                tv_1.setTextColor(Color.parseColor("#000000"));
                tv_3.setTextColor(Color.parseColor("#000000"));
                tv_4.setTextColor(Color.parseColor("#000000"));
                tv_5.setTextColor(Color.parseColor("#000000"));
                iv_more.setImageResource(R.drawable.xjiantou);
                ll_select_msg_type.setVisibility(View.GONE);
                tv_title.setText("评论和回复");
                msgType = "pinglun";
                page = 1;
                rl_zhezhao.setVisibility(View.VISIBLE);
                pb_loading.setVisibility(View.VISIBLE);
                iv_zhezhao.setVisibility(View.GONE);
                msgLoader.loadMessages(msgType,page);
                break;

            case R.id.tv_3:
                tv_3.setTextColor(Color.parseColor("#18CD9B"));
                tv_2.setTextColor(Color.parseColor("#000000"));
                tv_1.setTextColor(Color.parseColor("#000000"));
                tv_4.setTextColor(Color.parseColor("#000000"));
                tv_5.setTextColor(Color.parseColor("#000000"));
                iv_more.setImageResource(R.drawable.xjiantou);
                ll_select_msg_type.setVisibility(View.GONE);
                tv_title.setText("点赞");
                msgType = "laud";
                page = 1;
                rl_zhezhao.setVisibility(View.VISIBLE);
                pb_loading.setVisibility(View.VISIBLE);
                iv_zhezhao.setVisibility(View.GONE);
                msgLoader.loadMessages(msgType,page);
                break;

            case R.id.tv_4:
                tv_4.setTextColor(Color.parseColor("#18CD9B"));
                tv_2.setTextColor(Color.parseColor("#000000"));
                tv_3.setTextColor(Color.parseColor("#000000"));
                tv_1.setTextColor(Color.parseColor("#000000"));
                tv_5.setTextColor(Color.parseColor("#000000"));
                iv_more.setImageResource(R.drawable.xjiantou);
                ll_select_msg_type.setVisibility(View.GONE);
                tv_title.setText("关注");
                msgType = "attention";
                page = 1;
                rl_zhezhao.setVisibility(View.VISIBLE);
                pb_loading.setVisibility(View.VISIBLE);
                iv_zhezhao.setVisibility(View.GONE);
                msgLoader.loadMessages(msgType,page);
                break;

            case R.id.tv_5:
                tv_5.setTextColor(Color.parseColor("#18CD9B"));
                tv_2.setTextColor(Color.parseColor("#000000"));
                tv_3.setTextColor(Color.parseColor("#000000"));
                tv_4.setTextColor(Color.parseColor("#000000"));
                tv_1.setTextColor(Color.parseColor("#000000"));
                iv_more.setImageResource(R.drawable.xjiantou);
                ll_select_msg_type.setVisibility(View.GONE);
                tv_title.setText("系统公告");
                msgType = "report";
                page = 1;
                rl_zhezhao.setVisibility(View.VISIBLE);
                pb_loading.setVisibility(View.VISIBLE);
                iv_zhezhao.setVisibility(View.GONE);
                msgLoader.loadMessages(msgType,page);
                break;
        }
    }

    /**
     * Adds a header for pull-down refresh and a footer for pull-up load-more; both reuse the
     * current msgType.
     */
    private void initRefresh(){
        smrf_msg.setRefreshHeader(new ClassicsHeader(this));
        smrf_msg.setRefreshFooter(new ClassicsFooter(this));

        smrf_msg.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh restarts the current type from page 1 and shows the loading overlay,
                // like a type change.
                page = 1;
                rl_zhezhao.setVisibility(View.VISIBLE);
                pb_loading.setVisibility(View.VISIBLE);
                iv_zhezhao.setVisibility(View.GONE);
                msgLoader.loadMessages(msgType,page);
                // Ends the header animation after a one-second delay, not when the load returns.
                smrf_msg.finishRefresh(1000);
            }
        });
        smrf_msg.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page is raised before the request. After page 1 and two load-mores, page 3
                // is asked for, and page is not lowered again if that load brings nothing.
                page++;
                msgLoader.loadMessages(msgType,page);
                smrf_msg.finishLoadMore(1000);
            }
        });

    }

    /**
     * Hides the whole overlay; any exception while touching the view is swallowed.
     */
    public void hideLoading() {
        try{
            rl_zhezhao.setVisibility(View.GONE);
        }catch (Exception e){
            // failures while updating the views are ignored
        }
    }

    /**
     * Overlay in empty mode: it stays over the list and shows the image instead of the spinner.
     */
    public void showEmptyState() {
        rl_zhezhao.setVisibility(View.VISIBLE);
        pb_loading.setVisibility(View.GONE);
        iv_zhezhao.setVisibility(View.VISIBLE);
    }

    public void showMsgList(AllMsgModel allMsgModel){
        try{
            rl_zhezhao.setVisibility(View.GONE);
            // For page 1 the list object from getDatas (cast to ArrayList) becomes msgList, so
            // later pages append into that same object.
            if (page == 1){
                msgList = (ArrayList) allMsgModel.getDatas();
            }else {
                msgList.addAll(allMsgModel.getDatas());
            }
            if (page == 1){
                // The adapter is handed the current msgList and msgType, which is why a type
                // change or refresh rebuilds it instead of only notifying it.
                adapter = new UcenterMsgAdapter(this,msgList,0,msgType);
                rcy_msg.setLayoutManager(new LinearLayoutManager(this));
                rcy_msg.setAdapter(adapter);
            }else {
                // The adapter holds the same list that addAll just grew, so notifying is enough.
                // For example, 10 rows plus a second page of 10 shows 20 rows.
                if (adapter != null){
                    adapter.notifyDataSetChanged();
                }
            }
        }catch (Exception e){
            // failures while updating the views are ignored
        }
    }

}
