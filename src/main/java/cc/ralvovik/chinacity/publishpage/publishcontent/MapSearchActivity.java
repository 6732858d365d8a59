/*
 * Lets the user pick a location from places near the device or from keyword suggestions, showing
 * both kinds of result in one list. onCreate binds the views and starts a Baidu location client.
 * Every fix it reports runs a reverse geocode whose nearby POIs replace the list, and the first
 * fix also centers the map. Each fix updates the shared fields city, which scopes keyword
 * suggestions, and lastLocation, which every new list adapter receives. Keyword search runs from
 * the keyboard's search action or the text button and rebuilds the list from suggestions, so a
 * later fix can overwrite them with POIs again.
 */
package cc.ralvovik.chinacity.publishpage.publishcontent;

import android.content.Context;
import android.location.Criteria;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import cc.ralvovik.chinacity.allcustomadapter.infopage.CustomLocationAdapter;
import cc.ralvovik.chinacity.model.infopage.LocationInfoModel;
import cc.ralvovik.chinacity.utils.CommonUtils;

import cn.weixianyu.xianyushichuang.R;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MyLocationConfiguration;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.baidu.mapapi.search.sug.OnGetSuggestionResultListener;
import com.baidu.mapapi.search.sug.SuggestionResult;
import com.baidu.mapapi.search.sug.SuggestionSearch;
import com.baidu.mapapi.search.sug.SuggestionSearchOption;

import java.util.ArrayList;

public class MapSearchActivity extends AppCompatActivity implements View.OnClickListener {

    MapView mapview_searchpoi;
    private BaiduMap baiduMap;
    /**
     * True until the first fix arrives; only that fix moves the camera, so later fixes leave the
     * camera where it is.
     */
    private boolean firstLocate = true;
    /**
     * Nearby POIs from the latest reverse geocode; replaced wholesale on each result and read only
     * by showPoiList.
     */
    private ArrayList<PoiInfo> poiList = new ArrayList<>();
    private CustomLocationAdapter adapter;
    private LocationClient locationClient;

    TextView tv_search_service_close;
    ImageView iv_scan_x;
    RecyclerView rc_list_map_location;
    EditText et_search_real;
    /**
     * City for suggestion queries until the first fix overwrites it with the device's city.
     */
    private String city = "西安";
    /**
     * Latest position as "longitude##latitude"; empty until the first fix, and handed to every
     * adapter built.
     */
    private String lastLocation = "";

    /**
     * Runs one keyword query in the current city. A fresh SuggestionSearch is made per call and
     * destroyed either in its callback or at once when the trimmed text is blank, where a toast
     * shows instead. A null result leaves the list unchanged. Otherwise each suggestion becomes a
     * row of city, key and city plus district, e.g. city X and district Y give the address XY, and
     * the search box is cleared.
     */
    private void searchSuggestions() {
        final SuggestionSearch mSuggestionSearch = SuggestionSearch.newInstance();
        mSuggestionSearch.setOnGetSuggestionResultListener(new OnGetSuggestionResultListener() {
            public void onGetSuggestionResult(SuggestionResult res) {
                mSuggestionSearch.destroy();
                if (res == null || res.getAllSuggestions() == null) {
                } else {
                    ArrayList<LocationInfoModel> searchResultList = new ArrayList<>();
                    for (SuggestionResult.SuggestionInfo info : res.getAllSuggestions()) {
                        searchResultList.add(new LocationInfoModel(info.getCity(), info.getKey(), info.getCity() + info.getDistrict()));
                    }
                    //创建布局管理
                    rc_list_map_location.setLayoutManager(new LinearLayoutManager(MapSearchActivity.this));
                    //设置适配器
                    adapter = new CustomLocationAdapter(MapSearchActivity.this, MapSearchActivity.this, searchResultList, lastLocation);
                    rc_list_map_location.setAdapter(adapter);
                    // Clearing the box does not reset the button label, since afterTextChanged
                    // only sets it for non-empty text; tapping the button with the box empty then
                    // finishes the activity.
                    et_search_real.setText("");
                }
            }
        });
        // The check trims the text, but the query sends it untrimmed.
        if (et_search_real.getText().toString().trim().length() > 0){
            mSuggestionSearch.requestSuggestion((new SuggestionSearchOption()).keyword(et_search_real.getText().toString()).city(city));
        }else{
            mSuggestionSearch.destroy();
            Toast.makeText(MapSearchActivity.this, "请重新搜索或返回手动输入地址",
                    Toast.LENGTH_SHORT).show();
        }
    }
    @Override
    public void onClick(View v) {
        // The button searches when the box holds any text, even whitespace only, which ends at the
        // toast in searchSuggestions; it closes the screen when the box is empty.
        switch (v.getId()) {
            case R.id.tv_search_service_close:
                if (et_search_real.getText().length()>0){
                    searchSuggestions();
                }else finish();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_map_search);
        CommonUtils.setWhiteStatusBar(this);
        initViews();
    }

