/*
 * Shows a compass icon that turns with the map and switches to a second image while the map is
 * tilted. The constructor loads both center-anchored icons and marks the overlay circular. layout
 * places the overlay and pads both icons out to one common square. Each frame, drawOverlay copies
 * the map rotation into the base class before it draws whatever getIcon picks from the current
 * look-down angle. A long press on the icon resets rotation and tilt to zero through the shared
 * MapControl and the MapView.
 */
package com.fenvalio.maps.overlay;

import android.content.Context;

import com.fenvalio.android.maps.GeoPoint;
import com.fenvalio.android.maps.MapView;
import com.fenvalio.maps.engine.MapControl;
import com.fenvalio.maps.sprite.IconSprite;
import com.fenvalio.maps.sprite.TexturedSprite.BoundType;

import javax.microedition.khronos.opengles.GL10;

/**
 * 指南针覆盖物类。
 */
public class CompassOverlay extends IconOverlay {

	/**
	 * 指南针图标
	 */
	private IconSprite compassIcon;

	/**
	 * 俯视图标
	 */
	private IconSprite compass3DIcon;
	
	/**
	 * 底图显示旋转控制器
	 */
	private MapControl rotator;


	/**
	 * 构造函数
	 * @param context 上下文
	 * @param mapControl 底图显示控制器
	 */
	public CompassOverlay(Context context, MapControl mapControl) {
		// The implicit super() call has already created the position Point and set the enabled bit
		// that long presses depend on.
		rotator = mapControl;
		compassIcon = new IconSprite(context,"icon_compass.png",BoundType.BOUND_TYPE_CENTER);
	    compass3DIcon = new IconSprite(context,"icon_compass3D.png",BoundType.BOUND_TYPE_CENTER);
	    setCircular(true);
	}
	
	

	/**
	 * 绘制覆盖物
	 * @param gl       Opengles接口
	 * @param mapView  底图显示控件
	 * @param shadow   是否绘制阴影
	 */
	@Override
	public void drawOverlay(GL10 gl, MapView mapView, boolean shadow) {
		float mapRotation = mapView.getMapRotation();
		// setRotation also sets the circular flag, so hit testing stays on the square path even if
		// the flag was cleared before.
		setRotation(mapRotation);
		super.drawOverlay(gl, mapView, shadow);
	}
	
	/**
	 * 设置资源图标显示位置
	 * @param x  指南针左上角屏幕X坐标
	 * @param y  指南针左上角屏幕Y坐标
	 */
	public void layout(int x, int y) {
		int compassWidth = compassIcon.getWidth();
		int compassHeight = compassIcon.getHeight();
		int compassDiam = compassWidth > compassHeight ? compassWidth : compassHeight;

		int tiltWidth = compass3DIcon.getWidth();
		int tiltHeight = compass3DIcon.getHeight();
		int tiltDiam = tiltWidth > tiltHeight ? tiltWidth : tiltHeight;

		// Example: a 40x40 compass and a 48x44 tilt icon give maxDiam 48 and maxRadius 24, so the
		// position is (x+24, y+24). The compass then gets padding 28 on every side, and the tilt
		// icon gets 24 left and right and 26 top and bottom.
		int maxDiam = compassDiam > tiltDiam ? compassDiam : tiltDiam;
		int maxRadius = maxDiam / 2;
		
		setPosition(x + maxRadius, y + maxRadius);
		compassIcon.setPadding((maxDiam - compassWidth) / 2 + maxRadius, (maxDiam - compassHeight) / 2
				+ maxRadius, (maxDiam - compassWidth) / 2 + maxRadius,
				(maxDiam - compassHeight) / 2 + maxRadius);
		
		compass3DIcon.setPadding((maxDiam - tiltWidth) / 2 + maxRadius, (maxDiam - tiltHeight) / 2
				+ maxRadius, (maxDiam - tiltWidth) / 2 + maxRadius,
				(maxDiam - tiltHeight) / 2 + maxRadius);

	}

	/**
	 * 获取图标资源
	 */
	@Override
	public IconSprite getIcon() {
		float lookDownAngle = rotator.getLookDownAngle();
		// Only an exact zero look-down selects the flat icon; any tilt, however small, selects the
		// 3D one. This runs each time drawing or hit testing asks for the icon.
		boolean backToNorth = (lookDownAngle == 0.0f);
		IconSprite icon = backToNorth ? compassIcon : compass3DIcon;
		return icon;
	}
	
	/**
	 * 长触
	 * @param geoPoint 屏幕坐标的地理坐标
	 * @return 是否被处理
	 */
	@Override
	public boolean onLongPress(GeoPoint geoPoint, MapView mapView) {
		boolean press = super.onLongPress(geoPoint, mapView);
		if (press) {
			float rotate = rotator.getRotate();
			float lookDown = rotator.getLookDownAngle();
			boolean backToNorth = (rotate == 0.0f && lookDown == 0.0f);
			if (!backToNorth) {
				float newRotate = 0.0f;
				float newLookDown = 0.0f;
				if (newRotate != rotate || newLookDown != lookDown) {
					rotator.setRotate(newRotate, false);
					mapView.setLookDownAngle(newLookDown);
					// invalidate requests a redraw so the reset rotation and tilt appear on
					// screen.
					mapView.invalidate();
				}
			}
			// The press counts as handled whenever it hits the icon, even when the map was already
			// north-up and flat and nothing changed.
			return true;

		}
		return false;
	}
}
