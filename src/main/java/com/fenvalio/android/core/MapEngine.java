package com.fenvalio.android.core;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ZoomControls;

import com.fenvalio.android.maps.GeoPoint;
import com.fenvalio.android.maps.MapController;
import com.fenvalio.android.maps.MapView;
import com.fenvalio.android.maps.MapViewRender;
import com.fenvalio.android.maps.Overlay;
import com.fenvalio.android.maps.Projection;
import com.fenvalio.maps.CoordinateUtil;
import com.fenvalio.maps.engine.MapControl;
import com.fenvalio.maps.engine.MapLayerManager;
import com.fenvalio.maps.io.StorageUtils;

/**
 * The parts of a MapView: the tile view, its controller and projection, layers, location and the
 * built-in zoom controls. setup builds them, start restores the saved centre, zoom level and map
 * type, release saves centre and zoom level again and stops location and the compass.
 */
public class MapEngine implements TileView.TileViewCallback {
	public TileView tileView;
	public MapController controller;
	public Projection projection;
	public MapLayerManager mapLayer;
	public MapViewRender mapViewRender;
	public SensorLocationHub locationService;
	public View zoomControls;
	public MapView.LookDownAngleListener lookDownAngleListener;
	public MapView.ParamChangeListener paramChangeListener;
	public MapView.ScaleChangeListener scaleChangeListener;

	private MapView mapView;
	private boolean vectorDrawTile = false;
	private int minZoomLevel;
	private int maxZoomLevel;
	private int lastZoomLevel = -1;

	public MapEngine(Context context, String sdkVersion) {
		PrefsStore.setContext(context.getApplicationContext());
		PrefsStore.setSdkVersion(sdkVersion);
	}

	/**
	 * The service URLs load before the tile view asks for tiles. The system property
	 * chinacity.server, when set, names the tile server instead of the built-in one.
	 */
	public void setup(Context context, MapView mapView) {
		this.mapView = mapView;
		ServiceUrls.loadServiceUrls(context, StorageUtils.getCachePath(context) + "service/", null);
		String server = System.getProperty("chinacity.server");
		if (server != null) {
			ServiceUrls.setTileService(server + "DataServer?");
		}

		tileView = new TileView(context, mapView, this);
		mapView.addView(tileView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.MATCH_PARENT));
		projection = new ProjectionAdapter(tileView.getProject());
		controller = new MapController(mapView);
		mapLayer = new MapLayerManager();
		mapViewRender = new MapViewRender(mapView);
		locationService = new SensorLocationHub(context);
		minZoomLevel = tileView.getController().getMinScale();
		maxZoomLevel = tileView.getController().getMaxScale();

