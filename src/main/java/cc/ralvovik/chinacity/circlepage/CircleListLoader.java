/*
 * Fetches one page of circle posts through CircleApi on an IO thread and passes that page's entry
 * list to the callback on the main thread. Each loadPage call sends its own request. Errors and
 * completion are ignored, so the callback runs only when a response arrives.
 */
package cc.ralvovik.chinacity.circlepage;

import cc.ralvovik.chinacity.api.CircleApi;
import cc.ralvovik.chinacity.model.circlepage.CircleListModel;
import cc.ralvovik.chinacity.utils.PrefUtils;
import cc.ralvovik.chinacity.utils.RetrofitClient;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;

public class CircleListLoader {
    private CircleListCallback callback;
    public CircleListLoader(CircleListCallback callback) {
        this.callback=callback;
    }

    /**
     * The page goes as text, so 2 is sent as "2". The user id and open id are read from PrefUtils
     * on each call, not when the loader is built.
     */
    public void loadPage(int page) {
        RetrofitClient.getRetrofit()
                .create(CircleApi.class)
                .getCircleList("192","0","3.2",
                "wxapp","entry","wxapp","quan",
                "zh_tcwq","quan",
                PrefUtils.getUserId(),page+"",PrefUtils.getOpenId(),"15")
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CircleListModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(CircleListModel value) {
                        // The list returned by getDatas must really be an ArrayList at runtime, or
                        // this cast throws ClassCastException.
                        callback.onListLoaded((ArrayList<CircleListModel.DatasBean>) value.getDatas());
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
