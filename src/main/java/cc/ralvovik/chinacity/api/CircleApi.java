package cc.ralvovik.chinacity.api;

import cc.ralvovik.chinacity.model.circlepage.CircleContentModel;
import cc.ralvovik.chinacity.model.circlepage.CircleJubaoModel;
import cc.ralvovik.chinacity.model.circlepage.CircleListModel;
import cc.ralvovik.chinacity.model.circlepage.CirclePublishTalkModel;
import cc.ralvovik.chinacity.model.circlepage.CircleTalkContentModel;
import cc.ralvovik.chinacity.model.circlepage.delitem.DelItemState;
import cc.ralvovik.chinacity.model.circlepage.follow.AddFollowModel;
import cc.ralvovik.chinacity.model.circlepage.follow.CancalFollowModel;
import cc.ralvovik.chinacity.model.circlepage.jubao.JubaoCommitState;
import cc.ralvovik.chinacity.model.circlepage.jubao.JubaoItemModel;
import cc.ralvovik.chinacity.model.circlepage.otheruserpage.OtherDt;
import cc.ralvovik.chinacity.model.circlepage.otheruserpage.OtherPl;
import cc.ralvovik.chinacity.model.circlepage.otheruserpage.OtherUserPageModel;
import cc.ralvovik.chinacity.model.circlepage.pinglun.PinglunBList;
import cc.ralvovik.chinacity.model.circlepage.pinglun.PinglunState;
import cc.ralvovik.chinacity.model.circlepage.topics.TopicContent;
import cc.ralvovik.chinacity.model.circlepage.topics.TopicListsModel;
import cc.ralvovik.chinacity.model.circlepage.topics.TopicPlModel;
import cc.ralvovik.chinacity.model.circlepage.topics.TopicSearchModel;
import cc.ralvovik.chinacity.model.circlepage.topics.TopicsModel;
import cc.ralvovik.chinacity.model.ucenter.fansfllow.MyPinglunModel;

import io.reactivex.Observable;

import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * 圈子相关接口
 */
public interface CircleApi {
    /**
     * 圈子列表
     */
    @POST("/app/index.php")
    Observable<CircleListModel> getCircleList(@Query("i") String i,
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
                                              @Query("openid") String openid,
                                              @Query("psize") String psize);

    /**
     * 热门话题
     */
    @POST("/app/index.php")
    Observable<TopicsModel> getTopics(@Query("i") String i,
                                      @Query("t") String t,
                                      @Query("v") String v,
                                      @Query("from") String from,
                                      @Query("c") String c,
                                      @Query("a") String a,
                                      @Query("do") String doX,
                                      @Query("m") String m,
                                      @Query("act") String act,
                                      @Query("weid") String weid);

    /**
     * 话题列表
     */
    @POST("/app/index.php")
    Observable<TopicListsModel> getTopicList(@Query("i") String i,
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
                                             @Query("keywords") String keywords);

    /**
     * 搜索话题
     */
    @POST("/app/index.php")
    Observable<TopicSearchModel> searchTopics(@Query("i") String i,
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
                                              @Query("keywords") String keywords);

    /**
     * 话题详情
     */
    @POST("/app/index.php")
    Observable<TopicContent> getTopicContent(@Query("i") String i,
                                             @Query("t") String t,
                                             @Query("v") String v,
                                             @Query("from") String from,
                                             @Query("c") String c,
                                             @Query("a") String a,
                                             @Query("do") String doX,
                                             @Query("m") String m,
                                             @Query("act") String act,
                                             @Query("weid") String weid,
                                             @Query("id") String id);

    /**
     * 话题下的圈子动态
     */
    @POST("/app/index.php")
    Observable<TopicPlModel> getTopicComments(@Query("i") String i,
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
                                              @Query("openid") String openid,
                                              @Query("psize") String psize,
                                              @Query("topic_id") String topic_id);

    /**
     * 发布文字圈子
     */
    @POST("/app/index.php")
    Observable<CirclePublishTalkModel> publishText(@Query("i") String i,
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
                                                   @Query("body") String body,
                                                   @Query("address") String address,
                                                   @Query("topic_id") String topic_id);

    /**
     * 发布图片/视频圈子（act为img或vod）
     */
    @POST("/app/index.php")
    Observable<CirclePublishTalkModel> publishMedia(@Query("i") String i,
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
                                                    @Query("body") String body,
                                                    @Query("filelist") String filelist,
                                                    @Query("address") String address,
                                                    @Query("topic_id") String topic_id);

