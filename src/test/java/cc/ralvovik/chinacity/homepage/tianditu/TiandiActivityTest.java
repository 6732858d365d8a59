package cc.ralvovik.chinacity.homepage.tianditu;

import android.graphics.Point;
import android.view.ViewGroup;

import cc.ralvovik.chinacity.AppTest;

import cn.weixianyu.xianyushichuang.R;

import com.fenvalio.android.maps.MapView;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class TiandiActivityTest extends AppTest {
    @Test
    public void mapCentredOnThePointZoomsAndProjects() throws Exception {
        TiandiActivity activity = launch(TiandiActivity.class);
        assertTrue(texts(activity), texts(activity).contains("[地图]"));
        MapView map = activity.findViewById(R.id.main_mapview);
        assertEquals(39915000, map.getMapCenter().getLatitudeE6(), 343);
        assertEquals(116404000, map.getMapCenter().getLongitudeE6(), 343);
        assertEquals(12, map.getZoomLevel());
        ViewGroup zoom = (ViewGroup) map.getZoomControls();
        zoom.getChildAt(1).performClick();
        assertEquals(13, map.getZoomLevel());
        zoom.getChildAt(0).performClick();
        assertEquals(12, map.getZoomLevel());
        Point middle = map.getProjection().toPixels(map.getMapCenter(), null);
        assertEquals(new Point(map.getWidth() / 2, map.getHeight() / 2), middle);
        assertEquals(map.getMapCenter().getLatitudeE6(), map.getProjection().fromPixels(middle.x, middle.y).getLatitudeE6(), 343);
        for (int i = 0; i < 100 && map.getCacheSize() == 0; i++) {
            Thread.sleep(50);
            settle();
        }
        assertTrue(map.getCacheSize() > 0);
    }
}
