/*
 * Drives the user page: it inflates the layout, binds its views, and sends each tapped row to
 * another screen. Most rows first check the stored open id and open UserLoginActivity instead when
 * it is empty. On creation it starts two requests, one for user info and one for message state. A
 * "200" user info reply fills the header, copies profile fields into PrefUtils, and then chains a
 * third request for the like, fans and follow counts by user id. Every request runs on the io
 * scheduler, delivers on the main thread, and registers its Disposable in one shared
 * CompositeDisposable that onDestroy clears.
 */
package cc.ralvovik.chinacity.userpage.newuser;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import cc.ralvovik.chinacity.api.AppApi;
import cc.ralvovik.chinacity.api.UserZanApi;
import cc.ralvovik.chinacity.customview.TotalCustomFragment;
import cc.ralvovik.chinacity.homepage.qiandao.SourceShopActivity;
import cc.ralvovik.chinacity.model.newuser.NumUserZanModel;
import cc.ralvovik.chinacity.model.ucenter.UcenterInfoModel;
import cc.ralvovik.chinacity.model.ucenter.msg.MsgState;
import cc.ralvovik.chinacity.userpage.UserFeedBackActivity;
import cc.ralvovik.chinacity.userpage.UserLoginActivity;
import cc.ralvovik.chinacity.userpage.UserMyFavActivity;
import cc.ralvovik.chinacity.userpage.UserSettingActivity;
import cc.ralvovik.chinacity.userpage.fansnum.FansFllowActivity;
import cc.ralvovik.chinacity.userpage.msg.UserMyMsgActivity;
import cc.ralvovik.chinacity.userpage.myactivity.UserPartyActivity;
import cc.ralvovik.chinacity.userpage.mycard.UserCardActivity;
import cc.ralvovik.chinacity.userpage.useraddress.UserAddressActivity;
import cc.ralvovik.chinacity.userpage.userinfo.UserCenterActivity;
import cc.ralvovik.chinacity.utils.PrefUtils;
import cc.ralvovik.chinacity.utils.RetrofitClient;

import cn.weixianyu.xianyushichuang.R;

