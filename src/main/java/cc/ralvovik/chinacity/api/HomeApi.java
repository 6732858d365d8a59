package cc.ralvovik.chinacity.api;

import cc.ralvovik.chinacity.model.homepage.AdvertisingModel;
import cc.ralvovik.chinacity.model.homepage.HomeAreaModel;
import cc.ralvovik.chinacity.model.homepage.HomeBannerModel;
import cc.ralvovik.chinacity.model.homepage.HomeColumnTabModel;
import cc.ralvovik.chinacity.model.homepage.HomeInfoListModel;
import cc.ralvovik.chinacity.model.homepage.HomeInfoTypeModel;
import cc.ralvovik.chinacity.model.homepage.HomeNewActiviteModel;
import cc.ralvovik.chinacity.model.homepage.HomeWetherModel;
import cc.ralvovik.chinacity.model.homepage.HomeZdModel;
import cc.ralvovik.chinacity.model.homepage.XyuToutiaoModel;
import cc.ralvovik.chinacity.model.homepage.ggong.GongGaoModel;
import cc.ralvovik.chinacity.model.homepage.huodong.HdContentModel;
import cc.ralvovik.chinacity.model.homepage.huodong.HdExitModel;
import cc.ralvovik.chinacity.model.homepage.huodong.HdFavModel;
import cc.ralvovik.chinacity.model.homepage.huodong.HdMember;
import cc.ralvovik.chinacity.model.homepage.huodong.HdPlListeModel;
import cc.ralvovik.chinacity.model.homepage.huodong.HdState;
import cc.ralvovik.chinacity.model.homepage.huodong.HdZanState;
import cc.ralvovik.chinacity.model.homepage.huodong.HdongModel;
import cc.ralvovik.chinacity.model.homepage.news.FollowState;
import cc.ralvovik.chinacity.model.homepage.news.NewsABCPlModel;
import cc.ralvovik.chinacity.model.homepage.news.NewsAboutModel;
import cc.ralvovik.chinacity.model.homepage.news.NewsBComment;
import cc.ralvovik.chinacity.model.homepage.news.NewsFavState;
import cc.ralvovik.chinacity.model.homepage.news.NewsModel;
import cc.ralvovik.chinacity.model.homepage.news.NewsReportState;
import cc.ralvovik.chinacity.model.homepage.news.NewsTopComment;
import cc.ralvovik.chinacity.model.homepage.news.ShoucangState;
import cc.ralvovik.chinacity.model.homepage.qiandao.AccountBannerModel;
import cc.ralvovik.chinacity.model.homepage.qiandao.PointsDetailsModel;
import cc.ralvovik.chinacity.model.homepage.qiandao.QdNewUserTask;
import cc.ralvovik.chinacity.model.homepage.qiandao.QdShopHome;
import cc.ralvovik.chinacity.model.homepage.qiandao.QdaoHistory;
import cc.ralvovik.chinacity.model.homepage.qiandao.QdaoHome;
import cc.ralvovik.chinacity.model.homepage.qiandao.QdaoState;
import cc.ralvovik.chinacity.model.homepage.qiandao.QdaoTask;
import cc.ralvovik.chinacity.model.homepage.qiandao.RewardsModel;
import cc.ralvovik.chinacity.model.homepage.qiandao.ShopContent;
import cc.ralvovik.chinacity.model.homepage.qiandao.ShopContentObject;
import cc.ralvovik.chinacity.model.homepage.search.HomeInfoSModel;
import cc.ralvovik.chinacity.model.homepage.tesemingpin.TeseInfoModel;
import cc.ralvovik.chinacity.model.homepage.tesemingpin.TsTabModel;
import cc.ralvovik.chinacity.model.homepage.tesemingpin.TsmpListModel;
import cc.ralvovik.chinacity.model.homepage.weather.WeatherModel;
import cc.ralvovik.chinacity.model.homepage.wenhua.CulturalContentModel;
import cc.ralvovik.chinacity.model.homepage.wenhua.CulturalTabModel;
import cc.ralvovik.chinacity.model.homepage.wenhua.WenhuaContent;
import cc.ralvovik.chinacity.model.homepage.wenhua.WhCommentCommitState;
import cc.ralvovik.chinacity.model.homepage.wenhua.WhPingsModel;
import cc.ralvovik.chinacity.model.homepage.xydes.XyDesModel;
import cc.ralvovik.chinacity.model.homepage.xyzhuanlan.XyzanState;
import cc.ralvovik.chinacity.model.homepage.xyzhuanlan.XyzhuanlanModel;

