/*
 * Converts a screen point to map-view coordinates using the OpenGL matrices and viewport captured
 * by readMatrices. readMatrices must run on the GL thread before screenToMap can give meaningful
 * results. setSize supplies the surface height used to flip y between screen and GL window
 * coordinates.
 */
package com.fenvalio.maps.GLView;

import android.graphics.Point;
import android.opengl.GLU;

import com.fenvalio.maps.AndroidJni;

import javax.microedition.khronos.opengles.GL10;
import javax.microedition.khronos.opengles.GL11;

public class MapProjection
{
  int width = 0;
  int height = 0;

  float[] modelMatrix = new float[16];
  float[] projMatrix = new float[16];
  int[] viewport = new int[4];

  public void setSize(int w, int h) {
    this.width = w;
    this.height = h;
  }

  public void readMatrices(GL10 gl) {
    GL11 gl11 = (GL11)gl;
    gl11.glGetFloatv(GL11.GL_MODELVIEW_MATRIX, this.modelMatrix, 0);
    gl11.glGetFloatv(GL11.GL_PROJECTION_MATRIX, this.projMatrix, 0);
    gl.glGetIntegerv(GL11.GL_VIEWPORT, this.viewport, 0);
  }

  /**
   * Rotates the point about the screen centre by the negated map rotation and projects it to get a
   * window depth, then unprojects the original point at that depth. With zero rotation, p1 equals
   * (x, y). The result array needs two slots.
   */
  public void screenToMap(int x, int y, int[] result) {
    float[] coord = new float[4];
    float windowY = this.height - y;
    float rotation = AndroidJni.GetMapRotate();

    Point p1 = new Point();
    Point p2 = new Point(this.width / 2, this.height / 2);

    double radian = rotation;
    radian = -radian * Math.PI / 180.0D;

    float cosV = (float)Math.cos(radian);
    float sinV = (float)Math.sin(radian);

    p1.x = (int)((x - p2.x) * cosV + (y - p2.y) * sinV) + p2.x;
    p1.y = (int)(-(x - p2.x) * sinV + (y - p2.y) * cosV + p2.y);

    GLU.gluProject(p1.x, this.height - p1.y, 0.0F, this.modelMatrix, 0, this.projMatrix, 0, this.viewport, 0, coord, 0);

    GLU.gluUnProject(x, windowY, coord[2], this.modelMatrix, 0, this.projMatrix, 0, this.viewport, 0, coord, 0);

    coord[0] /= coord[3];
    coord[1] /= coord[3];
    coord[2] /= coord[3];

    result[0] = (int)coord[0];
    result[1] = (int)(this.height - coord[1]);
  }
}