import com.bumptech.glide.Glide;
import com.githang.statusbar.StatusBarCompat;
import com.shehuan.niv.NiceImageView;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public class UserFragment extends TotalCustomFragment implements View.OnClickListener {
    /**
     * Set by ButterKnife.bind in initViews; onDestroy calls unbind on it, so onCreateView must
     * have run before the fragment is destroyed.
     */
    private Unbinder unbinder;
    /**
     * These view fields are filled by UserFragment_ViewBinding when initViews binds the layout,
     * and set back to null by its unbind, so they hold views only between onCreateView and
     * onDestroy.
     */
    RelativeLayout rl_my_activity;
    RelativeLayout rl_my_card;
    RelativeLayout rl_my_source_shop;
    RelativeLayout rl_my_shop;
    RelativeLayout rl_my_address;
    RelativeLayout rl_help_report;
    RelativeLayout rl_settings;
    RelativeLayout rl_become_one;
    ImageView iv_togo_more;
    LinearLayout ll_fav;
    LinearLayout ll_user_history;
    LinearLayout ll_msg;
    LinearLayout ll_fans_num;
    LinearLayout ll_fllow_num;
    ImageView iv_msg_has;
    NiceImageView nim_user;
    TextView tv_username;
    TextView tv_num_zan;
    TextView tv_num_fans;
    TextView tv_num_follow;
    ImageView iv_bg_user;
    TextView tv_want_auth;
    /**
     * Holds the last user info reply whose code was "200"; a non-200 reply or a failed call leaves
     * the previous value in place.
     */
    private UcenterInfoModel userInfo;
    /**
     * Collects the Disposable of every request started here, including the chained counts request,
     * so onDestroy can cancel all still pending at once.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();


    /**
     * The ARGB string has alpha 00, so the status bar color becomes fully transparent.
     */
    @Override
    public void onCustomHidden() {
        StatusBarCompat.setStatusBarColor(getActivity(), Color.parseColor("#00000000"), false);
    }

    /**
     * Dispatches on the id of the tapped view, so only views registered in initViews reach here.
     * Each gated case reads the open id at tap time, so a login completed in another screen takes
     * effect on the next tap without rebuilding this fragment.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_my_activity:
                if (PrefUtils.getOpenId().isEmpty()) {
                    startActivity(new Intent(getActivity(), UserLoginActivity.class));
                } else {
                    startActivity(new Intent(getActivity(), UserPartyActivity.class));
                }
                break;
            case R.id.rl_my_card:
                if (PrefUtils.getOpenId().isEmpty()) {
                    startActivity(new Intent(getActivity(), UserLoginActivity.class));
                } else {
                    startActivity(new Intent(getActivity(), UserCardActivity.class));
                }
                break;
            case R.id.rl_my_address:
                if (PrefUtils.getOpenId().isEmpty()) {
                    startActivity(new Intent(getActivity(), UserLoginActivity.class));
                } else {
                    startActivity(new Intent(getActivity(), UserAddressActivity.class));
                }
                break;
            case R.id.rl_my_source_shop:
                if (PrefUtils.getOpenId().isEmpty()) {
                    startActivity(new Intent(getActivity(), UserLoginActivity.class));
                } else {
                    startActivity(new Intent(getActivity(), SourceShopActivity.class));
                }
                break;
            case R.id.rl_help_report:
                startActivity(new Intent(getActivity(), UserFeedBackActivity.class));
                break;
            case R.id.rl_settings:
                startActivity(new Intent(getActivity(), UserSettingActivity.class));
                break;
            case R.id.rl_become_one:
                // Shows a fixed toast and opens nothing, whatever the login state.
                Toast.makeText(getActivity(), "暂未开放", Toast.LENGTH_SHORT).show();
                break;
            case R.id.iv_togo_more:
                if (PrefUtils.getOpenId().isEmpty()) {
                    startActivity(new Intent(getActivity(), UserLoginActivity.class));
                } else {
                    startActivity(new Intent(getActivity(), UserCenterActivity.class));
                }
                break;
            case R.id.ll_fav:
                if (PrefUtils.getOpenId().isEmpty()) {
                    startActivity(new Intent(getActivity(), UserLoginActivity.class));
                } else {
                    startActivity(new Intent(getActivity(), UserMyFavActivity.class));
                }
                break;
            case R.id.ll_user_history:
                if (PrefUtils.getOpenId().isEmpty()) {
                    startActivity(new Intent(getActivity(), UserLoginActivity.class));
                } else {
                    startActivity(new Intent(getActivity(), UserHistoryActivity.class));
                }
                break;
            case R.id.ll_msg:
                if (PrefUtils.getOpenId().isEmpty()) {
                    startActivity(new Intent(getActivity(), UserLoginActivity.class));
                } else {
                    startActivity(new Intent(getActivity(), UserMyMsgActivity.class));
                }
                break;
            case R.id.ll_fans_num:
                if (PrefUtils.getOpenId().isEmpty()) {
                    startActivity(new Intent(getActivity(), UserLoginActivity.class));
                } else {
                    // Both count rows open FansFllowActivity and differ only in the "fansIId"
                    // extra: "1" from the fans row here, "2" from the follow row below.
                    Intent intent = new Intent(getActivity(), FansFllowActivity.class);
                    intent.putExtra("fansIId", "1");
                    startActivity(intent);
                }

                break;
            case R.id.ll_fllow_num:
                //关注人数
                if (PrefUtils.getOpenId().isEmpty()) {
                    startActivity(new Intent(getActivity(), UserLoginActivity.class));
                } else {
                    Intent intent = new Intent(getActivity(), FansFllowActivity.class);
                    intent.putExtra("fansIId", "2");
                    startActivity(intent);
                }

                break;
            // Only the empty open id case acts; with a non-empty open id a tap on the name does
            // nothing.
            case R.id.tv_username:
                if (PrefUtils.getOpenId().isEmpty()) {
                    startActivity(new Intent(getActivity(), UserLoginActivity.class));
                }
                break;
        }
    }

    /**
     * Binding comes before the two loads because their callbacks write to the bound views. The
     * requests are asynchronous, so the view is returned before any reply arrives.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_user, container, false);
        initViews(view);
        loadUserInfo();
        loadMsgState();
        return view;

    }

    /**
     * Clears the disposables before unbinding, so no pending request delivers a reply after the
     * view fields have been set to null.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        disposables.clear();
        unbinder.unbind();
    }

    /**
     * Every listener is this fragment, and onClick tells the rows apart by view id. A second call
     * would replace unbinder and leave the earlier binding unreleased.
     */
    private void initViews(View view) {
        unbinder = ButterKnife.bind(this, view);
        rl_my_activity.setOnClickListener(this);
        rl_my_card.setOnClickListener(this);
        rl_my_source_shop.setOnClickListener(this);
        rl_my_shop.setOnClickListener(this);
        rl_help_report.setOnClickListener(this);
        rl_settings.setOnClickListener(this);
        rl_become_one.setOnClickListener(this);
        iv_togo_more.setOnClickListener(this);
        ll_fav.setOnClickListener(this);
        ll_user_history.setOnClickListener(this);
        ll_msg.setOnClickListener(this);
        rl_my_address.setOnClickListener(this);
        ll_fans_num.setOnClickListener(this);
        ll_fllow_num.setOnClickListener(this);
        tv_username.setOnClickListener(this);
    }

    /**
     * Refreshes the header each time the fragment resumes, so a change to the stored open id made
     * on another screen shows on return. On the first show this sends a second request alongside
     * the one from onCreateView, and both replies write the same views.
     */
    @Override
    public void onResume() {
        super.onResume();
        try {
            loadUserInfo();
        } catch (Exception e) {
        }
    }

    /**
     * Reloads only when the hint changes to visible. If this runs before onCreateView, the reply
     * finds the view fields null, and the catch blocks inside the callbacks absorb the resulting
     * exception.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {

            try {
                loadUserInfo();
            } catch (Exception e) {
            }

        }

    }

    /**
     * Sends the fixed request parameters with the stored open id last. A "200" reply is kept in
     * userInfo and drawn by fillUserInfo. Any other code, or a failed call, resets the header to
     * the bg_user_avg avatar, the fixed name text and three "0" counts.
     */
    private void loadUserInfo() {
        RetrofitClient.getRetrofit().create(AppApi.class)
                .getUserInfo("192",
                        "0",
                        "3.2",
                        "wxapp", "entry",
                        "wxapp", "userinfo", "zh_tcwq",
                        "UserInfo", PrefUtils.getOpenId())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<UcenterInfoModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(UcenterInfoModel ucenterInfoModel) {

                        // A null code throws here, and the catch drops it, leaving the screen
                        // unchanged.
                        try {
                            if (ucenterInfoModel.getCode().equals("200")) {
                                userInfo = ucenterInfoModel;
                                fillUserInfo(ucenterInfoModel);
                            } else {
                                tv_username.setText("登录/注册");
                                nim_user.setImageResource(R.drawable.bg_user_avg);
                                tv_num_zan.setText("0");
                                tv_num_fans.setText("0");
                                tv_num_follow.setText("0");
                            }
                        } catch (Exception e) {

                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Uses the same reset as the non-200 branch; the catch covers views that
                        // have already been unbound.
                        try {
                            tv_username.setText("登录/注册");
                            nim_user.setImageResource(R.drawable.bg_user_avg);
                            tv_num_zan.setText("0");
                            tv_num_fans.setText("0");
                            tv_num_follow.setText("0");
                        } catch (Exception exception) {

                        }

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Also sends the user id from PrefUtils.getWeixianyuId. Only a "200" reply whose isDatas is
     * true changes anything, setting iv_msg_has to the msgreaded drawable. A false flag, another
     * code or an error leaves the icon as it was.
     */
    private void loadMsgState() {
        RetrofitClient.getRetrofit().create(AppApi.class)
                .getMsgState("192",
                        "0",
                        "3.2",
                        "wxapp", "entry",
                        "wxapp", "message", "zh_tcwq",
                        "bub", PrefUtils.getOpenId(), PrefUtils.getWeixianyuId())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<MsgState>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(MsgState msgState) {
                        try {
                            if (msgState.getCode().equals("200")) {
                                if (msgState.isDatas()) {
                                    iv_msg_has.setImageResource(R.drawable.msgreaded);
                                }
                            }
                        } catch (Exception e) {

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

    /**
     * Shows the name, loads the avatar URL into nim_user with Glide, and saves six profile fields
     * under weixianyu_* keys. The counts request takes the id straight from the reply, so it does
     * not depend on weixianyu_uid being saved after it. One try covers every step: if getDatas()
     * returns null or any step throws, the remaining steps are skipped, including the counts
     * request and the uid save.
     */
    private void fillUserInfo(UcenterInfoModel ucenterInfoModel) {
        try {
            tv_username.setText(ucenterInfoModel.getDatas().getName());
            Glide.with(this).load(ucenterInfoModel.getDatas().getImg()).into(nim_user);
            //保存用户信息
            PrefUtils.saveString("weixianyu_avg", ucenterInfoModel.getDatas().getImg());
            PrefUtils.saveString("weixianyu_name", ucenterInfoModel.getDatas().getName());
            PrefUtils.saveString("weixianyu_address", ucenterInfoModel.getDatas().getUser_site());
            PrefUtils.saveString("weixianyu_sex", ucenterInfoModel.getDatas().getSex());
            PrefUtils.saveString("weixianyu_age", ucenterInfoModel.getDatas().getAge());
            PrefUtils.saveString("weixianyu_des", ucenterInfoModel.getDatas().getJianjie());
            loadUserStats(ucenterInfoModel.getDatas().getId());

            PrefUtils.saveString("weixianyu_uid", ucenterInfoModel.getDatas().getId());


        } catch (Exception e) {

        }
    }

    /**
     * Writes the like, fans and follow counts from the reply into the three count views as text,
     * but only for a "200" reply. Any other code, or an error, leaves the counts with their
     * current text.
     */
    private void loadUserStats(String uid) {
        RetrofitClient.getRetrofit().create(UserZanApi.class)
                .loadNumUserZan("192",
                        "0",
                        "3.2",
                        "wxapp", "entry",
                        "wxapp", "user_attention", "zh_tcwq",
                        "getnum", uid)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<NumUserZanModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(NumUserZanModel numUserZanModel) {
                        try {
                            if (numUserZanModel.getCode().equals("200")) {
                                tv_num_zan.setText(numUserZanModel.getDatas().getGreatNum());
                                tv_num_fans.setText(numUserZanModel.getDatas().getFansNum());
                                tv_num_follow.setText(numUserZanModel.getDatas().getGzNum());
                            }
                        } catch (Exception e) {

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
