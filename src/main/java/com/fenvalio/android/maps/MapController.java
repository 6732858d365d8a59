/*
 * Steers the map through the tile controller that MapView supplies at construction: it centres the
 * map, sets the zoom level and zooms one step about a screen point. Moving the map away from the
 * device's last known location switches the location service off first. The zoom helpers project
 * the controller's centre to screen pixels before zooming about it.
 */
package com.fenvalio.android.maps;

import android.graphics.Point;
import android.graphics.PointF;

import com.fenvalio.android.core.SensorLocationHub;
import com.fenvalio.maps.CoordinateUtil;
import com.fenvalio.maps.engine.MapControl;

public class MapController {
	private MapView mapView = null;
	private MapControl tileController = null;

	public MapController(MapView mapView) {
		this.mapView = mapView;
		this.tileController = mapView.getTileView().getController();
		mapView.getTileView().getGLProject();
	}

	/**
	 * Returns false and keeps tracking on only if a last location exists and equals the target;
	 * with no last location the service is disabled.
	 */
	private boolean stopLocationIfChanged(GeoPoint centerTo) {
		GeoPoint cur = mapView.getLocationService().getLastLocation();
		if ((cur != null) && (cur.equals(centerTo))) {
			return false;
		}

		stopLocationService();
		return true;
	}

	/**
	 * Disables the hub only if it is enabled, and always returns true.
	 */
	private boolean stopLocationService() {
		SensorLocationHub slh = mapView.getLocationService();

		if (slh.isEnabled()) {
			slh.setEnabled(false);
		}

		return true;
	}

	/**
	 * 设置地图中心点。
	 * @param center 地图中心点。
	 */
	public void setCenter(GeoPoint center) {

		if (center == null) {
			return;
		}

		stopLocationIfChanged(center);
		this.tileController.setCenterTo(center, true);
	}

	/**
	 * 设置地图缩放比例。
	 * @param level 缩放比例。
	 * @return 地图最终的缩放比例。
	 */
	public int setZoomLevel(int level) {
		// Skips the controller call when the level already matches. The result is read back from
		// the view rather than taken from the argument.
		if (level != mapView.getZoomLevel()) {
			this.tileController.setScale(level, true);
			mapView.getTileView().notifyTileReady();
		}
		return mapView.getZoomLevel();

	}

	/**
	 * 执行地图缩小动作。
	 * @return true or false
	 */
	public boolean zoomOut() {
		PointF centerPosition = this.tileController.getCenter();
		Point outValue =  mapView.getProjection().toPixels(CoordinateUtil.pointFToGeoPoint(centerPosition), null);
		return this.tileController.zoomOut(outValue.x, outValue.y, 1);
	}

	/**
	 * 执行地图放大动作。
	 * @return true or false
	 */
	public boolean zoomIn() {
		PointF centerPosition = this.tileController.getCenter();
		Point outValue =  mapView.getProjection().toPixels(CoordinateUtil.pointFToGeoPoint(centerPosition), null);
		return this.tileController.zoomIn(outValue.x, outValue.y, 1);
	}

	/**
	 * 在指定屏幕位置执行地图放大。
	 * @param screenX 屏幕X坐标。
	 * @param screenY 屏幕Y坐标。
	 * @return true or false
	 */
	public boolean panTo(int screenX, int screenY) {
		PointF centerPosition = this.tileController.getCenter();
		Point outValue =  mapView.getProjection().toPixels(CoordinateUtil.pointFToGeoPoint(centerPosition), null);
		// Tracking stops only when both coordinates differ from the centre's pixel; a point on the
		// centre's row or column leaves it running.
		if(screenX != outValue.x && screenY != outValue.y)
		{
			stopLocationService();
		}
		return this.tileController.zoomIn(screenX, screenY, 1);
	}
}
