/*
 * Collects a feedback type, text and contact, and submits them. A popup list opened from the arrow
 * image stores the chosen type in feedbackType and shows its label in tv_title. Submit checks that
 * text and contact are non-empty after trimming, then sends them with fixed literal arguments, the
 * user id and open id from PrefUtils, and the type. The request runs on an IO thread and its
 * result comes back on the main thread. Server code "200" shows success and finishes; any other
 * code or any error shows a failure toast.
 */
package cc.ralvovik.chinacity.userpage;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import cc.ralvovik.chinacity.api.AppApi;
import cc.ralvovik.chinacity.model.ucenter.FeedCommitCodeModel;
import cc.ralvovik.chinacity.utils.PrefUtils;
import cc.ralvovik.chinacity.utils.RetrofitClient;

import cn.weixianyu.xianyushichuang.R;

import com.githang.statusbar.StatusBarCompat;
import com.qmuiteam.qmui.widget.QMUITopBar;
import com.zyyoona7.popup.EasyPopup;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class FeedBackCommitActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * The view fields are null until initView calls ButterKnife.bind.
     */
    QMUITopBar qtop_fb_commit;
    ImageView iv_sanjiao_down;
    EditText et_feedback_content;
    TextView tv_tel_title;
    TextView tv_commit_bt;
    EditText et_tel;
    TextView tv_title;
    /**
     * A new popup is built on each arrow tap; the field holds only the latest one.
     */
    private EasyPopup popupWindow;
    //    用户反馈类型
    private int feedbackType = 0;  //0默认类型 1网络问题2显示问题3bug反馈4账号相关5产品建议6其他

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feed_back_commit);
        initView();
    }

    private void initView() {
        // Binding must come first because every statement below uses the bound fields.
        ButterKnife.bind(this);
        StatusBarCompat.setStatusBarColor(this, Color.parseColor("#ffffff"), true);
        qtop_fb_commit.setTitle("意见反馈");
        // The top-bar back button finishes the activity without submitting.
        qtop_fb_commit.addLeftImageButton(R.drawable.zuojiantou, R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FeedBackCommitActivity.this.finish();
            }
        });

        // onClick has a case only for iv_sanjiao_down, so taps on tv_tel_title reach its switch
        // without a match.
        iv_sanjiao_down.setOnClickListener(this);
        tv_tel_title.setOnClickListener(this);
        // This listener is replaced at once by the one set just below, so submit taps never reach
        // onClick.
        tv_commit_bt.setOnClickListener(this);

