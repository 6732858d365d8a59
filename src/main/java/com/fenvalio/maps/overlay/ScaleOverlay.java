package com.fenvalio.maps.overlay;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.Typeface;

import com.fenvalio.android.maps.MapView;
import com.fenvalio.android.maps.Overlay;
import com.fenvalio.maps.AndroidJni;
import com.fenvalio.maps.ScreenUtil;
import com.fenvalio.maps.sprite.TextSprite;
import com.fenvalio.maps.sprite.TexturedSprite.BoundType;

import java.util.Locale;

import javax.microedition.khronos.opengles.GL10;

/**
 * 比例尺覆盖物类。
 */
public class ScaleOverlay extends Overlay {

	
	/**
	 * 显示起始点坐标
	 */
	private Point origin;

	/**
	 * 比例尺文字
	 */
	protected TextSprite label;

	/**
	 * 文字颜色
	 */
	private static final int[] fillColors = { 0xff505050 };

	/**
	 * 文字描边颜色
	 */
	private static final int[] strokeColors = { Color.WHITE };

	/**
	 * 线条宽度
	 */
	private static final int[] lineWidths = { 4, 2 };

	/**
	 * 线条颜色
	 */
	private static final int[] lineColors = { 0xffffffff, 0xff505050 };
	
	/**
	 * 分辨率比例
	 */
	private float density = 1;


	/**
	 * 各级别覆盖范围距离
	 */
	private final int[] zoomDistances = { 3200000, 1600000, 800000, 400000,
			200000, 100000, 46000, 24000, 12000, 8000, 4000, 2000, 1000, 500,
			250, 120, 60, 30 };

	/**
	 * 构造函数
	 * @param context 上下文
	 */
	public ScaleOverlay(Context context) {
		// Text size 14, max width 200 and stroke 2 are all scaled by density.
		density = ScreenUtil.getResDensity(context);
		Typeface typeface = Typeface.create(Typeface.DEFAULT, Typeface.NORMAL);
		// With one fill color, only texture state 0 can be drawn.
		label = new TextSprite(typeface, (int)(density * 14), fillColors, null, (int)(density * 200), 1,
				BoundType.BOUND_TYPE_LEFTBOTTOM, (int)(density * 2), strokeColors);
	}

	
	/**
	 * 设置起始点坐标
	 */
	public void setOrigin(int x, int y) {
		// Until an origin is set, drawOverlay draws nothing.
		if (origin == null)
			origin = new Point();
		origin.x = x;
		origin.y = y;
	}

	/**
	 * 释放 去除纹理缓存
	 */
	@Override
	public void release() {
		if (label != null) {
			label.releaseTextures();
			// The label is nulled so that drawOverlay returns early after release.
			label = null;
		}
		super.release();
	}

	/**
	 * 绘制覆盖物
	 * @param gl       Opengles接口
	 * @param mapView  底图显示控件
	 * @param shadow   是否绘制阴影
	 */
	@Override
	public void drawOverlay(GL10 gl, MapView mapView, boolean shadow) {
		if (!isEnabled())
			return;
		// The zoom level indexes zoomDistances at level - 1, so it must be 1..18. The bar starts
		// at half that level's distance; for example, level 8 gives 12000 m.
		if (shadow || label == null || origin == null)
			return;

		// 底图缩放级别
		int mapZoomLevel = mapView.getZoomLevel();
		// 比例尺距离（米）
		int scaleDistance = zoomDistances[mapZoomLevel - 1] / 2;
		// 比例尺像素长度,像素
		float scaleLength = mapView.getProjection().metersToPixels(scaleDistance);
		// 最长不能超过1/3总宽度
		int maxScaleLength = mapView.getWidth() / 3;

		// 这里可能太大了,需要量化下
		while (scaleLength > maxScaleLength) {
			// Halving the length and the distance together keeps meters per pixel, ending at no
			// more than a third of the view width. Example: 12000 m halves to 6000, then 3000.
			scaleLength /= 2;
			scaleDistance /= 2;
		}

		// 设置字符串
		String scaleString = scaleDistance > 1000 ? (scaleDistance % 1000 == 0 ? String.format(
				Locale.getDefault(), "%dkm", scaleDistance / 1000)
				: String.format(Locale.getDefault(), "%.1fkm", scaleDistance / 1000f))
				: String.format(Locale.getDefault(), "%dm", scaleDistance);
		// Above 1000 m, kilometers are shown, with one decimal place when not whole, so 1500 m reads
		// 1.5km while 1000 m reads 1000m.
		label.setText(scaleString);

		// The label's left-bottom corner sits just inside the outer line width and 5 px above the
		// bar.
		int left = origin.x + lineWidths[0];
		int bottom = origin.y - lineWidths[0] - 5;
		label.draw(gl, left, bottom, 0);

		// 绘制主体部分
		drawTicks(gl, mapView,(int) scaleLength);
	}

	/**
	 * 绘制比例尺
	 * @param gl       Opengles接口
	 * @param mapView  底图显示控件
	 * @param scaleLength          比例尺像素长度
	 */
	private void drawTicks(GL10 gl, MapView mapView, int scaleLength) {
		// Ticks rise tickHeight above the baseline, because screen y grows downward.
		int tickHeight = (int)(5 * density);
		int[] points = new int[4];

		// 起点坐标
		int originX = origin.x + lineWidths[0] / 2;
		int originY = origin.y - lineWidths[0] / 2;

		// 这里绘制2层
		for (int i = 0; i < lineWidths.length; i++) {
			// There are two passes: the wide white line first, then the narrow grey one over it,
			// giving a white outline. Reversing the order would hide the grey line.
			int lineWidth = (int) (lineWidths[i] * density);
			int lineColor = lineColors[i];
			
			int r = Color.red(lineColor);
			int g = Color.green(lineColor);
			int b = Color.blue(lineColor);
			int a = Color.alpha(lineColor);

			// 绘制底线
			points[0] = originX;
			points[1] = originY;
			points[2] = originX + scaleLength;
			points[3] = originY;
			AndroidJni.OpenglPolyline(points, lineWidth, r, g, b, a);
			
			// 绘制左边竖杠
			points[0] = originX;
			// tickTopY keeps the tick top y so it can be reused for the right tick.
			int tickTopY = points[1] = originY - tickHeight;
			points[2] = originX;
			points[3] = originY;
			AndroidJni.OpenglPolyline(points, lineWidth, r, g, b, a);

			// 绘制右边竖杠
			points[0] = originX + scaleLength;
			points[1] = tickTopY;
			points[2] = originX + scaleLength;
			points[3] = originY;
			AndroidJni.OpenglPolyline(points, lineWidth, r, g, b, a);
		}

	}

}
