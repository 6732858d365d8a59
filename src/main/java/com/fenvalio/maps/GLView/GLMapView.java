/*
 * Wraps GLSurfaceView around one MapRenderer created in either constructor; setRenderer installs
 * it with a projection listener, and getLock exposes its lock object for callers to synchronize
 * on.
 */
package com.fenvalio.maps.GLView;

import android.content.Context;
import android.opengl.GLSurfaceView;
import android.util.AttributeSet;

public class GLMapView extends GLSurfaceView
{
  private MapRenderer renderer;

  public GLMapView(Context context, AttributeSet attrs) {
    super(context, attrs);
    initRenderer(context);
  }

  public GLMapView(Context context) {
    super(context);
    initRenderer(context);
  }

  private void initRenderer(Context context) {
    this.renderer = new MapRenderer();
  }

  /**
   * Installs the internal renderer; the argument only becomes its listener.
   */
  public void setRenderer(MapRenderer.ProjectionListener callback) {
    super.setRenderer(this.renderer);
    this.renderer.setProjection(callback);
  }

  public void requestRender() {
    super.requestRender();
  }

  public Object getLock() {
    return this.renderer.lock;
  }
}
