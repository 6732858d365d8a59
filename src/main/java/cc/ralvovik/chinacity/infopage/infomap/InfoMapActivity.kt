/*
 * Shows one place on a Baidu map and offers to open it in an installed navigation app. onCreate
 * reads the InfoMapModel passed in the intent, then showLocationOnMap draws a marker from its
 * stored coordinates. When there are none, or they fail to parse, geocodeAddress asks the Baidu
 * geocoder for them and, on success, writes them back into the model and calls showLocationOnMap
 * again. The model is the state these steps share, and the navigation button reads its address and
 * coordinates. The MapView receives pause, resume and destroy calls, and the pending geocode
 * request is disposed on destroy.
 */
package cc.ralvovik.chinacity.infopage.infomap

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.support.v7.app.AppCompatActivity
import android.widget.Toast

import cc.ralvovik.chinacity.api.InfoApi
import cc.ralvovik.chinacity.model.infopage.InfoMapModel
import cc.ralvovik.chinacity.model.infopage.LocationJsonModel
import cc.ralvovik.chinacity.utils.CommonUtils
import cc.ralvovik.chinacity.utils.PrefUtils

import cn.weixianyu.xianyushichuang.R

import com.baidu.mapapi.map.BaiduMap
import com.baidu.mapapi.map.BitmapDescriptorFactory
import com.baidu.mapapi.map.MapStatus
import com.baidu.mapapi.map.MapStatusUpdateFactory
import com.baidu.mapapi.map.MarkerOptions
import com.baidu.mapapi.model.LatLng
import com.githang.statusbar.StatusBarCompat

import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.io.File

import kotlinx.android.synthetic.main.activity_info_map.*

import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

class InfoMapActivity : AppCompatActivity() {
    /**
     * Each prefix gets the address or coordinates appended in the click handler in onCreate.
     */
    val baiduNaviScheme = "baidumap://map/navi?query="
    val amapNaviScheme = "androidamap://navi?sourceApplication="
    val googleNaviScheme = "google.navigation:q="
    /**
     * Checked by isPackageInstalled in this order, and the first one found decides which scheme is
     * used.
     */
    val baiduMapPackage = "com.baidu.BaiduMap"
    val amapPackage = "com.autonavi.minimap"
    val googleMapsPackage = "com.google.android.apps.maps"
    lateinit var mMap: BaiduMap
    private var infoModel:InfoMapModel?=null
    private var geocodeDisposable: Disposable? = null

    /**
     * Returns the same object as infoModel, so writes through either name change one shared model.
     */
    val infoMapModel: InfoMapModel?
        get() {
            return infoModel
        }

