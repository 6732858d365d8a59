/*
 * Draws one IconSprite at a fixed screen point with a rotation angle, and answers taps and long
 * presses by testing them against that icon. State flags live in one int bit field: enabled gates
 * long presses, touchable gates taps, and circular switches the hit test from the sprite's padded
 * anchor bounds to a square sized by the icon's larger side. Subclasses can change which sprite is
 * used by overriding getIcon, which drawing, getHeight and hit testing all go through.
 */
package com.fenvalio.maps.overlay;

import android.content.Context;
import android.graphics.Point;

import com.fenvalio.android.maps.GeoPoint;
import com.fenvalio.android.maps.MapView;
import com.fenvalio.android.maps.Overlay;
import com.fenvalio.maps.sprite.IconSprite;
import com.fenvalio.maps.sprite.TexturedSprite.BoundType;

import javax.microedition.khronos.opengles.GL10;

public class IconOverlay extends Overlay {

	/**
	 * Bit values 1, 2 and 8 are combined in flags, which changes only through the constructor,
	 * setEnabled and setCircular.
	 */
	private int flagEnabled = 0x1;
	private int flagTouchable = 0x2;
	private int flagCircular = 0x8;
	private int flags = 0;

	/**
	 * 资源图标显示位置
	 */
	protected Point position;

	/**
	 * 图形资源
	 */
	protected IconSprite icon = null;

	/**
	 * 旋转角度
	 */
	protected float rotation;

	public IconOverlay() {
		position = new Point();
		// New overlays start enabled but neither touchable nor circular.
		flags |= flagEnabled;
	}
	
	/**
	 * 释放图标资源
	 */
	private void releaseIcon() {
		if (icon != null) {
			icon.releaseTextures();
			icon = null;
		}
	}

	/**
	 * 载入图标资源
	 * @param context     上下文
	 * @param name        资源名称
	 * @param boundType   边界类型
	 */
	public void loadIcon(Context context, String name, BoundType boundType) {
		// The old sprite's textures are released first, so replacing an icon does not leave its
		// native textures allocated.
		releaseIcon();
		icon = new IconSprite(context,name,boundType);
	}
	
	@Override
	public void release() {
		// Unlike releaseIcon, this keeps the icon reference, so the sprite can load its textures
		// again on a later draw.
		if (icon != null) {
			icon.releaseTextures();
		}
		super.release();
	}

	/**
	 * 获取贴图的高度
	 */
	public int getHeight() {
		IconSprite icon = getIcon();
		int height = icon == null ? 0 : icon.getHeight();
		return height;
	}

	/**
	 * 获取绘制图像
	 */
	public IconSprite getIcon() {
		return icon;
	}

	/**
	 * 是否载入
	 */
	public boolean isEnabled2() {
		return (flags & flagEnabled) == flagEnabled;
	}

	/**
	 * 是否可触摸
	 */
	public boolean isTouchable() {
		return (flags & flagTouchable) == flagTouchable;
	}

	/**
	 * 是否可自动旋转
	 */
	public boolean isCircular() {
		return (flags & flagCircular) == flagCircular;
	}

	/**
	 * 设置是否载入状态
	 * @param enabled     是否载入状态
	 */
	public void setEnabled(boolean enabled) {
		if (enabled)
			flags |= flagEnabled;
		else
			flags &= ~flagEnabled;
	}
	
	/**
	 * 绘制覆盖物
	 * @param gl       Opengles接口
	 * @param mapView  底图显示控件
	 * @param shadow   是否绘制阴影
	 */
	@Override
	public void drawOverlay(GL10 gl, MapView mapView, boolean shadow) {
		// Nothing is drawn in the shadow pass; the icon is drawn once, in the non-shadow pass.
		if (shadow)
			return;
		IconSprite icon = getIcon();
		if (icon != null) {
			Point pos = getScreenPosition(mapView);
			icon.draw(gl, pos, rotation);
		}
	}

	/**
	 * 长按
	 * @param geoPoint 屏幕坐标的地理坐标
	 * @return 是否被处理
	 */
	@Override
	public boolean onLongPress(GeoPoint geoPoint, MapView mapView) {
		// The geo point is projected back to screen pixels so it can be compared with the
		// screen-space icon position.
		Point screenPoint = mapView.getProjection().toPixels(geoPoint, null);
		return isEnabled2()  && hitTest(screenPoint, mapView);

	}

	/**
	 * 点击检测碰撞区域
	 * @param tapPoint  点中的屏幕坐标
	 * @param mapView   主地图区域
	 * @return 是否被处理
	 */
	private final boolean hitTest(Point tapPoint, MapView mapView) {
		IconSprite icon = getIcon();
		if (icon == null)
			return false;

		Point pos = getScreenPosition(mapView);
		if (pos != null) {
			if (isCircular()) {
				Point center = new Point();
				// Example: position (100,100) and a 40x30 icon give maxDiam 40 and a square from
				// 80 to 120 on both axes, edges included. Sprite padding is not used on this path.
				int maxDiam = icon.getWidth() > icon.getHeight() ? icon.getWidth() : icon.getHeight();
				center.x = pos.x - maxDiam / 2;
				center.y = pos.y - maxDiam / 2;
				if (tapPoint.x >= center.x && tapPoint.y >= center.y
						&& tapPoint.x <= center.x + maxDiam && tapPoint.y <= center.y + maxDiam)
					return true;
			} else {
				// The non-circular path uses the sprite's anchor and padding, so IconSprite's
				// touch padding widens the hit area here.
				if (icon != null && icon.containsPoint(pos, tapPoint))
					return true;
			}
		}
		return false;
	}

	/**
	 * 点击事件
	 * @param geoPoint 屏幕坐标的地理坐标
	 * @return 是否被处理
	 */
	@Override
	public boolean onTap(GeoPoint geoPoint, MapView mapView) {
		Point screenPoint = mapView.getProjection().toPixels(geoPoint, null);
		return isTouchable() && hitTest(screenPoint, mapView);
	}

	/**
	 * 设置资源图标显示位置
	 * @param x     屏幕X坐标
	 * @param y     屏幕Y坐标
	 */
	public void setPosition(int x, int y) {
		position.x = x;
		position.y = y;
	}

	/**
	 * 获取屏幕位置坐标
	 * @param mapView 底图显示控件
	 * @return 屏幕坐标
	 */
	public Point getScreenPosition(MapView mapView) {
		// The mapView is ignored and the stored Point itself is returned, so later setPosition
		// calls show through to anyone holding it.
		return position;
	}

	/**
	 * 设置旋转角度
	 * @param rotation     旋转角度
	 */
	public void setRotation(float rotation) {
		// Setting any rotation, even 0, turns on circular hit testing.
		setCircular(true);
		this.rotation = rotation;
	}

	/**
	 * 设置是否可以自动旋转状态
	 * @param circular     是否可以自动旋转状态
	 */
	public void setCircular(boolean circular) {
		if (circular) {
			flags |= flagCircular;
		} else {
			flags &= ~flagCircular;
		}
	}

}
