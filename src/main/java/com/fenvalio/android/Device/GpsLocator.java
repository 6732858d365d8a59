/*
 * Checks the fine-location permission once in the constructor and, if granted, subscribes the
 * listener to GPS fixes and to satellite status changes; release undoes both and getLastLocation
 * asks for the latest GPS fix.
 */
package com.fenvalio.android.Device;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.GnssStatus;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;

/**
 * GPS定位：位置和卫星状态的变化交给监听者。Without the location permission nothing is
 * requested and there is no last location.
 */
public class GpsLocator {
	public interface Listener extends LocationListener {
		void onGpsEvent();
	}

	private LocationManager manager;
	private boolean permitted;
	private Listener listener;
	private GnssStatus.Callback satellites;

	public GpsLocator(Context context, final Listener listener) {
		manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
		permitted = context.checkCallingOrSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION)
				== PackageManager.PERMISSION_GRANTED;
		if (!permitted) {
			// Leaves listener and satellites null; permitted stays false, which makes release and
			// getLastLocation do nothing.
			return;
		}
		this.listener = listener;
		// Updates come at least 1000 ms apart with no minimum distance.
		manager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 1000, 0, listener);
		satellites = new GnssStatus.Callback() {
			@Override
			public void onSatelliteStatusChanged(GnssStatus status) {
				// Each satellite status change calls onGpsEvent without passing the status on.
				listener.onGpsEvent();
			}
		};
		manager.registerGnssStatusCallback(satellites);
	}

	/**
	 * Stops the location updates and the satellite callback that the constructor asked for.
	 */
	public void release() {
		if (!permitted) {
			return;
		}
		manager.removeUpdates(listener);
		manager.unregisterGnssStatusCallback(satellites);
	}

	public Location getLastLocation() {
		if (!permitted) {
			return null;
		}
		// May be null when the provider has no fix yet.
		return manager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
	}
}
