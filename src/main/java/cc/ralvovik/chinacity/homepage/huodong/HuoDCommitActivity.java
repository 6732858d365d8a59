/*
 * Shows who has signed up for one activity and lets the current user withdraw. The activity id
 * comes from the launching intent. onCreate binds the views first and then loads the member list,
 * and each successful response replaces the count text and the RecyclerView adapter. Tapping the
 * exit view opens a centered confirmation popup whose confirm button sends the cancel request. On
 * success the member list is reloaded so the screen shows the server's new state; any other
 * outcome is shown as a toast.
 */
package cc.ralvovik.chinacity.homepage.huodong;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import cc.ralvovik.chinacity.api.HomeApi;
import cc.ralvovik.chinacity.allcustomadapter.homepage.huodong.HdMemberListAdapter;
import cc.ralvovik.chinacity.model.homepage.huodong.HdExitModel;
import cc.ralvovik.chinacity.model.homepage.huodong.HdMember;
import cc.ralvovik.chinacity.utils.CommonUtils;
import cc.ralvovik.chinacity.utils.PrefUtils;
import cc.ralvovik.chinacity.utils.RetrofitClient;

import cn.weixianyu.xianyushichuang.R;

import com.qmuiteam.qmui.widget.QMUITopBar;
import com.zyyoona7.popup.EasyPopup;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

public class HuoDCommitActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * These four views are assigned by the generated binding when ButterKnife.bind runs, and are
     * null before that.
     */
    QMUITopBar qtop_hd_commit;
    RecyclerView rcy_hd_commit;
    TextView tv_num_person;
    TextView tv_exit;
    private EasyPopup popup;
    /**
     * Overwritten in initData by the intent extra; if the intent has no such extra it becomes
     * null, not "1".
     */
    private String huodongId="1";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_huo_dcommit);
        // initView must come first so the views are bound before any member response writes to
        // them.
        initView();
        initData();
    }
    private void initData() {
        huodongId=getIntent().getStringExtra("huodongId");
        loadMembers(huodongId);
    }
    private void initView() {
        CommonUtils.setWhiteStatusBar(this);
        // Must come before the setOnClickListener call below, which would otherwise run on a null
        // tv_exit.
        ButterKnife.bind(this);
        CommonUtils.initTopBar(this,qtop_hd_commit,"报名列表");
        tv_exit.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.tv_exit:
                //取消报名确认弹窗
                popup = EasyPopup.create();
                // A new popup is built on each tap and stored in the field, so the dismiss calls
                // in its buttons act on the popup currently shown.
                popup.setContentView(this, R.layout.item_home_hd_exit_layout)
                        .setAnimationStyle(R.style.RightTopPopAnim)
                        .setFocusAndOutsideEnable(true)
                        .setBackgroundDimEnable(true)
                        .setDimValue(0.3f)
                        .setOnViewListener(new EasyPopup.OnViewListener() {
                            @Override
                            public void initViews(View view, EasyPopup popupBuilder) {
                                // This local tv_exit is the confirm button inside the popup
                                // layout, not the bound field of the same name.
                                TextView tv_exit=view.findViewById(R.id.tv_exit);
                                TextView tv_cancel=view.findViewById(R.id.tv_cancel);
                                tv_exit.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        // The request is sent and the popup closed at once; the
                                        // outcome appears later as a toast.
                                        cancelSignup(huodongId);
                                        popup.dismiss();
                                    }
                                });
                                tv_cancel.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        popup.dismiss();
                                    }
                                });
                            }
                        })

                        .setWidth(ViewGroup.LayoutParams.WRAP_CONTENT)
                        .setHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
                        .apply();
                popup.showAtLocation(view, Gravity.CENTER, 0, 0);
                break;
        }
    }
    /**
     * 获取成员列表
     */
    private void loadMembers(String huodongId) {
        HomeApi homeApi= RetrofitClient.getRetrofit().create(HomeApi.class);
        // Members are requested for the current city as well as for the activity id.
        homeApi.fetchActivityMember("192","0","3.2","wxapp","entry","wxapp","huodong_member","zh_tcwq","member",huodongId,PrefUtils.getCityId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HdMember>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }
                    @Override
                    public void onNext(HdMember model) {
                        // A non-"200" response leaves the current screen unchanged; an empty list
                        // shows 共0人 and no members, as after the last member cancels.
                        if (model.getCode().equals("200")) {
                            showMembers(model);
                        }
                    }
                    // A failed request leaves the list as it was and shows no message.
                    @Override
                    public void onError(Throwable e) {
                    }
                    @Override
                    public void onComplete() {
                    }
                });
    }
    private void showMembers(HdMember model) {
        //展示成员列表
        try {
            // The count text comes from the list size, so three members show 共3人; a null list
            // throws here and is caught below, leaving the old count and rows on screen.
            tv_num_person.setText("共"+model.getDatas().size()+"人");
            HdMemberListAdapter adapter=new HdMemberListAdapter(this,(ArrayList)model.getDatas(),true);
            LinearLayoutManager linearLayoutManager=new LinearLayoutManager(this);
            // A new layout manager and adapter are set on every call, so a reload replaces all
            // rows rather than appending to them.
            rcy_hd_commit.setLayoutManager(linearLayoutManager);
            rcy_hd_commit.setAdapter(adapter);
        } catch (Exception e) {
        }
    }

    private void cancelSignup(final String huodongId) {
        HomeApi homeApi= RetrofitClient.getRetrofit().create(HomeApi.class);
        // The user is identified by the open id saved in preferences, not by anything in the
        // member list.
        homeApi.exitActivity("192","0","3.2","wxapp","entry","wxapp","huodong_quxiao","zh_tcwq","quxiao",huodongId,PrefUtils.getOpenId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HdExitModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(HdExitModel hdExitModel) {
                        if(hdExitModel.getCode().equals("200")){
                            Toast.makeText(HuoDCommitActivity.this,"取消成功",Toast.LENGTH_SHORT).show();
                            // Reloads the list so the count and rows show the server's state after
                            // the withdrawal.
                            loadMembers(huodongId);
                        }else {
                            // Any other code shows the server's own message and leaves the list
                            // untouched.
                            Toast.makeText(HuoDCommitActivity.this,hdExitModel.getMsg(),Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Every request failure, whatever its cause, shows this same not-joined
                        // message.
                        Toast.makeText(HuoDCommitActivity.this,"你没有参加该活动",Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onComplete() {

                    }
                }
                );

    }

}
