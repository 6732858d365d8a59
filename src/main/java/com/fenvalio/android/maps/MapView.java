package com.fenvalio.android.maps;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Point;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.fenvalio.android.core.MapEngine;
import com.fenvalio.android.core.SensorLocationHub;
import com.fenvalio.android.core.ServiceUrls;
import com.fenvalio.android.core.TileView;
import com.fenvalio.maps.engine.MapLayerManager;

import java.util.List;

/**
 * Hosts the map and hands most work to mapEngine. In edit mode init returns before mapEngine is
 * created, so it stays null there. Only getLatitudeSpan, getLongitudeSpan, getMapCenter,
 * invalidate and onDetachedFromWindow check for that.
 */
public class MapView extends ViewGroup {

	private MapEngine mapEngine;

	/**
	 * Stays empty in edit mode unless a key is passed to the constructor. After init it holds
	 * that key, or else whatever readApiKey returned.
	 */
	private String apiKey = "";

	public String getApiKey() {
		return apiKey;
	}

	public static class MapLayoutParams extends ViewGroup.LayoutParams {
		/**
		 * 组件在地图上的布局方式，默认为51（左上角对齐）
		 */
		public int gravity = 51;

		/**
		 * 组件在地图上的位置
		 */
		public GeoPoint geoPoint = null;

		/**
		 * 组件在地图上的位置的X偏移量
		 */
		public int offsetX = 0;

		/**
		 * 组件在地图上的位置的Y偏移量。
		 */
		public int offsetY = 0;

		/**
		 * 组件在地图上偏移量的对齐方式。
		 */
		public int alignment = 0;

		public MapLayoutParams(Context c, AttributeSet attrs) {
			super(c, attrs);
		}

		public MapLayoutParams(ViewGroup.LayoutParams source) {
			super(source);
		}
	}

	public interface LookDownAngleListener {
		public void onLookDownAngleChanged(float oldAngle, float newAngle,
				boolean needAnim);
	}

	public interface OverlayListener {
		public void onTap(Point mp, Overlay ol);

		public void onLongPress(Point mp, Overlay ol);

	}

	public enum ReticleDrawMode {
	}

	/**
	 * 地图快照接口类。
	 */
	public interface SnapshotListener {
		void onSnapshotReady(Bitmap snapshot);
	}

