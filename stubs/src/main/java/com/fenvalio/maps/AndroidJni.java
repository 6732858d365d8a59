// Stand-in for the map engine's native renderer (the JNI library behind com.fenvalio.maps.AndroidJni),
// which is not rebuilt. It keeps the map state (centre, zoom level, rotation, tilt, map type and
// layers, view size) in Java, projects with Web Mercator 256-pixel tiles, asks for the tiles of
// the view through the engine's own download queue (as the native side does through JNI, here by
// reflection), keeps the tiles it gets in the map cache folder and draws them with OpenGL ES 1.0
// on the GL thread.
package com.fenvalio.maps;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.opengl.GLES10;
import android.opengl.GLUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class AndroidJni {
    private static final int MIN_SCALE = 1;
    private static final int MAX_SCALE = 18;
    private static final double EARTH_CIRCUMFERENCE = 40075016.686;
    private static final double MAX_LATITUDE = 85.05112878;

    // map types by index: 2 vector, 1 image; each has a base tile layer and a place-name layer
    private static final int[] TYPES = { 2, 1 };
    private static final String[] TYPE_NAMES = { "矢量", "影像" };
    private static final String[] BASE_LAYERS = { "vec_w", "img_w" };
    private static final String[] LAYER_NAMES = { "地名" };
    private static final String[][] LAYER_TILES = { { "cva_w" }, { "cia_w" } };

    /**
     * All map state is static, so every map view in the process shares one centre (longitude, then
     * latitude, in degrees), zoom, rotation and tile store.
     */
    private static float centerX = 116.40f;
    private static float centerY = 39.90f;
    private static int scale = 12;
    private static float rotate = 0;
    private static float lookDownAngle = 0;
    private static int width = 0;
    private static int height = 0;
    private static float screenScale = 1;
    private static boolean showLabel = true;
    private static int typeIndex = 0;
    private static boolean[][] layersShown = new boolean[TYPES.length][LAYER_NAMES.length];
    private static int poiIconSize = 0;

    private static String tileCachePath = null;
    private static String staticMapPath = null;
    private static boolean offlineMap = false;
    private static int offlineMapCount = 0;
    private static Object engine = null;

    private static final Map<String, Bitmap> tiles = new HashMap<String, Bitmap>();
    private static final Set<String> requested = new HashSet<String>();
    private static final Map<Long, Bitmap> textures = new HashMap<Long, Bitmap>();
    private static long nextTexture = 1;
    private static final Map<Object, Integer> glTextures = new HashMap<Object, Integer>();

    public static void initcallback(Object renderEngine, Object unused) {
        engine = renderEngine;
    }

    /**
     * appPath is ignored; tiles are cached under mapCachePath + "tiles/", so mapCachePath needs
     * its trailing separator.
     */
    public static void InitMapEngine(String appPath, String mapCachePath, String staticPicPath, int w, int h) {
        tileCachePath = mapCachePath + "tiles/";
        staticMapPath = staticPicPath;
        width = w;
        height = h;
    }

    public static void SetScreenScale(float s) {
        screenScale = s;
    }

    public static void SetOfflineMap() {
        offlineMap = true;
        TestMapHeader();
    }

    /** Counts the offline map files in the static map folder whose header the engine reads. */
    public static void TestMapHeader() {
        if (!offlineMap || staticMapPath == null) {
            return;
        }
        int count = 0;
        File[] files = new File(staticMapPath).listFiles();
        if (files != null) {
            for (File f : files) {
                String head = readHead(f);
                if (head.startsWith("TDTM") || head.startsWith("TDTVMap")) {
                    count++;
                }
            }
        }
        offlineMapCount = count;
    }

    private static String readHead(File f) {
        byte[] b = new byte[7];
        int n = 0;
        try (java.io.FileInputStream in = new java.io.FileInputStream(f)) {
            n = Math.max(0, in.read(b));
        } catch (IOException e) {
            return "";
        }
        return new String(b, 0, n, java.nio.charset.StandardCharsets.ISO_8859_1);
    }

    public static int GetCacheSize() {
        return tileCachePath == null ? 0 : (int) folderSize(new File(tileCachePath));
    }

    private static long folderSize(File f) {
        if (f.isFile()) {
            return f.length();
        }
        long size = 0;
        File[] files = f.listFiles();
        if (files != null) {
            for (File c : files) {
                size += folderSize(c);
            }
        }
        return size;
    }

    // ---- view state ----

    public static void OnSizeChange(int w, int h, Object unused, boolean redraw) {
        // The third argument and redraw are ignored; the size is kept and tiles for it are
        // requested.
        width = w;
        height = h;
        requestTiles();
    }

    public static void ResizeGLScene(int w, int h) {
        width = w;
        height = h;
    }

    public static void GetMapCenter(float[] center) {
        center[0] = centerX;
        center[1] = centerY;
    }

    public static void SetMapCenter(float x, float y, boolean ani) {
        // ani is ignored here, so the centre jumps at once; the latitude is clamped to
        // ±85.05112878, where the Mercator square ends.
        centerX = x;
        centerY = (float) Math.max(-MAX_LATITUDE, Math.min(MAX_LATITUDE, y));
        requestTiles();
    }

    public static int GetMapScale() {
        return scale;
    }

    public static int GetMapMinScale() {
        return MIN_SCALE;
    }

    public static int GetMapMaxScale() {
        return MAX_SCALE;
    }

    public static void SetMapScale(int s, boolean ani) {
        scale = Math.max(MIN_SCALE, Math.min(MAX_SCALE, s));
        requestTiles();
    }

    /** Zooms one level in or out keeping the map point under (x, y) in place; 0 at the limit. */
    public static int MapZoomIn(int x, int y, int flag) {
        return zoomAt(x, y, scale + 1);
    }

    public static int MapZoomOut(int x, int y, int flag) {
        return zoomAt(x, y, scale - 1);
    }

    private static int zoomAt(int x, int y, int newScale) {
        if (newScale < MIN_SCALE || newScale > MAX_SCALE) {
            return 0;
        }
        float[] anchor = new float[2];
        ScreenToMap(new int[] { x, y }, anchor);
        scale = newScale;
        int[] moved = new int[2];
        MapToScreen(anchor, moved);
        moveBy(x - moved[0], y - moved[1]);
        requestTiles();
        return 1;
    }

    public static int SetZoomScale(int dir, int delta, float ptScale) {
        // ptScale is ignored: a positive dir zooms in by delta levels, any other dir zooms out,
        // clamped, so scale 17, dir 1, delta 3 gives 18.
        SetMapScale(dir > 0 ? scale + delta : scale - delta, false);
        return scale;
    }

    public static float GetMapRotate() {
        return rotate;
    }

    public static void SetMapRotate(float angle, boolean ani) {
        rotate = angle;
        requestTiles();
    }

    public static float GetMapLookDownAngle() {
        return lookDownAngle;
    }

    public static void SetMapLookDownAngle(float angle, boolean ani) {
        // The tilt is only stored and returned; nothing here draws with it.
        lookDownAngle = angle;
    }

    public static boolean GetShowLable() {
        return showLabel;
    }

    public static void SetShowLable(boolean show) {
        showLabel = show;
    }

    /** Moves the map content by a screen offset. */
    public static int MoveMapOffset(float dx, float dy, boolean ani) {
        moveBy(dx, dy);
        requestTiles();
        return 1;
    }

    public static int SetMapOffset(float dx, float dy, boolean ani) {
        return MoveMapOffset(dx, dy, ani);
    }

    /** Cuts the offset so the centre stays inside the Mercator latitudes; 0 when nothing is left. */
    public static int TestMapOffset(float[] offset) {
        double[] d = unrotate(offset[0], offset[1]);
        double cy = worldY(centerY);
        double ny = Math.max(worldY((float) MAX_LATITUDE), Math.min(worldY((float) -MAX_LATITUDE), cy - d[1]));
        double[] back = rotateBy(d[0], cy - ny);
        offset[0] = (float) back[0];
        offset[1] = (float) back[1];
        return offset[0] != 0 || offset[1] != 0 ? 1 : 0;
    }

    private static void moveBy(float dx, float dy) {
        // The screen offset is turned back through the rotation into world pixels; longitude then
        // wraps into [-180, 180) and latitude is clamped.
        double[] d = unrotate(dx, dy);
        double size = worldSize();
        double wx = worldX(centerX) - d[0];
        double wy = worldY(centerY) - d[1];
        centerX = (float) (wx / size * 360.0 - 180.0);
        centerX = (float) (((centerX + 180.0) % 360.0 + 360.0) % 360.0 - 180.0);
        centerY = (float) Math.max(-MAX_LATITUDE, Math.min(MAX_LATITUDE, latitudeOf(wy)));
    }

    // ---- projection ----

    private static double tileSize() {
        // With screenScale 2 a tile spans 512 pixels, so at zoom 12 the world is 512 × 4096 =
        // 2,097,152 pixels wide.
        return 256.0 * screenScale;
    }

    private static double worldSize() {
        return tileSize() * Math.pow(2, scale);
    }

    private static double worldX(float lon) {
        return (lon + 180.0) / 360.0 * worldSize();
    }

    private static double worldY(float lat) {
        double r = Math.toRadians(lat);
        return (1 - Math.log(Math.tan(r) + 1 / Math.cos(r)) / Math.PI) / 2 * worldSize();
    }

    private static double latitudeOf(double wy) {
        double n = Math.PI * (1 - 2 * wy / worldSize());
        return Math.toDegrees(Math.atan(Math.sinh(n)));
    }

    private static double[] rotateBy(double x, double y) {
        double r = Math.toRadians(rotate);
        return new double[] { x * Math.cos(r) - y * Math.sin(r), x * Math.sin(r) + y * Math.cos(r) };
    }

    private static double[] unrotate(double x, double y) {
        double r = Math.toRadians(-rotate);
        return new double[] { x * Math.cos(r) - y * Math.sin(r), x * Math.sin(r) + y * Math.cos(r) };
    }

    /** map[0] longitude, map[1] latitude in degrees to screen pixels. */
    public static void MapToScreen(float[] map, int[] screen) {
        double[] s = rotateBy(worldX(map[0]) - worldX(centerX), worldY(map[1]) - worldY(centerY));
        screen[0] = (int) Math.round(width / 2.0 + s[0]);
        screen[1] = (int) Math.round(height / 2.0 + s[1]);
    }

    public static void ScreenToMap(int[] screen, float[] map) {
        double[] d = unrotate(screen[0] - width / 2.0, screen[1] - height / 2.0);
        double wx = worldX(centerX) + d[0];
        double wy = worldY(centerY) + d[1];
        map[0] = (float) (wx / worldSize() * 360.0 - 180.0);
        map[1] = (float) latitudeOf(wy);
    }

    public static float metersToEquatorPixels(float meters) {
        return (float) (meters * worldSize() / EARTH_CIRCUMFERENCE);
    }

    // ---- map types and layers ----

    public static int GetMapTypeCnt(String[] names) {
        if (names != null) {
            System.arraycopy(TYPE_NAMES, 0, names, 0, Math.min(names.length, TYPE_NAMES.length));
        }
        return TYPES.length;
    }

    public static int MapIndex2Type(int index) {
        return index >= 0 && index < TYPES.length ? TYPES[index] : 0;
    }

    public static int GetMapType() {
        return typeIndex;
    }

    public static int SetMapType(int index, boolean redraw) {
        if (index < 0 || index >= TYPES.length) {
            return 0;
        }
        typeIndex = index;
        requestTiles();
        return 1;
    }

    public static int GetLayersCnt(int index, String[] names) {
        if (names != null) {
            System.arraycopy(LAYER_NAMES, 0, names, 0, Math.min(names.length, LAYER_NAMES.length));
        }
        return LAYER_NAMES.length;
    }

    public static int GetLayersShow(int index, int layer) {
        return layersShown[index][layer] ? 1 : 0;
    }

    public static int SetLayersShow(int index, int layer, int show) {
        if (index < 0 || index >= TYPES.length || layer < 0 || layer >= LAYER_NAMES.length) {
            return 0;
        }
        layersShown[index][layer] = show == 1;
        requestTiles();
        return 1;
    }

    public static void SetPoiIconSize(int size) {
        poiIconSize = size;
    }

    // ---- tiles ----

    /** The tile layers drawn for the current type: the base layer, then each shown layer. */
    private static String[] tileLayers() {
        String[] layers = new String[1 + LAYER_NAMES.length];
        layers[0] = BASE_LAYERS[typeIndex];
        for (int i = 0; i < LAYER_NAMES.length; i++) {
            layers[i + 1] = layersShown[typeIndex][i] ? LAYER_TILES[typeIndex][i] : null;
        }
        return layers;
    }

    private static String tileKey(String layer, int z, int x, int y) {
        return layer + "/" + z + "/" + x + "/" + y;
    }

    /** Tiles around the view: x0, y0, x1, y1, with a margin of the half diagonal for rotation. */
    private static int[] visibleTiles() {
        double half = Math.sqrt(width * width + height * height) / 2.0;
        double t = tileSize();
        int n = 1 << scale;
        int x0 = (int) Math.floor((worldX(centerX) - half) / t);
        int x1 = (int) Math.floor((worldX(centerX) + half) / t);
        int y0 = Math.max(0, (int) Math.floor((worldY(centerY) - half) / t));
        int y1 = Math.min(n - 1, (int) Math.floor((worldY(centerY) + half) / t));
        return new int[] { x0, y0, x1, y1 };
    }

    /** Reads a tile from the cache folder, or asks the engine's download queue for it. */
    private static synchronized void requestTiles() {
        // Held or already requested tiles are skipped; the loop stops at the first task the queue
        // cannot take, leaving the rest for a later call.
        if (engine == null || width <= 0 || height <= 0) {
            return;
        }
        String service = tileService();
        int[] r = visibleTiles();
        int n = 1 << scale;
        String[] layers = tileLayers();
        for (int l = 0; l < layers.length; l++) {
            if (layers[l] == null) {
                continue;
            }
            for (int y = r[1]; y <= r[3]; y++) {
                for (int ix = r[0]; ix <= r[2]; ix++) {
                    // x wraps around the world while y does not: with scale 2 (n = 4), ix = -1
                    // gives x = 3.
                    int x = ((ix % n) + n) % n;
                    String key = tileKey(layers[l], scale, x, y);
                    if (tiles.containsKey(key) || requested.contains(key)) {
                        continue;
                    }
                    File f = new File(tileCachePath + key + ".png");
                    if (f.exists()) {
                        Bitmap bmp = BitmapFactory.decodeFile(f.getPath());
                        if (bmp != null) {
                            tiles.put(key, bmp);
                            continue;
                        }
                    }
                    if (service == null) {
                        continue;
                    }
                    String url = service + "T=" + layers[l] + "&x=" + x + "&y=" + y + "&l=" + scale;
                    if (!addDownloadTask(url, x, y, scale, l)) {
                        return;
                    }
                    requested.add(key);
                }
            }
        }
    }

    /** The engine's tile service URL (ServiceUrls "tileService"), null before it is loaded. */
    private static String tileService() {
        // ServiceUrls.getUrl is reached by reflection on each request; any lookup failure gives
        // null, and then only cached tiles are loaded.
        try {
            Class<?> c = Class.forName("com.fenvalio.android.core.ServiceUrls", true,
                    engine.getClass().getClassLoader());
            Method m = c.getDeclaredMethod("getUrl", String.class);
            m.setAccessible(true);
            return (String) m.invoke(null, "tileService");
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }

    /** Puts a type-3 task into a free slot of the engine's TileDownloadQueue; false when full. */
    private static boolean addDownloadTask(String url, int x, int y, int z, int layer) {
        try {
            Object queue = field(engine, "downloadQueue").get(engine);
            Object[] slots = (Object[]) field(queue, "tasks").get(queue);
            // The slot array is the engine's own, so it is locked while a null slot is filled; the
            // field names and type 3 must match the engine's task class.
            synchronized (slots) {
                for (int i = 0; i < slots.length; i++) {
                    if (slots[i] != null) {
                        continue;
                    }
                    Object task = slots.getClass().getComponentType().getDeclaredConstructor().newInstance();
                    field(task, "url").set(task, url);
                    field(task, "type").setInt(task, 3);
                    field(task, "tileX").setInt(task, x);
                    field(task, "tileY").setInt(task, y);
                    field(task, "tileZ").setInt(task, z);
                    field(task, "tileLevel").setInt(task, layer);
                    slots[i] = task;
                    return true;
                }
            }
        } catch (ReflectiveOperationException e) {
            e.printStackTrace();
        }
        return false;
    }

    private static Field field(Object o, String name) throws NoSuchFieldException {
        for (Class<?> c = o.getClass(); c != null; c = c.getSuperclass()) {
            try {
                Field f = c.getDeclaredField(name);
                f.setAccessible(true);
                return f;
            } catch (NoSuchFieldException e) {
                // look in the superclass
            }
        }
        throw new NoSuchFieldException(name);
    }

    /** A downloaded tile: kept when it decodes as an image, and written to the cache folder. */
    public static synchronized void CombineMapTitle(byte[] data, int x, int y, int z, int layer) {
        // layer 0 is the base layer and k the k-th place-name layer of the current map type, the
        // index requestTiles passed as tileLevel.
        String name = layer == 0 ? BASE_LAYERS[typeIndex] : LAYER_TILES[typeIndex][layer - 1];
        String key = tileKey(name, z, x, y);
        requested.remove(key);
        Bitmap bmp = BitmapFactory.decodeByteArray(data, 0, data.length);
        if (bmp == null) {
            return;
        }
        tiles.put(key, bmp);
        writeFile(tileCachePath + key + ".png", data);
    }

    public static void CombineDownloadData(int type, byte[] data) {
        writeFile(tileCachePath + "data" + type + ".dat", data);
    }

    public static void SaveMapLayer(byte[] data) {
        writeFile(new File(tileCachePath).getParent() + "/maplayer.xml", data);
    }

    private static void writeFile(String path, byte[] data) {
        File f = new File(path);
        f.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(f)) {
            out.write(data);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    // ---- drawing (GL thread) ----

    public static long CreateTexture(Bitmap bitmap) {
        synchronized (textures) {
            long id = nextTexture++;
            // The bitmap is copied to ARGB_8888 and kept under a new id starting at 1; its GL
            // texture is made on first draw.
            textures.put(id, bitmap.copy(Bitmap.Config.ARGB_8888, false));
            return id;
        }
    }

    public static void ReleaseTexture(long id) {
        synchronized (textures) {
            textures.remove(id);
        }
        // GL calls need the thread's current context, so ReleaseTexture must run on the GL thread.
        Integer gl = glTextures.remove(id);
        if (gl != null) {
            GLES10.glDeleteTextures(1, new int[] { gl }, 0);
        }
    }

    public static void DrawBegin() {
        GLES10.glViewport(0, 0, width, height);
        GLES10.glClearColor(0.96f, 0.95f, 0.92f, 1f);
        GLES10.glClear(GLES10.GL_COLOR_BUFFER_BIT | GLES10.GL_DEPTH_BUFFER_BIT);
        GLES10.glMatrixMode(GLES10.GL_PROJECTION);
        GLES10.glLoadIdentity();
        // Top and bottom are swapped so y grows downward and GL units match screen pixels from the
        // top-left corner.
        GLES10.glOrthof(0, width, height, 0, -1, 1);
        GLES10.glMatrixMode(GLES10.GL_MODELVIEW);
        GLES10.glLoadIdentity();
        GLES10.glEnable(GLES10.GL_BLEND);
        GLES10.glBlendFunc(GLES10.GL_ONE, GLES10.GL_ONE_MINUS_SRC_ALPHA);
    }

    /** Draws the cached tiles of the view, base layer first; place names only while labels show. */
    public static synchronized void DrawMap() {
        requestTiles();
        int[] r = visibleTiles();
        int n = 1 << scale;
        double t = tileSize();
        String[] layers = tileLayers();
        for (int l = 0; l < layers.length; l++) {
            if (layers[l] == null || (l > 0 && !showLabel)) {
                continue;
            }
            for (int y = r[1]; y <= r[3]; y++) {
                for (int ix = r[0]; ix <= r[2]; ix++) {
                    String key = tileKey(layers[l], scale, ((ix % n) + n) % n, y);
                    Bitmap bmp = tiles.get(key);
                    if (bmp == null) {
                        continue;
                    }
                    // The unwrapped ix places a wrapped tile beside the view, and every tile turns
                    // about the view centre by rotate.
                    float left = (float) (ix * t - worldX(centerX) + width / 2.0);
                    float top = (float) (y * t - worldY(centerY) + height / 2.0);
                    drawBitmap(key, bmp, left, top, (float) t, (float) t, width / 2f, height / 2f, rotate);
                }
            }
        }
    }

    public static void DrawTexture(long id, int x, int y, int px, int py, float angle) {
        Bitmap bmp;
        synchronized (textures) {
            bmp = textures.get(id);
        }
        if (bmp != null) {
            drawBitmap(id, bmp, x, y, bmp.getWidth(), bmp.getHeight(), px, py, angle);
        }
    }

    public static void OpenglPolyline(int[] points, int lineWidth, int r, int g, int b, int a) {
        float[] v = new float[points.length];
        for (int i = 0; i < points.length; i++) {
            v[i] = points[i];
        }
        GLES10.glDisable(GLES10.GL_TEXTURE_2D);
        GLES10.glLineWidth(lineWidth);
        GLES10.glColor4f(r / 255f, g / 255f, b / 255f, a / 255f);
        GLES10.glEnableClientState(GLES10.GL_VERTEX_ARRAY);
        GLES10.glVertexPointer(2, GLES10.GL_FLOAT, 0, buffer(v));
        GLES10.glDrawArrays(GLES10.GL_LINE_STRIP, 0, points.length / 2);
        GLES10.glDisableClientState(GLES10.GL_VERTEX_ARRAY);
    }

    private static void drawBitmap(Object key, Bitmap bmp, float x, float y, float w, float h,
            float px, float py, float angle) {
        Integer tex = glTextures.get(key);
        if (tex == null) {
            int[] ids = new int[1];
            GLES10.glGenTextures(1, ids, 0);
            tex = ids[0];
            GLES10.glBindTexture(GLES10.GL_TEXTURE_2D, tex);
            GLES10.glTexParameterf(GLES10.GL_TEXTURE_2D, GLES10.GL_TEXTURE_MIN_FILTER, GLES10.GL_LINEAR);
            GLES10.glTexParameterf(GLES10.GL_TEXTURE_2D, GLES10.GL_TEXTURE_MAG_FILTER, GLES10.GL_LINEAR);
            GLUtils.texImage2D(GLES10.GL_TEXTURE_2D, 0, bmp, 0);
            glTextures.put(key, tex);
        }
        GLES10.glEnable(GLES10.GL_TEXTURE_2D);
        GLES10.glColor4f(1f, 1f, 1f, 1f);
        GLES10.glBindTexture(GLES10.GL_TEXTURE_2D, tex);
        GLES10.glPushMatrix();
        GLES10.glTranslatef(px, py, 0);
        GLES10.glRotatef(angle, 0, 0, 1);
        GLES10.glTranslatef(-px, -py, 0);
        GLES10.glEnableClientState(GLES10.GL_VERTEX_ARRAY);
        GLES10.glEnableClientState(GLES10.GL_TEXTURE_COORD_ARRAY);
        GLES10.glVertexPointer(2, GLES10.GL_FLOAT, 0, buffer(new float[] { x, y, x + w, y, x, y + h, x + w, y + h }));
        GLES10.glTexCoordPointer(2, GLES10.GL_FLOAT, 0, buffer(new float[] { 0, 0, 1, 0, 0, 1, 1, 1 }));
        GLES10.glDrawArrays(GLES10.GL_TRIANGLE_STRIP, 0, 4);
        GLES10.glDisableClientState(GLES10.GL_TEXTURE_COORD_ARRAY);
        GLES10.glDisableClientState(GLES10.GL_VERTEX_ARRAY);
        GLES10.glPopMatrix();
    }

    private static FloatBuffer buffer(float[] v) {
        FloatBuffer fb = ByteBuffer.allocateDirect(v.length * 4).order(ByteOrder.nativeOrder()).asFloatBuffer();
        fb.put(v).position(0);
        return fb;
    }
}
