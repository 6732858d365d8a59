/*
 * Fetches the data behind the info page and hands each result to an InfoPageView. Each load method
 * builds a Retrofit service call, runs it on the IO scheduler and observes on the Android main
 * thread, so view callbacks run where widgets may be touched. The top-text and banner loads are
 * independent single requests: only a response whose code is "200" reaches the view, and a failure
 * or other code produces no callback. loadNewest chains two requests, reports them together once
 * both finish, and calls showLoadError on failure.
 */
package cc.ralvovik.chinacity.infopage;

import android.content.Context;
import android.util.Log;

import cc.ralvovik.chinacity.api.HomeApi;
import cc.ralvovik.chinacity.api.InfoApi;
import cc.ralvovik.chinacity.model.homepage.HomeZdModel;
import cc.ralvovik.chinacity.model.infopage.InfoPageTotalModel;
import cc.ralvovik.chinacity.model.infopage.NewInfoModel;
import cc.ralvovik.chinacity.model.infopage.ServiceBannerModel;
import cc.ralvovik.chinacity.model.infopage.TotalToptxtModel;
import cc.ralvovik.chinacity.utils.LogUtils;
import cc.ralvovik.chinacity.utils.PrefUtils;
import cc.ralvovik.chinacity.utils.RetrofitClient;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Retrofit;

public class InfoPagePresenter {
    /**
     * Receives every result; set once in the constructor and never cleared.
     */
    private InfoPageView view;

    public InfoPagePresenter(Context context, InfoPageView view) {
        this.view = view;
    }

    //头部文字接口加载
    public void loadTopText() {
        // The site ID is read when the call is built, so each request uses whatever site is stored
        // at that moment.
        RetrofitClient.getRetrofit()
                .create(InfoApi.class)
                .loadTotalToptxt("192","0","3.2","wxapp","entry","wxapp","index_headline","zh_tcwq","headline", PrefUtils.getSiteId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<TotalToptxtModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(TotalToptxtModel value) {
                        if (value.getCode().equals("200")){
                            view.showTopText(value);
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

    //Banner接口
    public void loadServiceBanner() {
        RetrofitClient.getRetrofit()
                .create(InfoApi.class)
                .loadServiceBanner("192","0","3.2","wxapp","entry","wxapp","xinxi_refer","zh_tcwq","swiper", PrefUtils.getSiteId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ServiceBannerModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ServiceBannerModel value) {
                        if (value.getCode().equals("200")){
                            view.showBanner(value);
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

    //最新信息接口  同时加载置顶信息接口
    public void loadNewest(int page) {
        // A single Retrofit instance serves both service interfaces used below.
        Retrofit retrofit = RetrofitClient.getRetrofit();
        Observable<HomeZdModel> ob1 = retrofit
                .create(HomeApi.class)
                .fetchHighlights("192","0","3.2","wxapp","entry","wxapp","stick","zh_tcwq","list", PrefUtils.getSiteId());
        // page is sent as decimal text, so page 2 becomes "2".
        Observable<NewInfoModel> ob2 = retrofit
                .create(InfoApi.class)
                .loadNewInfo("192","0","3.2","wxapp","entry","wxapp","xinxi_newest","zh_tcwq","newest", PrefUtils.getSiteId(),page+"","10");
        // Collects whichever of the two results qualify. A result with a non-"200" code or an
        // empty data list leaves its slot unset, so showTotal can receive a model with one or both
        // parts missing.
        InfoPageTotalModel pageModel = new InfoPageTotalModel();
        // concat subscribes to the HomeZdModel request first and starts the NewInfoModel request
        // only after it completes, so onNext sees them in that order. If either fails, onError
        // fires, anything not yet emitted is dropped, and onComplete, and with it showTotal, never
        // runs.
        Observable
                .concat(ob1,ob2)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Object>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Object value) {
                        // The combined stream is typed as Object, so the branch is chosen by
                        // runtime type.
                        if (value instanceof HomeZdModel){
                            HomeZdModel zdModel = (HomeZdModel)value;
                            if (zdModel.getCode().equals("200") && zdModel.getDatas().size()>0){
                                pageModel.setHomeZdModel(zdModel);
                            }
                        }else if (value instanceof NewInfoModel){
                            NewInfoModel newInfoModel = (NewInfoModel)value;
                            if (newInfoModel.getCode().equals("200") && newInfoModel.getDatas().size()>0){
                                pageModel.setNewInfoModel(newInfoModel);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtils.log(Log.DEBUG,"=="+e.toString());
                        view.showLoadError(true);
                    }

                    @Override
                    public void onComplete() {
                        if (pageModel!=null) {
                            view.showTotal(pageModel);
                        }
                    }
                });

    }
}
