package cc.ralvovik.chinacity.api;

import cc.ralvovik.chinacity.model.hotline.TelHistoryModel;
import cc.ralvovik.chinacity.model.hotline.TelTypeListModel;
import cc.ralvovik.chinacity.model.hotline.TelTypeModel;
import cc.ralvovik.chinacity.model.hotline.TelUpStateModel;

import io.reactivex.Observable;

import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * 便民电话接口
 */
public interface HotlineApi {
    /**
     * 电话分类（act为hot、politics、living）
     */
    @POST("/app/index.php")
    Observable<TelTypeListModel> getTelTypeList(@Query("i") String i,
                                                @Query("t") String t,
                                                @Query("v") String v,
                                                @Query("from") String from,
                                                @Query("c") String c,
                                                @Query("a") String a,
                                                @Query("do") String doX,
                                                @Query("m") String m,
                                                @Query("weid") String weid,
                                                @Query("act") String act);

    /**
     * 分类下的电话
     */
    @POST("/app/index.php")
    Observable<TelTypeModel> getTelsByType(@Query("i") String i,
                                           @Query("t") String t,
                                           @Query("v") String v,
                                           @Query("from") String from,
                                           @Query("c") String c,
                                           @Query("a") String a,
                                           @Query("do") String doX,
                                           @Query("m") String m,
                                           @Query("weid") String weid,
                                           @Query("act") String act,
                                           @Query("page") String page,
                                           @Query("psize") String psize,
                                           @Query("id") String id);

    /**
     * 搜索电话
     */
    @POST("/app/index.php")
    Observable<TelTypeModel> searchTels(@Query("i") String i,
                                        @Query("t") String t,
                                        @Query("v") String v,
                                        @Query("from") String from,
                                        @Query("c") String c,
                                        @Query("a") String a,
                                        @Query("do") String doX,
                                        @Query("m") String m,
                                        @Query("weid") String weid,
                                        @Query("act") String act,
                                        @Query("page") String page,
                                        @Query("psize") String psize,
                                        @Query("keywords") String keywords);

    /**
     * 拨打最多的电话
     */
    @POST("/app/index.php")
    Observable<TelHistoryModel> getTelHistory(@Query("i") String i,
                                              @Query("t") String t,
                                              @Query("v") String v,
                                              @Query("from") String from,
                                              @Query("c") String c,
                                              @Query("a") String a,
                                              @Query("do") String doX,
                                              @Query("m") String m,
                                              @Query("act") String act,
                                              @Query("weid") String weid,
                                              @Query("page") String page,
                                              @Query("psize") String psize,
                                              @Query("openid") String openid);

    /**
     * 记录一次拨打
     */
    @POST("/app/index.php")
    Observable<TelUpStateModel> updateTelState(@Query("i") String i,
                                               @Query("t") String t,
                                               @Query("v") String v,
                                               @Query("from") String from,
                                               @Query("c") String c,
                                               @Query("a") String a,
                                               @Query("do") String doX,
                                               @Query("m") String m,
                                               @Query("id") String id,
                                               @Query("openid") String openid,
                                               @Query("act") String act,
                                               @Query("weid") String weid);
}
