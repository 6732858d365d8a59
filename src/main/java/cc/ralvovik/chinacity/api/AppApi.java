package cc.ralvovik.chinacity.api;

import cc.ralvovik.chinacity.model.ucenter.FeedBackModel;
import cc.ralvovik.chinacity.model.ucenter.FeedCommitCodeModel;
import cc.ralvovik.chinacity.model.ucenter.FeedContentModel;
import cc.ralvovik.chinacity.model.ucenter.UcenterCgInfoModl;
import cc.ralvovik.chinacity.model.ucenter.UcenterGetTelModel;
import cc.ralvovik.chinacity.model.ucenter.UcenterInfoModel;
import cc.ralvovik.chinacity.model.ucenter.UcenterLoginModel;
import cc.ralvovik.chinacity.model.ucenter.UcenterMyCircleModel;
import cc.ralvovik.chinacity.model.ucenter.UcenterMyFavAModel;
import cc.ralvovik.chinacity.model.ucenter.UcenterSetNewPhoneModel;
import cc.ralvovik.chinacity.model.ucenter.UcenterVcodeModel;
import cc.ralvovik.chinacity.model.ucenter.WXLoginModel;
import cc.ralvovik.chinacity.model.ucenter.address.DefaultState;
import cc.ralvovik.chinacity.model.ucenter.address.MyAddress;
import cc.ralvovik.chinacity.model.ucenter.address.OrderInfoModel;
import cc.ralvovik.chinacity.model.ucenter.address.OrderStateModel;
import cc.ralvovik.chinacity.model.ucenter.address.RewardListModel;
import cc.ralvovik.chinacity.model.ucenter.address.UpAddressState;
import cc.ralvovik.chinacity.model.ucenter.card.CardCodeState;
import cc.ralvovik.chinacity.model.ucenter.card.UnUsedCard;
import cc.ralvovik.chinacity.model.ucenter.fansfllow.DelState;
import cc.ralvovik.chinacity.model.ucenter.fansfllow.FansModel;
import cc.ralvovik.chinacity.model.ucenter.fansfllow.MyPbInfoModel;
import cc.ralvovik.chinacity.model.ucenter.fansfllow.MyPinglunModel;
import cc.ralvovik.chinacity.model.ucenter.fav.DelFavState;
import cc.ralvovik.chinacity.model.ucenter.history.CleanState;
import cc.ralvovik.chinacity.model.ucenter.history.HistoryInfoModel;
import cc.ralvovik.chinacity.model.ucenter.msg.AllMsgModel;
import cc.ralvovik.chinacity.model.ucenter.msg.MsgContentModel;
import cc.ralvovik.chinacity.model.ucenter.msg.MsgState;
import cc.ralvovik.chinacity.model.ucenter.party.UserPartyModel;

import io.reactivex.Observable;

import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * 接口服务
 */
public interface AppApi {

        //我的页面
        //getUserInfo
        @POST("/app/index.php")
        Observable<UcenterInfoModel> getUserInfo(@Query("i") String i, @Query("t") String t, @Query("v") String v, @Query("from") String from, @Query("c") String c, @Query("a") String a, @Query("do") String d, @Query("m") String m, @Query("act") String act, @Query("openid") String openid);

        //getTel
        @POST("/app/index.php")
        Observable<UcenterGetTelModel> getTel(@Query("i") String i, @Query("t") String t, @Query("v") String v, @Query("from") String from, @Query("c") String c, @Query("a") String a, @Query("do") String d, @Query("m") String m, @Query("act") String act, @Query("openid") String openid);

        //loginByWechat：
        @POST("/app/index.php")
        Observable<WXLoginModel> loginByWechat(@Query("i") String i, @Query("t") String t, @Query("v") String v, @Query("from") String from, @Query("c") String c, @Query("a") String a, @Query("m") String m, @Query("do") String d, @Query("act") String act, @Query("type") String type, @Query("unionid") String unionid, @Query("openid") String openid, @Query("gender") String gender, @Query("name") String name, @Query("iconurl") String iconurl);

