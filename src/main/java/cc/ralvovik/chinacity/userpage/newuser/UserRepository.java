/*
 * Sends the user pages' account and content requests to the server and passes each result to the
 * screen that asked for it. Every method builds an AppApi service from RetrofitClient, subscribes
 * on an io thread and observes on the Android main thread, so the callbacks may touch views. Each
 * constructor sets only one activity field, so the login, code and password methods need the login
 * constructor, loadMessages needs the Context one, loadMyPosts the publish one and loadFavorites
 * the favorites one. A successful login stores the profile in PrefUtils, and the list requests
 * read openid and uniacid back from there.
 */
package cc.ralvovik.chinacity.userpage.newuser;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import cc.ralvovik.chinacity.api.AppApi;
import cc.ralvovik.chinacity.model.ucenter.UcenterLoginModel;
import cc.ralvovik.chinacity.model.ucenter.UcenterMyCircleModel;
import cc.ralvovik.chinacity.model.ucenter.UcenterMyFavAModel;
import cc.ralvovik.chinacity.model.ucenter.UcenterVcodeModel;
import cc.ralvovik.chinacity.model.ucenter.WXLoginModel;
import cc.ralvovik.chinacity.model.ucenter.msg.AllMsgModel;
import cc.ralvovik.chinacity.userpage.UserLoginActivity;
import cc.ralvovik.chinacity.userpage.UserMyFavActivity;
import cc.ralvovik.chinacity.userpage.UserMyPublishActivity;
import cc.ralvovik.chinacity.userpage.msg.UserMyMsgActivity;
import cc.ralvovik.chinacity.utils.LogUtils;
import cc.ralvovik.chinacity.utils.PrefUtils;
import cc.ralvovik.chinacity.utils.RetrofitClient;

