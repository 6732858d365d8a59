/*
 * Shows a map with built-in zoom controls, centred on a fixed point at zoom level 12.
 */
package cc.ralvovik.chinacity.homepage.tianditu

import android.os.Bundle
import android.support.v7.app.AppCompatActivity
import com.fenvalio.android.maps.GeoPoint

import cc.ralvovik.chinacity.utils.CommonUtils
import cn.weixianyu.xianyushichuang.R
import kotlinx.android.synthetic.main.activity_tiandi.*

class TiandiActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_tiandi)
        CommonUtils.initTopBar(this,qtopbar_tiandi,"地图")
        main_mapview.setBuiltInZoomControls(true)
        val mapController = main_mapview.controller
        // Each coordinate is scaled by 1E6 and truncated to Int, giving about 39915000 and
        // 116404000.
        val p = GeoPoint((39.915 * 1E6).toInt(), (116.404 * 1E6).toInt())
        // Center the map on the point, then set the zoom level
        mapController.setCenter(p)
        mapController.setZoomLevel(12)
    }
}
