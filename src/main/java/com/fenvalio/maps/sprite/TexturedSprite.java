/*
 * Base for sprites that draw a native texture at a screen point. The anchor chooses which point of
 * the image lands on that screen point, offsets shift it further, and padding widens the rectangle
 * used by containsPoint. Textures live in up to four slots keyed by state index, each holding a
 * native handle where 0 means empty. draw fills a slot on first use through the subclass's
 * loadStateTexture, which hands a bitmap to uploadTexture, and releaseTextures empties the slots
 * so the next draw loads them again.
 */
package com.fenvalio.maps.sprite;

import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.Rect;

import com.fenvalio.maps.AndroidJni;
import com.fenvalio.maps.label.LabelManager;

import javax.microedition.khronos.opengles.GL10;

/**
 * 带纹理的图形精灵类。
 */
public abstract class TexturedSprite extends Sprite {

	/**
	 * 显示坐标与图像边界类型
	 */
	public enum BoundType {
		/**
		 * With BOUND_TYPE_INIT neither switch in computeDrawPosition matches, so the display point
		 * becomes the image's top-left corner.
		 */
		BOUND_TYPE_INIT,
		BOUND_TYPE_LEFTTOP,
		BOUND_TYPE_LEFTCENTER,
		BOUND_TYPE_LEFTBOTTOM,
		BOUND_TYPE_RIGHTTOP,
		BOUND_TYPE_RIGHTCENTER,
		BOUND_TYPE_RIGHTBOTTOM,
		BOUND_TYPE_CENTER,
		BOUND_TYPE_TOP_CENTER,
		BOUND_TYPE_BOTTOM_CENTER,
	}

	/**
	 * 图像原点与左上角偏移量
	 */
	protected int offsetX, offsetY;

	/**
	 * 当前图像索引号
	 */
	protected int textureIndex;

	/**
	 * 图像纹理对象
	 */
	protected long[] textures;

	/**
	 * 图像高
	 */
	protected int height;


	/**
	 * 图像宽
	 */
	protected int width;

	/**
	 * 图像边界类型
	 */
	protected BoundType anchor;

	/**
	 * 图像内边距Left
	 */
	protected int paddingLeft;

	/**
	 * 图像内边距Right
	 */
	protected int paddingRight;

	/**
	 * 图像内边距Top
	 */
	protected int paddingTop;

	/**
	 * 图像内边距Bottom
	 */
	protected int paddingBottom;

	/**
	 * 构造函数
	 */
	public TexturedSprite(BoundType anchor) {
		// Size starts at 0, and no slot array exists until the first upload; subclasses set width
		// and height.
		this.anchor = anchor;
		width = 0;
		height = 0;
		textures = null;
		textureIndex = 0;
		offsetX = 0;
		offsetY = 0;
	}

	/**
	 * 检查图像索引号
	 * @param textureIndex  图像序号
	 */
	protected boolean hasTexture(int textureIndex) {
		if (textures == null)
			return false;

		int numTextures = textures.length;
		// A slot counts as loaded only when it holds a nonzero handle.
		return (textureIndex >= 0 && textureIndex < numTextures && textures[textureIndex] != 0);
	}
	
	/**
	 * 获取贴图的高度
	 * @return  高度
	 */
	public int getHeight() {
		return height;
	}

	/**
	 * 获取贴图的宽度
	 * @return  宽度
	 */
	public int getWidth() {
		return width;
	}

	/**
	 * 根据显示坐标计算显示区位置坐标
	 * @param displayPoint  显示坐标
	 */
	private Point toDrawPosition(Point displayPoint) {
		return computeDrawPosition(displayPoint.x, displayPoint.y);
	}

	/**
	 * 获取显示区域
	 * @param pivotPoint  中轴点
	 * @return 显示区域
	 */
	public Rect getPaddedBounds(Point pivotPoint) {
		Rect bounds = getBounds(pivotPoint);
		// Example: bounds from 80,85 to 120,115 with padding 6 on every side give 74,79 to
		// 126,121.
		bounds.left -= paddingLeft;
		bounds.top -= paddingTop;
		bounds.right += paddingRight;
		bounds.bottom += paddingBottom;
		return bounds;
	}

	/**
	 * 绘制图像之前调用， 根据Bitmap创建一个纹理对象。
	 * @param bitmap           图片
	 * @param textureIndex     图片纹理索引号
	 */
	protected boolean uploadTexture(Bitmap bitmap, int textureIndex) {
		if (textures == null) {
			// The slot array is created on first upload with four zeroed slots, one for each state
			// index from 0 to 3.
			textures = new long[4];
			int numTextures = textures.length;
			for (int i = 0; i < numTextures; i++) {
				textures[i] = 0;
			}
		}

		int numTextures = textures.length;
		// Indexes outside 0..3 are rejected before any bitmap work is done.
		if (textureIndex < 0 || textureIndex >= numTextures)
			return false;
		
		Bitmap bmp = LabelManager.toPowerOfTwo(bitmap);
		// A null conversion result makes the upload fail and leaves the slot unchanged.
		if (bmp == null)
			return false;

		textures[textureIndex] = AndroidJni.CreateTexture(bmp);
		bmp.recycle();
		return true;
	}

