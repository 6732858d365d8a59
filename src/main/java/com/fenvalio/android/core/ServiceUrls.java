/*
 * Holds one process-wide table of named service URLs. It starts from built-in defaults, which are
 * overridden by keys in a JSON file under the given folder; the file is copied from the app assets
 * when absent. After a successful parse, cacheJson may start a download that refreshes that file
 * for a later load. Getters return null until loadServiceUrls has created the table. Because the
 * table is created before the file is read, a second call returns true at once even after a failed
 * first call, keeping the defaults.
 */
package com.fenvalio.android.core;

import android.content.Context;
import android.util.Log;

import java.io.File;
import java.util.HashMap;
import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

import com.fenvalio.maps.io.AssetUtils;
import com.fenvalio.maps.io.FileDownloadTask;
import com.fenvalio.maps.io.FileUtils;

public class ServiceUrls {
	private static HashMap<String, String> urls = null;

	public static boolean loadServiceUrls(Context context, String folder, String url) {
		// Network state is initialised on every call, before the early return.
		com.fenvalio.android.Device.NetworkState.init(context);
		if (urls != null) {
			return true;
		}
		urls = new HashMap<String, String>();

		urls.put("jsonURL", "http://www.fenvalio.com/mobile_url/v223");
		urls.put("vecMapService", "http://mobsv3.fenvalio.com");
		urls.put("noticeService", "http://mobile.fenvalio.com/mobileversionandmessage/sendm.action");
		urls.put("layerService", "http://download.fenvalio.com/download/mobile/layers201.xml");
		urls.put("offlinemapService", "http://download.fenvalio.com/download/mobile/download_v23.xml");
		urls.put("tileService", "http://t6.tianditu.cn/DataServer?");
		urls.put("tileServiceOrigin", "http://t6.tianditu.cn/DataServer?");
		urls.put("categoryService", "http://download.fenvalio.com/download/mobile/category.xml");
		urls.put("updateService", "http://mobile.fenvalio.com/mobileversionandmessage/mobilev.action?");
		urls.put("feedbackService", "http://mobile.fenvalio.com/mobileservice/bases.action");
		urls.put("searchService", "http://www.fenvalio.com/query.shtml");
		urls.put("drivingService", "http://mobile.fenvalio.com/phoneService/route.do?");
		urls.put("uploadService", "http://mobile.fenvalio.com/mobileservice/bases.action");
		urls.put("weathercityService","http://www.tianditu.cn/mobile_url/weathercode");

		// folder is concatenated as is, so it must end with a path separator.
		String json = folder + "mobileServicesURL.json";
		File f = new File(json);
		if (!f.exists()) {
			Log.i("LoadServicesURL", "LoadServicesURL exportAssetFile" + json);
			FileUtils.makeDirs(folder);
			AssetUtils.copyAsset(context, "mobileServicesURL.json", json, true);
		}
		String text = FileUtils.readText(json);
		if ((text == null) || (text.trim().length() == 0)) {
			Log.i("LoadServicesURL", "LoadServicesURL readFile failed" + json);
			// Emptying the folder makes the file absent, so a load with a fresh table copies it
			// from the assets again.
			FileUtils.clearFolder(folder);
			return false;
		}

		if (!parseUrls(text)) {
			Log.i("LoadServicesURL", "LoadServicesURL jsonParser failed" + json);
			FileUtils.clearFolder(folder);
			return false;
		} else {
			cacheJson(json);
			return true;

		}
	}

	private static boolean parseUrls(String json) {
		if (urls == null) {
			return false;
		}
		JSONObject jobj;
		try {
			jobj = new JSONObject(json);
			// Only keys already in the table are read; extra JSON keys are ignored, and null or
			// missing ones keep their defaults. Replacing values of existing keys does not change
			// the key set being iterated.
			Iterator<String> it = urls.keySet().iterator();
			while (it.hasNext()) {

				String key = it.next();
				if (jobj.isNull(key) == false) {
					urls.put(key, jobj.getString(key));
					Log.i("tianditu", "set Service URL tag = " + key + " URL = " + urls.get(key));
				}
				if (key.equals("tileServiceOrigin")) {
					// tileServiceOrigin always takes the JSON's tileService value. If tileService
					// is missing, getString throws and the whole parse fails.
					urls.put(key, jobj.getString("tileService"));
				}

			}
		} catch (JSONException e) {
			e.printStackTrace();
			return false;
		}
		return true;
	}

	public static void setTileService(String url) {
		// Changes only tileService; tileServiceOrigin keeps the value set at load.
		urls.put("tileService", url);
	}

	private static void cacheJson(String path) {
		// A download started here writes over the same file, and the table already built is not
		// reparsed.
		if (FileDownloadTask.isExpired(path, 1)) {
			FileDownloadTask task = new FileDownloadTask();

			task.startDownload(getJsonUrl(), path, null);
		}
	}

	public static String getTileServiceOrigin() {
		return getUrl("tileServiceOrigin");
	}

	private static String getUrl(String key) {
		if (urls == null) {
			return null;
		}
		return urls.get(key);
	}

	public static String getJsonUrl() {
		return getUrl("jsonURL");
	}

	public static String getDefaultTileService() {
		// A fixed value, not read from the table.
		return "http://t6.tianditu.gov.cn/DataServer?";
	}
}
