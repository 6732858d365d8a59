/*
 * Declares one Retrofit call that fetches a user's count model from /app/index.php, with routing
 * done through query parameters.
 */
package cc.ralvovik.chinacity.api;

import cc.ralvovik.chinacity.model.newuser.NumUserZanModel;

import io.reactivex.Observable;

import retrofit2.http.POST;
import retrofit2.http.Query;

public interface UserZanApi {
    /**
     * POST is used, but every value, including user_id, travels as a query parameter, and doX is
     * sent as do.
     */
    @POST("/app/index.php")
    Observable<NumUserZanModel> loadNumUserZan(@Query("i") String i,
                                      @Query("t") String t,
                                      @Query("v") String v,
                                      @Query("from") String from,
                                      @Query("c") String c,
                                      @Query("a") String a,
                                      @Query("do") String doX,
                                      @Query("m") String m,
                                      @Query("act") String act,
                                      @Query("user_id") String user_id);
}