    /**
     * Starts location updates, then sets up the map with normal tiles, the my-location layer
     * turned on and a custom location marker.
     */
    private void initMap() {
        //启动定位
        initLocation();
        //获取地图控制器
        baiduMap = mapview_searchpoi.getMap();
        //改变地图类型
        baiduMap.setMapType(BaiduMap.MAP_TYPE_NORMAL);
        baiduMap.setMyLocationEnabled(true);

        baiduMap.setMyLocationConfiguration(new MyLocationConfiguration(MyLocationConfiguration.LocationMode.NORMAL, true, BitmapDescriptorFactory.fromResource(R.mipmap.icon_gcoding), 0xa9148dff, 0xa9148dff));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The MapView must be forwarded the activity's resume and pause so that its rendering
        // follows the screen's lifecycle.
        mapview_searchpoi.onResume();
    }

    @Override
    protected void onPause() {
        mapview_searchpoi.onPause();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // Location updates stop before the map is torn down, so no further fix tries to update a
        // destroyed map.
        locationClient.stop();
        baiduMap.setMyLocationEnabled(false);
        mapview_searchpoi.onDestroy();
        super.onDestroy();
    }

    /**
     * Configures a client for repeated fixes that carry address, location description and nearby
     * POI data, then starts it; fixes go to MapSearchLocationListener until onDestroy stops the
     * client.
     */
    private void initLocation() {
        locationClient = new LocationClient(getApplicationContext());
        LocationClientOption option = new LocationClientOption();
        MapSearchLocationListener mapSearchLocationListener = new MapSearchLocationListener();
        locationClient.registerLocationListener(mapSearchLocationListener);
        LocationClientOption.LocationMode tempMode = LocationClientOption.LocationMode.Hight_Accuracy;
        option.setLocationMode(tempMode);
//设置定位模式：高精度
        String tempcoor = "bd09ll";
        option.setCoorType(tempcoor);
//设置返回经纬度坐标类型：百度经纬度坐标
        option.setScanSpan(2000);
//设置发起定位请求的间隔，单位ms
        option.setIsNeedAddress(true);
//设置是否需要地址信息
        option.setNeedDeviceDirect(false);
//设置是否需要设备方向结果
        option.setLocationNotify(true);
        option.setIgnoreKillProcess(false);
        option.SetIgnoreCacheException(false);
//需要位置描述信息
        option.setIsNeedLocationDescribe(true);
//需要周边POI信息
        option.setIsNeedLocationPoiList(true);
        option.setOpenGps(false);
        option.setIsNeedAltitude(false);
        option.setOpenAutoNotifyMode();
        option.setOpenAutoNotifyMode(3000, 1, Criteria.POWER_LOW);
        locationClient.setLocOption(option);
        locationClient.start();
    }

    /**
     * Handles every fix the client reports; each step below runs for every fix except the camera
     * move.
     */
    public class MapSearchLocationListener extends BDAbstractLocationListener {

