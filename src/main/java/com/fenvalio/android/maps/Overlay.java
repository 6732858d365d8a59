/*
 * Base class for map overlays whose hooks do nothing by default, so subclasses override only the
 * ones they need. onDraw passes the call to drawOverlay and returns false, and every input hook
 * returns false, reporting the event as not handled.
 */
package com.fenvalio.android.maps;

import android.view.KeyEvent;
import android.view.MotionEvent;

import javax.microedition.khronos.opengles.GL10;

public abstract class Overlay
{
	private boolean enabled = true;

	public boolean onDraw(GL10 gl, MapView mapView, boolean shadow, long when)
	{
		drawOverlay(gl, mapView, shadow);
		return false;
	}

	public boolean isEnabled()
	{
		return enabled;
	}

	public void drawOverlay(GL10 gl, MapView mapView, boolean shadow)
	{
	}

	public boolean onKeyDown(int keyCode, KeyEvent event, MapView mapView)
	{
		return false;
	}

	public boolean onTouchEvent(MotionEvent event, MapView mapView)
	{
		return false;
	}

	public void release()
	{
	}

	public boolean onKeyUp(int keyCode, KeyEvent event, MapView mapView)
	{
		return false;
	}

	public boolean onLongPress(GeoPoint geoPoint, MapView mapView)
	{
		return false;
	}

	public boolean onTap(GeoPoint geoPoint, MapView mapView)
	{
		return false;
	}
}
