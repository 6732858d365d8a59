/*
 * Drives a daily sign-in screen that shows the user's streak, points balance, the current week's
 * sign-in marks and a task list with point totals. onCreate calls initViews and then starts three
 * independent requests: the week record, the sign home data and the task list. Each request is
 * subscribed on an IO thread, observed on the main thread and tracked in one composite; on a 200
 * code it hands its model to a show method that fills the views inside a catch-all. Tapping the
 * sign-in area posts a sign request, and its success re-fetches the home data and the week record.
 * onResume refreshes the home data again, and onDestroy clears all pending subscriptions.
 */
package cc.ralvovik.chinacity.homepage.qiandao;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import cc.ralvovik.chinacity.api.HomeApi;
import cc.ralvovik.chinacity.allcustomadapter.homepage.qiandao.QiandaoAdapter;
import cc.ralvovik.chinacity.homepage.HomePageFragment;
import cc.ralvovik.chinacity.model.homepage.qiandao.QdaoHistory;
import cc.ralvovik.chinacity.model.homepage.qiandao.QdaoHome;
import cc.ralvovik.chinacity.model.homepage.qiandao.QdaoState;
import cc.ralvovik.chinacity.model.homepage.qiandao.QdaoTask;
import cc.ralvovik.chinacity.utils.CommonUtils;
import cc.ralvovik.chinacity.utils.PrefUtils;
import cc.ralvovik.chinacity.utils.RetrofitClient;

import cn.weixianyu.xianyushichuang.R;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