        @Override
        public void onReceiveLocation(final BDLocation bdLocation) {
            // Starts an asynchronous reverse geocode per fix, so the POI list is rebuilt about as
            // often as fixes arrive.
            reverseGeocode(bdLocation);
            city = bdLocation.getCity();
            if (firstLocate) {
                firstLocate = false;
                LatLng latLng = new LatLng(bdLocation.getLatitude(), bdLocation.getLongitude());
                MapStatus.Builder builder = new MapStatus.Builder();
                builder.target(latLng).zoom(15f);
                baiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));
            }
            // Stored as longitude then latitude, the reverse of LatLng's order; for example, 108.9
            // and 34.3 give "108.9##34.3".
            lastLocation = bdLocation.getLongitude() + "##" + bdLocation.getLatitude();

            // The accuracy drawn is the fix radius plus 600; for example, a radius of 40 gives
            // 640.
            MyLocationData myLocationData = new MyLocationData.Builder().accuracy(600+bdLocation.getRadius())
                    .latitude(bdLocation.getLatitude())
                    .longitude(bdLocation.getLongitude()).build();
            baiduMap.setMyLocationData(myLocationData);
        }
    }

    private void initViews() {
        // Binding must come before every view access below, since the view fields are null until
        // then.
        ButterKnife.bind(this);

        tv_search_service_close.setOnClickListener(this);
        iv_scan_x.setVisibility(View.GONE);
        et_search_real.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only non-empty text switches the label to search; deleting the text never
                // switches it back.
                if (s.length() > 0) {
                    tv_search_service_close.setText("搜索");
                }
            }
        });
        et_search_real.setOnEditorActionListener(new TextView.OnEditorActionListener(){
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The keyboard is hidden before searching; returning false leaves the action
                // unconsumed, so the default editor handling still runs.
                if (actionId == EditorInfo.IME_ACTION_SEARCH ){
                    ((InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(et_search_real.getWindowToken(),0);
                    ((InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(et_search_real.getWindowToken(),0);
                    searchSuggestions();
                }
                return false;
            }
        });
        // Runs after binding because it reads mapview_searchpoi.
        initMap();
    }

    /**
     * Rebuilds the list from poiList, turning each POI into a row of city, name and address. Any
     * exception is swallowed: if poiList is null the loop throws, the catch ignores it and the
     * previous list stays on screen.
     */
    private void showPoiList() {
        ArrayList<LocationInfoModel> pisList = new ArrayList<>();
        try {
            for (PoiInfo poi : poiList) {
                pisList.add(new LocationInfoModel(poi.getCity(), poi.getName(), poi.getAddress()));
            }
            //创建布局管理
            rc_list_map_location.setLayoutManager(new LinearLayoutManager(MapSearchActivity.this));
            //设置适配器
            adapter = new CustomLocationAdapter(MapSearchActivity.this, MapSearchActivity.this, pisList, lastLocation);
            rc_list_map_location.setAdapter(adapter);
        } catch (Exception e) {
        }
    }

    private void reverseGeocode(BDLocation location) {
        // A new GeoCoder per fix, destroyed inside its own callback once the result arrives.
        final GeoCoder mCoder = GeoCoder.newInstance();
        OnGetGeoCoderResultListener listener = new OnGetGeoCoderResultListener() {
            public void onGetGeoCodeResult(GeoCodeResult result) {
            }

            @Override
            public void onGetReverseGeoCodeResult(ReverseGeoCodeResult reverseGeoCodeResult) {
                mCoder.destroy();
                // The POI list is cast to ArrayList and replaces poiList even when null, a case
                // showPoiList then absorbs.
                ArrayList<PoiInfo> data = (ArrayList<PoiInfo>) reverseGeoCodeResult.getPoiList();
                poiList = data;

                //更新数据
                showPoiList();
            }
        };
        // 反Geo搜索
        mCoder.setOnGetGeoCodeResultListener(listener);
        mCoder.reverseGeoCode(new ReverseGeoCodeOption().location(new LatLng(location.getLatitude(), location.getLongitude())));
    }
}
