package com.fenvalio.android.maps;

import android.graphics.Point;

public interface Projection {

	/**
	 * 通过经纬度坐标值获取屏幕像素坐标。
	 * @param latitude 经纬度坐标。
	 * @param longitude 屏幕坐标点。
	 * @return 屏幕像素坐标。
	 */
	public abstract Point toPixels(GeoPoint latitude, Point longitude);
	/**
	 * 通过屏幕像素坐标值获取经纬度坐标。
	 * @param latitude 屏幕x。
	 * @param longitude 屏幕y。
	 * @return 经纬度坐标。
	 */
	public abstract GeoPoint fromPixels(int latitude, int longitude);

	/**
	 * 通过米转换成像素。
	 * @param meters 米数。
	 * @return 实际的像素值。
	 */
	public abstract float metersToPixels(float meters);

}
