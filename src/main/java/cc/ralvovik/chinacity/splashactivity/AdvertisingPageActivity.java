/*
 * Shows a full-screen opening advertisement with a skip countdown, then moves on to the main
 * screen. onCreate starts three things: the ad request, a once-per-second countdown on the skip
 * button, and a two-second delayed jump to MainActivity. The request's result fills adLink and the
 * image. Tapping the skip button, or tapping the image once a link has arrived, cancels the
 * pending jump before leaving, so only one next screen is started. onDestroy removes the same
 * pending jump.
 */
package cc.ralvovik.chinacity.splashactivity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.ButterKnife;

import cc.ralvovik.chinacity.api.HomeApi;
import cc.ralvovik.chinacity.mainactivity.MainActivity;
import cc.ralvovik.chinacity.model.homepage.AdvertisingModel;
import cc.ralvovik.chinacity.utils.RetrofitClient;

import cn.weixianyu.xianyushichuang.R;

import com.bumptech.glide.Glide;
import com.githang.statusbar.StatusBarCompat;
import com.umeng.analytics.MobclickAgent;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Timer;
import java.util.TimerTask;

public class AdvertisingPageActivity extends AppCompatActivity implements View.OnClickListener {

    ImageView advertisingPageImage;
    Button advertisingPageBtn;

    /**
     * Starting value for the skip button's count; each timer tick lowers it by one before the text
     * is redrawn.
     */
    private int countdown = 2;

    private Handler handler;
    private String adLink;
    /**
     * onCreate posts this runnable, and onClick and onDestroy remove it, so MainActivity is not
     * started a second time.
     */
    private Runnable skipRunnable;
    /**
     * Read in onCreate; when true, the activity closes at once without scheduling the jump.
     */
    private boolean skipSplash;

    Timer countdownTimer = new Timer();
    TimerTask countdownTask = new TimerTask() {
        @Override
        public void run() {
            // The task runs on the Timer's own thread, so the button update is posted to the UI
            // thread.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // The text is set before the check. With a start of 2, the ticks show 跳过 1,
                    // then 跳过 0, then 跳过 -1, and on that third tick the timer is cancelled and the
                    // button hidden.
                    countdown--;
                    advertisingPageBtn.setText("跳过 " + countdown);
                    if (countdown < 0) {
                        countdownTimer.cancel();
                        advertisingPageBtn.setVisibility(View.GONE);
                    }
                }
            });
        }
    };

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.advertising_page_image:
                // With no link yet, because the request failed, returned another code or has not
                // answered, tapping the image does nothing and the timed jump still runs.
                if (!TextUtils.isEmpty(adLink)) {
                    if (skipRunnable != null) {
                        handler.removeCallbacks(skipRunnable);
                    }
                    MobclickAgent.onEvent(this, "Um_Event_ADClick");
                    Intent intent = new Intent(AdvertisingPageActivity.this, AdvertisingPageLinkActivity.class);
                    intent.putExtra("link", adLink);
                    startActivity(intent);
                    finish();
                }
                break;
            case R.id.advertising_page_btn:
                if (skipRunnable != null) {
                    handler.removeCallbacks(skipRunnable);
                }
                startActivity(new Intent(AdvertisingPageActivity.this, MainActivity.class));
                finish();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_advertising_page);
        ButterKnife.bind(this);
        qiu.niorgai.StatusBarCompat.translucentStatusBar(this, true);
        StatusBarCompat.setLightStatusBar(this.getWindow(), true);
        //加载网络广告
        loadAdvertisement();
        //方法绑定
        advertisingPageBtn.setOnClickListener(this);
        advertisingPageImage.setOnClickListener(this);
        // The first tick comes after one second, then one every second.
        countdownTimer.schedule(countdownTask, 1000, 1000);
        Log.e("跳转---", "run: "+skipSplash );
        if (!skipSplash) {
            handler = new Handler();
            skipRunnable = new Runnable() {
                @Override
                public void run() {
                    Intent intent = new Intent(AdvertisingPageActivity.this, MainActivity.class);
                    startActivity(intent);
                    finish();
                }
            };
            // After two seconds the screen moves to MainActivity, unless a click or onDestroy
            // removed this runnable first.
            handler.postDelayed(skipRunnable, 2000);
        } else {
            finish();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onDestroy() {
        // Both are null when skipSplash was true, because they are created only in the other
        // branch.
        if (handler != null && skipRunnable != null) {
            handler.removeCallbacks(skipRunnable);
        }
        super.onDestroy();
    }

    private void loadAdvertisement() {
        HomeApi fetch = RetrofitClient.getRetrofit().create(HomeApi.class);
        // The arguments are fixed request values. The call runs on an IO thread and its results
        // arrive on the main thread, where the views can be touched.
        fetch.fetchAdvertising("192", "0", "3.2", "wxapp", "entry", "wxapp", "zh_tcwq", "advertising", "AppOpenScreen")
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).
                subscribe(new Observer<AdvertisingModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }
                    @Override
                    public void onNext(AdvertisingModel model) {
                        // Only a code of 200 stores the link and loads the image. Any other code,
                        // and any error (ignored below), leave the image as the layout shows it
                        // and adLink unset.
                        if (model.getCode().equals("200")) {
                            adLink = model.getDatas().getLink();
                            Log.e("广告页 ", "onNext: " +adLink);
                            Glide.with(AdvertisingPageActivity.this).load(model.getDatas().getImage()).into(advertisingPageImage);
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