		ZoomControls zoom = new ZoomControls(context);
		zoom.setOnZoomInClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (getZoomLevel() < maxZoomLevel) {
					controller.zoomIn();
					tileView.notifyTileReady();
				}
			}
		});
		zoom.setOnZoomOutClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (getZoomLevel() > minZoomLevel) {
					controller.zoomOut();
					tileView.notifyTileReady();
				}
			}
		});
		zoom.setVisibility(View.INVISIBLE);
		MapView.MapLayoutParams lp = new MapView.MapLayoutParams(new ViewGroup.LayoutParams(
				ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
		lp.gravity = Gravity.BOTTOM | Gravity.RIGHT;
		mapView.addView(zoom, lp);
		zoomControls = zoom;
	}

	public void start() {
		double[] center = new double[2];
		int zoomLevel = PrefsStore.loadMapCenter(center);
		tileView.getController().setCenter((float) center[0], (float) center[1], false);
		tileView.getController().setScale(zoomLevel, false);
		mapLayer.setMapType(PrefsStore.getMapType(), false);
		onMapChanged();
	}

	public void release() {
		MapControl control = tileView.getController();
		PrefsStore.setMapCenter(control.getCenter().x, control.getCenter().y, control.getScale());
		for (Overlay overlay : tileView.getTileOverlays().getOverlays()) {
			overlay.release();
		}
		locationService.release();
	}

	private int getZoomLevel() {
		return tileView.getController().getScale();
	}

	public GeoPoint getMapCenter() {
		return CoordinateUtil.pointFToGeoPoint(tileView.getController().getCenter());
	}

	/**
	 * Spans are measured between the top-left and bottom-right screen corners, in microdegrees.
	 */
	public int getLatitudeSpan() {
		GeoPoint topLeft = projection.fromPixels(0, 0);
		GeoPoint bottomRight = projection.fromPixels(tileView.getWidth(), tileView.getHeight());
		return Math.abs(topLeft.getLatitudeE6() - bottomRight.getLatitudeE6());
	}

	public int getLongitudeSpan() {
		GeoPoint topLeft = projection.fromPixels(0, 0);
		GeoPoint bottomRight = projection.fromPixels(tileView.getWidth(), tileView.getHeight());
		return Math.abs(bottomRight.getLongitudeE6() - topLeft.getLongitudeE6());
	}

	public int getMapType() {
		return mapLayer.getMapType();
	}

	/**
	 * The type is saved, and start restores it.
	 */
	public void setMapType(int type) {
		mapLayer.setMapType(type, true);
		PrefsStore.setMapType(type);
	}

	public boolean getVectorDrawTile() {
		return vectorDrawTile;
	}

	public void setVectorDrawTile(boolean flag) {
		vectorDrawTile = flag;
	}

	/**
	 * The built-in zoom controls stop at these levels; a map beyond the new limit is zoomed back to
	 * it.
	 */
	public void setMaxZoomLevel(int level) {
		maxZoomLevel = level;
		if (getZoomLevel() > level) {
			controller.setZoomLevel(level);
		}
		onMapChanged();
	}

	public void setMinZoomLevel(int level) {
		minZoomLevel = level;
		if (getZoomLevel() < level) {
			controller.setZoomLevel(level);
		}
		onMapChanged();
	}

	public static boolean isValidLayoutParams(ViewGroup.LayoutParams p) {
		return p instanceof MapView.MapLayoutParams;
	}

	/**
	 * Frames the view in the layout editor, where there is no engine.
	 */
	public static void drawEditMode(MapView mapView, Canvas canvas) {
		canvas.drawColor(Color.LTGRAY);
		Paint paint = new Paint();
		paint.setColor(Color.DKGRAY);
		paint.setStyle(Paint.Style.STROKE);
		paint.setStrokeWidth(2);
		canvas.drawRect(1, 1, mapView.getWidth() - 1, mapView.getHeight() - 1, paint);
	}

	/**
	 * Each child is measured against the map's size. A child with a geoPoint is placed at that
	 * point's pixel, aligned by its alignment gravity; any other child by its gravity in the map.
	 * offsetX and offsetY move it further. A new size is passed on to the native engine.
	 */
	public void layoutChildren(MapView mapView, boolean changed, int l, int t, int r, int b) {
		int w = r - l;
		int h = b - t;
		if (changed) {
			tileView.getController().resize(w, h);
		}
		int widthSpec = View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY);
		int heightSpec = View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.EXACTLY);
		Rect container = new Rect(0, 0, w, h);
		Rect out = new Rect();
		for (int i = 0; i < mapView.getChildCount(); i++) {
			View child = mapView.getChildAt(i);
			if (child.getVisibility() == View.GONE) {
				continue;
			}
			MapView.MapLayoutParams lp = (MapView.MapLayoutParams) child.getLayoutParams();
			child.measure(ViewGroup.getChildMeasureSpec(widthSpec, 0, lp.width),
					ViewGroup.getChildMeasureSpec(heightSpec, 0, lp.height));
			int cw = child.getMeasuredWidth();
			int ch = child.getMeasuredHeight();
			if (lp.geoPoint != null) {
				Point p = projection.toPixels(lp.geoPoint, null);
				Gravity.apply(lp.alignment, cw, ch, new Rect(p.x, p.y, p.x, p.y), lp.offsetX, lp.offsetY, out);
			} else {
				Gravity.apply(lp.gravity, cw, ch, container, lp.offsetX, lp.offsetY, out);
			}
			child.layout(out.left, out.top, out.right, out.bottom);
		}
	}

	/**
	 * Tells the scale listener about a new zoom level, and greys out a zoom button at its limit.
	 */
	private void onMapChanged() {
		int level = getZoomLevel();
		ZoomControls zoom = (ZoomControls) zoomControls;
		zoom.setIsZoomInEnabled(level < maxZoomLevel);
		zoom.setIsZoomOutEnabled(level > minZoomLevel);
		if (level != lastZoomLevel) {
			lastZoomLevel = level;
			if (scaleChangeListener != null) {
				scaleChangeListener.onScaleChanged();
			}
		}
	}

	@Override
	public void onRenderStart() {
		onMapChanged();
	}

	/**
	 * A zoom hides the labels (MapControl.zoomIn/zoomOut); they come back when it has been drawn.
	 */
	@Override
	public void onRenderEnd() {
		tileView.getController().setLabelShown(true);
		onMapChanged();
	}

	@Override
	public void onSnapshot(Bitmap bitmap) {
		// nothing in the engine asks the tile view for a snapshot
	}

	@Override
	public void onMapReady() {
		onMapChanged();
	}
}