        //loginByPassword
        @POST("/app/index.php")
        Observable<UcenterLoginModel> loginByPassword(@Query("i") String i, @Query("t") String t, @Query("v") String v, @Query("from") String from, @Query("c") String c, @Query("a") String a, @Query("do") String d, @Query("m") String m, @Query("act") String act, @Query("phone") String phone, @Query("password") String password);

        //loginByPhone
        @POST("/app/index.php")
        Observable<UcenterLoginModel> loginByPhone(@Query("i") String i, @Query("t") String t, @Query("v") String v, @Query("from") String from, @Query("c") String c, @Query("a") String a, @Query("do") String d, @Query("m") String m, @Query("act") String act, @Query("phone") String phone, @Query("verify") String verify);

        //sendVcode
        @POST("/app/index.php")
        Observable<UcenterVcodeModel> sendVcode(@Query("i") String i, @Query("t") String t, @Query("v") String v, @Query("from") String from, @Query("c") String c, @Query("a") String a, @Query("do") String d, @Query("m") String m, @Query("act") String act, @Query("phone") String phone);

        //updateUserInfo
        @POST("/app/index.php")
        Observable<UcenterCgInfoModl> updateUserInfo(@Query("i") String i, @Query("t") String t, @Query("v") String v, @Query("from") String from, @Query("c") String c, @Query("a") String a, @Query("do") String d, @Query("m") String m, @Query("act") String act, @Query("name") String name, @Query("sex") String sex, @Query("tel") String tel, @Query("age") String age, @Query("jianjie") String jianjie, @Query("img") String img, @Query("user_site") String user_site, @Query("openid") String openid);

        //resetPassword
        @POST("/app/index.php")
        Observable<UcenterVcodeModel> resetPassword(@Query("i") String i, @Query("t") String t, @Query("v") String v, @Query("from") String from, @Query("c") String c, @Query("a") String a, @Query("do") String d, @Query("m") String m, @Query("act") String act, @Query("phone") String phone, @Query("verify") String verify, @Query("password") String password);

//setNewPhone
        @POST("/app/index.php")
        Observable<UcenterSetNewPhoneModel> setNewPhone(@Query("i") String i, @Query("t") String t, @Query("v") String v, @Query("from") String from, @Query("c") String c, @Query("a") String a, @Query("do") String d, @Query("m") String m, @Query("act") String act, @Query("openid") String openid, @Query("phone") String phone, @Query("verify") String verify);

        //我的积分
        //getRewardList
        @POST("/app/index.php")
        Observable<RewardListModel> getRewardList(@Query("i") String i, @Query("t") String t, @Query("v") String v, @Query("from") String from, @Query("c") String c, @Query("a") String a, @Query("do") String d, @Query("m") String m, @Query("act") String act, @Query("openid") String openid, @Query("weid") String weid);

//submitFeedback
        @POST("/app/index.php")
        Observable<FeedBackModel> submitFeedback(@Query("i") String i, @Query("t") String t, @Query("v") String v, @Query("from") String from, @Query("c") String c, @Query("a") String a, @Query("do") String d, @Query("m") String m, @Query("act") String act);

        //已提交意见反馈code
//commitFeedback
        @POST("/app/index.php")
        Observable<FeedCommitCodeModel> commitFeedback(@Query("i") String i, @Query("t") String t, @Query("v") String v, @Query("from") String from, @Query("c") String c, @Query("a") String a, @Query("do") String d, @Query("m") String m, @Query("act") String act, @Query("weid") String weid, @Query("openid") String openid, @Query("type") String type, @Query("content") String content, @Query("contact_info") String contact_info);

