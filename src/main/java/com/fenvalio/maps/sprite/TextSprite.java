/*
 * Renders a single string into an ARGB bitmap for each color index and uploads it as a texture.
 * setText measures the string, drops the previous text's textures and builds the paints.
 * loadStateTexture, run from TexturedSprite.draw, paints the background, an optional outline and
 * then the fill at the measured size. Colors for each index come from three arrays, falling back
 * to their first entry. setText must run before drawing, since the fill paint is only created
 * there.
 */
package com.fenvalio.maps.sprite;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;

/**
 * 文本精灵类。
 */
public class TextSprite extends TexturedSprite {

	/**
	 * 笔刷
	 */
	private Paint paint = null;

	/**
	 * 描边笔刷
	 */
	private Paint strokePaint;

	/**
	 * 描边宽度
	 */
	private int strokeWidth;
	
	/**
	 * 描边颜色
	 */
	private int[] strokeColors = null;

	/**
	 * 字体文字
	 */
	private String text;

	/**
	 * 字体颜色
	 */
	private int[] textColors = null;

	/**
	 * 背景颜色
	 */
	private int[] backgroundColors = null;

	/**
	 * 字体
	 */
	private Typeface typeface;

	/**
	 * 字体大小
	 */
	private int textSize;

	/**
	 * 文字最大宽度限制
	 */
	private int maxWidth = Integer.MAX_VALUE;

	/**
	 * 构造函数
	 * @param typeface 字体
	 * @param textSize 字体大小
	 * @param textColors       字体颜色
	 * @param backgroundColors 背景颜色
	 * @param maxWidth         文字最大宽度
	 * @param maxLines         最大行数
	 * @param boundType        显示坐标与图像边界类型
	 */
	public TextSprite(Typeface typeface, int textSize, int[] textColors, int[] backgroundColors,
			int maxWidth, int maxLines, BoundType boundType,int strokeWidth,int[] strokeColors) {
		// Width and height stay 0 until setText measures the text.
		super(boundType);

		this.typeface = typeface;
		this.textSize = textSize;
		this.textColors = textColors;
		this.backgroundColors = backgroundColors;
		this.maxWidth = maxWidth;
		this.strokeWidth = strokeWidth;
		this.strokeColors = strokeColors;
	}

	/**
	 * 根据图像状态索引号获取背景颜色
	 * 
	 * @param textureIndex
	 *            图像状态索引号
	 * 
	 */
	private int getBackgroundColor(int textureIndex) {
		// An index past the array falls back to entry 0, and a null or empty array gives
		// transparent, so a null background array means no background for every index.
		if (backgroundColors != null) {
			int numBackgrounds = backgroundColors.length;
			if (textureIndex >= 0 && textureIndex < numBackgrounds)
				return backgroundColors[textureIndex];
			else if (numBackgrounds > 0)
				return backgroundColors[0];
		}
		return Color.TRANSPARENT;
	}

	/**
	 * 根据图像状态索引号获取字体颜色
	 * @param textureIndex
	 *            图像状态索引号
	 * 
	 */
	private int getTextColor(int textureIndex) {
		// Same fallback as the background: out-of-range indexes take entry 0, and null or empty
		// arrays give transparent.
		if (textColors != null) {
			int numColors = textColors.length;
			if (textureIndex >= 0 && textureIndex < numColors)
				return textColors[textureIndex];
			else if (numColors > 0)
				return textColors[0];
		}
		return Color.TRANSPARENT;
	}

	/**
	 * 根据图像状态索引号获取字体描边颜色
	 * @param stateIndex 图像状态索引号
	 * 
	 */
	private int getStrokeColor(int stateIndex) {
		// Stroke colors follow the same fallback rule as the fill and background colors.
		if (strokeColors != null) {
			int numColors = strokeColors.length;
			if (stateIndex >= 0 && stateIndex < numColors)
				return strokeColors[stateIndex];
			else if (numColors > 0)
				return strokeColors[0];
		}
		return Color.TRANSPARENT;
	}

	/**
	 * 设置字符
	 * @param text  字符
	 * 
	 */
	public void setText(String text) {
		// 文字未变化时不做处理
		if (this.text == null && text == null)
			return;
		else if (this.text != null && text != null && this.text.equals(text))
			return;

		// 移除之前的纹理
		releaseTextures();

		// The fill paint is built once and kept, since typeface and size are only set in the
		// constructor.
		if (paint == null) {
			// 私有一份画笔
			paint = new Paint();
			// 设置字体
			paint.setTypeface(typeface);
			// 设置反锯齿
			paint.setAntiAlias(true);
			// 设置粗体
			paint.setFakeBoldText(true);
			// 设置字体大小
			paint.setTextSize(textSize);
			// 设置字符居左
			paint.setTextAlign(Paint.Align.LEFT);
		}
		// The stroke paint is rebuilt on every text change while strokeWidth is nonzero; a zero
		// width skips outlining in both methods.
		if (strokeWidth != 0) {
			strokePaint = new Paint();
			strokePaint.setTypeface(typeface);
			strokePaint.setStyle(Paint.Style.STROKE);
			strokePaint.setFakeBoldText(true);
			strokePaint.setTextSize(textSize);
			strokePaint.setStrokeWidth(strokeWidth);
		}
		// 缓存字符
		this.text = text;

		// Measuring must come after releaseTextures because that call resets width and height to
		// 0. The size is taken from the tight ink bounds of the fill paint.
		Rect bounds = new Rect();
		paint.getTextBounds(text, 0, text.length(), bounds);
		this.width = bounds.width();
		this.height = bounds.height();
	}

	/**
	 * 根据图像状态索引号加载图像
	 * @param textureIndex  图像状态索引号
	 * 
	 */
	@Override
	public boolean loadStateTexture(int textureIndex) {
		if (text == null || text.length() == 0)
			return false;

		if (textColors == null)
			return false;

		// Only indexes below textColors.length get a texture; with the single fill color
		// ScaleOverlay passes, only index 0 can load.
		int numTextures = textColors.length;
		if (textureIndex < 0 || textureIndex >= numTextures)
			return false;

		Rect bounds = new Rect();
		paint.getTextBounds(text, 0, text.length(), bounds);

		// 计算纹理最终高度
		int textHeight = height;

		// This centers the tight text bounds in the bitmap height. Example: height 14, top
		// -10 and bottom 4 give pivotY 0 and a baseline of 10.
		int pivotY = (textHeight - bounds.bottom + bounds.top) / 2;
		// 文字基线Y坐标
		int startY = 0 + pivotY - bounds.top;

		Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(bitmap);
		// The shared fill paint is colored for the background rectangle first and recolored before
		// the text is drawn.
		paint.setColor(getBackgroundColor(textureIndex));
		canvas.drawRect(0, 0, width, height, paint);
		if (strokeWidth != 0) {
			// 描边
			strokePaint.setColor(getStrokeColor(textureIndex));
			// Shifting by -bounds.left puts the leftmost ink at x 0. The outline is drawn first,
			// so the fill is painted over it.
			canvas.drawText(text, -bounds.left, startY, strokePaint);
		}
		paint.setColor(getTextColor(textureIndex));
		canvas.drawText(text, -bounds.left, startY, paint);

		return uploadTexture(bitmap, textureIndex);
	}

	/**
	 * 释放所有纹理对象
	 */
	@Override
	public void releaseTextures() {
		// Size is zeroed together with the textures; setText measures again right after calling
		// this.
		super.releaseTextures();
		width = 0;
		height = 0;
	}

}
