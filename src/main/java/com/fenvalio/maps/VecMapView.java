/*
 * Base GL map view that connects a render engine, projection, controller and message handler to
 * the native map engine. The handler is built on the constructing thread, so download results,
 * timer ticks and render requests all run there through handleMessage. initEngine sizes the view,
 * starts the native engine and schedules a periodic check; detaching cancels the timer and stops
 * the download thread.
 */
package com.fenvalio.maps;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.fenvalio.maps.GLView.GLMapView;
import com.fenvalio.maps.GLView.MapProjection;
import com.fenvalio.maps.GLView.MapRenderer;
import com.fenvalio.maps.engine.EngineConfig;
import com.fenvalio.maps.engine.MapControl;
import com.fenvalio.maps.engine.ScreenConverter;

import java.util.Timer;
import java.util.TimerTask;

import javax.microedition.khronos.opengles.GL10;

public abstract class VecMapView extends GLMapView implements Handler.Callback,MapRenderEngine.EngineListener
{
	protected Handler handler = null;

	private Timer timer = new Timer();

	private TimerTask timerTask;

	private MapRenderEngine ownEngine = null;

	protected MapRenderer mapRenderer = null;

	protected EngineConfig cacheConfig = null;

	protected ScreenConverter projection = null;

	protected MapProjection glProjector = null;

	protected MapControl controller = null;

	/**
	 * Static, so each new instance replaces it. Each instance's handleMessage releases tasks
	 * through the download queue of the engine that instance created.
	 */
	public static MapRenderEngine renderEngine;

	public VecMapView(Context context)
	{
		super(context);

		handler = new Handler(this);

		this.mapRenderer = new MapRenderer();

		this.cacheConfig = new EngineConfig(context);

		this.projection = new ScreenConverter();
		this.glProjector = new MapProjection();

		controller = new MapControl();

		ownEngine = new MapRenderEngine(context, handler, glProjector, this);
		renderEngine = ownEngine;

		int w = context.getResources().getDisplayMetrics().widthPixels;
		int h = context.getResources().getDisplayMetrics().heightPixels;

		setRenderer(this.mapRenderer);
		// Frames are drawn on requestRender, which handleMessage issues for messages 101 and 4.
		setRenderMode(RENDERMODE_WHEN_DIRTY);
	}

	public int getCacheSize()
	{
		return AndroidJni.GetCacheSize();
	}

	protected void initEngine(int w, int h)
	{

		Context ctx = getContext();

		float scale = ScreenUtil.getDensity(ctx);

		float resScale = ScreenUtil.getResDensity(ctx);

		controller.setViewSize(w, h);

		// Passes the static renderEngine, which belongs to the most recently constructed view and
		// is not necessarily this one.
		AndroidJni.initcallback(renderEngine, null);
		AndroidJni.InitMapEngine(cacheConfig.appPath, cacheConfig.mapCachePath,
				cacheConfig.staticMapPath, w, h);

		Log.i("TDT-SDK", "VecMapView " + String.format("Density = %f", scale));
		Log.i("TDT-SDK", "VecMapView " + String.format("ResDensity = %f", resScale));

		AndroidJni.SetScreenScale(scale);

		AndroidJni.SetOfflineMap();

		// Posts message 102 first after 50 s and then every 30 s, so TestMapHeader runs on the
		// handler's thread. A cancelled Timer rejects new schedules, so this must run before
		// detach.
		timerTask = new TimerTask() {
			public void run() {
				Message message = handler.obtainMessage();
				message.what = 102;
				handler.sendMessage(message);
			}
		};

		// 50秒后启动定时器，之后每30秒执行一次
		timer.schedule(timerTask, 50000, 30000);

	}

	@Override
	protected void onDetachedFromWindow() {
		timer.cancel();
		// Ends the download thread's loop after its current step; a task it is still finishing is
		// then not delivered.
		ownEngine.downloadQueue.threads[0].handler = null;
		super.onDetachedFromWindow();
	}

	protected void finalize() {
		try {
			super.finalize();
		} catch (Throwable e) {
			e.printStackTrace();
		}
	}

	public MapControl getController()
	{
		return controller;
	}

	public MapProjection getGLProject()
	{
		return glProjector;
	}

	public String getMapCachePath()
	{
		return cacheConfig.getMapCachePath();
	}

	public ScreenConverter getProject()
	{
		return this.projection;
	}

	public boolean handleMessage(Message msg)
	{
		switch (msg.what)
		{
		case 101:
			requestRender();
			break;
		case 4:
			TileDownloadQueue.DownloadTask t = (TileDownloadQueue.DownloadTask)msg.obj;
			if ((t.data != null) )			{
				// Types below 3 merge raw data, type 3 is a tile placed by x, y, z and level, and
				// type 4 saves a layer. Any other type is not passed to the native engine.
				if(t.type < 3)
				{
					AndroidJni.CombineDownloadData(t.type, t.data);
				}
				else if(t.type == 3)
				{
					AndroidJni.CombineMapTitle(t.data, t.tileX,t.tileY,t.tileZ,t.tileLevel);
				}
				else if(t.type == 4)
				{
					AndroidJni.SaveMapLayer(t.data);
				}
				requestRender();
			}

			// Frees the task's slot whether or not data arrived, using this view's own engine
			// rather than the static one.
			ownEngine.downloadQueue.releaseTask(t);
			break;
		case 107:
			onZoomRequest(msg.arg1);
			break;
		case 108:
			onMapEvent();
			break;
		case 104:
			onLayerRefresh();
			break;
		case 102:
			AndroidJni.TestMapHeader();
			break;
		}
		// Returns true for every message, including unknown ones, so the Handler does no further
		// dispatch.
		return true;
	}

	public void drawFrame(GL10 gl10)
	{
		AndroidJni.DrawBegin();

		// Reads this frame's matrices from GL before the map is drawn, so projection during the
		// draw uses current values.
		glProjector.readMatrices(gl10);
		ownEngine.drawMap(gl10, controller.isLabelShown());
	}

	public abstract void onZoomRequest(int zoom);

	public abstract void onLayerRefresh();

	public abstract void onMapEvent();
}
