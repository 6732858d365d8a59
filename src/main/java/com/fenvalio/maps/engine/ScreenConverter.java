/*
 * Converts between longitude/latitude and screen pixels through AndroidJni, narrowing doubles to
 * float on the way in. It also forwards metersToPixels to the engine.
 */
package com.fenvalio.maps.engine;

import android.graphics.Point;

import com.fenvalio.maps.AndroidJni;

public class ScreenConverter
{
  /**
   * Screen coordinates come back as ints, so any sub-pixel part is lost.
   */
  public Point mapToScreen(double longitude, double latitude)
  {
    Point point = new Point();

    float posmap[] = new float[2];
    int scnmap[] = new int[2];
    posmap[0] = ((float)longitude);
    posmap[1] = ((float)latitude);
    AndroidJni.MapToScreen(posmap, scnmap);
    point.x = scnmap[0];
    point.y = scnmap[1];

    return point;
  }

  /**
   * Always returns true; out needs at least two slots and receives float-precision values.
   */
  public boolean screenToMap(Point scn, double[] out)
  {
    float map[] = new float[2];
    int[] sc = new int[2];
    sc[0] = scn.x;
    sc[1] = scn.y;
    AndroidJni.ScreenToMap(sc, map);
    out[0] = map[0];
    out[1] = map[1];
    return true;
  }

  public float metersToPixels(float meters)
  {
    return AndroidJni.metersToEquatorPixels(meters);
  }
}