public class QiandaoActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * initViews uses these view fields right after ButterKnife.bind, so they must be set by then.
     */
    RelativeLayout rl_qd;
    ImageView iv_back;
    AppBarLayout appbar_qiandao;
    Toolbar toolbar_qiandao;
    TextView tv_title_qiandao;
    ImageView iv_jfen_task, iv_see_more, iv_jfgz;
    RecyclerView rcy_task;
    ImageView iv_monday, iv_tuesday, iv_wednesday, iv_thursday, iv_friday, iv_saturday, iv_sunday;
    private QiandaoAdapter adapter;
    /**
     * Task rows shown by the adapter; they are replaced when page is 1 and appended to otherwise.
     */
    private ArrayList<QdaoTask.DatasBean> tasks = new ArrayList<>();
    /**
     * Decides in showTasks whether the task list is replaced or appended.
     */
    private int page = 1;
    /**
     * Collects every request subscription so that onDestroy can cancel those still pending.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();
    //底部任务的部分 开始；
    TextView tv_source_noselect;
    TextView tv_today_source;
    //底部任务的部分 结束；

    //每日签到的接口部分；
    ImageView iv_bt_qd;
    TextView tv_num_days_qded;
    TextView tv_num_source_tomorrow;
    TextView tv_is_qd;
    TextView tv_jf_num;

    //    加载任务列表数据；
    private void loadTaskList() {
        // Fetches the task list using only the stored open id. Failures are ignored, so the task
        // area and the point totals keep what they showed before.
        RetrofitClient.getRetrofit().create(HomeApi.class)
                .fetchSignTasks("192", "0", "3.2", "wxapp", "entry", "wxapp",
                        "integral", "zh_tcwq", "taskList", PrefUtils.getOpenId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<QdaoTask>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);

                    }

                    @Override
                    public void onNext(QdaoTask qdaoTask) {
                        // An empty list is treated like a failure and skips showTasks, which
                        // leaves the previous totals in place.
                        if (qdaoTask.getCode().equals("200") && qdaoTask.getDatas().size() > 0) {
                            showTasks(qdaoTask);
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

    //    加载签到首页信息
    private void loadSignHome() {
        // Unlike the task list, this request sends both the open id and the user id. Its reply is
        // checked only for the 200 code, not for emptiness.
        RetrofitClient.getRetrofit().create(HomeApi.class)
                .fetchSignHome("192", "0", "3.2", "wxapp", "entry", "wxapp", "member_sign",
                        "zh_tcwq", "index", PrefUtils.getOpenId(), PrefUtils.getUserId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<QdaoHome>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);

                    }

                    @Override
                    public void onNext(QdaoHome home) {
                        if (home.getCode().equals("200")) {
                            showHome(home);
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
     * Makes the status bar translucent with dark icons, binds the views, routes six views' clicks
     * to onClick and switches the toolbar colours as the app bar collapses. It must run after
     * setContentView, since binding and every listener below need the inflated layout.
     */
    private void initViews() {
        //初始化状态栏；
        qiu.niorgai.StatusBarCompat.translucentStatusBar(this, true);
        com.githang.statusbar.StatusBarCompat.setLightStatusBar(getWindow(), true);
        // Binding comes after the status-bar calls but before any view field is touched, and every
        // listener below depends on it.
        ButterKnife.bind(this);
        rl_qd.setOnClickListener(this);
        iv_back.setOnClickListener(this);
        iv_jfen_task.setOnClickListener(this);
        tv_jf_num.setOnClickListener(this);
        iv_see_more.setOnClickListener(this);
        iv_jfgz.setOnClickListener(this);
        // Only the fully expanded state gets a transparent toolbar and status bar with a white
        // title. The collapsed state and any in-between state share the white background with a
        // black title.
        appbar_qiandao.addOnOffsetChangedListener(new HomePageFragment.AppBarStateListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state) {
                if (state == State.EXPANDED) {
                    iv_back.setImageResource(R.drawable.fh);
                    tv_title_qiandao.setTextColor(Color.parseColor("#ffffff"));
                    com.githang.statusbar.StatusBarCompat.setStatusBarColor(QiandaoActivity.this, Color.parseColor("#00000000"), true);
                    toolbar_qiandao.setBackgroundColor(Color.parseColor("#00000000"));
                } else if (state == State.COLLAPSED) {
                    iv_back.setImageResource(R.drawable.zuojiantou);
                    // The rules icon is switched here and in the final branch, but not in the
                    // expanded branch.
                    iv_jfgz.setImageResource(R.drawable.qdgzblank);
                    tv_title_qiandao.setTextColor(Color.parseColor("#000000"));
                    com.githang.statusbar.StatusBarCompat.setStatusBarColor(QiandaoActivity.this, Color.parseColor("#ffffff"), true);
                    toolbar_qiandao.setBackgroundColor(Color.parseColor("#ffffff"));
                } else {
                    iv_back.setImageResource(R.drawable.zuojiantou);
                    iv_jfgz.setImageResource(R.drawable.qdgzblank);
                    tv_title_qiandao.setTextColor(Color.parseColor("#000000"));
                    com.githang.statusbar.StatusBarCompat.setStatusBarColor(QiandaoActivity.this, Color.parseColor("#ffffff"), true);
                    toolbar_qiandao.setBackgroundColor(Color.parseColor("#ffffff"));
                }
            }
        });
    }

    //    签到接口
    private void signIn() {
        // Posts the sign-in for the current user. A 200 reply whose message contains 成功 marks the
        // label as signed, then reloads the home data and this month's record so the streak,
        // balance and week marks update. Other 200 replies only show the server's message, and a
        // non-200 reply shows nothing.
        RetrofitClient.getRetrofit().create(HomeApi.class)
                .fetchSignState("192", "0", "3.2", "wxapp", "entry", "wxapp",
                        "member_sign", "zh_tcwq", "sign", PrefUtils.getOpenId(), PrefUtils.getUserId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<QdaoState>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);

                    }

                    @Override
                    public void onNext(QdaoState qdaoState) {
                        if (qdaoState.getCode().equals("200")) {
                            if (qdaoState.getMsg().contains("成功")) {
                                tv_is_qd.setText("已签到");
                                loadSignHome();
                                loadSignRecord(CommonUtils.getYearMonth());
                                Toast.makeText(QiandaoActivity.this, "签到成功", Toast.LENGTH_SHORT).show();
                            } else {
                                Toast.makeText(QiandaoActivity.this, qdaoState.getMsg(), Toast.LENGTH_SHORT).show();
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Any network or parsing failure shows the same message, which asks the
                        // user to log in again.
                        Toast.makeText(QiandaoActivity.this, "未获取到您的信息，请重新登录！", Toast.LENGTH_SHORT).show();

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


    @Override
    public void onClick(View v) {
        // Each case handles one of the six views registered in initViews. The points label and the
        // see-more icon both open the same shop screen.
        switch (v.getId()) {
            case R.id.rl_qd:
//                签到接口；
                signIn();
                break;
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_jfen_task:
                startActivity(new Intent(QiandaoActivity.this, QiandaoAllTaskActivity.class));
                break;
            case R.id.tv_jf_num:
                startActivity(new Intent(QiandaoActivity.this, SourceShopActivity.class));
                break;
            case R.id.iv_see_more:
                startActivity(new Intent(QiandaoActivity.this, SourceShopActivity.class));
                break;
            case R.id.iv_jfgz:
                startActivity(new Intent(QiandaoActivity.this, SoureruleActivity.class));
                break;
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qiandao);
        // initViews runs first so the views and listeners exist before any response can arrive.
        // The three loads then run concurrently and may finish in any order, since each one writes
        // only to its own views.
        initViews();
        loadSignRecord(CommonUtils.getYearMonth());
        loadSignHome();
        loadTaskList();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // This also runs after onCreate on first start, so the home data is requested twice then.
        // On later resumes it refreshes the streak and balance, for example after returning from
        // the shop or task screens.
        loadSignHome();
    }

    @Override
    protected void onDestroy() {
        // clear disposes every pending request so no callback writes to views after destruction,
        // and the composite itself stays usable.
        disposables.clear();
        super.onDestroy();
    }

    /**
     * 展示任务列表数据；
     */
    private void showTasks(QdaoTask qdaoTask) {
        // With page at 1, the model's list replaces tasks and a new adapter is attached. The cast
        // needs the model to return an ArrayList; otherwise the catch below skips everything after
        // it.
        try {
//            分页加载数据；
            if (page == 1) {
                tasks = (ArrayList<QdaoTask.DatasBean>) qdaoTask.getDatas();
            } else {
                tasks.addAll(qdaoTask.getDatas());
            }
            if (page == 1) {
                adapter = new QiandaoAdapter(QiandaoActivity.this, tasks, this);
                rcy_task.setLayoutManager(new LinearLayoutManager(QiandaoActivity.this));
                rcy_task.setAdapter(adapter);
            } else {
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
            }
            // Totals are summed over this response only. For example, integral 20 with plus "5"
            // and num "2" gives 4 per step and 8 earned, so today shows 8积分 and the other label 20
            // - 8 = 12积分. The division is integer, so integral 7 with plus "2" counts 3 per step.
            int todayNum = 0;
            int allNum = 0;
            for (QdaoTask.DatasBean model : qdaoTask.getDatas()) {
                int num;
                int jfen;
                // A non-numeric num or plus, or a plus of "0", throws. The catch then leaves both
                // labels unchanged, though the list above has already been shown.
                num = Integer.parseInt(model.getNum());
                allNum = allNum + model.getIntegral();
                jfen = model.getIntegral() / Integer.parseInt(model.getPlus());
                todayNum = todayNum + num * jfen;
            }
            tv_today_source.setText(todayNum + "积分");
            tv_source_noselect.setText((allNum - todayNum) + "积分");


        } catch (Exception e) {

        }
    }

    /**
     * Marks the sign label only when sign_status is 1; any other value leaves the text as it was
     * instead of resetting it. A null datas object throws at once, and the catch then skips the
     * streak and balance as well.
     */
    private void showHome(QdaoHome home) {
        try {
            if (home.getDatas().getSign_status() == 1) {
                tv_is_qd.setText("已签到");
            }
            tv_num_days_qded.setText(home.getDatas().getContinuity_sign() + "天");
            tv_jf_num.setText(home.getDatas().getCredit1());
        } catch (Exception ignored) {

        }
    }

    //    加载签到记录
    private void loadSignRecord(String yearmonth) {
        // Fetches the sign-in marks for the given year-month string. An empty list skips
        // showSignRecord and leaves the week icons as they are.
        RetrofitClient.getRetrofit().create(HomeApi.class)
                .fetchSignHistory("192", "0", "3.2", "wxapp", "entry", "wxapp",
                        "member_sign", "zh_tcwq", "SignRecord", PrefUtils.getOpenId(), PrefUtils.getUserId(), yearmonth)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<QdaoHistory>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);

                    }

                    @Override
                    public void onNext(QdaoHistory qdaoHistory) {
                        if (qdaoHistory.getCode().equals("200") && qdaoHistory.getDatas().size() > 0) {
                            showSignRecord(qdaoHistory);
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
     * Walks the record list by position: entry 0 maps to the Monday icon and so on up to entry 6
     * for Sunday. Each entry equal to "1" swaps that day's icon to the signed image, so
     * ["1","0","1"] changes the Monday and Wednesday icons. Positions past 6 are ignored, and no
     * icon is reset to unsigned here.
     */
    private void showSignRecord(QdaoHistory history) {
        try {
            for (int i = 0; i < history.getDatas().size(); i++) {
                // Each entry must be a String. Another type throws ClassCastException, and the
                // catch ends the loop while keeping the icons already set.
                String date = (String) history.getDatas().get(i);
                if (date.equals("1")) {
                    switch (i) {
                        case 0:
                            iv_monday.setImageResource(R.drawable.qdmonday);
                            break;
                        case 1:
                            iv_tuesday.setImageResource(R.drawable.qdmonday);
                            break;
                        case 2:
                            iv_wednesday.setImageResource(R.drawable.qdmonday);
                            break;
                        case 3:
                            iv_thursday.setImageResource(R.drawable.qdmonday);
                            break;
                        case 4:
                            iv_friday.setImageResource(R.drawable.qdmonday);
                            break;
                        case 5:
                            iv_saturday.setImageResource(R.drawable.qdmonday);
                            break;
                        case 6:
                            iv_sunday.setImageResource(R.drawable.qdmonday);
                            break;
                    }
                }
            }
        } catch (Exception ignored) {

        }
    }
}
