// Stand-in for SuperLikeLayout: com.sum.slike.BitmapProvider, reduced to its Provider interface,
// which hands SuperLikeLayout the bitmaps it throws from a like.
package com.sum.slike;

import android.graphics.Bitmap;

public class BitmapProvider {

    public interface Provider {
        Bitmap getRandomBitmap();
    }
}