        //我的足迹
        //getHistoryInfo
        @POST("/app/index.php")
        Observable<HistoryInfoModel> getHistoryInfo(@Query("i") String i, @Query("t") String t, @Query("v") String v, @Query("from") String from, @Query("c") String c, @Query("a") String a, @Query("do") String d, @Query("m") String m, @Query("act") String act, @Query("weid") String weid, @Query("openid") String openid, @Query("page") String page, @Query("psize") String psize);

        //clearHistory
        @POST("/app/index.php")
        Observable<CleanState> clearHistory(@Query("i") String i, @Query("t") String t, @Query("v") String v, @Query("from") String from, @Query("c") String c, @Query("a") String a, @Query("do") String d, @Query("m") String m, @Query("act") String act, @Query("openid") String openid, @Query("weid") String weid);

        //我的投票 活动
        //getMyPbInfo
        @POST("/app/index.php")
        Observable<MyPbInfoModel> getMyPbInfo(@Query("i") String i, @Query("t") String t, @Query("v") String v, @Query("from") String from, @Query("c") String c, @Query("a") String a, @Query("do") String d, @Query("m") String m, @Query("act") String act, @Query("weid") String weid, @Query("page") String page, @Query("psize") String psize, @Query("openid") String openid);
        //getMyInfoList: the same request as getMyPbInfo, read as the rows of the my-posts list
        @POST("/app/index.php")
        Observable<UcenterMyCircleModel> getMyInfoList(@Query("i") String i, @Query("t") String t, @Query("v") String v, @Query("from") String from, @Query("c") String c, @Query("a") String a, @Query("do") String d, @Query("m") String m, @Query("act") String act, @Query("weid") String weid, @Query("page") String page, @Query("psize") String psize, @Query("openid") String openid);
        //getUserParty
        @POST("/app/index.php")
        Observable<UserPartyModel> getUserParty(@Query("i") String i, @Query("t") String t, @Query("v") String v, @Query("from") String from, @Query("c") String c, @Query("a") String a, @Query("do") String d, @Query("m") String m, @Query("act") String act, @Query("page") String page, @Query("psize") String psize, @Query("openid") String openid, @Query("weid") String weid);

        //我的圈子
        //getMyCircle
        @POST("/app/index.php")
        Observable<UcenterMyCircleModel> getMyCircle(@Query("i") String i, @Query("t") String t, @Query("v") String v, @Query("from") String from, @Query("c") String c, @Query("a") String a, @Query("do") String d, @Query("m") String m, @Query("weid") String weid, @Query("openid") String openid, @Query("page") String page, @Query("psize") String psize);

//        getMyCirclePage
        @POST("/app/index.php")
        Observable<UcenterMyCircleModel> getMyCirclePage(@Query("i") String i, @Query("t") String t, @Query("v") String v, @Query("from") String from, @Query("c") String c, @Query("a") String a, @Query("do") String d, @Query("m") String m, @Query("act") String act, @Query("weid") String weid, @Query("page") String page, @Query("psize") String psize, @Query("openid") String openid);

        //我的粉丝
        //getFansList
        @POST("/app/index.php")
        Observable<FansModel> getFansList(@Query("i") String i, @Query("t") String t, @Query("v") String v, @Query("from") String from, @Query("c") String c, @Query("a") String a, @Query("do") String d, @Query("m") String m, @Query("act") String act, @Query("weid") String weid, @Query("type") String type, @Query("user_id") String user_id, @Query("loginid") String loginid);

        //我的评论
        //getMyComments
        @POST("/app/index.php")
        Observable<MyPinglunModel> getMyComments(@Query("i") String i, @Query("t") String t, @Query("v") String v, @Query("from") String from, @Query("c") String c, @Query("a") String a, @Query("do") String d, @Query("m") String m, @Query("act") String act, @Query("openid") String openid, @Query("page") String page, @Query("size") String size, @Query("weid") String weid);

