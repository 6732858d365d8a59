/*
 * Fetches one page of listings for a category and reports the result to InfoTypeActivity. loadData
 * reads the user id from PrefUtils, turns the type and page into strings, builds an InfoApi from
 * the shared Retrofit client and picks the endpoint by typeid. Each of the eight cases runs the
 * HTTP call on the io scheduler and delivers the result on the Android main thread, so the
 * activity callbacks can touch views. A response with code "200" and a non-empty list goes to
 * onDataLoaded. An empty list, another code or a failure shows the no-data state on page 1 and is
 * ignored on later pages. Type ids with no case, such as 0 or 8, send no request.
 */
package cc.ralvovik.chinacity.infopage.infotype;

import android.content.Context;

import cc.ralvovik.chinacity.api.InfoApi;
import cc.ralvovik.chinacity.model.infopage.infopagetype.InfoEscModel;
import cc.ralvovik.chinacity.model.infopage.infopagetype.InfoEswpModel;
import cc.ralvovik.chinacity.model.infopage.infopagetype.InfoFwcsModel;
import cc.ralvovik.chinacity.model.infopage.infopagetype.InfoFwczModel;
import cc.ralvovik.chinacity.model.infopage.infopagetype.InfoGrqzModel;
import cc.ralvovik.chinacity.model.infopage.infopagetype.InfoPcheModel;
import cc.ralvovik.chinacity.model.infopage.infopagetype.InfoQyzpModel;
import cc.ralvovik.chinacity.model.infopage.infopagetype.InfoSyzrModel;
import cc.ralvovik.chinacity.utils.PrefUtils;
import cc.ralvovik.chinacity.utils.RetrofitClient;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class InfoTypeRequester {
    /**
     * Receives every callback from every request this object starts.
     */
    private InfoTypeActivity activity;

    /**
     * Only the activity argument is stored.
     */
    public InfoTypeRequester(Context context, InfoTypeActivity activity) {
        this.activity = activity;
    }


    //加载不同的接口数据
    public void loadData(int typeid,int page) {
        // Read from PrefUtils on every call and sent with every request, so a change there applies
        // to the next load.
        String userid = PrefUtils.getUserId();
        // The endpoints take text, so the ints are joined with an empty string: typeid 5 and page
        // 2 become "5" and "2".
        String tcTypeId=typeid+"";
        String tcPage = page + "";
        // A new InfoApi proxy is created on each call from the Retrofit instance that
        // RetrofitClient returns.
        InfoApi infoApi = RetrofitClient.getRetrofit().create(InfoApi.class);


        // Each case pairs a category id with its endpoint and model class. The ids must match the
        // activity's typeTitles indexes and its adapter switch; case 9 follows case 7 with no case
        // 8.
        switch (typeid){
            case 1:
                // All eight cases pass the same first eight fixed strings, then the user id, the
                // category string, the page string and a fixed "10".
                Observable<InfoFwcsModel> observable1 = infoApi.loadInfoFwcsList("192", "0",
                        "3.2", "wxapp", "entry", "wxapp",
                        "xinxi", "zh_tcwq", userid, tcTypeId,
                        tcPage, "10");
                // subscribeOn puts the network call on an io thread, and observeOn moves every
                // callback to the main thread, where the activity's views may be changed.
                observable1.subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Observer<InfoFwcsModel>() {
                            // The Disposable is not stored, so nothing here can cancel the
                            // request.
                            @Override
                            public void onSubscribe(Disposable d) {
                            }

                            @Override
                            public void onNext(InfoFwcsModel infoItemModel) {
                                // Both tests must pass. A first page with code "200" but no items
                                // counts as no data. An empty later page is dropped, so the shown
                                // list is unchanged and loading more just ends.
                                if (infoItemModel.getCode().equals("200") && infoItemModel.getDatas().size()>0) {
                                    activity.onDataLoaded(infoItemModel);
                                } else {
                                    // Only a first page switches the screen to the empty state; a
                                    // failed later page leaves the items already shown.
                                    if (page==1){
                                        activity.showNoData();
                                    }
                                }
                            }

                            // Network and parsing failures land here and are handled like an empty
                            // first page.
                            @Override
                            public void onError(Throwable e) {
                                if (page==1){
                                    activity.showNoData();
                                }

                            }

                            // Nothing to do here: the callbacks above have already delivered the
                            // single model.
                            @Override
                            public void onComplete() {
                            }
                        });
                break;
            case 2:
                // Same flow as case 1; only the endpoint and model class change, and onDataLoaded
                // files the result under fwczDatas.
                Observable<InfoFwczModel> observable2 = infoApi.loadInfoFwczList("192", "0",
                        "3.2", "wxapp", "entry", "wxapp",
                        "xinxi", "zh_tcwq", userid, tcTypeId,
                        tcPage, "10");
                observable2.subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Observer<InfoFwczModel>() {
                            @Override
                            public void onSubscribe(Disposable d) {
                            }

                            @Override
                            public void onNext(InfoFwczModel infoItemModel) {
                                // The same success rule as case 1: code "200" and at least one
                                // item.
                                if (infoItemModel.getCode().equals("200") && infoItemModel.getDatas().size()>0) {
                                    activity.onDataLoaded(infoItemModel);
                                } else {
                                    if (page==1){
                                        activity.showNoData();
                                    }
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                                // A failure on page 1 shows the empty image; on later pages it is
                                // silent.
                                if (page==1){
                                    activity.showNoData();
                                }
                            }

                            @Override
                            public void onComplete() {
                            }
                        });
                break;
            case 3:
                // Category 3 uses the car-sharing model; the activity stores it in pcheDatas and
                // builds the adapter with the boolean overload.
                Observable<InfoPcheModel> observable3 = infoApi.loadInfoPcheList("192", "0",
                        "3.2", "wxapp", "entry", "wxapp",
                        "xinxi", "zh_tcwq", userid, tcTypeId,
                        tcPage, "10");
                observable3.subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Observer<InfoPcheModel>() {
                            @Override
                            public void onSubscribe(Disposable d) {
                            }

                            @Override
                            public void onNext(InfoPcheModel infoItemModel) {
                                // A non-empty result goes to onDataLoaded, which sees an
                                // InfoPcheModel and either replaces or extends pcheDatas depending
                                // on page.
                                if (infoItemModel.getCode().equals("200") && infoItemModel.getDatas().size()>0) {
                                    activity.onDataLoaded(infoItemModel);
                                } else {
                                    if (page==1){
                                        activity.showNoData();
                                    }
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                                if (page==1){
                                    activity.showNoData();
                                }
                            }

                            @Override
                            public void onComplete() {
                            }
                        });
                break;
            case 4:
                // Category 4 returns InfoEswpModel, which the activity keeps in eswpDatas and
                // shows with the long overload of the adapter.
                Observable<InfoEswpModel> observable4 = infoApi.loadInfoEswpList("192", "0",
                        "3.2", "wxapp", "entry", "wxapp",
                        "xinxi", "zh_tcwq", userid, tcTypeId,
                        tcPage, "10");
                observable4.subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Observer<InfoEswpModel>() {
                            @Override
                            public void onSubscribe(Disposable d) {
                            }

                            @Override
                            public void onNext(InfoEswpModel infoItemModel) {
                                // Later pages with no items produce no callback at all, so the
                                // adapter is not notified.
                                if (infoItemModel.getCode().equals("200") && infoItemModel.getDatas().size()>0) {
                                    activity.onDataLoaded(infoItemModel);
                                } else {
                                    if (page==1){
                                        activity.showNoData();
                                    }
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                                if (page==1){
                                    activity.showNoData();
                                }
                            }

                            @Override
                            public void onComplete() {
                            }
                        });
                break;
            case 5:
                // Category 5 returns InfoEscModel, kept in escDatas and shown with the char
                // overload.
                Observable<InfoEscModel> observable5 = infoApi.loadInfoEscList("192", "0",
                        "3.2", "wxapp", "entry", "wxapp",
                        "xinxi", "zh_tcwq", userid, tcTypeId,
                        tcPage, "10");
                observable5.subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Observer<InfoEscModel>() {
                            @Override
                            public void onSubscribe(Disposable d) {
                            }

                            @Override
                            public void onNext(InfoEscModel infoItemModel) {
                                if (infoItemModel.getCode().equals("200") && infoItemModel.getDatas().size()>0) {
                                    activity.onDataLoaded(infoItemModel);
                                } else {
                                    if (page==1){
                                        activity.showNoData();
                                    }
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                                // Only on page 1; a failed later page keeps the existing rows.
                                if (page==1){
                                    activity.showNoData();
                                }
                            }

                            @Override
                            public void onComplete() {
                            }
                        });
                break;
            case 6:
                // Category 6 returns InfoSyzrModel, kept in syzrDatas and shown with the adapter
                // constructor that takes no extra argument.
                Observable<InfoSyzrModel> observable6 = infoApi.loadInfoSyzrList("192", "0",
                        "3.2", "wxapp", "entry", "wxapp",
                        "xinxi", "zh_tcwq", userid, tcTypeId,
                        tcPage, "10");
                observable6.subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Observer<InfoSyzrModel>() {
                            @Override
                            public void onSubscribe(Disposable d) {
                            }

                            @Override
                            public void onNext(InfoSyzrModel infoItemModel) {
                                // Both the code check and the non-empty check gate the hand-off to
                                // the activity.
                                if (infoItemModel.getCode().equals("200") && infoItemModel.getDatas().size()>0) {
                                    activity.onDataLoaded(infoItemModel);
                                } else {
                                    if (page==1){
                                        activity.showNoData();
                                    }
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                                if (page==1){
                                    activity.showNoData();
                                }
                            }

                            @Override
                            public void onComplete() {
                            }
                        });
                break;
            case 7:
                // Category 7 returns InfoQyzpModel, kept in qyzpDatas and shown with the double
                // overload.
                Observable<InfoQyzpModel> observable7 = infoApi.loadInfoQyzpList("192", "0",
                        "3.2", "wxapp", "entry", "wxapp",
                        "xinxi", "zh_tcwq", userid, tcTypeId,
                        tcPage, "10");
                observable7.subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Observer<InfoQyzpModel>() {
                            @Override
                            public void onSubscribe(Disposable d) {
                            }

                            @Override
                            public void onNext(InfoQyzpModel infoItemModel) {
                                // The same rule as the other cases: code "200" plus at least one
                                // item, otherwise the empty state on page 1 only.
                                if (infoItemModel.getCode().equals("200") && infoItemModel.getDatas().size()>0) {
                                    activity.onDataLoaded(infoItemModel);
                                } else {
                                    if (page==1){
                                        activity.showNoData();
                                    }
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                                if (page==1){
                                    activity.showNoData();
                                }
                            }

                            @Override
                            public void onComplete() {
                            }
                        });
                break;
            case 9:
                // Category 9 returns InfoGrqzModel, kept in grqzDatas and shown with the String
                // overload; its id is 9 to match the typeTitles slot.
                Observable<InfoGrqzModel> observable9 = infoApi.loadInfoGrqzList("192", "0",
                        "3.2", "wxapp", "entry", "wxapp",
                        "xinxi", "zh_tcwq", userid, tcTypeId,
                        tcPage, "10");
                observable9.subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Observer<InfoGrqzModel>() {
                            @Override
                            public void onSubscribe(Disposable d) {
                            }

                            @Override
                            public void onNext(InfoGrqzModel infoItemModel) {
                                if (infoItemModel.getCode().equals("200") && infoItemModel.getDatas().size()>0) {
                                    activity.onDataLoaded(infoItemModel);
                                } else {
                                    if (page==1){
                                        activity.showNoData();
                                    }
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                                // Failures on page 1 show the empty state; on later pages they are
                                // ignored.
                                if (page==1){
                                    activity.showNoData();
                                }
                            }

                            @Override
                            public void onComplete() {
                            }
                        });
                break;
        }

    }
}
