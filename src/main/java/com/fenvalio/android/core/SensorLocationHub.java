/*
 * Registers itself as the one listener of a GpsLocator and a Compass that it creates, and forwards
 * every GPS and sensor callback to its own listener lists. Adding a listener that is already in a
 * list is ignored. Each dispatch walks its list from the end, so listeners are called newest
 * first, and a listener that removes itself during a callback does not make the loop skip the
 * others. release stops both sources.
 */
package com.fenvalio.android.core;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.location.Location;
import android.location.LocationListener;
import android.os.Bundle;

import java.util.ArrayList;

import com.fenvalio.android.Device.Compass;
import com.fenvalio.android.Device.GpsLocator;
import com.fenvalio.android.maps.GeoPoint;
import com.fenvalio.maps.CoordinateUtil;

public class SensorLocationHub implements GpsLocator.Listener, SensorEventListener {
    /**
     * Only stored and returned by setEnabled and isEnabled; no dispatch method checks it.
     */
    private boolean enabled = false;
    private ArrayList<GpsLocator.Listener> gpsListeners = new ArrayList<GpsLocator.Listener>();
    private GpsLocator locationManager;
    private Compass compass;
    private ArrayList<SensorEventListener> sensorListeners = new ArrayList<SensorEventListener>();

    public SensorLocationHub(Context context) {
        // Passing this makes the hub the receiver of both sources' events.
        locationManager = new GpsLocator(context, this);
        compass = new Compass(context, SensorManager.SENSOR_DELAY_NORMAL, this);
    }
    
    public void addGpsLocationListener(GpsLocator.Listener l) {
        if (!gpsListeners.contains(l)) {
            gpsListeners.add(l);
        }
    }

    /**
     * Compass events go to each listener added here, once per event, as GPS events do.
     */
    public void addSensorListener(SensorEventListener l) {
        if (!sensorListeners.contains(l)) {
            sensorListeners.add(l);
        }
    }

    public boolean isEnabled() {
        return enabled;
    }

    public GeoPoint getLastLocation() {
        Location loc = locationManager.getLastLocation();
        // null when the locator has no fix yet; otherwise the GeoPoint is built from longitude
        // first, then latitude.
        if (loc == null) {
            return null;
        }

        return CoordinateUtil.toGeoPoint(loc.getLongitude(),
                loc.getLatitude());
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
        for (int i = sensorListeners.size() - 1; i >= 0; i--) {
            SensorEventListener l = sensorListeners.get(i);
            if (l != null) {
                l.onAccuracyChanged(sensor, accuracy);
            }
        }
    }

    @Override
    public void onLocationChanged(Location location) {
        for (int i = gpsListeners.size() - 1; i >= 0; i--) {
            // Storing a GpsLocator.Listener as a LocationListener compiles because
            // GpsLocator.Listener extends it.
            LocationListener l = gpsListeners.get(i);
            if (l != null) {
                l.onLocationChanged(location);
            }
        }
    }

    @Override
    public void onProviderDisabled(String provider) {
        for (int i = gpsListeners.size() - 1; i >= 0; i--) {
            LocationListener l = gpsListeners.get(i);
            if (l != null) {
                l.onProviderDisabled(provider);
            }
        }
    }

    @Override
    public void onProviderEnabled(String provider) {
        for (int i = gpsListeners.size() - 1; i >= 0; i--) {
            LocationListener l = gpsListeners.get(i);
            if (l != null) {
                l.onProviderEnabled(provider);
            }
        }
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        for (int i = sensorListeners.size() - 1; i >= 0; i--) {
            SensorEventListener l = sensorListeners.get(i);
            if (l != null) {
                l.onSensorChanged(event);
            }
        }
    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {
        for (int i = gpsListeners.size() - 1; i >= 0; i--) {
            LocationListener l = gpsListeners.get(i);
            if (l != null) {
                l.onStatusChanged(provider, status, extras);
            }
        }
    }

    public void removeGpsLocationListener(GpsLocator.Listener l) {
        // Removing a listener that is not present does nothing.
        if (gpsListeners.contains(l)) {
            gpsListeners.remove(l);
        }
    }

    /**
     * Stops GPS and the compass; no events come after this.
     */
    public void release() {
        locationManager.release();
        compass.release();
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public void onGpsEvent() {
        // Fans out the locator's own GPS event the same way as the LocationListener callbacks.
        for (int i = gpsListeners.size() - 1; i >= 0; i--) {
            GpsLocator.Listener l = gpsListeners.get(i);
            if (l != null) {
                l.onGpsEvent();
            }
        }
    }
}