        //我的关注
        //getMyFavorites
        @POST("/app/index.php")
        Observable<UcenterMyFavAModel> getMyFavorites(@Query("i") String i, @Query("t") String t, @Query("v") String v, @Query("from") String from, @Query("c") String c, @Query("a") String a, @Query("do") String d, @Query("m") String m, @Query("act") String act, @Query("page") String page, @Query("psize") String psize, @Query("weid") String weid, @Query("openid") String openid);

        //deleteFavorites
        @POST("/app/index.php")
        Observable<DelFavState> deleteFavorites(@Query("i") String i, @Query("t") String t, @Query("v") String v, @Query("from") String from, @Query("c") String c, @Query("a") String a, @Query("do") String d, @Query("m") String m, @Query("act") String act, @Query("openid") String openid, @Query("id_list") String id_list);
        //deleteTask
        @POST("/app/index.php")
        Observable<DelState> deleteTask(@Query("i") String i, @Query("t") String t, @Query("v") String v, @Query("from") String from, @Query("c") String c, @Query("a") String a, @Query("do") String d, @Query("m") String m, @Query("act") String act, @Query("task_id") String task_id, @Query("openid") String openid);

        //deleteByUniqueId
        @POST("/app/index.php")
        Observable<DelState> deleteByUniqueId(@Query("i") String i, @Query("t") String t, @Query("v") String v, @Query("from") String from, @Query("c") String c, @Query("a") String a, @Query("do") String d, @Query("m") String m, @Query("act") String act, @Query("openid") String openid, @Query("unique_id") String unique_id, @Query("type") String type);

        //deleteItemByType
        @POST("/app/index.php")
        Observable<DelState> deleteItemByType(@Query("i") String i, @Query("t") String t, @Query("v") String v, @Query("from") String from, @Query("c") String c, @Query("a") String a, @Query("do") String d, @Query("m") String m, @Query("act") String act, @Query("openid") String openid, @Query("id") String id, @Query("type") String type);

        //deleteById
        @POST("/app/index.php")
        Observable<DelState> deleteById(@Query("i") String i, @Query("t") String t, @Query("v") String v, @Query("from") String from, @Query("c") String c, @Query("a") String a, @Query("do") String d, @Query("m") String m, @Query("id") String id, @Query("openid") String openid, @Query("act") String act, @Query("weid") String weid);

        //我的卡券
        //getUnusedCards
        @POST("/app/index.php")
        Observable<UnUsedCard> getUnusedCards(@Query("i") String i, @Query("t") String t, @Query("v") String v, @Query("from") String from, @Query("c") String c, @Query("a") String a, @Query("do") String d, @Query("m") String m, @Query("act") String act, @Query("weid") String weid, @Query("openid") String openid, @Query("page") String page, @Query("psize") String psize);
        //联系人地址
//getAddressList
        @POST("/app/index.php")
        Observable<MyAddress> getAddressList(@Query("i") String i, @Query("t") String t, @Query("v") String v, @Query("from") String from, @Query("c") String c, @Query("a") String a, @Query("do") String d, @Query("m") String m, @Query("act") String act, @Query("openid") String openid);

