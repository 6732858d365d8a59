package cc.ralvovik.chinacity.api;

import cc.ralvovik.chinacity.model.circlepage.follow.FollowListModel;

import io.reactivex.Observable;

import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * 关注页接口
 */
public interface ApiService {
    /**
     * 我关注的人的圈子动态
     */
    @POST("/app/index.php")
    Observable<FollowListModel> getFollowList(@Query("i") String i,
                                              @Query("t") String t,
                                              @Query("v") String v,
                                              @Query("from") String from,
                                              @Query("c") String c,
                                              @Query("a") String a,
                                              @Query("do") String doX,
                                              @Query("m") String m,
                                              @Query("openid") String openid,
                                              @Query("act") String act,
                                              @Query("weid") String weid,
                                              @Query("page") String page,
                                              @Query("psize") String psize);
}
