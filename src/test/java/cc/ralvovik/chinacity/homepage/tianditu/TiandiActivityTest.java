/*
 * Tests the map screen. It opens centred on a fixed point at zoom 12, and its zoom controls step
 * the level by one. Its projection maps the centre to the middle pixel and back, and fetched tiles
 * land in a cache. The second test empties the in-memory tile store, so a relaunch has to draw
 * from the cache folder. It then checks that dragging and zooming still work.
 */
package cc.ralvovik.chinacity.homepage.tianditu;

import android.graphics.Point;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import cc.ralvovik.chinacity.AppTest;

import cn.weixianyu.xianyushichuang.R;

import com.fenvalio.android.maps.MapView;
import com.fenvalio.maps.AndroidJni;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;

import java.lang.reflect.Field;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class TiandiActivityTest extends AppTest {
    @Test
    public void mapCentredOnThePointZoomsAndProjects() throws Exception {
        TiandiActivity activity = launch(TiandiActivity.class);
        assertTrue(texts(activity), texts(activity).contains("[地图]"));
        MapView map = activity.findViewById(R.id.main_mapview);
        // Coordinates are in millionths of a degree, and a delta of 343 accepts a centre within
        // 343 millionths of 39.915000.
        assertEquals(39915000, map.getMapCenter().getLatitudeE6(), 343);
        assertEquals(116404000, map.getMapCenter().getLongitudeE6(), 343);
        assertEquals(12, map.getZoomLevel());
        ViewGroup zoom = (ViewGroup) map.getZoomControls();
        // Child 1 of the zoom controls zooms in and child 0 zooms out, one level each.
        zoom.getChildAt(1).performClick();
        assertEquals(13, map.getZoomLevel());
        zoom.getChildAt(0).performClick();
        assertEquals(12, map.getZoomLevel());
        Point middle = map.getProjection().toPixels(map.getMapCenter(), null);
        // With a null target, toPixels returns a new Point; the centre must land at half the
        // view's width and height.
        assertEquals(new Point(map.getWidth() / 2, map.getHeight() / 2), middle);
        assertEquals(map.getMapCenter().getLatitudeE6(), map.getProjection().fromPixels(middle.x, middle.y).getLatitudeE6(), 343);
        // The test ends only once at least one tile has reached the cache.
        waitForCache(map);
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void secondStartShowsTheCachedTilesAndStillDragsAndZooms() throws Exception {
        waitForCache(launch(TiandiActivity.class).findViewById(R.id.main_mapview));
        // a new process of the app starts with no tiles in memory, only those in its cache folder
        Field tiles = AndroidJni.class.getDeclaredField("tiles");
        // setAccessible lets the test read the field whatever its access. get(null) works only
        // because the field is static.
        tiles.setAccessible(true);
        ((Map<?, ?>) tiles.get(null)).clear();

        TiandiActivity again = launch(TiandiActivity.class);
        assertTrue(texts(again), texts(again).contains("[地图]"));
        MapView map = again.findViewById(R.id.main_mapview);
        int longitude = map.getMapCenter().getLongitudeE6();
        View view = map.getChildAt(0);
        long t = SystemClock.uptimeMillis();
        // The finger moves 100 pixels left at the same height within 100 ms. That pans the map
        // east, so the centre's longitude must grow.
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 300, 400, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 200, 400, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, 200, 400, 0));
        // settle runs the work the drag posted before the centre is read.
        settle();
        assertTrue(map.getMapCenter().getLongitudeE6() > longitude);
        ((ViewGroup) map.getZoomControls()).getChildAt(1).performClick();
        assertEquals(13, map.getZoomLevel());
    }

    private static void waitForCache(MapView map) throws InterruptedException {
        // Polls up to 100 times with 50 ms sleeps, about five seconds in all, and lets posted work
        // run between sleeps. It stops as soon as the cache holds anything.
        for (int i = 0; i < 100 && map.getCacheSize() == 0; i++) {
            Thread.sleep(50);
            settle();
        }
        assertTrue(map.getCacheSize() > 0);
    }
}
