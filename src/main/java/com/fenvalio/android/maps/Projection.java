package com.fenvalio.android.maps;

import android.graphics.Point;

public interface Projection {

	/**
	 * 通过经纬度坐标值获取屏幕像素坐标。
	 * @param geoPoint 经纬度坐标。
	 * @param out 屏幕坐标点。
	 * @return 屏幕像素坐标。
	 */
	public abstract Point toPixels(GeoPoint geoPoint, Point out);
	/**
	 * 通过屏幕像素坐标值获取经纬度坐标。
	 * @param x 屏幕x。
	 * @param y 屏幕y。
	 * @return 经纬度坐标。
	 */
	public abstract GeoPoint fromPixels(int x, int y);

	/**
	 * 通过米转换成像素。
	 * @param meters 米数。
	 * @return 实际的像素值。
	 */
	public abstract float metersToPixels(float meters);

}
