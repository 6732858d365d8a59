// Stand-in for the Baidu map SDK: com.baidu.mapapi.map.BaiduMap, the state of a MapView: map type,
// centre and zoom, markers and the device position; each change redraws the view.
package com.baidu.mapapi.map;

import java.util.ArrayList;
import java.util.List;

public class BaiduMap {

    public static final int MAP_TYPE_NORMAL = 1;
    public static final int MAP_TYPE_SATELLITE = 2;
    public static final int MAP_TYPE_NONE = 3;

    private final MapView mapView;
    int mapType = MAP_TYPE_NORMAL;
    MapStatus mapStatus = new MapStatus.Builder().build();
    final List<MarkerOptions> markers = new ArrayList<>();
    boolean myLocationEnabled;
    MyLocationConfiguration myLocationConfiguration;
    MyLocationData myLocationData;

    BaiduMap(MapView mapView) {
        this.mapView = mapView;
    }

    public void setMapType(int mapType) {
        this.mapType = mapType;
        mapView.invalidate();
    }

    public void setMyLocationEnabled(boolean enabled) {
        myLocationEnabled = enabled;
        mapView.invalidate();
    }

    public void setMyLocationConfiguration(MyLocationConfiguration configuration) {
        myLocationConfiguration = configuration;
        mapView.invalidate();
    }

    public void setMyLocationData(MyLocationData data) {
        myLocationData = data;
        mapView.invalidate();
    }

    public void setMapStatus(MapStatusUpdate update) {
        mapStatus = new MapStatus(update.status.target != null ? update.status.target : mapStatus.target,
                update.status.zoom);
        mapView.invalidate();
    }

    /**
     * Jumps at once here; the SDK animates to the new status.
     */
    public void animateMapStatus(MapStatusUpdate update) {
        setMapStatus(update);
    }

    /**
     * Keeps only markers and returns nothing here; the SDK returns the added Overlay.
     */
    public void addOverlay(OverlayOptions options) {
        if (options instanceof MarkerOptions) {
            markers.add((MarkerOptions) options);
        }
        mapView.invalidate();
    }
}
