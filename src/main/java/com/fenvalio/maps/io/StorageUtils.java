/*
 * Builds storage paths and inspects storage. The app files path under the data directory is used
 * as the fallback when external storage is not mounted. isSdCardMounted is the shared check behind
 * the external path, its free-space value and the fallback. listSortedFiles lists a folder's names
 * in comparator order.
 */
package com.fenvalio.maps.io;

import android.content.Context;
import android.os.Environment;
import android.os.StatFs;
import android.util.Log;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

//////////////////////////////////////////////////////////////////////////////////////////////
/// class StorageUtils: 存储系统辅助类
////////////////////////////////////////////////////////////////////////////
public class StorageUtils {

	public static String getCachePath(Context context){
		String path1 = android.os.Environment.getDataDirectory().toString();
		String path2 = path1 + "/data/";
		String path3 = path2 + context.getPackageName();
		// The path ends with a slash, unlike the fallback in getSDCardPath, so callers append
		// names directly.
		String path4 = path3 + "/files/";

		Log.i("Utils", "getCachePath = " + path4);
		return path4;
	}

	/**
	 * @brief 获取默认的缓存存储路径<br>
	 * @param context：上下文
	 * @return 缓存路径名
	 */
	public static String getSDCardPath(Context context) {
		// 缺省cache文件夹
		String cachePath;
		// When external storage is unmounted the app's own files folder is returned instead,
		// without a trailing slash.
		if (StorageUtils.isSdCardMounted()) {
			// mnt/sdcard
			String path1 = android.os.Environment.getExternalStorageDirectory().toString();

			cachePath = path1;
		} else {
			String path1 = android.os.Environment.getDataDirectory().toString();
			String path2 = path1 + "/data/";
			String path3 = path2 + context.getPackageName();
			String path4 = path3 + "/files";

			cachePath = path4;
		}
		Log.i("Utils", "getSDCardPath = " + cachePath);

		return cachePath;
	}

	public static boolean isSdCardMounted() {
		String state = Environment.getExternalStorageState();
		if (state.equals(Environment.MEDIA_MOUNTED)) {
			return true;
		}
		return false;
	}

	public static String getExternalSdCardPath() {
		// Stays null when external storage is not mounted.
		String cachePath = null;
		if (isSdCardMounted()) {
			// mnt/sdcard
			String path1 = android.os.Environment.getExternalStorageDirectory().toString();
			cachePath = path1;
		}
		Log.i("Utils", "getExernalSDCardPath = " + cachePath);
		return cachePath;
	}

	public static long getAvailableSdSpace() {
		long nAvailableSpace = 0;
		if (isSdCardMounted()) {
			File path = Environment.getExternalStorageDirectory();
			StatFs stat = new StatFs(path.getPath());
			long blockSize = stat.getBlockSize();
			long availableBlocks = stat.getAvailableBlocks();
			// Free bytes are available blocks times block size, e.g. 1000 blocks of 4096 bytes
			// give 4,096,000; 0 means unmounted or full.
			nAvailableSpace = availableBlocks * blockSize;
		}
		return nAvailableSpace;
	}

	/**
	 * 获取文件夹内的文件列表，排序后返回
	 * 
	 * @param path
	 *            路径
	 * @param comparator
	 *            比较器用于排序
	 */
	public static List<String> listSortedFiles(String path, Comparator<String> comparator) {
		File file = new File(path);
		if (!file.isDirectory()) {
			return null;
		}

		// Entries are bare names, not full paths; a non-directory path or a failed listing returns
		// null.
		String[] filenames = file.list();
		if (filenames == null) {
			return null;
		}
		List<String> list = new ArrayList<String>();
		for (String s : filenames) {
			list.add(s);
		}
		// A null comparator sorts the names in their natural order.
		Collections.sort(list, comparator);

		return list;
	}
}
