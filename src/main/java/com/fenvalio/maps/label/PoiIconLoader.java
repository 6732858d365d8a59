/*
 * Loads two density-specific POI sprite sheets from assets and slices each into square icons
 * padded onto power-of-two bitmaps. It tells the native engine the icon size taken from the first
 * sheet, or 0 if that sheet fails to load. Each source sheet is recycled once sliced.
 */
package com.fenvalio.maps.label;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

import com.fenvalio.maps.AndroidJni;
import com.fenvalio.maps.ScreenUtil;
import com.fenvalio.maps.io.AssetBitmapLoader;

import java.util.ArrayList;

class PoiIconLoader
{
  private ArrayList<Bitmap> icons;
  private ArrayList<Bitmap> icons2;
  private int iconSize = 0;
  private Paint paint;

  PoiIconLoader(Context context)
  {
    this.paint = new Paint();
    this.paint.setStyle(Paint.Style.FILL);
    this.paint.setAntiAlias(true);
    this.paint.setARGB(255, 40, 104, 244);

    String iconPath = ScreenUtil.getDrawableDirectory(ScreenUtil.getResDensity(context));

    this.icons = new ArrayList();
    Bitmap bmp = AssetBitmapLoader.loadBitmap(context, iconPath + "poiicon.png");
    if (bmp != null) {
      this.iconSize = splitIcons(bmp, this.icons);
      bmp.recycle();
    }
    this.icons2 = new ArrayList();
    bmp = AssetBitmapLoader.loadBitmap(context, iconPath + "poiicon2.png");
    if (bmp != null) {
      splitIcons(bmp, this.icons2);
      bmp.recycle();
    }

    AndroidJni.SetPoiIconSize(this.iconSize);
  }

  // the sprite sheet holds 14 icons per row
  private static int splitIcons(Bitmap bmp, ArrayList<Bitmap> list)
  {
    int len = 0;

    list.clear();
    if (bmp != null) {
      // Cell size is the sheet width over 14, and rows are the height over that size. For example,
      // a 280 by 40 sheet gives size 20, 2 rows and 28 icons, each padded to a 32-pixel square.
      int size = bmp.getWidth() / 14;
      int pow2 = LabelManager.nextPowerOfTwo(size);
      int count = bmp.getHeight() / size;
      count *= 14;

      for (int i = 0; i < count; ++i) {
        Bitmap tmp = cropIcon(bmp, i, size, pow2);
        list.add(tmp);
      }

      len = size;
    }
    return len;
  }

  private static Bitmap cropIcon(Bitmap src, int idx, int size, int pow2)
  {
    if (size == 0) {
      return null;
    }

    Bitmap dest = Bitmap.createBitmap(pow2, pow2, Bitmap.Config.ARGB_8888);
    Canvas cvs = new Canvas(dest);
    // Index idx maps to column idx % 14 and row idx / 14; for example, 15 is column 1, row 1. The
    // cell is copied unscaled to the top-left of the pow2 square.
    int x = idx % 14;
    int y = idx / 14;

    Rect s = new Rect(x * size, y * size, x * size + size, y * size + size);
    Rect d = new Rect(0, 0, size, size);
    cvs.drawBitmap(src, s, d, null);
    return dest;
  }
}
