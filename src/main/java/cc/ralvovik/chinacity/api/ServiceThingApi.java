/*
 * Declares a Retrofit interface of eight list queries. Each one sends a POST to /app/index.php
 * with all arguments in the URL query string and returns an RxJava Observable of its own reply
 * model. Every method sends i, t, v, from, c, a, do and m, then a filter key followed by act,
 * keywords, page and psize. Only the reply type changes from method to method, and the filter key
 * changes in one case: fetchServiceThingSeven sends weid where the others send districtid. Paging
 * is up to the caller, who passes page and psize as Strings and advances page between calls.
 */
package cc.ralvovik.chinacity.api;

import cc.ralvovik.chinacity.model.infopage.thingsmodel.InfoStoreSModel;
import cc.ralvovik.chinacity.model.infopage.thingsmodel.ServiceThingFivModel;
import cc.ralvovik.chinacity.model.infopage.thingsmodel.ServiceThingFouModel;
import cc.ralvovik.chinacity.model.infopage.thingsmodel.ServiceThingOneModel;
import cc.ralvovik.chinacity.model.infopage.thingsmodel.ServiceThingSevModel;
import cc.ralvovik.chinacity.model.infopage.thingsmodel.ServiceThingSixModel;
import cc.ralvovik.chinacity.model.infopage.thingsmodel.ServiceThingThrModel;
import cc.ralvovik.chinacity.model.infopage.thingsmodel.ServiceThingTwoModel;

import io.reactivex.Observable;

import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Holds no state, so each call builds an independent request. A null argument makes Retrofit drop
 * that key from the URL, while an empty string still sends the key with no value. This matters for
 * optional filters such as keywords.
 */
public interface ServiceThingApi
{
    /**
     * Fetches a store list parsed as InfoStoreSModel. Here the act key is bound to a parameter
     * named dis and keywords to word, but the keys on the wire match the other methods. For
     * example, page "2" with psize "10" appends page=2&psize=10 as the last two keys.
     */
    @POST("/app/index.php")
    Observable<InfoStoreSModel> fetchInfoStoreList(@Query("i") String i,
                                                         @Query("t") String t,
                                                         @Query("v") String v,
                                                         @Query("from") String from,
                                                         @Query("c") String c,
                                                         @Query("a") String a,
                                                         @Query("do") String dos,
                                                         @Query("m") String m,
                                                         @Query("districtid") String districtState,
                                                         @Query("act") String dis,
                                                         @Query("keywords") String word,
                                                         @Query("page") String page,
                                                         @Query("psize") String pageSize);


    /**
     * Queries the same keys as fetchInfoStoreList and parses the reply as ServiceThingOneModel.
     * districtState goes out under districtid, and the parameter names act and keywords match
     * their keys here.
     */
    @POST("/app/index.php")
    Observable<ServiceThingOneModel> fetchServiceThingOne(@Query("i") String i,
                                                         @Query("t") String t,
                                                         @Query("v") String v,
                                                            @Query("from") String from,
                                                         @Query("c") String c,
                                                         @Query("a") String a,
                                                         @Query("do") String dos,
                                                         @Query("m") String m,
                                                         @Query("districtid") String districtState,
                                                         @Query("act") String act,
                                                         @Query("keywords") String keywords,
                                                         @Query("page") String page,
                                                         @Query("psize") String pageSize);

    /**
     * Sends the same keys in the same order as fetchServiceThingOne. Only the reply type differs:
     * it is parsed as ServiceThingTwoModel.
     */
    @POST("/app/index.php")
    Observable<ServiceThingTwoModel> fetchServiceThingTwo(@Query("i") String i,
                                                @Query("t") String t,
                                                @Query("v") String v,
                                                @Query("from") String from,
                                                @Query("c") String c,
                                                @Query("a") String a,
                                                @Query("do") String dos,
                                                @Query("m") String m,
                                                @Query("districtid") String districtState,
                                                @Query("act") String act,
                                                @Query("keywords") String keywords,
                                                @Query("page") String page,
                                                @Query("psize") String pageSize);