import io.reactivex.Observable;

import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * 首页数据相关接口
 */
public interface HomeApi {
    /**
     * Banner
     */
    @POST("/app/index.php")
    Observable<HomeBannerModel> fetchBanners(@Query("do") String ops,
                                    @Query("weid") String weId,
                                    @Query("i") String siteID,
                                    @Query("t") String timeStmap,
                                    @Query("v") String sign,
                                    @Query("from") String from,
                                    @Query("c") String c,
                                    @Query("a") String a,
                                    @Query("m") String m,
                                    @Query("sign") String token);


    /**
     * 栏目
     */
    @POST("/app/index.php")
    Observable<HomeColumnTabModel> fetchColumnTabs(@Query("i") String siteID,
                                          @Query("t") String timeStmap,
                                          @Query("v") String sign,
                                          @Query("from") String from,
                                          @Query("c") String c,
                                          @Query("a") String a,
                                          @Query("do") String ops,
                                          @Query("m") String m,
                                          @Query("weid") String weid,
                                          @Query("type") String type);

    /**
     * 区域
     */
    @POST("/app/index.php")
    Observable<HomeAreaModel> fetchAreas(@Query("i") String siteID,
                                @Query("t") String timeStmap,
                                @Query("v") String sign,
                                @Query("from") String from,
                                @Query("c") String c,
                                @Query("a") String a,
                                @Query("m") String m,
                                @Query("do") String ops,
                                @Query("sign") String token,
                                @Query("districtid") String districtid);

    /**
     * 要闻
     */
    @POST("/app/index.php")
    Observable<XyuToutiaoModel> fetchHeadlines(@Query("i") String siteID,
                                      @Query("t") String timeStmap,
                                      @Query("v") String sign,
                                      @Query("from") String from,
                                      @Query("c") String c,
                                      @Query("a") String a,
                                      @Query("do") String ops,
                                      @Query("m") String m,
                                      @Query("weid") String weid,
                                      @Query("page") String page);


    /**
     * 广告
     */
    @POST("/app/index.php")
    Observable<AdvertisingModel> fetchAdvertising(@Query("i") String siteID,
                                         @Query("t") String timeStmap,
                                         @Query("v") String sign,
                                         @Query("from") String from,
                                         @Query("c") String c,
                                         @Query("a") String a,
                                         @Query("m") String m,
                                         @Query("do") String ops,
                                         @Query("act") String act);

    /**
     * 公告
     */
    @POST("/app/index.php")
    Observable<GongGaoModel> fetchNotice(@Query("i") String siteID,
                                @Query("t") String timeStmap,
                                @Query("v") String sign,
                                @Query("from") String from,
                                @Query("c") String c,
                                @Query("a") String a,
                                @Query("do") String ops,
                                @Query("m") String m,
                                @Query("act") String act,
                                @Query("weid") String weid,
                                @Query("id") String id);

    /**
     * 精彩活动
     */
    @POST("/app/index.php")
    Observable<HomeZdModel> fetchHighlights(@Query("i") String siteID,
                                   @Query("t") String timeStmap,
                                   @Query("v") String sign,
                                   @Query("from") String from,
                                   @Query("c") String c,
                                   @Query("a") String a,
                                   @Query("do") String ops,
                                   @Query("m") String m,
                                   @Query("act") String act,
                                   @Query("weid") String weid);

