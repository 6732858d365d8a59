/*
 * Implements Projection by delegating to a ScreenConverter, with CoordinateUtil converting between
 * GeoPoint and the converter's longitude/latitude doubles.
 */
package com.fenvalio.android.core;

import android.graphics.Point;

import com.fenvalio.android.maps.GeoPoint;
import com.fenvalio.android.maps.Projection;
import com.fenvalio.maps.CoordinateUtil;
import com.fenvalio.maps.engine.ScreenConverter;

public class ProjectionAdapter implements Projection {
    private ScreenConverter projection;

    public ProjectionAdapter(ScreenConverter projection) {
        this.projection = projection;
    }

    @Override
    public GeoPoint fromPixels(int x, int y) {
        double[] out = { 0.0, 0.0 };
        // screenToMap fills out[0] with longitude and out[1] with latitude.
        projection.screenToMap(new Point(x, y), out);

        return CoordinateUtil.toGeoPoint(out[0], out[1]);
    }

    @Override
    public Point toPixels(GeoPoint in, Point out) {
        double x = CoordinateUtil.getLongitude(in);
        double y = CoordinateUtil.getLatitude(in);
        Point p = projection.mapToScreen(x, y);

        // out is optional; it receives the x and y of the point from mapToScreen, and that point
        // is returned either way.
        if (out != null) {
            out.x  = p.x;
            out.y  = p.y;
        }

        return p;
    }

    @Override
    public float metersToPixels(float meters) {
        return projection.metersToPixels(meters);
    }
}
