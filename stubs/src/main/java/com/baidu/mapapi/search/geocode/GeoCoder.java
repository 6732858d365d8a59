// Stand-in for the Baidu search SDK: com.baidu.mapapi.search.geocode.GeoCoder. A reverse geocode
// answers with the ten places of the shipped place list (Places) nearest to the point, nearest
// first, delivered to the listener on the main looper.
package com.baidu.mapapi.search.geocode;

import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.search.core.Places;
import com.baidu.mapapi.search.core.PoiInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

public class GeoCoder {

    private static final int MAX_RESULTS = 10;

    private OnGetGeoCoderResultListener listener;

    public static GeoCoder newInstance() {
        return new GeoCoder();
    }

    public void setOnGetGeoCodeResultListener(OnGetGeoCoderResultListener listener) {
        this.listener = listener;
    }

    public void destroy() {
        listener = null;
    }

    public boolean reverseGeoCode(final ReverseGeoCodeOption option) {
        if (option.location == null) {
            return false;
        }
        ArrayList<PoiInfo> near = new ArrayList<>(Places.all());
        Collections.sort(near, new Comparator<PoiInfo>() {
            @Override
            public int compare(PoiInfo a, PoiInfo b) {
                return Double.compare(Places.distance(option.location, a.getLocation()),
                        Places.distance(option.location, b.getLocation()));
            }
        });
        final ReverseGeoCodeResult result = new ReverseGeoCodeResult(
                new ArrayList<>(near.subList(0, Math.min(MAX_RESULTS, near.size()))));
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onGetReverseGeoCodeResult(result);
                }
            }
        });
        return true;
    }
}
