/*
 * Implements the GLSurfaceView renderer by passing each frame and each non-empty size change to an
 * optional ProjectionListener, and clears to white when none is set. readPixels copies a region of
 * the current framebuffer into a mutable Bitmap.
 */
package com.fenvalio.maps.GLView;

import android.graphics.Bitmap;
import android.opengl.GLSurfaceView;

import java.nio.IntBuffer;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

public class MapRenderer
  implements GLSurfaceView.Renderer
{
  protected Object lock = new Object();
  private MapRenderer.ProjectionListener projection = null;

  public void onDrawFrame(GL10 gl) {
    if (this.projection != null) {
      this.projection.onDraw(gl);
    } else {
      gl.glClearColor(1.0F, 1.0F, 1.0F, 1.0F);
      gl.glClear(16640);
    }
  }

  public void onSurfaceChanged(GL10 gl, int width, int height) {
    // Zero-size surfaces are ignored, so the listener never sees a zero width or height.
    if ((width == 0) || (height == 0)) {
      return;
    }

    if (null != this.projection)
      this.projection.onSizeChanged(width, height);
  }

  public void onSurfaceCreated(GL10 gl, EGLConfig config)
  {
  }

  public void setProjection(MapRenderer.ProjectionListener callback) {
    this.projection = callback;
  }

  /**
   * Must run on the GL thread with a current context. GL returns rows starting from the bottom of
   * the region, and a Bitmap's int array starts at the top, so row k is written to row h - k - 1.
   */
  public Bitmap readPixels(int x, int y, int w, int h, GL10 gl) {
    int[] iData = new int[w * h];
    int[] iBitmap = new int[w * h];

    IntBuffer ib = IntBuffer.wrap(iData);
    ib.position(0);

    gl.glReadPixels(x, y, w, h, GL10.GL_RGBA, GL10.GL_UNSIGNED_BYTE, ib);

    int k = 0;
    for (k = 0; k < h; k++) {
      for (int j = 0; j < w; j++) {
        int u = k * w + j;
        int v = iData[u];
        // swap red and blue channels, flip rows vertically
        v = v << 16 & 0xFF0000 | v >> 16 & 0xFF | v & 0xFF00FF00 & 0xFF00FF00;
        u = (h - k - 1) * w + j;
        iBitmap[u] = v;
      }
    }

    Bitmap b = Bitmap.createBitmap(iBitmap, w, h, Bitmap.Config.ARGB_8888);

    // The copy is mutable; the source bitmap built from the int array is recycled right after
    // copying.
    Bitmap disBmp = b.copy(Bitmap.Config.ARGB_8888, true);

    b.recycle();
    return disBmp;
  }

  /**
   * Callbacks arrive on the GL thread: onSizeChanged for each non-zero surface size and onDraw for
   * every frame.
   */
  public static abstract interface ProjectionListener
  {
    public abstract void onSizeChanged(int width, int height);

    public abstract void onDraw(GL10 gl);
  }
}