    private fun geocodeAddress() {
        val addressName = infoModel!!.getAddressName()
        // An empty name, "--", or one whose trimmed length is below 3 (for example " ab ") is
        // replaced before geocoding by the saved preference, or by the default place name when
        // none is saved.
        val keepAddress = (addressName.length == 0) || infoModel!!.getAddressName() == "--" || infoModel!!.getAddressName()
            .trim().length < 3
        if (keepAddress) {
            infoModel!!.setAddressName(
                PrefUtils.getString2(
                    "weixianyu_addressIID",
                    "西安市城固县"
                )
            )

        }
        val baiduGeocodeApi = Retrofit.Builder()
            .baseUrl(System.getProperty("chinacity.server", "http://api.map.baidu.com/") + "geocoder/v2/")
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()
            .create(InfoApi::class.java)
        // The request runs on the io scheduler and results arrive on the main thread, which the
        // toasts and the map update need.
        baiduGeocodeApi.geocode(infoModel!!.getAddressName(), "json", "YOUR_BAIDU_MAP_AK")
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<LocationJsonModel> {
                // Kept so onDestroy can cancel a request still in flight.
                override fun onSubscribe(d: Disposable) { geocodeDisposable = d }
                override fun onNext(locationJsonModel: LocationJsonModel) {
                    // Only status 0 counts as a found location; every other status shows the same
                    // toast as a network error.
                    if (locationJsonModel.getStatus() == 0) {
                        infoMapModel!!.clat = locationJsonModel.getResult().getLocation().getLat().toString()
                        infoMapModel!!.clong = locationJsonModel.getResult().getLocation().getLng().toString()
                        showLocationOnMap(infoMapModel)
                    } else {
                        Toast.makeText(this@InfoMapActivity, "未找到位置，可前往地图应用手动搜索", Toast.LENGTH_SHORT).show()
                    }
                }

                override fun onError(e: Throwable) {
                    Toast.makeText(this@InfoMapActivity, "未找到位置，可前往地图应用手动搜索", Toast.LENGTH_SHORT).show()
                }

                override fun onComplete() {}
            })
    }



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_info_map)
        StatusBarCompat.setStatusBarColor(this, Color.parseColor("#ffffff"),true)
        CommonUtils.initTopBar(this, qtop_info_map, "位置")
        // The activity needs this extra: when it is missing the model is null and the !! in
        // showLocationOnMap throws.
        infoModel = intent.getSerializableExtra("infomapId") as InfoMapModel?
        showLocationOnMap(infoModel)
        tv_map_address.setText(infoModel!!.getAddressName())
        iv_to_map.setOnClickListener {
            if (isPackageInstalled(baiduMapPackage)) {
                // Assigning intent replaces the activity's own intent, so later reads of intent
                // see this one.
                intent = Intent()
                // Baidu gets the address text as a query, while Amap and Google below get the
                // stored coordinates, which stay empty if geocoding never succeeded.
                intent.data = Uri.parse(baiduNaviScheme + infoMapModel!!.getAddressName())
                startActivity(intent)
            } else if (isPackageInstalled(amapPackage)) {
                intent = Intent()
                intent!!.action = Intent.ACTION_VIEW
                intent!!.addCategory(Intent.CATEGORY_DEFAULT)
                val uri = Uri.parse(amapNaviScheme + "Test" + "&lat=" + infoMapModel!!.clat+"&lon=" +infoMapModel!!.clong+ "&dev=" + 1 + "&style=" + 2)
                intent!!.data=uri
                intent!!.setPackage(amapPackage)
                startActivity(intent)
            } else if (isPackageInstalled(googleMapsPackage)) {
                // The google.navigation query is built as "lat,lng,address", for example
                // "34.2,108.9,name".
                intent =
                    Intent(Intent.ACTION_VIEW, Uri.parse(googleNaviScheme + infoMapModel!!.clat + "," + infoMapModel!!.clong + "," + infoMapModel!!.getAddressName()))
                intent!!.setPackage(googleMapsPackage)
                startActivity(intent)
            } else {
                Toast.makeText(this@InfoMapActivity, "未找到地图应用，可前往地图应用或手动搜索查找当前地址", Toast.LENGTH_SHORT).show()
            }
        }
    }

    override fun onDestroy() {
        // Disposing first stops onNext from reaching a map that is being destroyed.
        geocodeDisposable?.dispose()
        super.onDestroy()
        mapview_address.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        mapview_address.onPause()
    }

    override fun onResume() {
        super.onResume()
        mapview_address.onResume()
    }

    @SuppressLint("SdCardPath")
    private fun isPackageInstalled(packageName: String): Boolean {
        // Counts a package as installed when the directory /data/data/<package> exists, without
        // asking the package manager.
        return File("/data/data/$packageName").exists()
    }

    private fun showLocationOnMap(model: InfoMapModel?) {
        mMap = mapview_address.map
        if (model!!.clat.length > 0) {
            try {
                val latLng = LatLng(model.clat.toDouble(), model.clong.toDouble())
                val bd = BitmapDescriptorFactory
                    .fromResource(R.mipmap.icon_gcoding)
                val options = MarkerOptions().position(latLng)
                    .visible(true)
                    .perspective(true)
                    .icon(bd)
                mMap.addOverlay(options)
                val builder = MapStatus.Builder()
                // Zoom 18 is a street-level view centred on the marker.
                builder.target(latLng).zoom(18.0f)
                mMap.setMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()))
            } catch (ex: Exception) {
                geocodeAddress()
            }
        } else if (model.getAddressName().length > 0) {
            geocodeAddress()
        }
    }
}
