/*
 * Thin Java front end to the native map engine, using AndroidJni static calls for scale, zoom,
 * rotation, tilt, centre and offsets. Locally it keeps only the view size and a rotation switch.
 * resize records the size and tells the engine, while setViewSize only records it. Flagged zooms
 * hide labels first and restore them only when the engine reports that no zoom happened.
 */
package com.fenvalio.maps.engine;

import android.graphics.PointF;

import com.fenvalio.android.maps.GeoPoint;
import com.fenvalio.maps.AndroidJni;
import com.fenvalio.maps.CoordinateUtil;

public class MapControl
{
  private boolean rotationEnabled = false;
  private int width;
  private int height;

  public int getHeight() {
    return this.height;
  }

  public int getWidth() {
    return this.width;
  }

  public void resize(int w, int h) {
    this.width = w;
    this.height = h;
    AndroidJni.OnSizeChange(w, h, null, true);
    AndroidJni.ResizeGLScene(w, h);
  }

  public int getScale() {
    return AndroidJni.GetMapScale();
  }

  public boolean setScale(int scale, boolean isAni) {
    AndroidJni.SetMapScale(scale, isAni);
    return true;
  }

  public float getLookDownAngle() {
    return AndroidJni.GetMapLookDownAngle();
  }

  /**
   * With a non-zero nFlag, labels are hidden first. If MapZoomIn returns a positive value they
   * stay hidden and true is returned; otherwise they are shown again. With nFlag 0, label
   * visibility is untouched.
   */
  public boolean zoomIn(int x, int y, int nFlag) {
    int ret = 0;
    if (0 != nFlag) {
      setLabelShown(false);
    }

    ret = AndroidJni.MapZoomIn(x, y, nFlag);
    if (ret > 0) {
      return true;
    }
    if (0 != nFlag) {
      setLabelShown(true);
    }

    return false;
  }

  /**
   * Same label handling as zoomIn, driven by the result of MapZoomOut.
   */
  public boolean zoomOut(int x, int y, int nFlag) {
    int ret = 0;
    if (0 != nFlag) {
      setLabelShown(false);
    }

    ret = AndroidJni.MapZoomOut(x, y, nFlag);
    if (ret > 0) {
      return true;
    }
    if (0 != nFlag) {
      setLabelShown(true);
    }

    return false;
  }

  public float getRotate() {
    return AndroidJni.GetMapRotate();
  }

  /**
   * Forwards to the engine only while rotationEnabled is true; it starts false.
   */
  public void setRotate(float angle, boolean ani) {
    if (this.rotationEnabled)
      AndroidJni.SetMapRotate(angle, ani);
  }

  public int getMinScale()
  {
    return AndroidJni.GetMapMinScale();
  }

  public int getMaxScale() {
    return AndroidJni.GetMapMaxScale();
  }

  public int setZoomScale(int dir, int delta, float ptScale) {
    return AndroidJni.SetZoomScale(dir, delta, ptScale);
  }

  public void setLookDownAngle(float angle, boolean ani) {
    AndroidJni.SetMapLookDownAngle(angle, ani);
  }

  public PointF getCenter() {
    float[] mapPoint = new float[2];
    AndroidJni.GetMapCenter(mapPoint);
    return new PointF(mapPoint[0], mapPoint[1]);
  }

  public boolean setCenter(float xPos, float yPos, boolean ani) {
    AndroidJni.SetMapCenter(xPos, yPos, ani);
    return true;
  }

  /**
   * Converts the GeoPoint with the CoordinateUtil float accessors, longitude as x and latitude as
   * y, the same order setCenter takes.
   */
  public void setCenterTo(GeoPoint cp, boolean ani) {
    float xPos = CoordinateUtil.getLongitudeFloat(cp);
    float yPos = CoordinateUtil.getLatitudeFloat(cp);
    AndroidJni.SetMapCenter(xPos, yPos, ani);
  }

  /**
   * The array is handed to the engine. A non-zero return yields its contents after the call as a
   * PointF, and zero yields null.
   */
  public PointF testOffset(float fx, float fy) {
    float[] szOffset = { fx, fy };
    int nRet = AndroidJni.TestMapOffset(szOffset);
    if (0 != nRet) {
      PointF orgOfs = new PointF(szOffset[0], szOffset[1]);
      return orgOfs;
    }
    return null;
  }

  public int moveOffset(float fx, float fy, boolean ani) {
    return AndroidJni.MoveMapOffset(fx, fy, ani);
  }

  public int setOffset(float fx, float fy, boolean ani) {
    return AndroidJni.SetMapOffset(fx, fy, ani);
  }

  public void setLabelShown(boolean isShown)
  {
    AndroidJni.SetShowLable(isShown);
  }
  public boolean isLabelShown() {
    return AndroidJni.GetShowLable();
  }
  public void setViewSize(int cx, int cy) {
    this.width = cx;
    this.height = cy;
  }
}
