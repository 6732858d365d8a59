/*
 * Shows a list of help entries fetched from the server and offers a path to submit feedback.
 * onCreate inflates the layout, binds the views and sets up the top bar, then starts an RxJava
 * request on the io scheduler. Its result comes back on the main thread to showFeedBacks, which
 * attaches a FeedBackAdapter to the RecyclerView. The subscription handle is kept in a field so
 * onDestroy can dispose of it. The right-hand top-bar button sends users without a stored open id
 * to login and everyone else to the feedback form.
 */
package cc.ralvovik.chinacity.userpage;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;

import butterknife.ButterKnife;

import cc.ralvovik.chinacity.api.AppApi;
import cc.ralvovik.chinacity.allcustomadapter.ucenterpage.FeedBackAdapter;
import cc.ralvovik.chinacity.model.ucenter.FeedBackModel;
import cc.ralvovik.chinacity.utils.PrefUtils;
import cc.ralvovik.chinacity.utils.RetrofitClient;

import cn.weixianyu.xianyushichuang.R;

import com.githang.statusbar.StatusBarCompat;
import com.qmuiteam.qmui.widget.QMUITopBar;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Retrofit;

public class UserFeedBackActivity extends AppCompatActivity {

    /**
     * Filled by ButterKnife.bind in initViews through the matching binding class. The field is
     * null before that call and after unbind.
     */
    QMUITopBar qtop_feedback;
    RecyclerView rc_feedback_list;

    /**
     * Set in onSubscribe. It stays null if the activity is destroyed before the request
     * subscribes, which is why onDestroy checks for null.
     */
    private Disposable feedBacksDisposable;

    private void loadFeedBacks(){
        Retrofit retrofit = RetrofitClient.getRetrofit();
        AppApi appApi=retrofit.create(AppApi.class);
        // The fixed string arguments are passed through unchanged. subscribeOn moves the network
        // call off the main thread, and observeOn brings the result back to it, which the view
        // updates in showFeedBacks require.
        appApi.submitFeedback("192","0","3.2","wxapp","entry","wxapp","userinfo","zh_tcwq","helplist").subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<FeedBackModel>() {
            @Override
            public void onSubscribe(Disposable d) {
                feedBacksDisposable = d;
            }

            @Override
            public void onNext(FeedBackModel feedBackModel) {
                showFeedBacks(feedBackModel);
            }

            @Override
            public void onError(Throwable e) { }

            @Override
            public void onComplete() { }
        });
    }

    /**
     * Must run after setContentView, because the binding looks up views in the inflated layout.
     */
    private void initViews(){
        ButterKnife.bind(this);
        StatusBarCompat.setStatusBarColor(this, Color.parseColor("#ffffff"), true);
        qtop_feedback.setTitle("常见问题");
        qtop_feedback.addLeftImageButton(R.drawable.zuojiantou,R.id.iv_clsoe_password).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        Button feedbackButton = qtop_feedback.addRightTextButton("意见反馈",R.id.tv_right_feedback);
        feedbackButton.setTextColor(Color.parseColor("#666666"));
        feedbackButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The open id from preferences serves as the signed-in check. An empty value sends
                // the user to the login screen instead of the feedback form.
                if((PrefUtils.getOpenId()).equals("")){
                    startActivity(new Intent(UserFeedBackActivity.this,UserLoginActivity.class));
                }else{
                    startActivity(new Intent(UserFeedBackActivity.this,FeedBackCommitActivity.class));
                }
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_feed_back);
        initViews();
        // Runs after initViews so that rc_feedback_list is bound before any response can arrive.
        loadFeedBacks();
    }

    @Override
    protected void onDestroy() {
        // Disposing stops a pending response from reaching showFeedBacks once the activity is
        // gone.
        if (feedBacksDisposable != null) {
            feedBacksDisposable.dispose();
        }
        super.onDestroy();
    }

    private void showFeedBacks(FeedBackModel feedBackModel){
        try{
            // Each response gets a fresh layout manager and adapter, and the adapter receives the
            // whole model.
            rc_feedback_list.setLayoutManager(new LinearLayoutManager(this));
            FeedBackAdapter adapter=new FeedBackAdapter(this,feedBackModel);
            rc_feedback_list.setAdapter(adapter);
        }catch (Exception e){
        }
    }
}
