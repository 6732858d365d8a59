/*
 * Fetches the column tab list for the stored city and passes it to a ColumnTabListener. The
 * request runs on an IO thread and the result is delivered on the main thread, so the listener can
 * touch views directly.
 */
package cc.ralvovik.chinacity.homepage.countycolumn;

import android.content.Context;

import cc.ralvovik.chinacity.api.HomeApi;
import cc.ralvovik.chinacity.model.homepage.HomeColumnTabModel;
import cc.ralvovik.chinacity.utils.PrefUtils;
import cc.ralvovik.chinacity.utils.RetrofitClient;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class ColumnTabLoader {

    private ColumnTabListener listener;

    public ColumnTabLoader(Context context, ColumnTabListener listener) {

        this.listener = listener;
    }

    public void load() {

        RetrofitClient.getRetrofit().create(HomeApi.class)
                .fetchColumnTabs("192","0","3.2","wxapp","entry","wxapp","special_head","zh_tcwq",PrefUtils.getCityId(),"video")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HomeColumnTabModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(HomeColumnTabModel homeColumnTabModel) {
                        // The listener is called only for a 200 code with at least one tab; any
                        // other reply, and any failed request, produces no call at all.
                        if (homeColumnTabModel.getCode().equals("200")){
                            if (homeColumnTabModel.getDatas().size()>0){
                                listener.onTabsLoaded(homeColumnTabModel);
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


}
