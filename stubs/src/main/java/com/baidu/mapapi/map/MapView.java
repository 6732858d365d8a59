// Stand-in for the Baidu map SDK: com.baidu.mapapi.map.MapView. It draws no map tiles: on a plain
// background it places the markers and the device position (with its accuracy circle) around the
// map centre at the map's zoom, in Web Mercator pixels.
package com.baidu.mapapi.map;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.View;

import com.baidu.mapapi.model.LatLng;

public class MapView extends View {

    private final BaiduMap map = new BaiduMap(this);
    private final SparseArray<Bitmap> icons = new SparseArray<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean paused;

    public MapView(Context context) {
        this(context, null);
    }

    public MapView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MapView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public BaiduMap getMap() {
        return map;
    }

    public void onResume() {
        paused = false;
        invalidate();
    }

    public void onPause() {
        paused = true;
    }

    /**
     * Only clears the markers and cached icons here, while the SDK's onDestroy also destroys the
     * map.
     */
    public void onDestroy() {
        map.markers.clear();
        icons.clear();
    }

    private PointF toScreen(double latitude, double longitude) {
        float worldSize = (float) (256 * getResources().getDisplayMetrics().density * Math.pow(2, map.mapStatus.zoom));
        LatLng centre = map.mapStatus.target != null ? map.mapStatus.target : new LatLng(latitude, longitude);
        return new PointF(getWidth() / 2f + (mercatorX(longitude) - mercatorX(centre.longitude)) * worldSize,
                getHeight() / 2f + (mercatorY(latitude) - mercatorY(centre.latitude)) * worldSize);
    }

    private static float mercatorX(double longitude) {
        return (float) ((longitude + 180) / 360);
    }

    private static float mercatorY(double latitude) {
        double sin = Math.sin(Math.toRadians(latitude));
        return (float) (0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI));
    }

    private Bitmap icon(BitmapDescriptor descriptor) {
        Bitmap bitmap = icons.get(descriptor.resourceId);
        if (bitmap == null) {
            bitmap = BitmapFactory.decodeResource(getResources(), descriptor.resourceId);
            icons.put(descriptor.resourceId, bitmap);
        }
        return bitmap;
    }

    private void drawIcon(Canvas canvas, BitmapDescriptor descriptor, PointF at) {
        Bitmap bitmap = descriptor != null ? icon(descriptor) : null;
        if (bitmap != null) {
            canvas.drawBitmap(bitmap, at.x - bitmap.getWidth() / 2f, at.y - bitmap.getHeight(), null);
        } else {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(Color.RED);
            canvas.drawCircle(at.x, at.y, 6 * getResources().getDisplayMetrics().density, paint);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawColor(map.mapType == BaiduMap.MAP_TYPE_SATELLITE ? Color.DKGRAY : Color.rgb(0xf0, 0xed, 0xe5));
        // With MAP_TYPE_NONE the SDK leaves out only its base tiles and still draws overlays, but
        // this stub then skips the markers and the device position too.
        if (paused || map.mapType == BaiduMap.MAP_TYPE_NONE) {
            return;
        }
        for (MarkerOptions marker : map.markers) {
            if (marker.visible && marker.position != null) {
                drawIcon(canvas, marker.icon, toScreen(marker.position.latitude, marker.position.longitude));
            }
        }
        MyLocationData data = map.myLocationData;
        if (map.myLocationEnabled && data != null) {
            PointF at = toScreen(data.latitude, data.longitude);
            double metresPerPixel = 156543.03 * Math.cos(Math.toRadians(data.latitude))
                    / Math.pow(2, map.mapStatus.zoom) / getResources().getDisplayMetrics().density;
            float radius = (float) (data.accuracy / metresPerPixel);
            MyLocationConfiguration config = map.myLocationConfiguration;
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(config != null ? config.accuracyCircleFillColor : 0x40148dff);
            canvas.drawCircle(at.x, at.y, radius, paint);
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(config != null ? config.accuracyCircleStrokeColor : 0x80148dff);
            canvas.drawCircle(at.x, at.y, radius, paint);
            // A null custom marker draws a red dot here, where the SDK shows its own default
            // location icon.
            drawIcon(canvas, config != null ? config.customMarker : null, at);
        }
    }
}