        //addAddress
        @POST("/app/index.php")
        Observable<DefaultState> addAddress(@Query("i") String i, @Query("t") String t, @Query("v") String v, @Query("from") String from, @Query("c") String c, @Query("a") String a, @Query("do") String d, @Query("m") String m, @Query("act") String act, @Query("openid") String openid, @Query("name") String name, @Query("phone") String phone, @Query("province") String province, @Query("city") String city, @Query("county") String county, @Query("address") String address, @Query("isDefault") String isDefault);
        //updateAddress
        @POST("/app/index.php")
        Observable<UpAddressState> updateAddress(@Query("i") String i, @Query("t") String t, @Query("v") String v, @Query("from") String from, @Query("c") String c, @Query("a") String a, @Query("do") String d, @Query("m") String m, @Query("act") String act, @Query("openid") String openid, @Query("name") String name, @Query("phone") String phone, @Query("province") String province, @Query("city") String city, @Query("county") String county, @Query("address") String address, @Query("id") String id);
        //updateAddressStatus
        @POST("/app/index.php")
        Observable<UpAddressState> updateAddressStatus(@Query("i") String i, @Query("t") String t, @Query("v") String v, @Query("from") String from, @Query("c") String c, @Query("a") String a, @Query("do") String d, @Query("m") String m, @Query("act") String act, @Query("id") String id, @Query("openid") String openid);
        //setDefaultAddress
        @POST("/app/index.php")
        Observable<DefaultState> setDefaultAddress(@Query("i") String i, @Query("t") String t, @Query("v") String v, @Query("from") String from, @Query("c") String c, @Query("a") String a, @Query("do") String d, @Query("m") String m, @Query("act") String act, @Query("id") String id, @Query("openid") String openid, @Query("isDefault") String isDefault);
        //bindCard
        @POST("/app/index.php")
        Observable<CardCodeState> bindCard(@Query("i") String i, @Query("t") String t, @Query("v") String v, @Query("from") String from, @Query("c") String c, @Query("a") String a, @Query("do") String d, @Query("m") String m, @Query("act") String act, @Query("id") String id, @Query("code") String code, @Query("openid") String openid);
        //设置  UcenterApi
        //getFeedContent
        @POST("/app/index.php")
        Observable<FeedContentModel> getFeedContent(@Query("i") String i, @Query("t") String t, @Query("v") String v, @Query("from") String from, @Query("c") String c, @Query("a") String a, @Query("do") String d, @Query("m") String m, @Query("act") String act, @Query("id") String id);
        //getOrderInfo: produce ,point ,type,qty ,openid ,
        @POST("/app/index.php")
        Observable<OrderInfoModel> getOrderInfo(@Query("i") String i, @Query("t") String t, @Query("v") String v, @Query("from") String from, @Query("c") String c, @Query("a") String a, @Query("do") String d, @Query("m") String m, @Query("act") String act, @Query("openid") String openid, @Query("weid") String weid, @Query("product_id") String product_id, @Query("point") String point, @Query("qty") String qty, @Query("type") String type);
        //getOrderState
        @POST("/app/index.php")
        Observable<OrderStateModel> getOrderState(@Query("i") String i, @Query("t") String t, @Query("v") String v, @Query("from") String from, @Query("c") String c, @Query("a") String a, @Query("do") String d, @Query("m") String m, @Query("act") String act, @Query("openid") String openid, @Query("weid") String weid, @Query("product_id") String product_id, @Query("point") String point, @Query("qty") String qty, @Query("type") String type);
        //我的消息展示
        //getMessageList
        @POST("/app/index.php")
        Observable<AllMsgModel> getMessageList(@Query("i") String i, @Query("t") String t, @Query("v") String v, @Query("from") String from, @Query("c") String c, @Query("a") String a, @Query("do") String d, @Query("m") String m, @Query("act") String act, @Query("openid") String openid, @Query("page") String page, @Query("size") String size, @Query("type") String type, @Query("weid") String weid);
        //消息详情
        //getMsgContent
        @POST("/app/index.php")
        Observable<MsgContentModel> getMsgContent(@Query("i") String i, @Query("t") String t, @Query("v") String v, @Query("from") String from, @Query("c") String c, @Query("a") String a, @Query("do") String d, @Query("m") String m, @Query("act") String act, @Query("type") String type, @Query("id") String id, @Query("pid") String pid, @Query("openid") String openid);
        // getMsgState
        @POST("/app/index.php")
        Observable<MsgState> getMsgState(@Query("i") String i, @Query("t") String t, @Query("v") String v, @Query("from") String from, @Query("c") String c, @Query("a") String a, @Query("do") String d, @Query("m") String m, @Query("act") String act, @Query("openid") String openid, @Query("weid") String weid);
}
