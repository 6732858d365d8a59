package com.fenvalio.android.core;

import android.content.Context;
import android.graphics.Point;
import android.graphics.Rect;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;

import com.fenvalio.android.maps.GeoPoint;
import com.fenvalio.android.maps.MapView;
import com.fenvalio.android.maps.Overlay;
import com.fenvalio.maps.engine.MapControl;
import com.fenvalio.maps.overlay.CompassOverlay;
import com.fenvalio.maps.overlay.ScaleOverlay;

import java.util.ArrayList;
import java.util.List;

import javax.microedition.khronos.opengles.GL10;

/**
 * The overlays drawn over the map in the GL pass: the user's overlays in list order, then the
 * scale bar and the compass. Input goes to the last drawn overlay first.
 */
public class TileOverlays {
	private static final int MARGIN = 10;

	private MapView mapView;
	private List<Overlay> overlays = java.util.Collections.synchronizedList(new ArrayList<Overlay>());
	private CompassOverlay compass;
	private ScaleOverlay scale;
	private boolean compassVisible = true;
	private boolean drawWhenZooming = false;
	private int logoPos = Gravity.BOTTOM | Gravity.LEFT;
	private MapView.OverlayListener listener = null;

	public TileOverlays(Context context, MapView mapView, MapControl control) {
		this.mapView = mapView;
		compass = new CompassOverlay(context, control);
		scale = new ScaleOverlay(context);
	}

	public List<Overlay> getOverlays() {
		return overlays;
	}

	/**
	 * The list is copied first, so an overlay may be added or removed from another thread while
	 * drawing. The scale bar sits in the logo corner, the compass at the top left.
	 */
	public void draw(GL10 gl) {
		long now = System.currentTimeMillis();
		for (Overlay overlay : new ArrayList<Overlay>(overlays)) {
			if (overlay.isEnabled()) {
				overlay.onDraw(gl, mapView, false, now);
			}
		}

		Rect corner = new Rect();
		Gravity.apply(logoPos, 0, 0, new Rect(MARGIN, MARGIN, mapView.getWidth() - MARGIN,
				mapView.getHeight() - MARGIN), corner);
		scale.setOrigin(corner.left, corner.top);
		scale.onDraw(gl, mapView, false, now);

		if (compassVisible) {
			compass.layout(MARGIN, MARGIN);
			compass.onDraw(gl, mapView, false, now);
		}
	}

	/**
	 * While a gesture runs the overlays are drawn only when asked to be drawn during zooming.
	 */
	public boolean needsRedraw() {
		return drawWhenZooming;
	}

	public void setDrawOverlayWhenZooming(boolean enable) {
		drawWhenZooming = enable;
	}

	public void setCompassVisible(boolean visible) {
		compassVisible = visible;
	}

	/**
	 * @param pos a Gravity corner, by default bottom left.
	 */
	public void setLogoPos(int pos) {
		logoPos = pos;
	}

	public void setListener(MapView.OverlayListener l) {
		listener = l;
	}

	private List<Overlay> inputOrder() {
		List<Overlay> list = new ArrayList<Overlay>(overlays);
		list.add(scale);
		if (compassVisible) {
			list.add(compass);
		}
		java.util.Collections.reverse(list);
		return list;
	}

	public boolean onKeyDown(int keyCode, KeyEvent event) {
		for (Overlay overlay : inputOrder()) {
			if (overlay.onKeyDown(keyCode, event, mapView)) {
				return true;
			}
		}
		return false;
	}

	public boolean onKeyUp(int keyCode, KeyEvent event) {
		for (Overlay overlay : inputOrder()) {
			if (overlay.onKeyUp(keyCode, event, mapView)) {
				return true;
			}
		}
		return false;
	}

	public boolean onTouchEvent(MotionEvent event) {
		for (Overlay overlay : inputOrder()) {
			if (overlay.onTouchEvent(event, mapView)) {
				return true;
			}
		}
		return false;
	}

	/**
	 * A tap or long press at a screen point goes to the overlays until one takes it; the listener
	 * then hears which one.
	 */
	boolean dispatchTap(Point point, boolean longPress) {
		GeoPoint geoPoint = mapView.getProjection().fromPixels(point.x, point.y);
		for (Overlay overlay : inputOrder()) {
			boolean taken = longPress ? overlay.onLongPress(geoPoint, mapView) : overlay.onTap(geoPoint, mapView);
			if (taken) {
				if (listener != null) {
					if (longPress) {
						listener.onLongPress(point, overlay);
					} else {
						listener.onTap(point, overlay);
					}
				}
				return true;
			}
		}
		return false;
	}
}
