/*
 * Declares the app's remote calls as a Retrofit interface, where each method returns an RxJava
 * Observable that sends its HTTP request only when subscribed and emits the parsed model. The
 * geocode call sends an address, an output format and a key to /geocoder/v2/. Every other call
 * targets /app/index.php, and the server tells them apart only by the query values passed in,
 * mainly i, t, v, from, c, a, do and m. Paths start with a slash, so Retrofit resolves them
 * against the host of the configured base URL and drops any base path.
 */
package cc.ralvovik.chinacity.api;

import cc.ralvovik.chinacity.model.infopage.InfoFavModel;
import cc.ralvovik.chinacity.model.infopage.LocationJsonModel;
import cc.ralvovik.chinacity.model.infopage.NewInfoModel;
import cc.ralvovik.chinacity.model.infopage.ServiceBannerModel;
import cc.ralvovik.chinacity.model.infopage.TotalToptxtModel;
import cc.ralvovik.chinacity.model.infopage.business.BusinessListModel;
import cc.ralvovik.chinacity.model.infopage.business.BusinessModel;
import cc.ralvovik.chinacity.model.infopage.carpool.CarPoolModel;
import cc.ralvovik.chinacity.model.infopage.carpool.CarPoolMoreModel;
import cc.ralvovik.chinacity.model.infopage.carused.UsedCarInfoModel;
import cc.ralvovik.chinacity.model.infopage.carused.UsedCarMoreModel;
import cc.ralvovik.chinacity.model.infopage.goodsused.UsedGoodsInfoModel;
import cc.ralvovik.chinacity.model.infopage.goodsused.UsedGoodsMoreModel;
import cc.ralvovik.chinacity.model.infopage.homecontent.ServiceHomeMContentModel;
import cc.ralvovik.chinacity.model.infopage.homecontent.ServiceHomeWContentModel;
import cc.ralvovik.chinacity.model.infopage.infopagetype.InfoEscModel;
import cc.ralvovik.chinacity.model.infopage.infopagetype.InfoEswpModel;
import cc.ralvovik.chinacity.model.infopage.infopagetype.InfoFwcsModel;
import cc.ralvovik.chinacity.model.infopage.infopagetype.InfoFwczModel;
import cc.ralvovik.chinacity.model.infopage.infopagetype.InfoGrqzModel;
import cc.ralvovik.chinacity.model.infopage.infopagetype.InfoPcheModel;
import cc.ralvovik.chinacity.model.infopage.infopagetype.InfoQyzpModel;
import cc.ralvovik.chinacity.model.infopage.infopagetype.InfoSyzrModel;
import cc.ralvovik.chinacity.model.infopage.jobcontent.JobCoContentModel;
import cc.ralvovik.chinacity.model.infopage.jobcontent.JobCoMoreModel;
import cc.ralvovik.chinacity.model.infopage.jobperson.JobMoreModel;
import cc.ralvovik.chinacity.model.infopage.jobperson.JobPersonModel;
import cc.ralvovik.chinacity.model.infopage.jubao.JubaoInfoModel;
import cc.ralvovik.chinacity.model.infopage.jubao.JubaoState;
import cc.ralvovik.chinacity.model.infopage.thingsmodel.ServiceThingOneModel;
import cc.ralvovik.chinacity.model.infopage.thingsmodel.ServiceThingTwoModel;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface InfoApi {

    //通过地址获得经纬度
    @GET("/geocoder/v2/")
    Observable<LocationJsonModel> geocode(@Query("address") String address,
                                 @Query("output") String output,
                                 @Query("ak") String ak);

    //获取资讯页面banner图片
    @POST("/app/index.php")
    Observable<ServiceBannerModel> loadServiceBanner(@Query("i") String i,
                                            @Query("t") String t,
                                            @Query("v") String v,
                                            @Query("from") String from,
                                            @Query("c") String c,
                                            @Query("a") String a,
                                            @Query("do") String doX,
                                            @Query("m") String m,
                                            @Query("act") String act,
                                            @Query("weid") String weid);

    //获取资讯首页版块列表
    @POST("/app/index.php")
    Observable<TotalToptxtModel> loadTotalToptxt(@Query("i") String i,
                                        @Query("t") String t,
                                        @Query("v") String v,
                                        @Query("from") String from,
                                        @Query("c") String c,
                                        @Query("a") String a,
                                        @Query("do") String doX,
                                        @Query("m") String m,
                                        @Query("act") String act,
                                        @Query("weid") String weid);

    //获取资讯类版块的列表
    @POST("/app/index.php")
    Observable<InfoSyzrModel> loadInfoSyzrList(@Query("i") String i,
                                      @Query("t") String t,
                                      @Query("v") String v,
                                      @Query("from") String from,
                                      @Query("c") String c,
                                      @Query("a") String a,
                                      @Query("do") String doX,
                                      @Query("m") String m,
                                      @Query("districtid") String districtid,
                                      @Query("type") String type,
                                      @Query("page") String page,
                                      @Query("psize") String psize);

    //获取资讯类版块的列表
    @POST("/app/index.php")
    Observable<InfoGrqzModel> loadInfoGrqzList(@Query("i") String i,
                                      @Query("t") String t,
                                      @Query("v") String v,
                                      @Query("from") String from,
                                      @Query("c") String c,
                                      @Query("a") String a,
                                      @Query("do") String doX,
                                      @Query("m") String m,
                                      @Query("districtid") String districtid,
                                      @Query("type") String type,
                                      @Query("page") String page,
                                      @Query("psize") String psize);

    //获取资讯类版块的列表(招聘)企业招聘
    @POST("/app/index.php")
    Observable<InfoQyzpModel> loadInfoQyzpList(@Query("i") String i,
                                      @Query("t") String t,
                                      @Query("v") String v,
                                      @Query("from") String from,
                                      @Query("c") String c,
                                      @Query("a") String a,
                                      @Query("do") String doX,
                                      @Query("m") String m,
                                      @Query("districtid") String districtid,
                                      @Query("type") String type,
                                      @Query("page") String page,
                                      @Query("psize") String psize);

    //获取资讯类版块的列表(拼车)
    @POST("/app/index.php")
    Observable<InfoPcheModel> loadInfoPcheList(@Query("i") String i,
                                      @Query("t") String t,
                                      @Query("v") String v,
                                      @Query("from") String from,
                                      @Query("c") String c,
                                      @Query("a") String a,
                                      @Query("do") String doX,
                                      @Query("m") String m,
                                      @Query("districtid") String districtid,
                                      @Query("type") String type,
                                      @Query("page") String page,
                                      @Query("psize") String psize);

    //获取资讯类版块的列表(二手车)
    @POST("/app/index.php")
    Observable<InfoEscModel> loadInfoEscList(@Query("i") String i,
                                    @Query("t") String t,
                                    @Query("v") String v,
                                    @Query("from") String from,
                                    @Query("c") String c,
                                    @Query("a") String a,
                                    @Query("do") String doX,
                                    @Query("m") String m,
                                    @Query("districtid") String districtid,
                                    @Query("type") String type,
                                    @Query("page") String page,
                                    @Query("psize") String psize);

    //获取资讯类版块的列表(二手物品)
    @POST("/app/index.php")
    Observable<InfoEswpModel> loadInfoEswpList(@Query("i") String i,
                                      @Query("t") String t,
                                      @Query("v") String v,
                                      @Query("from") String from,
                                      @Query("c") String c,
                                      @Query("a") String a,
                                      @Query("do") String doX,
                                      @Query("m") String m,
                                      @Query("districtid") String districtid,
                                      @Query("type") String type,
                                      @Query("page") String page,
                                      @Query("psize") String psize);

    //获取资讯类版块的列表
    @POST("/app/index.php")
    Observable<InfoFwcsModel> loadInfoFwcsList(@Query("i") String i,
                                      @Query("t") String t,
                                      @Query("v") String v,
                                      @Query("from") String from,
                                      @Query("c") String c,
                                      @Query("a") String a,
                                      @Query("do") String doX,
                                      @Query("m") String m,
                                      @Query("districtid") String districtid,
                                      @Query("type") String type,
                                      @Query("page") String page,
                                      @Query("psize") String psize);

    //获取资讯类版块的列表
    @POST("/app/index.php")
    Observable<InfoFwczModel> loadInfoFwczList(@Query("i") String i,
                                      @Query("t") String t,
                                      @Query("v") String v,
                                      @Query("from") String from,
                                      @Query("c") String c,
                                      @Query("a") String a,
                                      @Query("do") String doX,
                                      @Query("m") String m,
                                      @Query("districtid") String districtid,
                                      @Query("type") String type,
                                      @Query("page") String page,
                                      @Query("psize") String psize);

    //获取生活服务首页内容
    @POST("/app/index.php")
    Observable<ServiceHomeWContentModel> loadServiceHomeWContent(@Query("i") String i,
                                                        @Query("t") String t,
                                                        @Query("v") String v,
                                                        @Query("from") String from,
                                                        @Query("c") String c,
                                                        @Query("a") String a,
                                                        @Query("do") String doX,
                                                        @Query("m") String m,
                                                        @Query("type") String type,
                                                        @Query("id") String id,
                                                        @Query("weid") String weid,
                                                        @Query("openid") String openid);

    //获取招聘详情招聘企业
    @POST("/app/index.php")
    Observable<JobCoContentModel> loadJobCoContent(@Query("i") String i,
                                          @Query("t") String t,
                                          @Query("v") String v,
                                          @Query("from") String from,
                                          @Query("c") String c,
                                          @Query("a") String a,
                                          @Query("do") String doX,
                                          @Query("m") String m,
                                          @Query("type") String type,
                                          @Query("id") String id,
                                          @Query("weid") String weid,
                                          @Query("openid") String openid);

    //获取生活服务首页内容
    @POST("/app/index.php")
    Observable<ServiceHomeMContentModel> loadServiceHomeMContent(@Query("i") String i,
                                                        @Query("t") String t,
                                                        @Query("v") String v,
                                                        @Query("from") String from,
                                                        @Query("c") String c,
                                                        @Query("a") String a,
                                                        @Query("do") String doX,
                                                        @Query("m") String m,
                                                        @Query("type") String type,
                                                        @Query("id") String id,
                                                        @Query("weid") String weid,
                                                        @Query("openid") String openid);

    //获取发布信息的feed展示
    @POST("/app/index.php")
    Observable<NewInfoModel> loadNewInfo(@Query("i") String i,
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
                                @Query("psize") String psize);

    //获取发布信息的详细内容招聘(个人找工作)
    @POST("/app/index.php")
    Observable<JobPersonModel> loadJobPerson(@Query("i") String i,
                                    @Query("t") String t,
                                    @Query("v") String v,
                                    @Query("from") String from,
                                    @Query("c") String c,
                                    @Query("a") String a,
                                    @Query("do") String doX,
                                    @Query("m") String m,
                                    @Query("type") String type,
                                    @Query("id") String id,
                                    @Query("weid") String weid,
                                    @Query("openid") String openid);

    //获取拼车的详细内容
    @POST("/app/index.php")
    Observable<CarPoolModel> loadCarPool(@Query("i") String i,
                                @Query("t") String t,
                                @Query("v") String v,
                                @Query("from") String from,
                                @Query("c") String c,
                                @Query("a") String a,
                                @Query("do") String doX,
                                @Query("m") String m,
                                @Query("type") String type,
                                @Query("id") String id,
                                @Query("weid") String weid,
                                @Query("openid") String openid);

    //获取二手车的详细内容
    @POST("/app/index.php")
    Observable<UsedCarInfoModel> loadUsedCarInfo(@Query("i") String i,
                                        @Query("t") String t,
                                        @Query("v") String v,
                                        @Query("from") String from,
                                        @Query("c") String c,
                                        @Query("a") String a,
                                        @Query("do") String doX,
                                        @Query("m") String m,
                                        @Query("type") String type,
                                        @Query("id") String id,
                                        @Query("weid") String weid,
                                        @Query("openid") String openid);

    //获取二手物品的详细内容
    @POST("/app/index.php")
    Observable<UsedGoodsInfoModel> loadUsedGoodsInfo(@Query("i") String i,
                                            @Query("t") String t,
                                            @Query("v") String v,
                                            @Query("from") String from,
                                            @Query("c") String c,
                                            @Query("a") String a,
                                            @Query("do") String doX,
                                            @Query("m") String m,
                                            @Query("type") String type,
                                            @Query("id") String id,
                                            @Query("weid") String weid,
                                            @Query("openid") String openid);

    //获取商家列表
    @GET("/app/index.php")
    Observable<BusinessListModel> loadBusinessList(@Query("i") String i,
                                          @Query("t") String t,
                                          @Query("v") String v,
                                          @Query("from") String from,
                                          @Query("c") String c,
                                          @Query("a") String a,
                                          @Query("do") String doX,
                                          @Query("m") String m,
                                          @Query("districtid") String districtid,
                                          @Query("type") String type,
                                          @Query("psize") String psize,
                                          @Query("id") String id);

    //获取商家的详细内容
    @GET("/app/index.php")
    Observable<BusinessModel> loadBusiness(@Query("i") String i,
                                  @Query("t") String t,
                                  @Query("v") String v,
                                  @Query("from") String from,
                                  @Query("c") String c,
                                  @Query("a") String a,
                                  @Query("do") String doX,
                                  @Query("m") String m,
                                  @Query("type") String type,
                                  @Query("id") String id,
                                  @Query("weid") String weid,
                                  @Query("openid") String openid);

    //获取招聘更多(个人)
    @POST("/app/index.php")
    Observable<JobMoreModel> loadJobMore(@Query("i") String i,
                                @Query("t") String t,
                                @Query("v") String v,
                                @Query("from") String from,
                                @Query("c") String c,
                                @Query("a") String a,
                                @Query("do") String doX,
                                @Query("m") String m,
                                @Query("districtid") String districtid,
                                @Query("type") String type,
                                @Query("psize") String psize,
                                @Query("id") String id);

    //获取招聘更多(招聘企业)
    @POST("/app/index.php")
    Observable<JobCoMoreModel> loadJobCoMore(@Query("i") String i,
                                    @Query("t") String t,
                                    @Query("v") String v,
                                    @Query("from") String from,
                                    @Query("c") String c,
                                    @Query("a") String a,
                                    @Query("do") String doX,
                                    @Query("m") String m,
                                    @Query("districtid") String districtid,
                                    @Query("type") String type,
                                    @Query("psize") String psize,
                                    @Query("id") String id);

    //获取生活服务列表
    @POST("/app/index.php")
    Observable<ServiceThingTwoModel> loadServiceThingTwo(@Query("i") String i,
                                                @Query("t") String t,
                                                @Query("v") String v,
                                                @Query("from") String from,
                                                @Query("c") String c,
                                                @Query("a") String a,
                                                @Query("do") String doX,
                                                @Query("m") String m,
                                                @Query("districtid") String districtid,
                                                @Query("type") String type,
                                                @Query("psize") String psize,
                                                @Query("id") String id);

    //获取生活服务列表
    @POST("/app/index.php")
    Observable<ServiceThingOneModel> loadServiceThingOne(@Query("i") String i,
                                                @Query("t") String t,
                                                @Query("v") String v,
                                                @Query("from") String from,
                                                @Query("c") String c,
                                                @Query("a") String a,
                                                @Query("do") String doX,
                                                @Query("m") String m,
                                                @Query("districtid") String districtid,
                                                @Query("type") String type,
                                                @Query("psize") String psize,
                                                @Query("id") String id);
    //获取二手物品更多内容
    @POST("/app/index.php")
    Observable<UsedGoodsMoreModel> loadUsedGoodsMore(@Query("i") String i,
                                            @Query("t") String t,
                                            @Query("v") String v,
                                            @Query("from") String from,
                                            @Query("c") String c,
                                            @Query("a") String a,
                                            @Query("do") String doX,
                                            @Query("m") String m,
                                            @Query("districtid") String districtid,
                                            @Query("type") String type,
                                            @Query("psize") String psize,
                                            @Query("id") String id);
    //获取二手车更多内容
    @POST("/app/index.php")
    Observable<UsedCarMoreModel> loadUsedCarMore(@Query("i") String i,
                                        @Query("t") String t,
                                        @Query("v") String v,
                                        @Query("from") String from,
                                        @Query("c") String c,
                                        @Query("a") String a,
                                        @Query("do") String doX,
                                        @Query("m") String m,
                                        @Query("districtid") String districtid,
                                        @Query("type") String type,
                                        @Query("psize") String psize,
                                        @Query("id") String id);
    //获取拼车更多内容
    @GET("/app/index.php")
    Observable<CarPoolMoreModel> loadCarPoolMore(@Query("i") String i,
                                        @Query("t") String t,
                                        @Query("v") String v,
                                        @Query("from") String from,
                                        @Query("c") String c,
                                        @Query("a") String a,
                                        @Query("do") String doX,
                                        @Query("m") String m,
                                        @Query("type") String type,
                                        @Query("weid") String weid,
                                        @Query("psize") String psize,
                                        @Query("lng") String lng,
                                        @Query("lat") String lat,
                                        @Query("id") String id);



    //举报信息
    @GET("/app/index.php")
    Observable<JubaoState> submitJubao(
                                     @Query("i") String i,
                                     @Query("t") String t,
                                     @Query("v") String v,
                                     @Query("from") String from,
                                     @Query("c") String c,
                                     @Query("a") String a,
                                     @Query("do") String doX,
                                     @Query("m") String m,
                                     @Query("act") String act,
                                     @Query("weid") String weid,
                                     @Query("unique_id") String unique_id,
                                     @Query("xinxi_type") String xinxi_type,
                                     @Query("openid") String openid,
                                     @Query("reason") String reason,
                                     @Query("comment") String comment,
                                     @Query("tel") String tel
                                     );


    //拉取举报条目
    @GET("/app/index.php")
    Observable<JubaoInfoModel> loadJubaoInfo( @Query("i") String i,
                                     @Query("t") String t,
                                     @Query("v") String v,
                                     @Query("from") String from,
                                     @Query("c") String c,
                                     @Query("a") String a,
                                     @Query("do") String doX,
                                     @Query("m") String m,
                                     @Query("act") String act,
                                     @Query("type") String type
                                    );


    //获取收藏信息接口
    @POST("/app/index.php")
    Observable<InfoFavModel> loadInfoFavList(@Query("i") String i,
                                    @Query("t") String t,
                                    @Query("v") String v,
                                    @Query("from") String from,
                                    @Query("c") String c,
                                    @Query("a") String a,
                                    @Query("do") String doX,
                                    @Query("m") String m,
                                    @Query("act") String act,
                                    @Query("weid") String weid,
                                    @Query("openid") String openid,
                                    @Query("xinxi_id") String xinxi_id,
                                    @Query("type") String type);

}
