/*
 * Owns a tile download queue, whose constructor starts its download thread, and a label manager,
 * and draws each frame through the native map engine.
 */
package com.fenvalio.maps;

import android.content.Context;
import android.os.Handler;

import com.fenvalio.maps.GLView.MapProjection;
import com.fenvalio.maps.label.LabelManager;

import javax.microedition.khronos.opengles.GL10;

public class MapRenderEngine
{
	protected TileDownloadQueue downloadQueue;

	private LabelManager labelManager;

	public MapRenderEngine(Context ctx, Handler handler, MapProjection projection, MapRenderEngine.EngineListener listener)
	{
		this.downloadQueue = new TileDownloadQueue(ctx,handler);

		this.labelManager = new LabelManager(ctx);
	}

	public void drawMap(GL10 gl10, boolean labelshow)
	{
		// With labels shown, marks are cleared before the native draw and unused labels are pruned
		// after it; with labels hidden, the manager is left untouched.
		if(labelshow){
			labelManager.clearMarks();
		}
		AndroidJni.DrawMap();
		if(labelshow)
			labelManager.removeUnused();
	}

	public static abstract interface EngineListener
	{
	}
}
