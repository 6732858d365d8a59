/*
 * Holds an immutable coordinate pair; equals and hashCode compare only the two microdegree values,
 * so equal points work as map or set keys.
 */
package com.fenvalio.android.maps;

/**
 * 地理坐标点，经纬度以微度（度 × 1E6）保存。
 */
public class GeoPoint {
	private final int latitudeE6;
	private final int longitudeE6;

	public GeoPoint(int latitudeE6, int longitudeE6) {
		this.latitudeE6 = latitudeE6;
		this.longitudeE6 = longitudeE6;
	}

	public int getLatitudeE6() {
		return latitudeE6;
	}

	public int getLongitudeE6() {
		return longitudeE6;
	}

	@Override
	public boolean equals(Object o) {
		if (!(o instanceof GeoPoint)) {
			return false;
		}
		GeoPoint p = (GeoPoint) o;
		return p.latitudeE6 == latitudeE6 && p.longitudeE6 == longitudeE6;
	}

	@Override
	public int hashCode() {
		// Swapped values hash apart: (1, 2) gives 33, (2, 1) gives 63.
		return latitudeE6 * 31 + longitudeE6;
	}
}
