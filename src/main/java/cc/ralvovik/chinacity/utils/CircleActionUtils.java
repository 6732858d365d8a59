/*
 * Sends like and unlike requests for circle posts and comments as fire-and-forget POSTs. Each call
 * builds a CircleZanApi proxy from the shared Retrofit client, fills the query with fixed values
 * plus the stored open id and user id, and subscribes on the io scheduler. The reply is only
 * logged by LogObserver; with no observeOn its callbacks run on the io thread, so they must not
 * touch views.
 */
package cc.ralvovik.chinacity.utils;

import android.util.Log;

import cc.ralvovik.chinacity.model.homepage.huodong.HdZanState;
import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Likes in the circle. Each call toggles the like on the server; the callers flip the icon and
 * the count themselves without waiting for the reply.
 */
public class CircleActionUtils {

    //圈子动态点赞/取消点赞
    public static void laud(String circleId) {
        // The reply of this endpoint is left untyped, hence an Object observer.
        RetrofitClient.getRetrofit().create(CircleZanApi.class)
                .laud("192", "0", "3.2", "wxapp", "entry", "wxapp", "quan_laud", "zh_tcwq", "laud",
                        PrefUtils.getOpenId(), circleId, PrefUtils.getUserId())
                .subscribeOn(Schedulers.io())
                .subscribe(new LogObserver<Object>("laud " + circleId));
    }

    //圈子评论点赞/取消点赞
    public static void zan(String commentId) {
        // Unlike laud, act comes last here and the id goes in as pinglunid; Retrofit names each
        // value by its @Query, so arguments only have to match this interface method's own order.
        RetrofitClient.getRetrofit().create(CircleZanApi.class)
                .zan("192", "0", "3.2", "wxapp", "entry", "wxapp", "quan_running", "zh_tcwq",
                        PrefUtils.getOpenId(), commentId, PrefUtils.getUserId(), "zan")
                .subscribeOn(Schedulers.io())
                .subscribe(new LogObserver<HdZanState>("zan " + commentId));
    }

    /**
     * The Disposable is not kept, so a request once sent is not cancelled and runs to its end even
     * after the calling screen is gone.
     */
    private static class LogObserver<T> implements Observer<T> {
        private final String action;

        LogObserver(String action) {
            this.action = action;
        }

        @Override
        public void onSubscribe(Disposable d) {

        }

        @Override
        public void onNext(T t) {
            // Logs only that a reply came; the payload is not read.
            LogUtils.log(Log.DEBUG, action + " done");
        }

        @Override
        public void onError(Throwable e) {
            LogUtils.log(Log.DEBUG, action + " error=" + e);
        }

        @Override
        public void onComplete() {

        }
    }

    /**
     * Both methods POST to the same path relative to the Retrofit base URL and carry all values in
     * the query string, with no request body.
     */
    interface CircleZanApi {
        //回复 {code,msg,datas:点赞数}
        @POST("/app/index.php")
        Observable<Object> laud(@Query("i") String siteID,
                                @Query("t") String timeStmap,
                                @Query("v") String sign,
                                @Query("from") String from,
                                @Query("c") String c,
                                @Query("a") String a,
                                @Query("do") String ops,
                                @Query("m") String m,
                                @Query("act") String act,
                                @Query("openid") String openid,
                                @Query("id") String id,
                                @Query("weid") String weid);

        @POST("/app/index.php")
        Observable<HdZanState> zan(@Query("i") String siteID,
                                   @Query("t") String timeStmap,
                                   @Query("v") String sign,
                                   @Query("from") String from,
                                   @Query("c") String c,
                                   @Query("a") String a,
                                   @Query("do") String ops,
                                   @Query("m") String m,
                                   @Query("openid") String openid,
                                   @Query("pinglunid") String pinglunid,
                                   @Query("weid") String weid,
                                   @Query("act") String act);
    }
}