    /**
     * 最新活动
     */
    @POST("/app/index.php")
    Observable<HomeNewActiviteModel> fetchNewActivities(@Query("i") String siteID,
                                               @Query("t") String timeStmap,
                                               @Query("v") String sign,
                                               @Query("from") String from,
                                               @Query("c") String c,
                                               @Query("a") String a,
                                               @Query("do") String ops,
                                               @Query("m") String m,
                                               @Query("act") String act,
                                               @Query("weid") String weid);

    /**
     * 资讯分类
     */
    @POST("/app/index.php")
    Observable<HomeInfoTypeModel> fetchInfoTypes(@Query("i") String siteID,
                                        @Query("t") String timeStmap,
                                        @Query("v") String sign,
                                        @Query("from") String from,
                                        @Query("c") String c,
                                        @Query("a") String a,
                                        @Query("do") String ops,
                                        @Query("m") String m,
                                        @Query("act") String act,
                                        @Query("weid") String weid);


    /**
     * 特色名品 标签
     */
    @POST("/app/index.php")
    Observable<TsTabModel> fetchProductTabs(@Query("i") String siteID,
                                   @Query("t") String timeStmap,
                                   @Query("v") String sign,
                                   @Query("from") String from,
                                   @Query("c") String c,
                                   @Query("a") String a,
                                   @Query("do") String ops,
                                   @Query("m") String m,
                                   @Query("act") String act,
                                   @Query("weid") String weid);

    /**
     * 首页天气
     */
    @POST("/app/index.php")
    Observable<HomeWetherModel> fetchHomeWeather(@Query("i") String siteID,
                                        @Query("t") String timeStmap,
                                        @Query("v") String sign,
                                        @Query("from") String from,
                                        @Query("c") String c,
                                        @Query("a") String a,
                                        @Query("m") String m,
                                        @Query("do") String ops,
                                        @Query("act") String act,
                                        @Query("city") String city);

    /**
     * 天气
     */
    @POST("/app/index.php")
    Observable<WeatherModel> fetchWeather(@Query("i") String siteID,
                                 @Query("t") String timeStmap,
                                 @Query("v") String sign,
                                 @Query("from") String from,
                                 @Query("c") String c,
                                 @Query("a") String a,
                                 @Query("do") String ops,
                                 @Query("m") String m,
                                 @Query("act") String act,
                                 @Query("city") String city);

    /**
     * 简介
     */
    @POST("/app/index.php")
    Observable<XyDesModel> fetchDescription(@Query("i") String siteID,
                                   @Query("t") String timeStmap,
                                   @Query("v") String sign,
                                   @Query("from") String from,
                                   @Query("c") String c,
                                   @Query("a") String a,
                                   @Query("do") String ops,
                                   @Query("m") String m,
                                   @Query("act") String act,
                                   @Query("weid") String weid);

    /**
     * 专栏列表
     */
    @POST("/app/index.php")
    Observable<XyzhuanlanModel> fetchColumnArticles(@Query("i") String siteID,
                                           @Query("t") String timeStmap,
                                           @Query("v") String sign,
                                           @Query("from") String from,
                                           @Query("c") String c,
                                           @Query("a") String a,
                                           @Query("do") String ops,
                                           @Query("m") String m,
                                           @Query("weid") String weid,
                                           @Query("type_id") String typeid,
                                           @Query("page") String page, @Query("psize") String size, @Query("openid") String openid);

