/*
 * Sets up the on-disk layout the map engine needs, all at construction. This covers an app folder
 * with a map cache subfolder, a separate cache folder and, when external storage is reported,
 * static-map and download folders registered with the OfflineManager singleton. initPaths must run
 * before loadStyle and the sound copy, which build their targets from appPath and mapCachePath.
 * setDataRoot registers folders with OfflineManager before scanMaps is called. Style assets are
 * chosen by screen density and recopied only when the stored marker file disagrees.
 */
package com.fenvalio.maps.engine;

import android.content.Context;
import android.util.Log;

import com.fenvalio.maps.ScreenUtil;
import com.fenvalio.maps.io.AssetUtils;
import com.fenvalio.maps.io.FileUtils;
import com.fenvalio.maps.io.StorageUtils;
import com.fenvalio.maps.offline.OfflineManager;

public class EngineConfig
{
  public String appPath;
  public String mapCachePath;
  public String cachePath;
  public String staticMapPath;

  public EngineConfig(Context context)
  {
    float density = ScreenUtil.getResDensity(context);
    String sd = StorageUtils.getSDCardPath(context);
    String cp = StorageUtils.getCachePath(context);

    initPaths(context, sd, cp);

    String sdcard = StorageUtils.getExternalSdCardPath();
    setDataRoot(sdcard);

    OfflineManager.getInstance().scanMaps();

    loadStyle(context, density);

    // Sound assets go under appPath, so this step also depends on initPaths having run.
    String sndPath = this.appPath + "Sound/";
    FileUtils.makeDirs(sndPath);
    AssetUtils.copyAssetDir(context, "Sound", sndPath, false);
  }

  /**
   * appPath always ends with a slash, so subfolder names are appended directly. The offline XML is
   * created only after cacheDir has been made.
   */
  private void initPaths(Context context, String sd, String cacheDir) {
    this.appPath = (sd + "/tianditu/TdtMap/");
    FileUtils.makeDirs(this.appPath);

    Log.i("TDT-SDK", "VecMapView InitMapEngine mAppPath = " + this.appPath);

    this.mapCachePath = (this.appPath + "Map/");
    FileUtils.makeDirs(this.mapCachePath);

    Log.i("TDT-SDK", "VecMapView InitMapEngine mMapCachePath = " + this.mapCachePath);

    this.cachePath = cacheDir;
    FileUtils.makeDirs(this.cachePath);

    Log.i("TDT-SDK", "VecMapView InitMapEngine mCachePath = " + this.cachePath);

    OfflineManager.getInstance().createOfflineXml(this.cachePath, context);
  }

  /**
   * A null sdcard leaves both paths empty, and they are still passed to OfflineManager, as empty
   * strings rather than null.
   */
  public void setDataRoot(String sdcard) {
    String dinfPath;
    if (sdcard != null) {
      this.staticMapPath = (sdcard + "/tianditu/staticMap/");

      FileUtils.makeDirs(this.staticMapPath);

      Log.i("TDT-SDK", "VecMapView InitMapEngine mStaticMapPath = " + this.staticMapPath);

      dinfPath = sdcard + "/tianditu/download/";

      FileUtils.makeDirs(dinfPath);

      Log.i("TDT-SDK", "VecMapView InitMapEngine dinfPath = " + dinfPath);
    } else {
      dinfPath = "";
      this.staticMapPath = "";
    }

    OfflineManager.getInstance().addMapFile(this.staticMapPath);
    OfflineManager.getInstance().setBasePath(dinfPath);
  }

  public String getMapCachePath() {
    return this.mapCachePath;
  }

  /**
   * Picks the style folder by density thresholds. For example, 2.5 fails 3.0 but passes 2.0,
   * giving Styleh. Anything below 1.5 keeps Stylel.
   */
  private void loadStyle(Context context, float density)
  {
    String styleName = "Stylel";
    if (density >= 3.0D) {
      styleName = "Stylehh";
    }
    else if (density >= 2.0D) {
      styleName = "Styleh";
    }
    else if (density >= 1.5D) {
      styleName = "Stylem";
    }

    boolean isUpdated = false;

    String stylePath = this.appPath + "MapStyle/";
    String styleVer = stylePath + "style.ver";
    String ver = FileUtils.readText(styleVer);

    // The marker joins the fixed prefix with the style name, so a different density bucket also
    // counts as a mismatch.
    String strStyle = "Ver2.3-" + styleName;
    Log.i("TDT-SDK", "VecMapView StyleVer = " + strStyle);

    // recopy the style assets when the stored version differs
    if ((ver == null) || (!ver.equals(strStyle))) {
      Log.i("TDT-SDK", "VecMapView Last StyleVer = " + ver);
      isUpdated = true;

      // The old style folder is emptied before the new marker is written, and the copies below
      // then run with isUpdated set.
      FileUtils.clearFolder(stylePath);

      FileUtils.writeText(styleVer, strStyle);
    }

    // isUpdated also governs maplayer.xml, which goes to the map cache folder rather than the
    // style folder.
    AssetUtils.copyAssetDir(context, styleName, stylePath, isUpdated);

    AssetUtils.copyAsset(context, "maplayer.xml", this.mapCachePath + "maplayer.xml", isUpdated);
  }
}
