package com.fenvalio.android.maps;

/**
 * Accepts the view but keeps no reference and adds no behaviour.
 */
public class MapViewRender
{
	/**
	 * @param mapView MapView.
	 */
	public MapViewRender(MapView mapView)
	{
	}
}