	/**
	 * 子类实现, 产生创建纹理
	 */
	public abstract boolean loadStateTexture(int stateIndex);

	/**
	 * 释放图形资源
	 */
	public void releaseTextures() {
		if (textures == null)
			return;
		
		int numTextures = textures.length;
		for (int i = 0; i < numTextures; i++) {
			// Handles are zeroed but the array is kept, so hasTexture fails afterwards and the
			// next draw reloads the slot.
			if (textures[i] != 0) {
				AndroidJni.ReleaseTexture(textures[i]);
				textures[i] = 0;
			}
		}
	}

	/**
	 * 绘制
	 * @param gl               Opengles接口
	 * @param displayPoint     屏幕坐标点
	 * @param rotate           旋转角度
	 */
	public void draw(GL10 gl, Point displayPoint, float rotate) {
		if (displayPoint == null)
			return;

		// Loads the current slot on demand; if loading fails, the call draws nothing and returns.
		if (!hasTexture(textureIndex) && !loadStateTexture(textureIndex))
			return;

		Point position = toDrawPosition(displayPoint);
		// Both the anchored top-left and the original display point are passed, together with the
		// rotation.
		AndroidJni.DrawTexture(textures[textureIndex], position.x, position.y, displayPoint.x, displayPoint.y, rotate);
	}

	/**
	 * 绘制图形
	 * @param x    屏幕坐标点x
	 * @param y    屏幕坐标点y
	 */
	public void draw(GL10 gl, int x, int y, float rotate) {
		// Same lazy loading as the Point overload, without a null check since plain ints are
		// passed.
		if (!hasTexture(textureIndex) && !loadStateTexture(textureIndex))
			return;

		Point position = computeDrawPosition(x, y);
		AndroidJni.DrawTexture(textures[textureIndex], position.x, position.y, x, y, rotate);
	}

	/**
	 * 判断是否在图形区域
	 * @param position 屏幕坐标点
	 * @param tapPoint 点击触点
	 */
	public boolean containsPoint(Point position, Point tapPoint) {
		return getPaddedBounds(position).contains(tapPoint.x, tapPoint.y);
	}

	/**
	 * 获取图形区域
	 * @param displayPoint 屏幕坐标点
	 */
	public Rect getBounds(Point displayPoint) {
		// The rectangle is width by height from the anchored top-left, so a sprite of size 0 gives
		// an empty rectangle.
		Rect bounds = new Rect();
		Point position = toDrawPosition(displayPoint);
		bounds.left = position.x;
		bounds.top = position.y;
		bounds.right = bounds.left + getWidth();
		bounds.bottom = position.y + getHeight();
		return bounds;
	}

	/**
	 * 根据显示位置坐标计算绘制坐标位置
	 * @param x  x坐标
	 * @param y  y坐标
	 */
	private Point computeDrawPosition(int x, int y) {
		// Example: BOUND_TYPE_CENTER with a 40x30 image at (100,100) gives a top-left of (80,85),
		// while BOUND_TYPE_LEFTBOTTOM gives (100,70).
		Point position = new Point(x, y); // default to x,y being top-left
		switch (anchor) {
		case BOUND_TYPE_LEFTTOP:
		case BOUND_TYPE_LEFTCENTER:
		case BOUND_TYPE_LEFTBOTTOM:
			position.x = x;
			break;
		case BOUND_TYPE_RIGHTTOP:
		case BOUND_TYPE_RIGHTCENTER:
		case BOUND_TYPE_RIGHTBOTTOM:
			position.x = x - getWidth();
			break;
		case BOUND_TYPE_CENTER:
		case BOUND_TYPE_TOP_CENTER:
		case BOUND_TYPE_BOTTOM_CENTER:
			position.x = x - (getWidth() / 2);
			break;
		default:
			break;
		}

		switch (anchor) {
		case BOUND_TYPE_LEFTTOP:
		case BOUND_TYPE_RIGHTTOP:
		case BOUND_TYPE_TOP_CENTER:
			position.y = y;
			break;
		case BOUND_TYPE_CENTER:
		case BOUND_TYPE_LEFTCENTER:
		case BOUND_TYPE_RIGHTCENTER:
			position.y = y - (getHeight() / 2);
			break;
		case BOUND_TYPE_LEFTBOTTOM:
		case BOUND_TYPE_RIGHTBOTTOM:
		case BOUND_TYPE_BOTTOM_CENTER:
			position.y = y - getHeight();
			break;
		default:
			break;
		}

		// Offsets are applied after anchoring, for every anchor type.
		position.x += offsetX;
		position.y += offsetY;
		return position;
	}

	/**
	 * 设置显示区域偏移量
	 * @param left     left
	 * @param top      top
	 * @param right    right
	 * @param bottom   bottom
	 */
	public void setPadding(int left, int top, int right, int bottom) {
		// Padding extends the hit rectangle outward on each side, and negative values shrink it;
		// it does not move the drawn image.
		paddingLeft = left;
		paddingTop = top;
		paddingRight = right;
		paddingBottom = bottom;
	}

}
