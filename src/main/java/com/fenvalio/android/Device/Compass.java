/*
 * Registers the caller's listener for the default orientation sensor at construction and removes
 * it on release.
 */
package com.fenvalio.android.Device;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

/**
 * 指南针：把方向传感器的事件交给监听者。A device without the sensor registers nothing.
 */
public class Compass {
	private SensorManager manager;
	private SensorEventListener listener;

	public Compass(Context context, int rate, SensorEventListener listener) {
		manager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
		this.listener = listener;
		Sensor sensor = manager.getDefaultSensor(Sensor.TYPE_ORIENTATION);
		if (sensor != null) {
			// rate goes straight to registerListener as the sampling delay.
			manager.registerListener(listener, sensor, rate);
		}
	}

	public void release() {
		// Unregisters the listener from every sensor of this manager.
		manager.unregisterListener(listener);
	}
}
