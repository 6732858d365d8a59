/*
 * Builds two bold text paints from the default bold typeface. One paint draws stroked outlines
 * without anti-aliasing, and the other is an anti-aliased fill paint.
 */
package com.fenvalio.maps.label;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Typeface;

class LabelPaints
{
  private Paint strokePaint;
  private Paint fillPaint;

  LabelPaints(Context context)
  {
    Typeface fontBold = Typeface.create(Typeface.DEFAULT_BOLD, Typeface.BOLD);

    this.strokePaint = new Paint();
    this.strokePaint.setTypeface(fontBold);
    this.strokePaint.setStyle(Paint.Style.STROKE);
    this.strokePaint.setFakeBoldText(true);

    fontBold = Typeface.create(Typeface.DEFAULT_BOLD, Typeface.BOLD);
    this.fillPaint = new Paint();
    this.fillPaint.setTypeface(fontBold);
    this.fillPaint.setAntiAlias(true);
    this.fillPaint.setFakeBoldText(true);
  }
}
