/*
 * Loads the home page's sections (banner, info categories, newest activities, headlines, weather
 * and area) through HomeApi and passes each result to a HomeView. Every request runs on the IO
 * scheduler and reports on the main thread. A section is shown only when the response code is
 * "200" and it has data. Location is the one chained path: locate starts a LocationClient, each
 * fix sends its adcode to loadAreaInfo, and that call either stores the area in PrefUtils and
 * calls onAreaChanged, or calls showArea. The presenter shares its context, homeView and
 * mLocationClient across these calls.
 */
package cc.ralvovik.chinacity.homepage;

import android.content.Context;

import cc.ralvovik.chinacity.api.HomeApi;
import cc.ralvovik.chinacity.model.homepage.HomeAreaModel;
import cc.ralvovik.chinacity.model.homepage.HomeBannerModel;
import cc.ralvovik.chinacity.model.homepage.HomeInfoTypeModel;
import cc.ralvovik.chinacity.model.homepage.HomeNewActiviteModel;
import cc.ralvovik.chinacity.model.homepage.HomeWetherModel;
import cc.ralvovik.chinacity.model.homepage.XyuToutiaoModel;
import cc.ralvovik.chinacity.utils.PrefUtils;
import cc.ralvovik.chinacity.utils.RetrofitClient;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class HomePagePresenter {
    /**
     * Used only to build the LocationClient in startLocation; the network calls do not need it.
     */
    private Context context;
    private HomeView homeView;
    /**
     * Null until the first locate call. Each later locate stops this client and replaces it.
     */
    private LocationClient mLocationClient;

    /**
     * Stores the context and view only; nothing is requested until a load method or locate is
     * called.
     */
    public HomePagePresenter(Context context , HomeView view){
        this.context = context;
        this.homeView = view;
    }

    public void loadBanner(){
       // Sends the "index_flash" request. The id and open id are read from PrefUtils each time
       // this runs, so a reload after new values are stored uses the new ones.
       RetrofitClient.getRetrofit().create(HomeApi.class)
                .fetchBanners("index_flash"
                        ,PrefUtils.getWeixianyuId()
                        ,"192","0","3.2","wxapp","entry","wxapp","zh_tcwq"
                        ,PrefUtils.getOpenId())
                .subscribeOn(Schedulers.io())
               .observeOn(AndroidSchedulers.mainThread())
               .subscribe(new Observer<HomeBannerModel>() {
                   @Override
                   public void onSubscribe(Disposable d) {
                   }

                   @Override
                   public void onNext(HomeBannerModel homeBannerModel) {
                       // Success needs code "200" and a non-empty list. For example, code "200"
                       // with zero items still goes to showBannerError. onContentReady follows
                       // only a shown banner.
                       if(homeBannerModel.getCode().equals("200") && homeBannerModel.getDatas().size()>0){
                            homeView.showBanner(homeBannerModel);
                           homeView.onContentReady();
                       }else {
                           homeView.showBannerError();
                       }
                   }

                   @Override
                   public void onError(Throwable e) {
                       // Any network or parsing failure ends here.
                       homeView.showBannerError();
                   }

                   @Override
                   public void onComplete() {

                   }
               });
    }

    /**
     * 信息分类
     */
    public void loadInfoTypes(){
        // Requests the "xinwen_all" / "navigation" category list with the stored id.
        RetrofitClient.getRetrofit()
                .create(HomeApi.class)
                .fetchInfoTypes("192","0","3.2","wxapp","entry","wxapp","xinwen_all","zh_tcwq","navigation"
                        ,PrefUtils.getWeixianyuId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HomeInfoTypeModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(HomeInfoTypeModel homeInfoTypeModel) {
                        // Uses the same success rule as the banner. Because both paths call
                        // onContentReady, the view can get that call twice in one refresh.
                        if(homeInfoTypeModel.getCode().equals("200") && homeInfoTypeModel.getDatas().size()>0){
                            homeView.showInfoTypes(homeInfoTypeModel);
                            homeView.onContentReady();
                        }else {
                            homeView.showBannerError();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                       homeView.showBannerError();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 最新活动
     */
    public void loadNewActivities(){
        // Requests the "huodong_activity" list with the "newest" argument.
        RetrofitClient.getRetrofit()
                .create(HomeApi.class)
               .fetchNewActivities("192"
                       ,"0","3.2","wxapp","entry","wxapp","huodong_activity","zh_tcwq"
                       ,"newest"
                       ,PrefUtils.getWeixianyuId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HomeNewActiviteModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(HomeNewActiviteModel homeNewActiviteModel) {
                        // Failure of either kind goes to showActivitiesError, and onContentReady
                        // is not called from here.
                        if(homeNewActiviteModel.getCode().equals("200") && homeNewActiviteModel.getDatas().size()>0){
                            homeView.showNewActivities(homeNewActiviteModel);
                        }else {
                            homeView.showActivitiesError();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                           homeView.showActivitiesError();
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * 头条信息
     */
    public void loadToutiao(){
        // Requests the "gonggao" headlines, passing "1" after the stored id.
        RetrofitClient.getRetrofit().create(HomeApi.class)
                .fetchHeadlines("192","0","3.2","wxapp","entry","wxapp","gonggao","zh_tcwq"
                       ,PrefUtils.getWeixianyuId() ,"1")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<XyuToutiaoModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(XyuToutiaoModel xyuToutiaoModel) {
                        // A non-200 code, an empty list or an error shows nothing, so the view
                        // keeps whatever it showed before.
                        if(xyuToutiaoModel.getCode().equals("200") && xyuToutiaoModel.getDatas().size()>0){
                            homeView.showToutiao(xyuToutiaoModel);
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
    /**
     *百度地图定位
     */
    public void locate(){
        // Uses the context given to the constructor. Each call stops the client of the call
        // before and builds a new LocationClient.
        startLocation(this.context);
    }

    /**
     * Stops the running location client, if any; the home page calls this when it is destroyed.
     */
    public void stopLocation(){
        if (mLocationClient != null) {
            mLocationClient.stop();
        }
    }

    private void startLocation(Context context) {
        // Stops the previous client first, so two clients never feed fixes into loadAreaInfo at
        // the same time.
        stopLocation();
        mLocationClient=new LocationClient(context);
        LocationClientOption option=new LocationClientOption();
        // The listener is registered before start, so the first fix is not lost.
        mLocationClient.registerLocationListener(new LocationReceiver());
        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
        // Results come in the bd09ll coordinate system.
        option.setCoorType("bd09ll"); //设置返回的定位结果坐标系

        // With a 2000 ms span the client keeps locating. Each fix calls loadAreaInfo, so a running
        // client sends an area request about every two seconds.
        option.setScanSpan(2000);  //设置发起连续定位请求的间隔

        option.setIsNeedAddress(true);//需要地址信息
        option.setNeedDeviceDirect(false);//不需要手机方向

        option.setLocationNotify(true);  //设置当GPS有效时按照1S/1次频率输出GPS结果
        option.setIgnoreKillProcess(false);  //设置是否在stop的时候杀死定位进程
        option.setIsNeedLocationDescribe(true);   //设置是否需要位置描述信息
        option.setIsNeedLocationPoiList(true);  //设置是否需要POI结果，可以在BDLocation.getPoiList中获得
        option.SetIgnoreCacheException(false);  //设置是否收集CRASH信息
        option.setOpenGps(false);   //设置是否开启Gps定位
        option.setIsNeedAltitude(false);  //设置定位时是否需要海拔信息
         //设置打开自动回调位置模式
        option.setOpenAutoNotifyMode();

        //设置打开自动回调位置模式，该开关打开后，期间只要定位SDK检测到位置变化就会主动回调给开发者
        option.setOpenAutoNotifyMode(3000,1,1);

        // Options must be applied before start to take effect for this run.
        mLocationClient.setLocOption(option);
        mLocationClient.start();   //开启定位
    }

    /**
     * An inner class, so each fix can call loadAreaInfo on this presenter.
     */
    private class LocationReceiver extends BDAbstractLocationListener {

        @Override
        public void onReceiveLocation(BDLocation bdLocation) {
            int type=bdLocation.getLocType();
            // Every fix sends its adcode on, whatever its location type is.
            String locationAdcode = bdLocation.getAdCode();
            loadAreaInfo(locationAdcode);
        }
    }

    /**
     * 天气预览
     */
    public void loadWeather(String weid){
            // The weid comes from the caller rather than from PrefUtils.
            RetrofitClient.getRetrofit().create(HomeApi.class)
                    .fetchHomeWeather("192","0","3.2","wxapp","entry",
                                    "wxapp","zh_tcwq","common","weather"
                                    ,weid
                    )
                    .subscribeOn(Schedulers.io())

                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<HomeWetherModel>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(HomeWetherModel homeWetherModel) {
                                // Success needs code "200" and non-null datas, which is a single
                                // object, not a list. Otherwise, and on error, nothing is shown.
                                if(homeWetherModel.getCode().equals("200") && homeWetherModel.getDatas()!=null){
                                      homeView.showWeather(homeWetherModel);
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

    public void loadAreaInfo(String areaCode){
        // Looks up the area record for the given adcode.
        RetrofitClient.getRetrofit().create(HomeApi.class)
                .fetchAreas("192","0","3.2","wxapp","entry"
                        ,"wxapp","zh_tcwq","common","87126dee0e09e612981c63ece01a8715"
                        ,areaCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HomeAreaModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(HomeAreaModel homeAreaModel) {
                        // Responses that are not "200", have null datas, or fail do nothing.
                        if(homeAreaModel.getCode().equals("200") && homeAreaModel.getDatas()!=null){
                            //尚未保存区域编码时保存区域并通知
                            if(PrefUtils.getString2("AreaCode" ,"ccc").equals("ccc")){
                                // Both values are saved before onAreaChanged, so the view can read
                                // them while handling the callback.
                                PrefUtils.saveString("weixianyu_weid" ,homeAreaModel.getDatas().getId());
                                PrefUtils.saveString("AreaCode" ,areaCode);
                                homeView.onAreaChanged();
                            }else {
                                homeView.showArea(homeAreaModel);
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
