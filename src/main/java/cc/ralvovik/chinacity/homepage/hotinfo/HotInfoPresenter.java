/*
 * Fetches home-page news data through Retrofit and hands the result to a HotInfoCallback on the
 * Android main thread. loadHomeInfo chains a pinned-items request and a paged news-list request.
 * It fills one HomeTestInfoModel as each response arrives and reports once, after both have
 * finished. loadHotList fetches only the news-list page and reports on that single response. Both
 * methods run network work on the io scheduler and report to the callback set by either
 * constructor, and a failed request is logged and reported as onLoadFailed.
 */
package cc.ralvovik.chinacity.homepage.hotinfo;

import android.content.Context;
import android.util.Log;

import cc.ralvovik.chinacity.api.HomeApi;
import cc.ralvovik.chinacity.homepage.HomePageFragment;
import cc.ralvovik.chinacity.homepage.hotnews.HotNewsActivity;
import cc.ralvovik.chinacity.model.homepage.HomeInfoListModel;
import cc.ralvovik.chinacity.model.homepage.HomeTestInfoModel;
import cc.ralvovik.chinacity.model.homepage.HomeZdModel;
import cc.ralvovik.chinacity.utils.LogUtils;
import cc.ralvovik.chinacity.utils.PrefUtils;
import cc.ralvovik.chinacity.utils.RetrofitClient;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class HotInfoPresenter {

    /**
     * Set once by the constructor; every result and every failure from both load methods is
     * delivered here.
     */
    private  HotInfoCallback callback;

    //获取资讯列表
    public  void loadHomeInfo(int requestPage, String scopeId) {
        // A fresh HomeApi proxy is built on each call, so nothing is kept between loads.
        HomeApi homeApi= RetrofitClient.getRetrofit().create(HomeApi.class);
        Observable<HomeZdModel> highlightsObservable=homeApi.fetchHighlights("192","0","3.2","wxapp","entry","wxapp","stick","zh_tcwq","list", PrefUtils.getCityId());
        // Page number and page size are sent as strings: requestPage 2 becomes "2", and 15 items
        // are asked for per page.
        Observable<HomeInfoListModel> infoListObservable=homeApi.fetchInfoList("192","0","3.2","wxapp","entry","wxapp","xinwen_all","zh_tcwq","navlist",PrefUtils.getCityId(),""+requestPage,""+15,scopeId);
        // Shared by both responses below; each field stays unset unless its own response has code
        // "200" and a non-empty list.
        final  HomeTestInfoModel infoModel=new HomeTestInfoModel();
        // concat subscribes to the list request only after the highlights request completes, so
        // onNext sees the HomeZdModel first; if either request fails, onError runs and onComplete
        // never does.
        Observable.concat(highlightsObservable,infoListObservable)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Object>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }
                    @Override
                    public void onNext(Object model) {
                        if (model instanceof HomeZdModel) {
                            HomeZdModel homeZdModel=(HomeZdModel)model;
                            // A code other than "200", or an empty pinned list, leaves that part
                            // unset, and the load still ends as a success.
                            if(homeZdModel.getCode().equals("200")&&homeZdModel.getDatas().size()>0){
                                infoModel.setHomeZdModel(homeZdModel);
                            }
                        }else if (model instanceof HomeInfoListModel) {
                            HomeInfoListModel homeInfoListModel=(HomeInfoListModel)model;
                            if(homeInfoListModel.getCode().equals("200")&&homeInfoListModel.getDatas().size()>0){
                                infoModel.setHomeInfoListModel(homeInfoListModel);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtils.log(Log.DEBUG,"error="+e.toString());
                        if(callback!=null){
                            callback.onLoadFailed();
                        }
                    }

                    @Override
                    public void onComplete() {
                        // Runs only after both responses have arrived, so success is reported even
                        // when neither part was set, for example when both lists came back empty.
                        if(infoModel!=null) {
                            callback.onLoadSuccess(infoModel);
                        }
                    }
                });

    }

    //获取资讯列表
    public  void loadHotList(int requestPage, String scopeId) {
        HomeApi homeApi= RetrofitClient.getRetrofit().create(HomeApi.class);
        Observable<HomeInfoListModel> infoListObservable=homeApi.fetchInfoList("192","0","3.2","wxapp","entry","wxapp","xinwen_all","zh_tcwq","navlist",PrefUtils.getCityId(),""+requestPage,""+15,scopeId);
        // Only the list part of this model is ever filled on this path.
        final  HomeTestInfoModel infoModel=new HomeTestInfoModel();
        infoListObservable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HomeInfoListModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }
                    @Override
                    public void onNext(HomeInfoListModel homeInfoListModel) {

                                // Only a non-empty "200" page reaches the callback; an empty page
                                // produces no callback at all, and an error reports onLoadFailed.
                                if(homeInfoListModel.getCode().equals("200")&&homeInfoListModel.getDatas().size()>0){
                                    infoModel.setHomeInfoListModel(homeInfoListModel);
                                    callback.onLoadSuccess(infoModel);

                                }

                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtils.log(Log.DEBUG,"error="+e.toString());
                        if(callback!=null){
                            callback.onLoadFailed();
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }


    /**
     * Only the callback is stored; the context and the owning fragment are not kept.
     */
    public HotInfoPresenter(Context context, HotInfoCallback callback, HomePageFragment fragment) {
        this.callback=callback;
    }
    /**
     * Same as the other constructor, taking the news activity as the owner instead of the
     * fragment.
     */
    public HotInfoPresenter(Context context, HotInfoCallback callback, HotNewsActivity activity) {
        this.callback=callback;
    }



}