    /**
     * 专栏点赞
     */
    @POST("/app/index.php")
    Observable<XyzanState> likeColumnArticle(@Query("i") String siteID,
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

    /**
     * 签到首页
     */
    @POST("/app/index.php")
    Observable<QdaoHome> fetchSignHome(@Query("i") String siteID,
                              @Query("t") String timeStmap,
                              @Query("v") String sign,
                              @Query("from") String from,
                              @Query("c") String c,
                              @Query("a") String a,
                              @Query("do") String ops,
                              @Query("m") String m,
                              @Query("act") String act,
                              @Query("openid") String openid,
                              @Query("weid") String weid);


    /**
     * 签到状态
     */
    @POST("/app/index.php")
    Observable<QdaoState> fetchSignState(@Query("i") String siteID,
                                @Query("t") String timeStmap,
                                @Query("v") String sign,
                                @Query("from") String from,
                                @Query("c") String c,
                                @Query("a") String a,
                                @Query("do") String ops,
                                @Query("m") String m,
                                @Query("act") String act,
                                @Query("openid") String openid,
                                @Query("weid") String weid);

    /**
     * 签到商城
     */
    @POST("/app/index.php")
    Observable<QdShopHome> fetchShopHome(@Query("i") String siteID,
                                @Query("t") String timeStmap,
                                @Query("v") String sign,
                                @Query("from") String from,
                                @Query("c") String c,
                                @Query("a") String a,
                                @Query("do") String ops,
                                @Query("m") String m,
                                @Query("page") String page,
                                @Query("act") String act,
                                @Query("openid") String openid,
                                @Query("weid") String weid);


    /**
     * 签到商城物品详情
     */
    @POST("/app/index.php")
    Observable<ShopContent> fetchShopItem(@Query("i") String siteID,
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
                                 @Query("pid") String pid);

    /**
     * 签到商城物品详情
     */
    @POST("/app/index.php")
    Observable<ShopContentObject> fetchShopContent(@Query("i") String siteID,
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
                                          @Query("pid") String pid);


    /**
     * 签到历史
     */
    @POST("/app/index.php")
    Observable<QdaoHistory> fetchSignHistory(@Query("i") String siteID,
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
                                    @Query("time") String time);

    /**
     * 任务列表
     */
    @POST("/app/index.php")
    Observable<QdaoTask> fetchSignTasks(@Query("i") String siteID,
                               @Query("t") String timeStmap,
                               @Query("v") String sign,
                               @Query("from") String from,
                               @Query("c") String c,
                               @Query("a") String a,
                               @Query("do") String ops,
                               @Query("m") String m,
                               @Query("act") String act,
                               @Query("openid") String openid);


    /**
     * 新用户任务
     */
    @POST("/app/index.php")
    Observable<QdNewUserTask> fetchNewUserTask(@Query("i") String siteID,
                                      @Query("t") String timeStmap,
                                      @Query("v") String sign,
                                      @Query("from") String from,
                                      @Query("c") String c,
                                      @Query("a") String a,
                                      @Query("do") String ops,
                                      @Query("m") String m,
                                      @Query("act") String act,
                                      @Query("openid") String openid);

    /**
     * 用户我的奖品
     */
    @POST("/app/index.php")
    Observable<RewardsModel> fetchRewards(@Query("i") String siteID,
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
                                 @Query("page") String page);


    /**
     * 账户 Banner
     */
    @POST("/app/index.php")
    Observable<AccountBannerModel> fetchAccountBanners(@Query("i") String siteID,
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
                                              @Query("page") String page);

    /**
     * 积分明细
     */
    @POST("/app/index.php")
    Observable<PointsDetailsModel> fetchPointsDetails(@Query("i") String siteID,
                                             @Query("t") String timeStmap,
                                             @Query("v") String sign,
                                             @Query("from") String from,
                                             @Query("c") String c,
                                             @Query("a") String a,
                                             @Query("do") String ops,
                                             @Query("m") String m,
                                             @Query("act") String act,
                                             @Query("openid") String openid,
                                             @Query("page") String page,
                                             @Query("size") String size);

    /**
     * 特色名品列表
     */
    @POST("/app/index.php")
    Observable<TsmpListModel> fetchProductList(@Query("i") String siteID,
                                      @Query("t") String timeStmap,
                                      @Query("v") String sign,
                                      @Query("from") String from,
                                      @Query("c") String c,
                                      @Query("a") String a,
                                      @Query("do") String ops,
                                      @Query("m") String m,
                                      @Query("act") String act,
                                      @Query("weid") String weid,
                                      @Query("blei") String blei,
                                      @Query("page") String page,
                                      @Query("psize") String size);

    /**
     * 特色名品详情
     */
    @POST("/app/index.php")
    Observable<TeseInfoModel> fetchSpecialInfo(@Query("i") String siteID,
                                      @Query("t") String timeStmap,
                                      @Query("v") String sign,
                                      @Query("from") String from,
                                      @Query("c") String c,
                                      @Query("a") String a,
                                      @Query("do") String ops,
                                      @Query("m") String m,
                                      @Query("act") String act,
                                      @Query("id") String id,
                                      @Query("weid") String weid);

    /**
     * 资讯列表
     */
    @POST("/app/index.php")
    Observable<HomeInfoListModel> fetchInfoList(@Query("i") String siteID,
                                       @Query("t") String timeStmap,
                                       @Query("v") String sign,
                                       @Query("from") String from,
                                       @Query("c") String c,
                                       @Query("a") String a,
                                       @Query("do") String ops,
                                       @Query("m") String m,
                                       @Query("act") String act,
                                       @Query("weid") String weid,
                                       @Query("page") String page,
                                       @Query("psize") String size,
                                       @Query("blei") String blei);

    /**
     * 文化详情
     */
    @POST("/app/index.php")
    Observable<WenhuaContent> fetchCultureContent(@Query("i") String siteID,
                                         @Query("t") String timeStmap,
                                         @Query("v") String sign,
                                         @Query("from") String from,
                                         @Query("c") String c,
                                         @Query("a") String a,
                                         @Query("do") String ops,
                                         @Query("m") String m,
                                         @Query("act") String act,
                                         @Query("id") String id,
                                         @Query("weid") String weid,
                                         @Query("psize") String size,
                                         @Query("page") String page);

    /**
     * 文化标签
     */
    @POST("/app/index.php")
    Observable<CulturalTabModel> fetchCultureTabs(@Query("i") String siteID,
                                         @Query("t") String timeStmap,
                                         @Query("v") String sign,
                                         @Query("from") String from,
                                         @Query("c") String c,
                                         @Query("a") String a,
                                         @Query("do") String ops,
                                         @Query("m") String m,
                                         @Query("act") String act,
                                         @Query("weid") String weid);

    /**
     * 文化内容列表
     */
    @POST("/app/index.php")
    Observable<CulturalContentModel> fetchCulturalContent(@Query("i") String siteID,
                                                 @Query("t") String timeStmap,
                                                 @Query("v") String sign,
                                                 @Query("from") String from,
                                                 @Query("c") String c,
                                                 @Query("a") String a,
                                                 @Query("do") String ops,
                                                 @Query("m") String m,
                                                 @Query("act") String act,
                                                 @Query("weid") String weid,
                                                 @Query("blei") String blei,
                                                 @Query("page") String page,
                                                 @Query("psize") String psize);


    /**
     * 文化评论列表
     */
    @POST("/app/index.php")
    Observable<WhPingsModel> fetchCultureComments(@Query("i") String siteID,
                                         @Query("t") String timeStmap,
                                         @Query("v") String sign,
                                         @Query("from") String from,
                                         @Query("c") String c,
                                         @Query("a") String a,
                                         @Query("do") String ops,
                                         @Query("m") String m,
                                         @Query("act") String act,
                                         @Query("openid") String openid,
                                         @Query("ft_id") String ftid,
                                         @Query("type") String type,
                                         @Query("page") String page,
                                         @Query("psize") String psize);

    /**
     * 文化评论提交
     */
    @POST("/app/index.php")
    Observable<WhCommentCommitState> submitCultureComment(@Query("i") String siteID,
                                                 @Query("t") String timeStmap,
                                                 @Query("v") String sign,
                                                 @Query("from") String from,
                                                 @Query("c") String c,
                                                 @Query("a") String a,
                                                 @Query("do") String ops,
                                                 @Query("m") String m,
                                                 @Query("act") String act,
                                                 @Query("openid") String openid,
                                                 @Query("ft_id") String ftid,
                                                 @Query("type") String type,
                                                 @Query("content") String content);


    /**
     * 关注
     */
    @POST("/app/index.php")
    Observable<FollowState> followUser(@Query("i") String siteID,
                              @Query("t") String timeStmap,
                              @Query("v") String sign,
                              @Query("from") String from,
                              @Query("c") String c,
                              @Query("a") String a,
                              @Query("do") String ops,
                              @Query("m") String m,
                              @Query("openid") String openid,
                              @Query("byopenid") String byopenid,
                              @Query("act") String act,
                              @Query("weid") String weid);


    /**
     * 收藏
     */
    @POST("/app/index.php")
    Observable<ShoucangState> toggleFavorite(@Query("i") String siteID,
                                    @Query("t") String timeStmap,
                                    @Query("v") String sign,
                                    @Query("from") String from,
                                    @Query("c") String c,
                                    @Query("a") String a,
                                    @Query("do") String ops,
                                    @Query("m") String m,
                                    @Query("act") String act,
                                    @Query("weid") String weid,
                                    @Query("openid") String openid,
                                    @Query("xinxi_id") String ftid,
                                    @Query("type") String type);

    /**
     * 活动列表
     */
    @POST("/app/index.php")
    Observable<HdongModel> fetchActivities(@Query("i") String siteID,
                                  @Query("t") String timeStmap,
                                  @Query("v") String sign,
                                  @Query("from") String from,
                                  @Query("c") String c,
                                  @Query("a") String a,
                                  @Query("do") String ops,
                                  @Query("m") String m,
                                  @Query("act") String act,
                                  @Query("weid") String weid,
                                  @Query("page") String page,
                                  @Query("psize") String size);


    /**
     * 活动详情
     */
    @POST("/app/index.php")
    Observable<HdContentModel> fetchActivityContent(@Query("i") String siteID,
                                           @Query("t") String timeStmap,
                                           @Query("v") String sign,
                                           @Query("from") String from,
                                           @Query("c") String c,
                                           @Query("a") String a,
                                           @Query("do") String ops,
                                           @Query("m") String m,
                                           @Query("act") String act,
                                           @Query("id") String id,
                                           @Query("weid") String weid,
                                           @Query("openid") String openId);

    /**
     * 活动成员列表
     */
    @POST("/app/index.php")
    Observable<HdMember> fetchActivityMember(@Query("i") String siteID,
                                    @Query("t") String timeStmap,
                                    @Query("v") String sign,
                                    @Query("from") String from,
                                    @Query("c") String c,
                                    @Query("a") String a,
                                    @Query("do") String ops,
                                    @Query("m") String m,
                                    @Query("act") String act,
                                    @Query("id") String id,
                                    @Query("weid") String weid);

    /**
     * 活动报名
     */
    @POST("/app/index.php")
    Observable<HdState> signUpActivity(@Query("i") String siteID,
                              @Query("t") String timeStmap,
                              @Query("v") String sign,
                              @Query("from") String from,
                              @Query("c") String c,
                              @Query("a") String a,
                              @Query("do") String ops,
                              @Query("m") String m,
                              @Query("act") String act,
                              @Query("weid") String weid,
                              @Query("id") String id,
                              @Query("openid") String openid,
                              @Query("username") String username,
                              @Query("tel") String tel);

    /**
     * 活动详情评论列表
     */
    @POST("/app/index.php")
    Observable<HdPlListeModel> fetchActivityComments(@Query("i") String siteID,
                                            @Query("t") String timeStmap,
                                            @Query("v") String sign,
                                            @Query("from") String from,
                                            @Query("c") String c,
                                            @Query("a") String a,
                                            @Query("do") String ops,
                                            @Query("m") String m,
                                            @Query("act") String act,
                                            @Query("id") String id,
                                            @Query("weid") String weid,
                                            @Query("page") String page, @Query("psize") String psize, @Query("openid") String openid);

    /**
     * 活动评论提交
     */
    @POST("/app/index.php")
    Observable<HdState> submitActivityState(@Query("i") String siteID,
                                   @Query("t") String timeStmap,
                                   @Query("v") String sign,
                                   @Query("from") String from,
                                   @Query("c") String c,
                                   @Query("a") String a,
                                   @Query("do") String ops,
                                   @Query("m") String m,
                                   @Query("act") String act,
                                   @Query("weid") String weid,
                                   @Query("id") String id,
                                   @Query("content") String content,
                                   @Query("openid") String openid);

    /**
     * 评论点赞
     */
    @POST("/app/index.php")
    Observable<HdZanState> likeComment(@Query("i") String siteID,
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

    /**
     * 退出活动
     */
    @POST("/app/index.php")
    Observable<HdExitModel> exitActivity(@Query("i") String siteID,
                                @Query("t") String timeStmap,
                                @Query("v") String sign,
                                @Query("from") String from,
                                @Query("c") String c,
                                @Query("a") String a,
                                @Query("do") String ops,
                                @Query("m") String m,
                                @Query("act") String act,
                                @Query("huodongid") String huodongid,
                                @Query("openid") String openid);


    /**
     * 收藏活动
     */
    @POST("/app/index.php")
    Observable<HdFavModel> favoriteActivity(@Query("i") String siteID,
                                   @Query("t") String timeStmap,
                                   @Query("v") String sign,
                                   @Query("from") String from,
                                   @Query("c") String c,
                                   @Query("a") String a,
                                   @Query("do") String ops,
                                   @Query("m") String m,
                                   @Query("act") String act,
                                   @Query("weid") String weid,
                                   @Query("openid") String openid,
                                   @Query("xinxi_id") String ftid,
                                   @Query("type") String type);


    /**
     * 新闻详情
     */
    @POST("/app/index.php")
    Observable<NewsModel> fetchNews(@Query("i") String siteID,
                           @Query("t") String timeStmap,
                           @Query("v") String sign,
                           @Query("from") String from,
                           @Query("c") String c,
                           @Query("a") String a,
                           @Query("do") String ops,
                           @Query("m") String m,
                           @Query("newsid") String newsid,
                           @Query("weid") String weid,
                           @Query("openid") String openid);


    /**
     * 关联新闻
     */
    @POST("/app/index.php")
    Observable<NewsAboutModel> fetchRelatedNews(@Query("i") String siteID,
                                       @Query("t") String timeStmap,
                                       @Query("v") String sign,
                                       @Query("from") String from,
                                       @Query("c") String c,
                                       @Query("a") String a,
                                       @Query("do") String ops,
                                       @Query("m") String m,
                                       @Query("act") String act,
                                       @Query("weid") String weid,
                                       @Query("id") String id,
                                       @Query("page") String page);

    /**
     * 新闻评论提交
     */
    @POST("/app/index.php")
    Observable<NewsABCPlModel> submitNewsComment(@Query("i") String siteID,
                                        @Query("t") String timeStmap,
                                        @Query("v") String sign,
                                        @Query("from") String from,
                                        @Query("c") String c,
                                        @Query("a") String a,
                                        @Query("do") String ops,
                                        @Query("m") String m,
                                        @Query("act") String act,
                                        @Query("weid") String weid,
                                        @Query("openid") String openid,
                                        @Query("newsid") String id,
                                        @Query("content") String content);

    /**
     * 新闻评论回复
     */
    @POST("/app/index.php")
    Observable<NewsABCPlModel> postNewsReply(@Query("i") String siteID,
                                    @Query("t") String timeStmap,
                                    @Query("v") String sign,
                                    @Query("from") String from,
                                    @Query("c") String c,
                                    @Query("a") String a,
                                    @Query("do") String ops,
                                    @Query("m") String m,
                                    @Query("act") String act,
                                    @Query("weid") String weid,
                                    @Query("openid") String openid,
                                    @Query("newsid") String id,
                                    @Query("content") String content,
                                    @Query("pid") String pid);


    /**
     * 新闻评论回复
     */
    @POST("/app/index.php")
    Observable<NewsABCPlModel> postNewsComment(@Query("i") String siteID,
                                      @Query("t") String timeStmap,
                                      @Query("v") String sign,
                                      @Query("from") String from,
                                      @Query("c") String c,
                                      @Query("a") String a,
                                      @Query("do") String ops,
                                      @Query("m") String m,
                                      @Query("act") String act,
                                      @Query("weid") String weid,
                                      @Query("openid") String openid,
                                      @Query("newsid") String id,
                                      @Query("content") String content,
                                      @Query("pid") String pid,
                                      @Query("agentid") String agentid);

    /**
     * 新闻评论详情列表
     */
    @POST("/app/index.php")
    Observable<NewsTopComment> fetchTopComments(@Query("i") String siteID,
                                       @Query("t") String timeStmap,
                                       @Query("v") String sign,
                                       @Query("from") String from,
                                       @Query("c") String c,
                                       @Query("a") String a,
                                       @Query("do") String ops,
                                       @Query("m") String m,
                                       @Query("act") String act,
                                       @Query("weid") String weid,
                                       @Query("id") String id,
                                       @Query("psize") String psize,
                                       @Query("page") String page,
                                       @Query("openid") String openid);


    /**
     * 新闻评论详情评论列表
     */
    @POST("/app/index.php")
    Observable<NewsBComment> fetchNewsComments(@Query("i") String siteID,
                                      @Query("t") String timeStmap,
                                      @Query("v") String sign,
                                      @Query("from") String from,
                                      @Query("c") String c,
                                      @Query("a") String a,
                                      @Query("do") String ops,
                                      @Query("m") String m,
                                      @Query("act") String act,
                                      @Query("weid") String weid,
                                      @Query("id") String id,
                                      @Query("psize") String psize,
                                      @Query("page") String page,
                                      @Query("openid") String openid,
                                      @Query("pid") String pid
    );


    /**
     * 新闻评论举报
     */
    @POST("/app/index.php")
    Observable<NewsReportState> reportNewsComment(@Query("i") String siteID,
                                         @Query("t") String timeStmap,
                                         @Query("v") String sign,
                                         @Query("from") String from,
                                         @Query("c") String c,
                                         @Query("a") String a,
                                         @Query("do") String ops,
                                         @Query("m") String m,
                                         @Query("pinglunid") String pinglunid,
                                         @Query("openid") String openid,
                                         @Query("act") String act,
                                         @Query("weid") String weid);


    /**
     * 新闻收藏
     */
    @POST("/app/index.php")
    Observable<NewsFavState> fetchNewsFavState(@Query("i") String siteID,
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


    /**
     * 资讯搜索
     */
    @POST("/app/index.php")
    Observable<HomeInfoSModel> searchHomeInfo(@Query("i") String siteID,
                                     @Query("t") String timeStmap,
                                     @Query("v") String sign,
                                     @Query("from") String from,
                                     @Query("c") String c,
                                     @Query("a") String a,
                                     @Query("do") String ops,
                                     @Query("m") String m,
                                     @Query("weid") String weid,
                                     @Query("page") String page,
                                     @Query("act") String act,
                                     @Query("keywords") String keywords,
                                     @Query("psize") String psize, @Query("openid") String openid);

}
