/*
 * Shows one help question and its answer for the id passed in the "qid" intent extra. onCreate
 * binds the views, then fetches the entry with fixed literal arguments on an IO thread and handles
 * the result on the main thread. Only a "200" code fills the two text views; other codes and
 * errors leave them as they were. The subscription is kept so onDestroy can dispose it.
 */
package cc.ralvovik.chinacity.userpage;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import cc.ralvovik.chinacity.api.AppApi;
import cc.ralvovik.chinacity.model.ucenter.FeedContentModel;
import cc.ralvovik.chinacity.utils.RetrofitClient;

import cn.weixianyu.xianyushichuang.R;

import com.githang.statusbar.StatusBarCompat;
import com.qmuiteam.qmui.widget.QMUITopBar;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class FeedBackContentActivity extends AppCompatActivity {

    QMUITopBar qtop_feedback_content;
    TextView tv_title_question;
    TextView tv_content;
    /**
     * Replaced by the "qid" extra in onCreate; getStringExtra gives null when the extra is
     * missing.
     */
    private String questionId = "";
    private Disposable disposable;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feed_back_content);
        questionId = getIntent().getStringExtra("qid");

        // Views must be bound before loading so that onNext can set their text.
        initView();
        loadQuestion(questionId);
    }

    private void loadQuestion(String feedBackContentQuestionId) {
        RetrofitClient.getRetrofit().create(AppApi.class)
                .getFeedContent("192", "0", "3.2", "wxapp", "entry", "wxapp",
                        "userinfo", "zh_tcwq", "helpinfo", feedBackContentQuestionId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<FeedContentModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Kept so onDestroy can cancel the request if the screen closes first.
                        disposable = d;

                    }

                    @Override
                    public void onNext(FeedContentModel feedContentModel) {
                        if (feedContentModel.getCode().equals("200")) {
                            // Any exception while reading the data, such as a null getDatas
                            // result, is ignored and the views keep their earlier text.
                            try {
                                tv_title_question.setText(feedContentModel.getDatas().getQuestion());
                                tv_content.setText(feedContentModel.getDatas().getAnswer());
                            } catch (Exception e) {

                            }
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

    @Override
    protected void onDestroy() {
        if (disposable != null) {
            // Disposing stops a late response from reaching onNext after the activity is
            // destroyed.
            disposable.dispose();
        }
        super.onDestroy();
    }

    private void initView() {
        ButterKnife.bind(this);
        StatusBarCompat.setStatusBarColor(this, Color.parseColor("#ffffff"), true);
        qtop_feedback_content.setTitle("常见问题");
        qtop_feedback_content.addLeftImageButton(R.drawable.zuojiantou, R.id.iv_clsoe_password).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FeedBackContentActivity.this.finish();
            }
        });
    }
}
