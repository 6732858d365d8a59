package com.fenvalio.android.maps;

import android.view.KeyEvent;
import android.view.MotionEvent;

import javax.microedition.khronos.opengles.GL10;

public abstract class Overlay
{
	private boolean enabled = true;

	/**
	 * Forwards to drawOverlay and ignores the timestamp. Always returns false.
	 */
	public boolean onDraw(GL10 gl10, MapView mapView, boolean flag, long l)
	{
		drawOverlay(gl10, mapView, flag);
		return false;
	}

	public boolean isEnabled()
	{
		return enabled;
	}

	public void drawOverlay(GL10 gl10, MapView mapView, boolean flag)
	{
	}

	/**
	 * All input hooks return false by default. Subclasses override only the ones they handle.
	 */
	public boolean onKeyDown(int i, KeyEvent keyevent, MapView mapView)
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

	public boolean onKeyUp(int i, KeyEvent keyevent, MapView mapView)
	{
		return false;
	}

	public boolean onLongPress(GeoPoint geopoint, MapView mapView)
	{
		return false;
	}

	public boolean onTap(GeoPoint geopoint, MapView mapView)
	{
		return false;
	}
}
