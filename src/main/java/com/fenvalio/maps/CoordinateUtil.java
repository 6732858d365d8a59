/*
 * Converts between degrees and GeoPoint's integer microdegrees (degrees × 1,000,000); each int
 * cast truncates toward zero.
 */
package com.fenvalio.maps;

import android.graphics.PointF;

import com.fenvalio.android.maps.GeoPoint;

/**
 * 坐标转换工具类。
 */
public class CoordinateUtil
{
	public static GeoPoint pointFToGeoPoint(PointF curPosition)
	{
		// PointF x is longitude and y is latitude: (116.5, 40.25) becomes GeoPoint(40250000,
		// 116500000).
		return new GeoPoint((int)(1e6 * curPosition.y),
				(int)(1e6 * curPosition.x));
	}

	public static double getLatitude(GeoPoint geoPoint)
	{	
		double dou = geoPoint.getLatitudeE6();
		return dou / 1E6;
	}
	
	public static double getLongitude(GeoPoint geoPoint)
	{
		double dou = geoPoint.getLongitudeE6();
		return dou / 1E6;
	}
	
	public static float getLongitudeFloat(GeoPoint geoPoint)
	{	
		float dou = geoPoint.getLongitudeE6();
		return dou / 1E6f;
	}
	
	public static float getLatitudeFloat(GeoPoint geoPoint)
	{	
		float dou = geoPoint.getLatitudeE6();
		return dou / 1E6f;
	}
	//1E6 = 1*1000000
	public static GeoPoint toGeoPoint(double lon, double lat)
	{
		// Takes longitude first but hands latitude to GeoPoint first: toGeoPoint(116.5, 40.25)
		// gives latitude 40250000.
		return new GeoPoint((int)(lat*1E6), (int)(lon * 1E6));
	}
}
