// Stand-in for the Baidu location SDK: com.baidu.location.LocationClient. The device position is
// a setting: system properties chinacity.location.latitude / .longitude / .radius / .adcode /
// .city, by default the county seat of Zhouzhi County (周至县, 西安市, adcode 610124).
// start() reports that fix once to the registered listeners on the main looper (the position
// does not change, so auto-notify mode has nothing more to report); stop() drops a report not yet
// delivered.
package com.baidu.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class LocationClient {

    private final List<BDAbstractLocationListener> listeners = new ArrayList<>();
    private LocationClientOption option = new LocationClientOption();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public LocationClient(Context context) {
    }

    public void registerLocationListener(BDAbstractLocationListener listener) {
        listeners.add(listener);
    }

    public void setLocOption(LocationClientOption option) {
        this.option = option;
    }

    public void start() {
        boolean address = option.isNeedAddress;
        final BDLocation location = new BDLocation(
                option.openGps ? BDLocation.TypeGpsLocation : BDLocation.TypeNetWorkLocation,
                Double.parseDouble(System.getProperty("chinacity.location.latitude", "34.1637")),
                Double.parseDouble(System.getProperty("chinacity.location.longitude", "108.2222")),
                Float.parseFloat(System.getProperty("chinacity.location.radius", "40")),
                address ? System.getProperty("chinacity.location.adcode", "610124") : null,
                address ? System.getProperty("chinacity.location.city", "西安市") : null);
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                for (BDAbstractLocationListener listener : new ArrayList<>(listeners)) {
                    listener.onReceiveLocation(location);
                }
            }
        });
    }

    public void stop() {
        mainHandler.removeCallbacksAndMessages(null);
    }
}