//        提交操作
        tv_commit_bt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String feedTxt = et_feedback_content.getText().toString().trim();
                String feedTel = et_tel.getText().toString().trim();
                // Trimming makes whitespace-only input count as empty. Content is checked before
                // contact, so only the first missing field is reported.
                if(feedTxt.length()<=0){
                    Toast.makeText(FeedBackCommitActivity.this, "请输入内容", Toast.LENGTH_SHORT).show();
                }else if (feedTel.length()<=0){
                    Toast.makeText(FeedBackCommitActivity.this, "请输入联系方式", Toast.LENGTH_SHORT).show();
                }else{
                    // The arguments go in this fixed order: literal values, then user id, open id,
                    // type, text and contact.
                    RetrofitClient.getRetrofit().create(AppApi.class)
                            .commitFeedback("192","0","3.2","wxapp","entry",
                                    "wxapp","user_feedback","zh_tcwq","feedback",
                                    PrefUtils.getUserId(),PrefUtils.getOpenId(),
                                    ""+feedbackType,feedTxt,feedTel)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new Observer<FeedCommitCodeModel>() {
                                @Override
                                public void onSubscribe(Disposable d) {

                                }

                                @Override
                                public void onNext(FeedCommitCodeModel feedCommitCodeModel) {
                                    // Success depends on the code string equaling "200"; anything
                                    // else is treated as failure and the form stays open.
                                    if(feedCommitCodeModel.getCode().equals("200")){
                                        Toast.makeText(FeedBackCommitActivity.this, "提交成功", Toast.LENGTH_SHORT).show();
                                        FeedBackCommitActivity.this.finish();
                                    }else{
                                        Toast.makeText(FeedBackCommitActivity.this, "提交失败", Toast.LENGTH_SHORT).show();
                                    }
                                }

                                @Override
                                public void onError(Throwable e) {
                                    // Network and parsing errors show the same toast as a rejected
                                    // submission, and the form stays open.
                                    Toast.makeText(FeedBackCommitActivity.this, "提交失败", Toast.LENGTH_SHORT).show();
                                }

                                @Override
                                public void onComplete() {

                                }
                            });
                }
            }
        });

    }

    @Override
    public void onClick(View v) {
        // Only the arrow image has a case; other ids fall through the switch unchanged.
        switch (v.getId()) {
            case R.id.iv_sanjiao_down:
//                显示弹出框
                iv_sanjiao_down.setImageResource(R.drawable.sanjiaoup);
                // Touches outside close the popup, and the background dims to 0.3 while it is
                // shown.
                popupWindow = EasyPopup.create()
                        .setContentView(FeedBackCommitActivity.this, R.layout.item_feedback_type_layout)
                        .setAnimationStyle(R.style.RightTopPopAnim)
                        .setFocusAndOutsideEnable(true)
                        .setBackgroundDimEnable(true)
                        .setDimValue(0.3f)
                        .setOnViewListener(new EasyPopup.OnViewListener() {
                            @Override
                            public void initViews(View contentView, final EasyPopup basePopup) {

                                // The six entries map in order to feedbackType values 1 through 6.
                                TextView tv_1 = (TextView) contentView.findViewById(R.id.tv_1);
                                TextView tv_2 = (TextView) contentView.findViewById(R.id.tv_2);
                                TextView tv_3 = (TextView) contentView.findViewById(R.id.tv_3);
                                TextView tv_4 = (TextView) contentView.findViewById(R.id.tv_4);
                                TextView tv_5 = (TextView) contentView.findViewById(R.id.tv_5);
                                TextView tv_6 = (TextView) contentView.findViewById(R.id.tv_6);

                                tv_1.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {

                                        // Each entry sets the type, shows its label, and dismisses
                                        // the popup, which also restores the down arrow through
                                        // onDismiss.
                                        feedbackType = 1;
                                        tv_title.setText("网络问题");
                                        basePopup.dismiss();
                                    }
                                });
                                tv_2.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {

                                        feedbackType = 2;
                                        tv_title.setText("显示问题");
                                        basePopup.dismiss();
                                    }
                                });
                                tv_3.setOnClickListener(new View.OnClickListener() {
                                    @SuppressLint("SetTextI18n")
                                    @Override
                                    public void onClick(View v) {

                                        feedbackType = 3;
                                        tv_title.setText("bug反馈");
                                        basePopup.dismiss();
                                    }
                                });
                                tv_4.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {

                                        feedbackType = 4;
                                        tv_title.setText("账号相关");
                                        basePopup.dismiss();
                                    }
                                });
                                tv_5.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {

                                        feedbackType = 5;
                                        tv_title.setText("产品建议");
                                        basePopup.dismiss();
                                    }
                                });
                                tv_6.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {

                                        feedbackType = 6;
                                        tv_title.setText("其他");
                                        basePopup.dismiss();
                                    }
                                });

                            }
                        })
                        .setWidth(376)
                        .apply();
                // The popup is anchored to the tapped arrow view v.
                popupWindow.showAtAnchorView(v, 2, 4, -60, 30);
                // The listener is set after showing, but it still runs on any later dismissal,
                // whether from an entry tap or an outside touch.
                popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        iv_sanjiao_down.setImageResource(R.drawable.sanjiaodown);
                    }
                });

                break;
        }
    }
}