    /**
     * 圈子详情
     */
    @POST("/app/index.php")
    Observable<CircleContentModel> getCircleContent(@Query("i") String i,
                                                    @Query("t") String t,
                                                    @Query("v") String v,
                                                    @Query("from") String from,
                                                    @Query("c") String c,
                                                    @Query("a") String a,
                                                    @Query("do") String doX,
                                                    @Query("m") String m,
                                                    @Query("act") String act,
                                                    @Query("id") String id,
                                                    @Query("openid") String openid,
                                                    @Query("weid") String weid);

    /**
     * 删除圈子（详情页）
     */
    @POST("/app/index.php")
    Observable<DelItemState> deleteItem(@Query("i") String i,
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

    /**
     * 删除圈子（列表）
     */
    @POST("/app/index.php")
    Observable<DelItemState> deleteCircle(@Query("i") String i,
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

    /**
     * 举报圈子
     */
    @POST("/app/index.php")
    Observable<CircleJubaoModel> reportComment(@Query("i") String i,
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

    /**
     * 关注/取消关注（act=attention为切换）
     */
    @POST("/app/index.php")
    Observable<AddFollowModel> followUser(@Query("i") String i,
                                          @Query("t") String t,
                                          @Query("v") String v,
                                          @Query("from") String from,
                                          @Query("c") String c,
                                          @Query("a") String a,
                                          @Query("do") String doX,
                                          @Query("m") String m,
                                          @Query("openid") String openid,
                                          @Query("byopenid") String byopenid,
                                          @Query("act") String act,
                                          @Query("weid") String weid);

    /**
     * 关注
     */
    @POST("/app/index.php")
    Observable<AddFollowModel> addFollow(@Query("i") String i,
                                         @Query("t") String t,
                                         @Query("v") String v,
                                         @Query("from") String from,
                                         @Query("c") String c,
                                         @Query("a") String a,
                                         @Query("do") String doX,
                                         @Query("m") String m,
                                         @Query("openid") String openid,
                                         @Query("byopenid") String byopenid,
                                         @Query("act") String act,
                                         @Query("weid") String weid);

    /**
     * 取消关注
     */
    @POST("/app/index.php")
    Observable<CancalFollowModel> cancelFollow(@Query("i") String i,
                                               @Query("t") String t,
                                               @Query("v") String v,
                                               @Query("from") String from,
                                               @Query("c") String c,
                                               @Query("a") String a,
                                               @Query("do") String doX,
                                               @Query("m") String m,
                                               @Query("openid") String openid,
                                               @Query("byopenid") String byopenid,
                                               @Query("act") String act,
                                               @Query("weid") String weid);

    /**
     * 取消关注（粉丝/关注列表、他人主页、详情）
     */
    @POST("/app/index.php")
    Observable<CancalFollowModel> unfollowUser(@Query("i") String i,
                                               @Query("t") String t,
                                               @Query("v") String v,
                                               @Query("from") String from,
                                               @Query("c") String c,
                                               @Query("a") String a,
                                               @Query("do") String doX,
                                               @Query("m") String m,
                                               @Query("openid") String openid,
                                               @Query("byopenid") String byopenid,
                                               @Query("act") String act,
                                               @Query("weid") String weid);

    /**
     * 评论列表（pid为0）
     */
    @POST("/app/index.php")
    Observable<CircleTalkContentModel> getCommentList(@Query("i") String i,
                                                      @Query("t") String t,
                                                      @Query("v") String v,
                                                      @Query("from") String from,
                                                      @Query("c") String c,
                                                      @Query("a") String a,
                                                      @Query("do") String doX,
                                                      @Query("m") String m,
                                                      @Query("act") String act,
                                                      @Query("id") String id,
                                                      @Query("type") String type,
                                                      @Query("pid") String pid,
                                                      @Query("openid") String openid,
                                                      @Query("page") String page,
                                                      @Query("psize") String psize,
                                                      @Query("weid") String weid);

    /**
     * 评论的回复列表
     */
    @POST("/app/index.php")
    Observable<PinglunBList> getCommentReplies(@Query("i") String i,
                                               @Query("t") String t,
                                               @Query("v") String v,
                                               @Query("from") String from,
                                               @Query("c") String c,
                                               @Query("a") String a,
                                               @Query("do") String doX,
                                               @Query("m") String m,
                                               @Query("act") String act,
                                               @Query("id") String id,
                                               @Query("type") String type,
                                               @Query("pid") String pid,
                                               @Query("openid") String openid,
                                               @Query("page") String page,
                                               @Query("psize") String psize,
                                               @Query("weid") String weid);

    /**
     * 评论圈子
     */
    @POST("/app/index.php")
    Observable<CirclePublishTalkModel> publishReply(@Query("i") String i,
                                                    @Query("t") String t,
                                                    @Query("v") String v,
                                                    @Query("from") String from,
                                                    @Query("c") String c,
                                                    @Query("a") String a,
                                                    @Query("do") String doX,
                                                    @Query("m") String m,
                                                    @Query("act") String act,
                                                    @Query("id") String id,
                                                    @Query("openid") String openid,
                                                    @Query("weid") String weid,
                                                    @Query("content") String content);

    /**
     * 回复评论
     */
    @POST("/app/index.php")
    Observable<CirclePublishTalkModel> postComment(@Query("i") String i,
                                                   @Query("t") String t,
                                                   @Query("v") String v,
                                                   @Query("from") String from,
                                                   @Query("c") String c,
                                                   @Query("a") String a,
                                                   @Query("do") String doX,
                                                   @Query("m") String m,
                                                   @Query("act") String act,
                                                   @Query("id") String id,
                                                   @Query("pid") String pid,
                                                   @Query("openid") String openid,
                                                   @Query("weid") String weid,
                                                   @Query("content") String content);

    /**
     * 回复评论（评论列表）
     */
    @POST("/app/index.php")
    Observable<CirclePublishTalkModel> publishReplyToReply(@Query("i") String i,
                                                           @Query("t") String t,
                                                           @Query("v") String v,
                                                           @Query("from") String from,
                                                           @Query("c") String c,
                                                           @Query("a") String a,
                                                           @Query("do") String doX,
                                                           @Query("m") String m,
                                                           @Query("act") String act,
                                                           @Query("id") String id,
                                                           @Query("pid") String pid,
                                                           @Query("openid") String openid,
                                                           @Query("weid") String weid,
                                                           @Query("content") String content);

    /**
     * 评论点赞
     */
    @POST("/app/index.php")
    Observable<PinglunState> getPinglunState(@Query("i") String i,
                                             @Query("t") String t,
                                             @Query("v") String v,
                                             @Query("from") String from,
                                             @Query("c") String c,
                                             @Query("a") String a,
                                             @Query("do") String doX,
                                             @Query("m") String m,
                                             @Query("openid") String openid,
                                             @Query("pinglunid") String pinglunid,
                                             @Query("weid") String weid,
                                             @Query("act") String act);

    /**
     * 评论举报理由
     */
    @POST("/app/index.php")
    Observable<JubaoItemModel> getReportItems(@Query("i") String i,
                                              @Query("t") String t,
                                              @Query("v") String v,
                                              @Query("from") String from,
                                              @Query("c") String c,
                                              @Query("a") String a,
                                              @Query("do") String doX,
                                              @Query("m") String m,
                                              @Query("weid") String weid,
                                              @Query("act") String act,
                                              @Query("openid") String openid);

    /**
     * 提交评论举报
     */
    @POST("/app/index.php")
    Observable<JubaoCommitState> submitReport(@Query("i") String i,
                                              @Query("t") String t,
                                              @Query("v") String v,
                                              @Query("from") String from,
                                              @Query("c") String c,
                                              @Query("a") String a,
                                              @Query("do") String doX,
                                              @Query("m") String m,
                                              @Query("weid") String weid,
                                              @Query("act") String act,
                                              @Query("openid") String openid,
                                              @Query("reason") String reason,
                                              @Query("pid") String pid,
                                              @Query("type") String type,
                                              @Query("mid") String mid);

    /**
     * 他人主页
     */
    @POST("/app/index.php")
    Observable<OtherUserPageModel> getOtherUserPage(@Query("i") String i,
                                                    @Query("t") String t,
                                                    @Query("v") String v,
                                                    @Query("from") String from,
                                                    @Query("c") String c,
                                                    @Query("a") String a,
                                                    @Query("do") String doX,
                                                    @Query("m") String m,
                                                    @Query("act") String act,
                                                    @Query("user_id") String user_id,
                                                    @Query("openid") String openid,
                                                    @Query("weid") String weid);

    /**
     * 他人发布的信息
     */
    @POST("/app/index.php")
    Observable<OtherPl> getOtherUserComments(@Query("i") String i,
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
     * 他人（或自己）的圈子动态
     */
    @POST("/app/index.php")
    Observable<OtherDt> getOtherUserDynamics(@Query("i") String i,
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
                                             @Query("openid") String openid,
                                             @Query("psize") String psize,
                                             @Query("user_id") String user_id);

    /**
     * 他人的评论（act=myComment）
     */
    @POST("/app/index.php")
    Observable<MyPinglunModel> getUserComments(@Query("i") String i,
                                               @Query("t") String t,
                                               @Query("v") String v,
                                               @Query("from") String from,
                                               @Query("c") String c,
                                               @Query("a") String a,
                                               @Query("do") String doX,
                                               @Query("m") String m,
                                               @Query("act") String act,
                                               @Query("openid") String openid,
                                               @Query("page") String page,
                                               @Query("size") String size,
                                               @Query("user_id") String user_id,
                                               @Query("weid") String weid);
}