	/**
	 * All three constructors end in init, so every instance outside edit mode owns a started
	 * MapEngine.
	 */
	public MapView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init(context);
	}

	/**
	 * 填充地图实例。
	 */
	public MapView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}

	/***
	 * 实例化mapview。
	 */
	public MapView(Context context, String key) {
		super(context);
		if (key != null)
			apiKey = key;
		init(context);
	}

	/**
	 * 初始化。
	 * @param context 上下文信息。
	 */
	private void init(Context context) {
		/*
		 * layout not support in edit mode 
		 */
		if (isInEditMode()) { // just to highlight the view frame at INIT
			// ViewGroup skips onDraw by default. Clearing the flag lets onDraw reach
			// MapEngine.drawEditMode in the layout editor.
			setWillNotDraw(false);
			return;
		}

		// Read before the engine is built, so getApiKey already has its final value when
		// construction returns.
		if (apiKey.length() == 0)
			apiKey = readApiKey(context);

		this.mapEngine = new MapEngine(context, "tianditu android sdk 3.0");

		// setup is given this view and runs before start.
		this.mapEngine.setup(context, this);

		mapEngine.start();

	}

	/**
	 * 获取程序密钥。
	 * @param c 上下文信息。
	 * @return String 程序密钥。
	 */
	private String readApiKey(Context c) {
		try {
			ApplicationInfo info = c.getPackageManager().getApplicationInfo(c.getPackageName(), PackageManager.GET_META_DATA);
			String key = info.metaData.getString("com.fenvalio.apikey");
			return key;
		} catch (Exception e) {
		}
		return "";
	}

	@Override
	protected boolean checkLayoutParams(
			android.view.ViewGroup.LayoutParams layoutParams) {
		// When this returns false, ViewGroup converts the params through
		// generateLayoutParams(ViewGroup.LayoutParams), which wraps them in MapLayoutParams.
		return MapEngine.isValidLayoutParams(layoutParams);
	}

	@Override
	public void computeScroll() {
		super.computeScroll();
	}

	@Override
	protected ViewGroup.LayoutParams generateDefaultLayoutParams() {
		// Children added without params get plain ViewGroup.LayoutParams, not MapLayoutParams.
		return super.generateDefaultLayoutParams();
	}

	@Override
	public ViewGroup.LayoutParams generateLayoutParams(AttributeSet attrs) {
		// Inflated children get MapLayoutParams with gravity 51, no geoPoint and zero offsets
		// until attributes or code change them.
		return new MapLayoutParams(getContext(), attrs);
	}

	@Override
	protected ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
		return new MapLayoutParams(p);
	}

	/**
	 * 获取当前地图缓存路径。
	 * @return 地图缓存路径。
	 */
	public String getCachePath() {
		return this.mapEngine.tileView.getMapCachePath();
	}

	/**
	 * 获取地图缓存大小。
	 * @return 地图缓存大小。
	 */
	public int getCacheSize() {
		return this.mapEngine.tileView.getCacheSize();
	}

	/**
	 * 获取视图控制控件。
	 * @return MapController 视图控制控件。
	 */
	public MapController getController() {
		return this.mapEngine.controller;
	}

	/**
	 * 获取是否允许双击进行地图放大。
	 * @return true or false
	 */
	public boolean getDoubleEnable() {
		return this.mapEngine.tileView.getDoubleEnable();
	}

	/**
	 * 获取纬度跨度。
	 * @return 纬度跨度。
	 */
	public int getLatitudeSpan() {
		// Returns 0 when there is no engine, as in edit mode.
		return this.mapEngine != null ? this.mapEngine.getLatitudeSpan() : 0;
	}

	SensorLocationHub getLocationService() {
		return this.mapEngine.locationService;
	}

	/**
	 * 获取经度跨度。
	 * @return 经度跨度。
	 */
	public int getLongitudeSpan() {
		return this.mapEngine != null ? this.mapEngine.getLongitudeSpan() : 0;
	}

	/**
	 * 获取目前地图的俯视角角度。
	 * @return 俯视角角度。
	 */
	public float getLookDownAngle() {
		return this.mapEngine.tileView.getController().getLookDownAngle();
	}

	/**
	 * 获取地图当前地理中心。
	 * @return 地理中心。
	 */
	public GeoPoint getMapCenter() {
		// Returns null when there is no engine, so callers must handle a null centre.
		return this.mapEngine != null ? this.mapEngine.getMapCenter() : null;
	}

	/**
	 * 获取当前地图实例。
	 * @return MapLayerManager 当前地图实例。
	 */
	public MapLayerManager getMapLayer() {
		return this.mapEngine.mapLayer;
	}

	/**
	 * 获取当前地图的旋转角度。
	 * @return 地图旋转角度。
	 */
	public float getMapRotation() {
		// Guards only tileView. mapEngine itself must be non-null.
		return this.mapEngine.tileView != null ? this.mapEngine.tileView.getController().getRotate() : 0.0f;
	}

	/**
	 * 获取当前地图类型。
	 * @return int 当前地图类型。
	 */
	public int getMapType() {
		return this.mapEngine.getMapType();
	}

	/**
	 * 获取当前地图渲染。
	 * @return MapViewRender 地图渲染。
	 */
	public MapViewRender getMapViewRender() {
		return this.mapEngine.mapViewRender;
	}

	/**
	 * 获取最大缩放值。
	 * @return 最大缩放值。
	 */
	public int getMaxZoomLevel() {
		return this.mapEngine.tileView.getController().getMaxScale();
	}

	/**
	 * 获取最小缩放值。
	 * @return 最小缩放值。
	 */
	public int getMinZoomLevel() {
		return this.mapEngine.tileView.getController().getMinScale();
	}

	/**
	 * 获取覆盖层列表。
	 * @return 覆盖层列表。
	 */
	@Deprecated
	public final List<Overlay> getOverlays() {
		return this.mapEngine.tileView.getTileOverlays().getOverlays();
	}

	/**
	 * 获取地图投影。
	 * @return 地图投影。
	 */
	public Projection getProjection() {
		return this.mapEngine.projection;
	}

	TileView getTileView() {
		return this.mapEngine.tileView;
	}

	public boolean getVectorDrawTile() {
		return mapEngine.getVectorDrawTile();
	}

	/**
	 * 获取地图缩放控件 。
	 * @return View 缩放控件。
	 */
	@Deprecated
	public View getZoomControls() {
		return mapEngine.zoomControls;
	}

	/**
	 * 获取目前地图的缩放级别。
	 * @return 地图当前缩放级别。
	 */
	public int getZoomLevel() {
		return this.mapEngine.tileView.getController().getScale();
	}

	/**
	 * 刷新地图视图。
	 */
	@Override
	public void invalidate() {
		// Does not call super. A redraw is requested from the tile view instead, and nothing
		// happens when the engine or tile view is missing.
		if ((this.mapEngine != null) && (this.mapEngine.tileView != null))
			this.mapEngine.tileView.requestRender();
	}

	/**
	 * 是否有自定义地图服务。
	 * @return true or false
	 */
	public boolean hasCustomTileService() {
		// True whenever the two ServiceUrls values differ. equals is called on the default value,
		// so that value must not be null.
		return !ServiceUrls.getDefaultTileService().equals(ServiceUrls.getTileServiceOrigin());
	}

	/**
	 * 清除资源。
	 */
	@Override
	protected void onDetachedFromWindow() {
		// The engine is released before the view is detached. A view attached again keeps the
		// released engine, because init does not run again.
		if (this.mapEngine != null)
			this.mapEngine.release();

		super.onDetachedFromWindow();
	}

	/**
	 * 地图的绘制方法。
	 */
	@Override
	protected void onDraw(Canvas canvas) {
		if (isInEditMode()) {
			MapEngine.drawEditMode(this, canvas);
			return;
		}
		super.onDraw(canvas);
	}

	/**
	 * 地图获得或失去焦点时回调。
	 * @param hasFocus 是否有焦点
	 * @param direction 移动方向
	 * @param previouslyFocusedRect 该地图之前有焦点的矩形
	 */
	@Override
	public void onFocusChanged(boolean hasFocus, int direction, Rect previouslyFocusedRect) {
		super.onFocusChanged(hasFocus, direction, previouslyFocusedRect);
	}

	/**
	 * 对本地图View中的所有子的View进行布局。
	 * @param changed 当前View大小是否发生过变化。
	 * @param l This view's left position
	 * @param t This view's top position
	 * @param r This view's right position
	 * @param b This view's bottom position
	 */
	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b) {
		if (isInEditMode()) {
			return;
		}
		// In edit mode children are never laid out. Otherwise the engine positions them, including
		// by MapLayoutParams.
		mapEngine.layoutChildren(this, changed, l, t, r, b);
	}

	/**
	 * 设置改变时回调该函数。
	 *@param w Current width of this view.
	 *@param h Current height of this view.
	 *@param oldw Old width of this view.
	 *@param oldh Old height of this view.
	 */
	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);
	}

	/**
	 * 设置是否在地图上显示内置的内置的缩放控件。
	 * @param flag true or false
	 */
	public void setBuiltInZoomControls(boolean flag) {
		// Hiding keeps the control's layout space.
		int visibility = flag ? View.VISIBLE : View.INVISIBLE;

		// Returns early when nothing changes, so no redraw is requested.
		if (visibility == this.mapEngine.zoomControls.getVisibility())
			return;

		this.mapEngine.zoomControls.setVisibility(visibility);
		this.mapEngine.tileView.requestRender();
	}

	public void setCompassVisible(boolean visible) {
		this.mapEngine.tileView.getTileOverlays().setCompassVisible(visible);
		this.mapEngine.tileView.requestRender();
	}

	/**
	 * 设置自定义的地图切片服务地址。
	 * @param url
	 */
	public void setCustomTileService(String url) {
		ServiceUrls.setTileService(url);
		// A service different from the default turns vector drawing on. Going back to the default
		// leaves vector drawing as it was.
		if (hasCustomTileService())
			setVectorDrawTile(true);
	}

	/**
	 * 设置是否允许双击进行地图放大。
	 * @param enable true or false
	 */
	public void setDoubleTapEnable(boolean enable) {
		this.mapEngine.tileView.setDoubleTapEnable(enable);
	}

	public void setDrawOverlayWhenZooming(boolean enable) {
		this.mapEngine.tileView.getTileOverlays().setDrawOverlayWhenZooming(enable);
	}

	/**
	 * 设置地图组件logo的文字组件
	 * @param logoPos logo在地图中的位置
	 */
	public void setLogoPos(int logoPos) {
		this.mapEngine.tileView.getTileOverlays().setLogoPos(logoPos);
		this.mapEngine.tileView.requestRender();
	}

	/**
	 * 设置用户地图俯视角监听类。
	 * @param listener 地图俯视角监听类。
	 */
	public void setLookDownAngelListener(LookDownAngleListener listener) {
		this.mapEngine.lookDownAngleListener = listener;
	}

	/**
	 * 设置地图俯视角。
	 * @param lookDownAngle 视角大小。
	 */
	public void setLookDownAngle(float lookDownAngle) {
		// The old angle is captured before the change so the listener receives both values.
		float v = getLookDownAngle();
		// The listener fires only when the angle actually changes, and needAnim is always true.
		if ((this.mapEngine.tileView != null) && (v != lookDownAngle)) {
			this.mapEngine.tileView.getController().setLookDownAngle(lookDownAngle, true);

			if (this.mapEngine.lookDownAngleListener != null)
				this.mapEngine.lookDownAngleListener.onLookDownAngleChanged(v, lookDownAngle,
						true);
		}
	}

	/**
	 * 设置地图旋转角度。
	 * @param rotation 旋转角度。
	 */
	public void setMapRotation(float rotation)
	{
		if(mapEngine.tileView != null)
		{
			// Rotation is animated and no listener is notified.
			mapEngine.tileView.getController().setRotate(rotation, true);
		}
	}

	/**
	 * 设置地图类型。
	 * @param type 地图类型。
	 */
	public void setMapType(int type) {
		this.mapEngine.setMapType(type);
	}

	/**
	 * 设置最大缩放值。
	 * @param level 最大缩放值。
	 */
	public void setMaxZoomLevel(int level) {
		this.mapEngine.setMaxZoomLevel(level);
	}

	/**
	 * 设置最小缩放值。
	 * @param level 最小缩放值。
	 */
	public void setMinZoomLevel(int level) {
		this.mapEngine.setMinZoomLevel(level);
	}

	public void setOverlayListener(OverlayListener listener) {
		this.mapEngine.tileView.getTileOverlays().setListener(listener);
	}

	/**
	 * 设置参数改变监听类。
	 * @param listener 参数改变监听类。
	 */
	public void setParamChangeListener(ParamChangeListener listener) {
		this.mapEngine.paramChangeListener = listener;
	}

	public void setPlaceName(boolean flag)
	{
		// Redraws only when the visibility really changes.
		if (this.mapEngine.mapLayer.isPlaceNameVisible() != flag)
		{
			this.mapEngine.mapLayer.setPlaceNameVisible(flag);
			invalidate();
		}
	}

	public void setReticleDrawMode(ReticleDrawMode reticleDrawMode)
	{
	}

	public void setSatellite(boolean flag)
	{
		// true selects map type 1 and false selects type 2.
		if (flag)
			setMapType(1);
		else
			setMapType(2);
	}

	/**
	 * 添加地图缩放监听器。
	 * @param listener
	 */
	public void setScaleChangeListener(ScaleChangeListener listener) {
		this.mapEngine.scaleChangeListener = listener;
	}

	public void setStreetView(boolean flag)
	{
	}

	public void setTraffic(boolean flag) {
	}

	/**
	 * 设置是否用矢量绘制图片。
	 * @param flag true or false
	 */
	public void setVectorDrawTile(boolean flag) {
		this.mapEngine.setVectorDrawTile(flag);
	}

	public static abstract interface ParamChangeListener {
	}

	public static abstract interface ScaleChangeListener {
		public abstract void onScaleChanged();
	}

}
