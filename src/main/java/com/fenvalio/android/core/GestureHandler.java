package com.fenvalio.android.core;

import android.content.Context;
import android.graphics.Point;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;

import com.fenvalio.android.maps.MapView;
import com.fenvalio.maps.GLView.MapProjection;
import com.fenvalio.maps.engine.MapControl;

/**
 * Map gestures on the tile view: drag moves the map, a double tap zooms in at the tap, a pinch
 * zooms one level per doubling or halving of its span, and taps and long presses go to the
 * overlays. The handler is busy from the first move or pinch until the finger lifts.
 */
public class GestureHandler extends GestureDetector.SimpleOnGestureListener
		implements ScaleGestureDetector.OnScaleGestureListener {
	private TileView tileView;
	private MapControl control;
	private TileOverlays tileOverlays = null;
	private GestureDetector detector;
	private ScaleGestureDetector scaleDetector;
	private boolean doubleTapEnabled = true;
	private boolean busy = false;
	private float pinch = 1;

	public GestureHandler(Context context, MapView mapView, TileView tileView, MapControl control,
			MapProjection projection) {
		this.tileView = tileView;
		this.control = control;
		detector = new GestureDetector(context, this);
		scaleDetector = new ScaleGestureDetector(context, this);
	}

	public void setTileOverlays(TileOverlays overlays) {
		tileOverlays = overlays;
	}

	public boolean isBusy() {
		return busy;
	}

	public boolean isDoubleTapEnabled() {
		return doubleTapEnabled;
	}

	public void setDoubleTapEnable(boolean enable) {
		doubleTapEnabled = enable;
	}

	/**
	 * Lifting the finger after a gesture reports the end of rendering, which shows the labels
	 * again.
	 */
	public boolean handleTouch(View v, MotionEvent event) {
		scaleDetector.onTouchEvent(event);
		detector.onTouchEvent(event);
		int action = event.getActionMasked();
		if ((action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) && busy) {
			busy = false;
			tileView.notifyTileReady();
		}
		tileView.requestRender();
		return true;
	}

	@Override
	public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
		if (scaleDetector.isInProgress()) {
			return false;
		}
		busy = true;
		control.moveOffset(-distanceX, -distanceY, false);
		return true;
	}

	@Override
	public boolean onDoubleTap(MotionEvent e) {
		if (!doubleTapEnabled) {
			return false;
		}
		control.zoomIn((int) e.getX(), (int) e.getY(), 1);
		tileView.notifyTileReady();
		return true;
	}

	@Override
	public boolean onSingleTapConfirmed(MotionEvent e) {
		return tileOverlays != null && tileOverlays.dispatchTap(new Point((int) e.getX(), (int) e.getY()), false);
	}

	@Override
	public void onLongPress(MotionEvent e) {
		if (tileOverlays != null) {
			tileOverlays.dispatchTap(new Point((int) e.getX(), (int) e.getY()), true);
		}
	}

	@Override
	public boolean onScaleBegin(ScaleGestureDetector d) {
		busy = true;
		pinch = 1;
		return true;
	}

	@Override
	public boolean onScale(ScaleGestureDetector d) {
		pinch *= d.getScaleFactor();
		if (pinch >= 2) {
			pinch /= 2;
			control.zoomIn((int) d.getFocusX(), (int) d.getFocusY(), 0);
		} else if (pinch <= 0.5f) {
			pinch *= 2;
			control.zoomOut((int) d.getFocusX(), (int) d.getFocusY(), 0);
		}
		return true;
	}

	@Override
	public void onScaleEnd(ScaleGestureDetector d) {
	}
}
