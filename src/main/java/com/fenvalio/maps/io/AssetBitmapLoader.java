/*
 * Decodes a named asset into a bitmap and closes its stream afterwards.
 */
package com.fenvalio.maps.io;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.IOException;
import java.io.InputStream;

/**
 * 从asset资源读取图片，失败时返回null。
 */
public class AssetBitmapLoader {
	public static Bitmap loadBitmap(Context context, String name) {
		InputStream stream = AssetUtils.openAsset(context, name);
		if (stream == null) {
			return null;
		}
		Bitmap bmp = BitmapFactory.decodeStream(stream);
		// A close failure is only printed; the decoded bitmap is still returned.
		try {
			stream.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
		return bmp;
	}
}
