/*
 * Loads an image from assets for the screen density, records its size and turns it into per-state
 * textures on demand. The constructor fills in width, height and touch padding.
 * TexturedSprite.draw later calls loadStateTexture, which maps indexes 0 to 3 onto drawable states
 * and uploads the chosen bitmap.
 */
package com.fenvalio.maps.sprite;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.ViewConfiguration;

import com.fenvalio.maps.ScreenUtil;
import com.fenvalio.maps.io.AssetBitmapLoader;

/**
 * 图标精灵类。
 */
public class IconSprite extends TexturedSprite {

	/**
	 * 图片
	 */
	private Drawable drawable;
	
	/**
	 * 构造函数
	 * @param context 上下文
	 * @param name     名称
	 */
	public IconSprite(Context context,String name, BoundType anchor) {
		super(anchor);
		
		float density = ScreenUtil.getResDensity(context);
		String drablePath = ScreenUtil.getDrawableDirectory(density);
		String imagePath = drablePath + name;
		Bitmap img = AssetBitmapLoader.loadBitmap(context, imagePath);
		// If the bitmap fails to load, drawable stays null and the size stays 0, so
		// loadStateTexture returns false and draw shows nothing.
		if (img != null) {
			drawable = new BitmapDrawable(context.getResources(), img);
			if (drawable != null) {
				width = img.getWidth();
				height = img.getHeight();
				applyTouchPadding(context);
			}
		}
	}
	
	/**
	 * 设置点击块区域
	 * @param context 上下文
	 */
	private void applyTouchPadding(Context context) {
		
		if (context == null) {
			setPadding(0, 0, 0, 0);
			return;
		}

		int touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
		int w = getWidth();
		int h = getHeight();

		// Pads each axis so the touch area reaches at least twice the touch slop. Example: slop 16
		// and width 20 give (32-20)/2 = 6 on each side, while width 40 gives 0.
		w = touchSlop * 2 - w < 0 ? 0 : (touchSlop * 2 - w) / 2;
		h = touchSlop * 2 - h < 0 ? 0 : (touchSlop * 2 - h) / 2;
		setPadding(w, h, w, h);
	}
	

	/**
	 * 载入纹理
	 * @param stateIndex 纹理序号
	 */
	@Override
	public boolean loadStateTexture(int stateIndex) {
		if (drawable == null)
			return false;
		
		// Index 0 is the empty default state, followed by pressed, selected and focused, which
		// matches the four slots that uploadTexture allocates.
		int[][] state = { {}, { android.R.attr.state_pressed },
				{ android.R.attr.state_selected }, { android.R.attr.state_focused } };
		
		int length = state.length;
		if (stateIndex < 0 || stateIndex >= length)
			return false;
		
		drawable.setState(state[stateIndex]);
		Drawable curDrawable = drawable.getCurrent();
		if (curDrawable == null)
			return false;

		// A plain BitmapDrawable returns itself from getCurrent, so the same bitmap is uploaded
		// for every state index.
		Bitmap bmp = ((BitmapDrawable) curDrawable).getBitmap();
		return uploadTexture(bmp, stateIndex);
	}
}
