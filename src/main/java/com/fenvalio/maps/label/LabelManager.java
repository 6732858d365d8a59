/*
 * Holds the label list. clearMarks hides every item and removeUnused drops those still hidden, so
 * a pass that sets visible between the two calls decides which labels survive. Also provides
 * power-of-two bitmap helpers.
 */
package com.fenvalio.maps.label;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.fenvalio.maps.ScreenUtil;

import java.util.ArrayList;

public class LabelManager
{
  public ArrayList<LabelItem> items;

  public LabelManager(Context context)
  {
    ScreenUtil.getDensity(context);

    new LabelStub();
    new LabelPaints(context);
    new PoiIconLoader(context);

    this.items = new ArrayList();
    new ArrayList();
    new ArrayList();
  }

  public void clearMarks() {
    int count = this.items.size();
    for (int i = 0; i < count; ++i) {
      LabelItem label = this.items.get(i);
      label.visible = false;
    }
  }

  public void removeUnused() {
    // Walks backwards so that removing by index does not shift items still to be visited.
    for (int idx = this.items.size() - 1; idx >= 0; --idx) {
      LabelItem item = this.items.get(idx);
      if (!item.visible) {
        item.reset();
        this.items.remove(idx);
      }
    }
  }

  /**
   * Rounds up via the base-2 logarithm. For example, 20 gives about 4.32, ceiling 5, result 32; 1
   * gives 1 and 0 gives 0.
   */
  public static int nextPowerOfTwo(int size) {
    double norm = Math.log(size) / Math.log(2.0D);

    int ceilPow = (int)Math.ceil(norm);
    return (int)Math.pow(2.0D, ceilPow);
  }

  /**
   * Draws the source unscaled at the top-left of a larger, initially transparent ARGB_8888 bitmap.
   */
  public static Bitmap toPowerOfTwo(Bitmap src) {
    int width = nextPowerOfTwo(src.getWidth());
    int height = nextPowerOfTwo(src.getHeight());
    Bitmap dest = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
    Canvas cvs = new Canvas(dest);
    Paint paint = new Paint();
    paint.setAntiAlias(true);
    cvs.drawBitmap(src, 0.0F, 0.0F, paint);
    return dest;
  }
}
