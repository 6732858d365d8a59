/*
 * Fetches the hot-topic list and pages of circle posts from CircleApi through Retrofit and RxJava,
 * and pushes each outcome into the CircleNewFragment given at construction. Each load method
 * starts a fresh request: the network work runs on the io scheduler and the callbacks run on the
 * Android main thread. Apart from the fragment reference, the loader keeps no state between calls,
 * and it ignores every Disposable.
 */
package cc.ralvovik.chinacity.circlepagecopy;

import android.content.Context;

import cc.ralvovik.chinacity.api.CircleApi;
import cc.ralvovik.chinacity.circlepagecopy.circlecontent.CircleNewFragment;
import cc.ralvovik.chinacity.model.circlepage.CircleListModel;
import cc.ralvovik.chinacity.model.circlepage.topics.TopicsModel;
import cc.ralvovik.chinacity.utils.PrefUtils;
import cc.ralvovik.chinacity.utils.RetrofitClient;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;

public class CircleDataLoader {
    private CircleNewFragment circleFragment;

    /**
     * Only the fragment is stored; every success and failure below is reported to it.
     */
    public CircleDataLoader(Context context,CircleNewFragment circleFragment){
        this.circleFragment=circleFragment;
    }

    public void loadTopics(){
        // Each call creates a new CircleApi proxy and a new request. The observer runs on the main
        // thread, so the fragment's methods can safely update its views.
        RetrofitClient.getRetrofit().create(CircleApi.class)
                .getTopics("192", "0", "3.2", "wxapp", "entry", "wxapp", "topic", "zh_tcwq", "HotTopic", PrefUtils.getCityId())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<TopicsModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(TopicsModel topicsModel) {
                        // Only the code "200" counts as success. Any other code clears the topics,
                        // the same way a network error does below.
                        if(topicsModel.getCode().equals("200")){
                            circleFragment.showTopics(topicsModel.getDatas());
                        }else {
                            circleFragment.clearTopics();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        circleFragment.clearTopics();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    public void loadPage(int page_no) {
        RetrofitClient.getRetrofit().create(CircleApi.class)
                .getCircleList("192", "0", "3.2", "wxapp", "entry", "wxapp", "quan", "zh_tcwq", "quan",
                        PrefUtils.getCityId(), page_no+"", PrefUtils.getOpenId(), "20")
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CircleListModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(CircleListModel circleListModel) {
                        // Unlike loadTopics, no response code is checked here; whatever getDatas
                        // returns is cast to ArrayList and handed to showCircleList.
                        circleFragment.showCircleList((ArrayList)circleListModel.getDatas());
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Any network or parsing error goes to the fragment as
                        // onCirclesLoadFailed, with the Throwable dropped.
                        circleFragment.onCirclesLoadFailed();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
