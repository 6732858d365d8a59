/*
 * Fetches the data for HomeSellRentalsActivity through the InfoApi Retrofit service and hands the
 * results back through HomeSellRentalsCallback. Each load method builds one request from a fixed
 * set of leading string arguments, the item id and the stored user id. The content requests also
 * send the open id. Each request runs on RxJava's io scheduler, and its results are delivered on
 * the Android main thread. Content responses reach the callback only when their code is "200", and
 * the thing requests report nothing on error or completion.
 */
package cc.ralvovik.chinacity.infopage.infocontent.homesellrentals;

import android.content.Context;
import android.util.Log;

import cc.ralvovik.chinacity.api.InfoApi;
import cc.ralvovik.chinacity.model.infopage.homecontent.ServiceHomeMContentModel;
import cc.ralvovik.chinacity.model.infopage.homecontent.ServiceHomeWContentModel;
import cc.ralvovik.chinacity.model.infopage.thingsmodel.ServiceThingOneModel;
import cc.ralvovik.chinacity.model.infopage.thingsmodel.ServiceThingTwoModel;
import cc.ralvovik.chinacity.utils.LogUtils;
import cc.ralvovik.chinacity.utils.PrefUtils;
import cc.ralvovik.chinacity.utils.RetrofitClient;

import io.reactivex.Observer;

import retrofit2.Retrofit;

public class HomeSellRentalsLoader {

    /**
     * The Retrofit instance and the InfoApi service built from it are field initializers, so they
     * are set up once per loader, before the constructor body runs.
     */
    private Retrofit retrofit = RetrofitClient.getRetrofit();
    private InfoApi apiService = retrofit.create(InfoApi.class);
    private HomeSellRentalsCallback callback;


    /**
     * The activity is stored as the callback, so it must implement HomeSellRentalsCallback, and
     * every result of this loader goes back to that one activity.
     */
    public HomeSellRentalsLoader(Context context, HomeSellRentalsActivity callback) {
        this.callback = callback;
    }


    /**
     * Sends the fixed text "2" as the type argument and id as the item key. The user id and open
     * id are read from PrefUtils when the call is made, so a change of user shows up on the next
     * load.
     */
    public void loadWContent(String id, int city) {
        apiService.loadServiceHomeWContent("192",
                "0",
                "3.2",
                "wxapp",
                "entry",
                "wxapp",
                "xinxi_news",
                "zh_tcwq",
                "2",
                id,
                PrefUtils.getUserId(),
                PrefUtils.getOpenId()).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new Observer<ServiceHomeWContentModel>() {
            @Override
            public void onSubscribe(io.reactivex.disposables.Disposable d) {

            }

            @Override
            public void onNext(ServiceHomeWContentModel serviceHomeWContentModel) {
                // A response whose code is not "200" is dropped with no show call. onComplete
                // still follows, so the screen gets onLoadComplete without any content.
                if (serviceHomeWContentModel.getCode().equals("200")) {
                    callback.showHomeWContent(serviceHomeWContentModel);
                }

            }

            // RxJava ends a stream with either onError or onComplete, never both, so each request
            // yields exactly one of onLoadError or onLoadComplete.
            @Override
            public void onError(Throwable e) {
                callback.onLoadError();
            }

            @Override
            public void onComplete() {
                callback.onLoadComplete();
            }
        });
    }


    /**
     * type is sent as its decimal text, so 3 becomes "3".
     */
    public void loadMContent(String id, int type) {
        apiService.loadServiceHomeMContent("192",
                "0",
                "3.2",
                "wxapp",
                "entry",
                "wxapp",
                "xinxi_news",
                "zh_tcwq",
                type + "",
                id,
                PrefUtils.getUserId(),
                PrefUtils.getOpenId()
        ).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new Observer<ServiceHomeMContentModel>() {
            @Override
            public void onSubscribe(io.reactivex.disposables.Disposable d) {

            }

            @Override
            public void onNext(ServiceHomeMContentModel serviceHomeMContentModel) {

                if (serviceHomeMContentModel.getCode().equals("200")) {
                    callback.showHomeMContent(serviceHomeMContentModel);
                }
            }

            @Override
            public void onError(Throwable e) {
                // Logs the exception text at debug level before telling the screen, while
                // loadWContent only reports the error.
                LogUtils.log(Log.DEBUG, "e=" + e.toString());
                callback.onLoadError();
            }

            @Override
            public void onComplete() {
                callback.onLoadComplete();
            }
        });
    }

    // type 1 loads the first kind of result, any other value the second kind
    public void loadThings(int type, String id) {
        // Type 1 sends its own value, "1", as the type argument. The other branch sends "2"
        // whatever type is, so type 0 and type 5 both send "2".
        if (type == 1) {
            // These arguments come in a different order from the content loads: user id, then
            // type, then "3", then the item id, with no open id.
            apiService.loadServiceThingOne("192",
                    "0",
                    "3.2",
                    "wxapp",
                    "entry",
                    "wxapp",
                    "xinxi_referrer",
                    "zh_tcwq",
                    PrefUtils.getUserId(),
                    type + "",
                    "3",
                    id

            ).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new Observer<ServiceThingOneModel>() {
                @Override
                public void onSubscribe(io.reactivex.disposables.Disposable d) {

                }

                @Override
                public void onNext(ServiceThingOneModel serviceThingOneModel) {
                    if (serviceThingOneModel.getCode().equals("200")) {
                        callback.showThingOne(serviceThingOneModel);
                    }
                }

                // Errors and completion are ignored for both thing requests, so the screen gets
                // neither onLoadError nor onLoadComplete from them.
                @Override
                public void onError(Throwable e) {

                }

                @Override
                public void onComplete() {

                }
            });

        } else {
            apiService.loadServiceThingTwo("192",
                    "0",
                    "3.2",
                    "wxapp",
                    "entry",
                    "wxapp",
                    "xinxi_referrer",
                    "zh_tcwq",
                    PrefUtils.getUserId(),
                    "2",
                    "3",
                    id

            ).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new Observer<ServiceThingTwoModel>() {
                @Override
                public void onSubscribe(io.reactivex.disposables.Disposable d) {

                }

                @Override
                public void onNext(ServiceThingTwoModel serviceThingTwoModel) {
                    // Unlike the first kind, this result is passed on without checking its code.
                    callback.showThingTwo(serviceThingTwoModel);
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

}
