/*
 * Map view that extends the GL map view. It sends touch and key input to the tile overlays first
 * and sends unhandled touches to a gesture handler. Each frame draws the map, then the overlays,
 * then a screenshot if one was requested, all under the inherited lock. It also posts messages to
 * the inherited handler. Renderer events are forwarded to an optional TileViewCallback.
 */
package com.fenvalio.android.core;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Message;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import com.fenvalio.android.maps.MapView;
import com.fenvalio.maps.VecMapView;

import javax.microedition.khronos.opengles.GL10;

public class TileView extends VecMapView implements
com.fenvalio.maps.GLView.MapRenderer.ProjectionListener, View.OnTouchListener {
    private TileViewCallback callback = null;
    private GestureHandler gestureHandler;
    private TileOverlays tileOverlays = null;

    /**
     * When true, the next frame reads its pixels into a bitmap for onSnapshot and then clears the
     * flag.
     */
    private boolean captureRequested = false;
    /**
     * Never cleared in this class, so message 108 is posted only once, 100 ms after the first
     * frame.
     */
    private boolean messagePosted = false;

    public TileView(Context context, MapView parentView, TileViewCallback callback) {
        super(context);
        
        this.callback = callback;

        initView(context, parentView);
    }
    
    public TileView(Context context) {
        super(context);

        initView(context, null);
    }
    
    public MapEngine renderer;    
    private void initView(Context context, MapView parentView) {
        // prepare view
        setOnTouchListener(this);
        setFocusable(true);
        setClickable(true);
        setLongClickable(true);
        
        // The display size, not the view size, seeds the engine; onSizeChanged later passes the
        // real size to the projector and controller.
        int width = context.getResources().getDisplayMetrics().widthPixels;
        int height = context.getResources().getDisplayMetrics().heightPixels;
        
        // The overlays are built first because the gesture handler receives them right after.
        tileOverlays = new TileOverlays(context, parentView, controller);
        gestureHandler = new GestureHandler(context, parentView, this, controller, this.glProjector);
        gestureHandler.setTileOverlays(tileOverlays);
        
        // render object
        initEngine(width, height);
        mapRenderer.setProjection(this);
    }

    private void renderOverlays(GL10 gl) {
        // skip while a gesture is busy, unless the overlays need a redraw
        if (gestureHandler.isBusy() && !tileOverlays.needsRedraw()) {
            return;
        }
        
        tileOverlays.draw(gl);
        
        Message msg = handler.obtainMessage();
        msg.what = 104; 
        handler.sendMessage(msg);
    }

    // for GLView.Renderer
    @Override
    public void onLayerRefresh() {
        if (callback != null) {
            this.callback.onMapReady();
        }
    }

    public void notifyTileReady() {
        if (callback != null) {
            this.callback.onRenderEnd();
        }
    }

    // for GLView.Renderer
    @Override
    public void onMapEvent() {
        if (callback != null) {
            this.callback.onRenderStart();
        }
    }

    @Override
    public void onDraw(GL10 gl) {
        synchronized (this.getLock()) {
            System.currentTimeMillis();
            // draw map
            this.drawFrame(gl);

            System.currentTimeMillis();
            
            // render other overlays
            renderOverlays(gl);

            if (captureRequested) { // screenshot
                captureRequested = false;
                // The capture covers the whole view; without a callback the bitmap is dropped.
                Bitmap bitmap = mapRenderer.readPixels(0, 0, getWidth(), getHeight(), gl);

                if (this.callback != null) {
                    this.callback.onSnapshot(bitmap);
                }
            }
            
            if (!messagePosted) {
                messagePosted = true;
                Message msg = handler.obtainMessage();
                msg.what = 108;
                handler.sendMessageDelayed(msg, 100);
            }
        }
    }

    // for GLView.Renderer
    @Override
    public void onSizeChanged(int width, int height) {
        glProjector.setSize(width, height);
        controller.setViewSize(width, height);
    }

    // for GLView.Renderer
    @Override
    public void onZoomRequest(int mode) {
        // mode is ignored; a zoom request is reported the same way as a finished tile.
        if (callback != null) {
            this.callback.onRenderEnd();
        }
    }

    public boolean getDoubleEnable() {
        return gestureHandler.isDoubleTapEnabled();
    }

    public TileOverlays getTileOverlays() {
        return tileOverlays;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only overlays see keys; unhandled ones return false without calling the superclass.
        if (tileOverlays.onKeyDown(keyCode, event)) {
            return true;
        }

        return false;
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (tileOverlays.onKeyUp(keyCode, event)) {
            return true;
        }

        return false;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (tileOverlays.onTouchEvent(event)) {
            return true;
        }

        // delegate the event to the gesture detector
        if (gestureHandler.handleTouch(v, event)) 
            return true;
        
        // Every touch is reported as handled, whether or not the overlays or the gesture handler
        // used it.
        return true;
    }

    public void setDoubleTapEnable(boolean enable) {
        this.gestureHandler.setDoubleTapEnable(enable);
    }

    // callback to update render status
    public interface TileViewCallback {
        /**
         * onRenderStart comes from onMapEvent, onRenderEnd from notifyTileReady and onZoomRequest,
         * onSnapshot from a captured frame, and onMapReady from onLayerRefresh.
         */
        public void onRenderStart();

        public void onRenderEnd();

        public void onSnapshot(Bitmap bitmap);

        public void onMapReady();
    }
}