    /**
     * Sends the shared key list and parses the reply as ServiceThingThrModel. District, act,
     * keywords and paging values are passed exactly as in the other district-filtered queries.
     */
    @POST("/app/index.php")
    Observable<ServiceThingThrModel> fetchServiceThingThree(@Query("i") String i,
                                                 @Query("t") String t,
                                                 @Query("v") String v,
                                                 @Query("from") String from,
                                                 @Query("c") String c,
                                                 @Query("a") String a,
                                                 @Query("do") String dos,
                                                 @Query("m") String m,
                                                 @Query("districtid") String districtState,
                                                 @Query("act") String act,
                                                 @Query("keywords") String keywords,
                                                 @Query("page") String page,
                                                 @Query("psize") String pageSize);

    /**
     * Sends the shared key list, with the district filter under districtid, and parses the reply
     * as ServiceThingFouModel.
     */
    @POST("/app/index.php")
    Observable<ServiceThingFouModel> fetchServiceThingFour(@Query("i") String i,
                                                 @Query("t") String t,
                                                 @Query("v") String v,
                                                  @Query("from") String from,
                                                 @Query("c") String c,
                                                 @Query("a") String a,
                                                 @Query("do") String dos,
                                                 @Query("m") String m,
                                                 @Query("districtid") String districtState,
                                                 @Query("act") String act,
                                                 @Query("keywords") String keywords,
                                                 @Query("page") String page,
                                                 @Query("psize") String pageSize);

    /**
     * Sends the shared key list and parses the reply as ServiceThingFivModel. The keywords key is
     * bound to a parameter named key, which does not change the request.
     */
    @POST("/app/index.php")
    Observable<ServiceThingFivModel> fetchServiceThingFive(@Query("i") String i,
                                                  @Query("t") String t,
                                                  @Query("v") String v,
                                                  @Query("from") String from,
                                                  @Query("c") String c,
                                                  @Query("a") String a,
                                                  @Query("do") String dos,
                                                  @Query("m") String m,
                                                  @Query("districtid") String districtState,
                                                  @Query("act") String act,
                                                  @Query("keywords") String key,
                                                  @Query("page") String page,
                                                  @Query("psize") String pageSize);

    /**
     * Sends the same keys as fetchServiceThingFive, keywords again bound to key, and parses the
     * reply as ServiceThingSixModel.
     */
    @POST("/app/index.php")
    Observable<ServiceThingSixModel> fetchServiceThingSix(@Query("i") String i,
                                                  @Query("t") String t,
                                                  @Query("v") String v,
                                                 @Query("from") String from,
                                                  @Query("c") String c,
                                                  @Query("a") String a,
                                                  @Query("do") String dos,
                                                  @Query("m") String m,
                                                  @Query("districtid") String districtState,
                                                  @Query("act") String act,
                                                  @Query("keywords") String key,
                                                  @Query("page") String page,
                                                  @Query("psize") String pageSize);

    /**
     * This is the only query in this interface that sends weid instead of districtid in the ninth
     * position. A caller copying arguments from the other methods would pass its district value as
     * weid. The reply is parsed as ServiceThingSevModel.
     */
    @POST("/app/index.php")
    Observable<ServiceThingSevModel> fetchServiceThingSeven(@Query("i") String i,
                                                   @Query("t") String t,
                                                   @Query("v") String v,
                                                   @Query("from") String from,
                                                   @Query("c") String c,
                                                   @Query("a") String a,
                                                   @Query("do") String dos,
                                                   @Query("m") String m,
                                                   @Query("weid") String weid,
                                                   @Query("act") String act,
                                                   @Query("keywords") String key,
                                                   @Query("page") String page,
                                                   @Query("psize") String pageSize);


}
