/*
 * Tests the MapView against a local tile server that answers every request with one blank
 * 256-by-256 PNG. The server's base URL is passed in through the chinacity.server system property.
 * setUp places a 480-by-800 map in a bare activity and centres it at zoom 12 with zoom controls.
 * The tests cover tiles fetched into the cache, the zoom buttons, a projection round trip, a tap
 * reaching an overlay and its listener, and sensor events through the location hub. They also
 * check that GPS and compass stop when the screen is destroyed, and the file text helper.
 */
package com.fenvalio.android.maps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.graphics.Point;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.location.GnssStatus;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import com.fenvalio.LocalServer;
import com.fenvalio.android.Device.GpsLocator;
import com.fenvalio.android.core.SensorLocationHub;
import com.fenvalio.maps.io.FileUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.concurrent.TimeUnit;

import javax.imageio.ImageIO;

@RunWith(RobolectricTestRunner.class)
public class MapViewTest {
    private LocalServer server;
    private MapView mapView;

    @Before
    public void setUp() throws Exception {
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // A blank image is enough as every tile, since the tests check only the requests and the
        // cache size, not the pixels.
        ImageIO.write(new BufferedImage(256, 256, BufferedImage.TYPE_INT_RGB), "png", png);
        server = new LocalServer(200, png.toByteArray());
        // The property is set before the map is created and cleared in tearDown, so no later test
        // sees this server's port.
        System.setProperty("chinacity.server", server.url(""));

        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        mapView = new MapView(activity, (AttributeSet) null);
        activity.setContentView(mapView, new ViewGroup.LayoutParams(480, 800));
        // Idling the main looper lets layout run, so the map has its size before it is centred and
        // zoomed.
        shadowOf(Looper.getMainLooper()).idle();
        // TiandiActivity: a map centred on a point at zoom 12, with zoom controls
        mapView.setBuiltInZoomControls(true);
        // Coordinates are in microdegrees, so this point is 39.915 degrees north and 116.404
        // degrees east.
        mapView.getController().setCenter(new GeoPoint(39915000, 116404000));
        mapView.getController().setZoomLevel(12);
    }

    @After
    public void tearDown() {
        server.stop();
        System.clearProperty("chinacity.server");
    }

    @Test
    public void tilesOfTheViewComeFromTheTileServiceIntoTheCache() throws Exception {
        int before = mapView.getCacheSize();
        // a place no other test shows, so its tiles are not cached yet
        mapView.getController().setCenter(new GeoPoint(31230000, 121470000));
        // Polls for up to ten seconds. The main looper advances 100 ms at a time to run posted
        // work, and the thread sleeps 50 ms so downloads on other threads can finish.
        long end = System.currentTimeMillis() + 10000;
        while (mapView.getCacheSize() == before && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(100, TimeUnit.MILLISECONDS);
            Thread.sleep(50);
        }
        assertTrue(mapView.getCacheSize() > before);
        // The first recorded request must be a vector tile request with numeric x and y and level
        // 12 in its query.
        String first = server.requests.get(0);
        assertTrue(first, first.matches("/DataServer\\?T=vec_w&x=\\d+&y=\\d+&l=12"));
    }

    @Test
    public void zoomControlsStepTheZoomLevelAndTellTheScaleListener() {
        int[] changes = { 0 };
        // The counter sits in an array so the lambda can change it.
        mapView.setScaleChangeListener(() -> changes[0]++);
        ViewGroup zoom = (ViewGroup) mapView.getZoomControls();
        assertEquals(View.VISIBLE, zoom.getVisibility());

        // Child 1 zooms in and child 0 zooms out, one level per click. Each click notifies the
        // listener once, hence the count of 2.
        zoom.getChildAt(1).performClick();
        assertEquals(13, mapView.getZoomLevel());
        zoom.getChildAt(0).performClick();
        assertEquals(12, mapView.getZoomLevel());
        assertEquals(2, changes[0]);
    }

    @Test
    public void projectionRoundTripKeepsThePointWithinAPixel() {
        Projection projection = mapView.getProjection();
        GeoPoint p = new GeoPoint(39950000, 116300000);
        Point px = projection.toPixels(p, null);
        GeoPoint back = projection.fromPixels(px.x, px.y);
        // one pixel at zoom 12 is 360 / (256 * 4096) degrees, about 343 microdegrees
        assertEquals(p.getLongitudeE6(), back.getLongitudeE6(), 343);
        assertEquals(p.getLatitudeE6(), back.getLatitudeE6(), 343);
        // The map centre must project to the middle of the 480-by-800 view.
        assertEquals(new Point(240, 400), projection.toPixels(mapView.getMapCenter(), null));
    }