import com.umeng.analytics.MobclickAgent;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class UserRepository {

    /**
     * Used for the Toast in loginByCode and for MobclickAgent events; every constructor sets it.
     */
    private Context context;
    /**
     * Receives showTip, finish and showPasswordLogin; only the two-argument constructor sets it.
     */
    private UserLoginActivity loginActivity;
    private UserMyMsgActivity msgActivity;
    private UserMyFavActivity favActivity;
    private UserMyPublishActivity publishActivity;

    public UserRepository(Context context,UserLoginActivity loginActivity){
        this.context=context;
        this.loginActivity=loginActivity;
    }

    /**
     * The Context must itself be a UserMyMsgActivity, or the cast throws ClassCastException; the
     * one object then serves as both Context and message screen.
     */
    public UserRepository(Context context){
        this.context=context;
        this.msgActivity=(UserMyMsgActivity) context;
    }

    /**
     * One activity serves as both the Context and the screen that receives loadMyPosts results.
     */
    public UserRepository(UserMyPublishActivity publishActivity){
        this.publishActivity=publishActivity;
        this.context =publishActivity;
    }

    public UserRepository(UserMyFavActivity favActivity){
        this.context = favActivity;
        this.favActivity=favActivity;
    }

    /**
     * Asks the server to send a verification code to tel, using the action "verify" after the
     * fixed leading parameters; the user sees the result only through loginActivity.showTip.
     */
    public void requestVerifyCode(String tel){
        AppApi service = RetrofitClient.getRetrofit().create(AppApi.class);
        service.sendVcode("192","0","3.2","wxapp","entry","wxapp","applogin"
                ,"zh_tcwq","verify",tel).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<UcenterVcodeModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(UcenterVcodeModel ucenterVcodeModel) {
                        // Both branches show the server's message, so success and failure look the
                        // same to the user. A failed request reaches onError, which shows a fixed prompt.
                        if(ucenterVcodeModel.getCode().equals("200")){
                            loginActivity.showTip(ucenterVcodeModel.getMsg());
                        }else{
                            loginActivity.showTip(ucenterVcodeModel.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        loginActivity.showTip("验证码发送失败，请重试");
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Logs in with phone number and verification code, using the action "login".
     */
    public void loginByCode(String tel,String vcode){
        AppApi service = RetrofitClient.getRetrofit().create(AppApi.class);
        service.loginByPhone("192","0","3.2","wxapp","entry","wxapp","applogin"
                ,"zh_tcwq","login",tel
                ,vcode).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<UcenterLoginModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(UcenterLoginModel ucenterLoginModel) {
                        // The server message is toasted before the code check, so the user sees it
                        // on success and on failure; any code other than "200" then leaves the
                        // login screen open.
                        Toast.makeText(context,ucenterLoginModel.getMsg(),Toast.LENGTH_SHORT).show();
                        if(ucenterLoginModel.getCode().equals("200")){
                            // The nine keys written here are the same in all three login methods,
                            // so the rest of the app reads one stored profile however the user
                            // signed in; openid and uniacid are what the list requests below send
                            // back.
                            MobclickAgent.onEvent(context, "Um_Event_LoginSuc");
                            PrefUtils.save("weixianyu_openid"
                                    ,ucenterLoginModel.getDatas().getOpenid());
                            PrefUtils.save("weixianyu_avg",ucenterLoginModel.getDatas().getImg());
                            PrefUtils.save("weixianyu_name",ucenterLoginModel.getDatas().getName());
                            PrefUtils.save("weixianyu_uniacid",ucenterLoginModel.getDatas().getUniacid());
                            PrefUtils.save("weixianyu_tel",ucenterLoginModel.getDatas().getUser_tel());
                            PrefUtils.save("weixianyu_address",ucenterLoginModel.getDatas().getUser_address());
                            PrefUtils.save("weixianyu_sex",ucenterLoginModel.getDatas().getSex());
                            PrefUtils.save("weixianyu_age",ucenterLoginModel.getDatas().getAge());
                            PrefUtils.save("weixianyu_des",ucenterLoginModel.getDatas().getJianjie());
                            // Closing the screen is the only sign of success on this path besides
                            // the toast above.
                            loginActivity.finish();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Network or parsing failures come here and get a fixed prompt instead of
                        // a server message.
                        loginActivity.showTip("账户信息有误，重新登录");
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Logs in with phone and password using the action "pwdlogin"; unlike loginByCode there is no
     * toast, and only a failed code shows the server message.
     */
    public void loginByPassword(String tel,String passworod){
        AppApi service = RetrofitClient.getRetrofit().create(AppApi.class);
        service.loginByPassword("192","0","3.2","wxapp","entry","wxapp","applogin"
                ,"zh_tcwq","pwdlogin",tel
                ,passworod).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<UcenterLoginModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(UcenterLoginModel ucenterLoginModel) {
                        if(ucenterLoginModel.getCode().equals("200")){
                            MobclickAgent.onEvent(context, "Um_Event_LoginSuc");
                            PrefUtils.save("weixianyu_openid"
                                    ,ucenterLoginModel.getDatas().getOpenid());
                            PrefUtils.save("weixianyu_avg",ucenterLoginModel.getDatas().getImg());
                            PrefUtils.save("weixianyu_name",ucenterLoginModel.getDatas().getName());
                            PrefUtils.save("weixianyu_uniacid",ucenterLoginModel.getDatas().getUniacid());
                            PrefUtils.save("weixianyu_tel",ucenterLoginModel.getDatas().getUser_tel());
                            PrefUtils.save("weixianyu_address",ucenterLoginModel.getDatas().getUser_address());
                            PrefUtils.save("weixianyu_sex",ucenterLoginModel.getDatas().getSex());
                            PrefUtils.save("weixianyu_age",ucenterLoginModel.getDatas().getAge());
                            PrefUtils.save("weixianyu_des",ucenterLoginModel.getDatas().getJianjie());
                            loginActivity.finish();
                        }else {
                            loginActivity.showTip(ucenterLoginModel.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        loginActivity.showTip("账户信息有误，重新登录");
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


    /**
     * Sends the fields of a third-party "weixin" sign-in to the server; the response has its own
     * model type but carries the same profile fields as the phone logins.
     */
    public void loginByWeixin(String unionid,String openid,String gender
            ,String name,String iconUrl){
        AppApi service = RetrofitClient.getRetrofit().create(AppApi.class);
        // Unlike the other requests, "zh_tcwq" comes before "applogin" here; this order must match
        // loginByWechat's parameters.
        service.loginByWechat("192","0","3.2","wxapp","entry","wxapp","zh_tcwq"
                ,"applogin","thirdPartyPlatformLogin","weixin",unionid,openid,gender
                ,name,iconUrl).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<WXLoginModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(WXLoginModel wxLoginModel) {
                        // A "200" saves the same nine keys as the phone logins and closes the
                        // screen; any other code shows the server message and keeps the screen
                        // open.
                        if(wxLoginModel.getCode().equals("200")){
                            MobclickAgent.onEvent(context, "Um_Event_LoginSuc");
                            PrefUtils.save("weixianyu_openid"
                                    ,wxLoginModel.getDatas().getOpenid());
                            PrefUtils.save("weixianyu_avg",wxLoginModel.getDatas().getImg());
                            PrefUtils.save("weixianyu_name",wxLoginModel.getDatas().getName());
                            PrefUtils.save("weixianyu_uniacid",wxLoginModel.getDatas().getUniacid());
                            PrefUtils.save("weixianyu_tel",wxLoginModel.getDatas().getUser_tel());
                            PrefUtils.save("weixianyu_address",wxLoginModel.getDatas().getUser_address());
                            PrefUtils.save("weixianyu_sex",wxLoginModel.getDatas().getSex());
                            PrefUtils.save("weixianyu_age",wxLoginModel.getDatas().getAge());
                            PrefUtils.save("weixianyu_des",wxLoginModel.getDatas().getJianjie());
                            loginActivity.finish();
                        }else {
                            loginActivity.showTip(wxLoginModel.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        loginActivity.showTip("账户信息有误，重新登录");
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Resets the password for tel with a verification code, using the action "modpwd".
     */
    public void modifyPassword(String tel,String pwsCode,String password){
        AppApi service = RetrofitClient.getRetrofit().create(AppApi.class);
        service.resetPassword("192","0","3.2","wxapp","entry","wxapp","applogin"
                ,"zh_tcwq","modpwd",tel,
                pwsCode,password).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<UcenterVcodeModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(UcenterVcodeModel ucenterVcodeModel) {
                        // On "200" the server message is shown and the login screen switches to
                        // its password form through showPasswordLogin; any other code only shows
                        // the message.
                        if(ucenterVcodeModel.getCode().equals("200")){
                            loginActivity.showTip(ucenterVcodeModel.getMsg());
                            loginActivity.showPasswordLogin();
                        }else {
                            loginActivity.showTip(ucenterVcodeModel.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        loginActivity.showTip("账户信息有误，重新登录");
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * A tabType of 0 asks for the circle posts and any other value for the info posts. Both
     * request 20 items per page, with the page sent as text: page 3 becomes "3".
     */
    public void loadMyPosts(int tabType,int page){
        if(tabType==0){
            AppApi service = RetrofitClient.getRetrofit().create(AppApi.class);
            // Here openid and uniacid come before the page, while getMyInfoList takes uniacid
            // last; each order must match its AppApi method.
            service.getMyCircle("192","0","3.2","wxapp","entry","wxapp","my_quan"
                    ,"zh_tcwq",PrefUtils.getOpenid(),PrefUtils.getUniacid(),page+"","20")
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<UcenterMyCircleModel>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(UcenterMyCircleModel ucenterMyCircleModel) {
                            // Only a "200" answer reaches the screen. Other codes and onError make
                            // no call to publishActivity, on either tab.
                            if(ucenterMyCircleModel.getCode().equals("200")){
                                publishActivity.showPublishList(ucenterMyCircleModel.getDatas());
                            }
                        }

                        @Override
                        public void onError(Throwable e) {

                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        }else{
            AppApi service = RetrofitClient.getRetrofit().create(AppApi.class);
            service.getMyInfoList("192","0","3.2","wxapp","entry","wxapp","my_xinxi"
                    ,"zh_tcwq","myxin",PrefUtils.getOpenid(),page+""
                    ,"20",PrefUtils.getUniacid())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<UcenterMyCircleModel>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(UcenterMyCircleModel ucenterMyCircleModel) {
                            if(ucenterMyCircleModel.getCode().equals("200")){
                                // The info tab uses the same model and screen method as the circle
                                // tab, so both tabs reach the screen in the same form.
                                publishActivity.showPublishList(ucenterMyCircleModel.getDatas());
                            }
                        }

                        @Override
                        public void onError(Throwable e) {

                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        }
    }


    /**
     * Loads one page of 10 favorites for the stored openid and uniacid, using "sc_srect" and
     * "Xinxi" among the fixed parameters.
     */
    public void loadFavorites(int page){
        AppApi service = RetrofitClient.getRetrofit().create(AppApi.class);
        service.getMyFavorites("192","0","3.2","wxapp","entry","wxapp","sc_srect"
                ,"zh_tcwq","Xinxi",page+""
                ,"10",PrefUtils.getOpenid(),PrefUtils.getUniacid())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<UcenterMyFavAModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(UcenterMyFavAModel ucenterMyFavAModel) {
                        // The try catches any exception, including one thrown by the favorites
                        // screen, and then shows nothing.
                        try {
                            if(ucenterMyFavAModel.getCode().equals("200")){
                                // hideMask runs only after a successful page, so the mask is not
                                // hidden by this method after a failed request.
                                favActivity.setFavList(ucenterMyFavAModel.getDatas());
                                favActivity.hideMask();
                            }else {
                                // A code other than "200" on page 1 shows the empty state. On
                                // later pages the screen gets no call at all.
                                if(page==1){
                                    favActivity.showEmptyState();
                                }
                            }
                        } catch (Exception e) {
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        try {
                            // The error is logged at debug level before the same page-1 rule as in
                            // onNext is applied.
                            LogUtils.log(Log.DEBUG,"===="+"xxx"+ e.toString());
                            if(page==1){
                                favActivity.showEmptyState();
                            }
                        } catch (Exception e1) {
                        }

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Loads one page of 15 messages of msgType for the stored uniacid and openid; results go to
     * msgActivity, so the instance must come from the Context constructor.
     */
    public void loadMessages(String msgType, int page){
        AppApi service = RetrofitClient.getRetrofit().create(AppApi.class);
        service.getMessageList("192","0","3.2","wxapp","entry","wxapp","info"
                ,"zh_tcwq","message",PrefUtils.getUniacid(),page+""
                ,"15", msgType,PrefUtils.getOpenid())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<AllMsgModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(AllMsgModel allMsgModel) {
                        // A "200" with an empty list counts as nothing to show. For example, page
                        // 1 with zero items shows the empty state, and page 4 with zero items only
                        // hides loading.
                        if(allMsgModel.getCode().equals("200")&&allMsgModel.getDatas().size()>0){
                            msgActivity.showMsgList(allMsgModel);
                        }else {
                            // On page 1 with nothing to list, the screen gets showEmptyState. On
                            // later pages it gets hideLoading, and the loaded messages stay.
                            if(page==1){
                                msgActivity.showEmptyState();
                            }else {
                                msgActivity.hideLoading();
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Failures follow the same page rule as an empty answer, so a failed first
                        // page looks the same as having no messages.
                        if(page==1){
                            msgActivity.showEmptyState();
                        }else {
                            msgActivity.hideLoading();
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
