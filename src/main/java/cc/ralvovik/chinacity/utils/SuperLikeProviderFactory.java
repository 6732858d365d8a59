/*
 * Supplies the like animation with bitmaps drawn at random from three icon resources.
 */
package cc.ralvovik.chinacity.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.sum.slike.BitmapProvider;

import java.util.Random;

import cn.weixianyu.xianyushichuang.R;

/**
 * The pictures that fly up from a like: one of the app's like icons at random.
 */
public class SuperLikeProviderFactory {
    private static final int[] LIKE_ICONS = {R.drawable.zan2, R.drawable.dianzaned, R.mipmap.zanselect};

    public static BitmapProvider.Provider create(Context context) {
        // The icons are decoded once per create call and then shared by every getRandomBitmap call
        // of that provider.
        final Bitmap[] bitmaps = new Bitmap[LIKE_ICONS.length];
        for (int i = 0; i < LIKE_ICONS.length; i++) {
            bitmaps[i] = BitmapFactory.decodeResource(context.getResources(), LIKE_ICONS[i]);
        }
        final Random random = new Random();
        return new BitmapProvider.Provider() {
            @Override
            public Bitmap getRandomBitmap() {
                // nextInt(3) returns 0, 1 or 2, so each icon is equally likely.
                return bitmaps[random.nextInt(bitmaps.length)];
            }
        };
    }

    /**
     * Another name for create.
     */
    public static BitmapProvider.Provider createProvider(Context context) {
        return create(context);
    }
}