    @Test
    public void tapOnTheMapReachesTheOverlayAndTheListener() {
        GeoPoint[] tapped = { null };
        Overlay overlay = new Overlay() {
            @Override
            public boolean onTap(GeoPoint geopoint, MapView mapView) {
                tapped[0] = geopoint;
                return true;
            }
        };
        mapView.getOverlays().add(overlay);
        Overlay[] heard = { null };
        mapView.setOverlayListener(new MapView.OverlayListener() {
            public void onTap(Point mp, Overlay ol) {
                heard[0] = ol;
            }

            public void onLongPress(Point mp, Overlay ol) {
            }
        });

        // The first child receives the touches that a tap on the tiles produces.
        View tiles = mapView.getChildAt(0);
        long t = SystemClock.uptimeMillis();
        // A down and an up at the same point, 50 ms apart, form a single tap.
        tiles.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 200, 0));
        tiles.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 100, 200, 0));
        // Idling past the double-tap timeout lets any tap handling that waits for a possible
        // second tap run.
        shadowOf(Looper.getMainLooper()).idleFor(ViewConfiguration.getDoubleTapTimeout() + 10, TimeUnit.MILLISECONDS);

        assertSame(overlay, heard[0]);
        assertNotNull(tapped[0]);
        // The overlay must receive the point that the projection gives for the touched pixel, and
        // the listener the overlay that took the tap.
        assertEquals(mapView.getProjection().fromPixels(100, 200), tapped[0]);
    }

    @Test
    public void compassEventsReachTheListenersOfTheLocationHub() {
        SensorEvent[] heard = { null };
        mapView.getLocationService().addSensorListener(new SensorEventListener() {
            public void onSensorChanged(SensorEvent event) {
                heard[0] = event;
            }

            public void onAccuracyChanged(Sensor sensor, int accuracy) {
            }
        });
        SensorEvent event = SensorEventBuilder
                .newBuilder(ShadowSensor.newInstance(Sensor.TYPE_ORIENTATION), new float[] { 90, 0, 0 }).build();
        // The event is handed straight to the hub, which must pass the same object on to every
        // added sensor listener.
        mapView.getLocationService().onSensorChanged(event);
        assertSame(event, heard[0]);
    }

    @Test
    public void aMapWhoseScreenIsGoneStopsGpsAndTheCompass() {
        // Location permission is granted so the map can register for GPS updates on this screen.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        ActivityController<Activity> screen = Robolectric.buildActivity(Activity.class).setup();
        SensorManager sensors = screen.get().getSystemService(SensorManager.class);
        // An orientation sensor is added so the hub has a compass to register with.
        shadowOf(sensors).addSensor(ShadowSensor.newInstance(Sensor.TYPE_ORIENTATION));
        MapView map = new MapView(screen.get(), (AttributeSet) null);
        screen.get().setContentView(map);
        shadowOf(Looper.getMainLooper()).idle();
        SensorLocationHub hub = map.getLocationService();
        int[] satellites = { 0 };
        hub.addGpsLocationListener(new GpsLocator.Listener() {
            public void onGpsEvent() {
                satellites[0]++;
            }

            public void onLocationChanged(Location location) {
            }

            public void onStatusChanged(String provider, int status, Bundle extras) {
            }

            public void onProviderEnabled(String provider) {
            }

            public void onProviderDisabled(String provider) {
            }
        });
        LocationManager locations = screen.get().getSystemService(LocationManager.class);
        // The hub must be registered with the sensor manager while the screen is alive, or the
        // final check would prove nothing.
        assertTrue(shadowOf(sensors).hasListener(hub));

        // Once the screen is destroyed, a later GNSS status must find no GPS listener, so the
        // count stays 0.
        screen.destroy();
        shadowOf(locations).simulateGnssStatus(new GnssStatus.Builder().build());
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shadowOf(locations).getLocationUpdateListeners(LocationManager.GPS_PROVIDER).isEmpty());
        assertEquals(0, satellites[0]);
        assertFalse(shadowOf(sensors).hasListener(hub));
    }

    @Test
    public void textThatTheEngineWritesToAFileReadsBackTheSame() throws Exception {
        // Only the unique path of a fresh temp file is used as the target name.
        String name = File.createTempFile("style", ".ver").getPath();
        // Text with non-ASCII characters, so the round trip fails if writing and reading use
        // different encodings.
        FileUtils.writeText(name, "天地图 Ver2.3");
        assertEquals("天地图 Ver2.3", FileUtils.readText(name));
    }
}
