/*
 * Gathers small helpers the screens call directly: status bar and top bar set-up, Glide request
 * options, the system share sheet, date formatting, and reporting a finished points task. Several
 * public methods are plain aliases that forward to one implementation, so a change to
 * setWhiteStatusBar, initTopBar, ImageLoadOptions.defaultOptions or updateIntegral reaches every
 * alias. The points request runs on the io scheduler and delivers its result on the main thread,
 * where it is only logged.
 */
package cc.ralvovik.chinacity.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.util.Log;
import android.view.View;

import com.bumptech.glide.request.RequestOptions;
import com.githang.statusbar.StatusBarCompat;
import com.qmuiteam.qmui.widget.QMUITopBar;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import cc.ralvovik.chinacity.model.homepage.qiandao.QdaoTaskDoState;
import cn.weixianyu.xianyushichuang.R;
import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Helpers shared by the screens: status bar and top bar set-up, image options, the system share
 * sheet, dates, and the daily points tasks.
 */
public class CommonUtils {

    //白色状态栏，深色图标
    public static void setWhiteStatusBar(Activity activity) {
        StatusBarCompat.setStatusBarColor(activity, Color.parseColor("#ffffff"), true);
    }

    public static void setStatusBarColor(Activity activity, String color) {
        // Any colour gets dark status-bar icons; Color.parseColor throws IllegalArgumentException
        // on text it cannot read, such as a hex code without its leading '#'.
        StatusBarCompat.setStatusBarColor(activity, Color.parseColor(color), true);
    }

    /**
     * This overload and the four methods below it each only call setWhiteStatusBar.
     */
    public static void setStatusBarColor(Activity activity) {
        setWhiteStatusBar(activity);
    }

    public static void setStatusBar(Activity activity) {
        setWhiteStatusBar(activity);
    }

    public static void initWindow(Activity activity) {
        setWhiteStatusBar(activity);
    }

    public static void initActivity(Activity activity) {
        setWhiteStatusBar(activity);
    }

    public static void setupActivity(Activity activity) {
        setWhiteStatusBar(activity);
    }

    //标题栏：标题和返回键
    public static void initTopBar(final Activity activity, QMUITopBar topBar, String title) {
        topBar.setTitle(title);
        // The back button's only action is finish, so the screen closes without setting a result.
        topBar.addLeftImageButton(R.drawable.zuojiantou, R.id.iv_zuoback).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.finish();
            }
        });
    }

    public static void setupTopBar(Activity activity, QMUITopBar topBar, String title) {
        initTopBar(activity, topBar, title);
    }

    /**
     * Both getters return ImageLoadOptions.defaultOptions(), so they give the same options.
     */
    public static RequestOptions getDefaultOptions() {
        return ImageLoadOptions.defaultOptions();
    }

    public static RequestOptions getImageOptions() {
        return ImageLoadOptions.defaultOptions();
    }

    //调用系统分享
    public static void shareText(String text, Context context) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, text);
        Intent chooser = Intent.createChooser(intent, "分享到");
        // Starting an activity from a non-Activity context, such as the application, requires
        // FLAG_ACTIVITY_NEW_TASK.
        if (!(context instanceof Activity)) {
            chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(chooser);
    }

    //签到记录的月份，如 2019-05
    public static String getYearMonth() {
        // Uses the device clock and Locale.CHINA, so the digits stay ASCII whatever the user's
        // language.
        return new SimpleDateFormat("yyyy-MM", Locale.CHINA).format(new Date());
    }

    //日期（yyyy-MM-dd）对应的星期
    public static String getWeekName(String date) {
        String[] weeks = {"周日", "周一", "周二", "周三", "周四", "周五", "周六"};
        try {
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).parse(date));
            // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so subtracting 1 indexes
            // weeks: Sunday gives weeks[0], 周日.
            return weeks[calendar.get(Calendar.DAY_OF_WEEK) - 1];
        } catch (ParseException | NullPointerException e) {
            return "";
        }
    }

    //完成任务领积分，taskId 为任务编号
    public static void updateIntegral(Context context, String taskId) {
        // context is not used; the request depends only on the stored ids and taskId.
        RetrofitClient.getRetrofit().create(TaskApi.class)
                .taskDone("192", "0", "3.2", "wxapp", "entry", "wxapp", "integral", "zh_tcwq", "taskDone",
                        PrefUtils.getOpenId(), PrefUtils.getUserId(), taskId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<QdaoTaskDoState>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(QdaoTaskDoState state) {
                        // Runs on the main thread because of observeOn; the server's message is
                        // only logged, nothing is shown to the user.
                        LogUtils.log(Log.DEBUG, "task " + taskId + ": " + state.getMsg());
                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtils.log(Log.DEBUG, "task " + taskId + " error=" + e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * reportPublish and notifyRefresh both forward to updateIntegral unchanged; neither refreshes
     * anything itself.
     */
    public static void reportPublish(Context context, String taskId) {
        updateIntegral(context, taskId);
    }

    public static void notifyRefresh(Context context, String taskId) {
        updateIntegral(context, taskId);
    }

    interface TaskApi {
        /**
         * Same path as the circle like calls; the task number goes in the id query value.
         */
        @POST("/app/index.php")
        Observable<QdaoTaskDoState> taskDone(@Query("i") String siteID,
                                             @Query("t") String timeStmap,
                                             @Query("v") String sign,
                                             @Query("from") String from,
                                             @Query("c") String c,
                                             @Query("a") String a,
                                             @Query("do") String ops,
                                             @Query("m") String m,
                                             @Query("act") String act,
                                             @Query("openid") String openid,
                                             @Query("weid") String weid,
                                             @Query("id") String id);
    }
}
