/*
 * Loads the hot, politics and living phone lists from HotlineApi with three separate requests.
 * Each result goes to its own TelTypeView method on the main thread. Responses are passed on
 * without any code check, and errors are ignored.
 */
package cc.ralvovik.chinacity.homepage.cityhotline;

import android.content.Context;

import cc.ralvovik.chinacity.api.HotlineApi;
import cc.ralvovik.chinacity.model.hotline.TelTypeListModel;
import cc.ralvovik.chinacity.utils.PrefUtils;
import cc.ralvovik.chinacity.utils.RetrofitClient;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class TelTypePresenter {
    /**
     * Comes from casting the context, so the constructor throws ClassCastException if the context
     * does not implement TelTypeView.
     */
    private TelTypeView view;
    public TelTypePresenter(Context context){
        this.view = (TelTypeView)context;
    }

    public void loadTelLists(){
        HotlineApi hotlineApi = RetrofitClient.getRetrofit().create(HotlineApi.class);
        // The three requests differ only in their last argument.
        Observable<TelTypeListModel> hotObservable = hotlineApi.getTelTypeList("192", "0", "3.2", "wxapp", "entry", "wxapp", "tel_lists", "zh_tcwq", PrefUtils.getWeixianyuId(), "hot");
        Observable<TelTypeListModel> politicsObservable = hotlineApi.getTelTypeList("192", "0", "3.2", "wxapp", "entry", "wxapp", "tel_lists", "zh_tcwq", PrefUtils.getWeixianyuId(), "politics");
        Observable<TelTypeListModel> livingObservable = hotlineApi.getTelTypeList("192", "0", "3.2", "wxapp", "entry", "wxapp", "tel_lists", "zh_tcwq", PrefUtils.getWeixianyuId(), "living");

        // The three subscriptions are independent. The requests run concurrently and may finish in
        // any order, and each one fills only its own grid.
        hotObservable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<TelTypeListModel>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(TelTypeListModel telTypeListModel) {
                // Unlike HomePagePresenter, the model is passed on without checking its code or
                // size.
                view.showHotPhones(telTypeListModel);
            }

            // On failure the grid simply stays empty.
            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });


        politicsObservable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<TelTypeListModel>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(TelTypeListModel telTypeListModel) {
                view.showZwbsPhones(telTypeListModel);
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });

        livingObservable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<TelTypeListModel>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(TelTypeListModel telTypeListModel) {
               view.showLifePhones(telTypeListModel);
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
