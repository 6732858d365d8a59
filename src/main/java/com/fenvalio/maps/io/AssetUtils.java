package com.fenvalio.maps.io;

import android.content.Context;
import android.content.res.AssetManager;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;
import java.util.List;

//////////////////////////////////////////////////////////////////////////////////////////////
/// class AssetUtils: Asset资源辅助类
////////////////////////////////////////////////////////////////////////////
public class AssetUtils {

	/**
	 * @brief 打开asset资源文件<br>
	 *        只能打开不编译的文件，如xml、.so等
	 * @param context：上下文
	 * @param name:文件名
	 * @return InputStream
	 */
	public static InputStream openAsset(Context context, String name) {
		// Each failure returns null instead of throwing, so callers test for null.
		if (context == null) {
			return null;
		}
		AssetManager mgr = context.getAssets();
		if (mgr == null) {
			return null;
		}
		InputStream stream;
		try {
			stream = mgr.open(name);
		} catch (FileNotFoundException e) {
			e.printStackTrace();
			return null;
		} catch (IOException e) {
			e.printStackTrace();
			return null;
		}
		if (stream == null) {
			return null;
		}
		return stream;
	}

	/**
	 * @brief 获取asset资源文件列表<br>
	 *        获取某个目录下的文件列表
	 * @param context：上下文
	 * @param path:目录名，例如dir/dir2
	 * @return List<String>
	 */
	public static List<String> listAssets(Context context, String path) {
		String[] ss;
		try {
			ss = context.getAssets().list(path);
		} catch (IOException e) {
			e.printStackTrace();
			return null;
		}
		// Arrays.asList gives a fixed-size view over the array, so add and remove throw.
		List<String> files = Arrays.asList(ss);

		return files;
	}

	/**
	 * @brief 复制asset资源文件目录<br>
	 *        将asset目录的资源文件复制到指定的目录
	 * @param context：上下文
	 * @param srcName:asset目录名，例如dir/dir2
	 * @param destPath:保存的目录
	 * @param overwrite true表示覆盖已存在的文件
	 * @return void
	 */
	public static void copyAssetDir(Context context, String srcName, String destPath, boolean overwrite) {
		File f = new File(destPath);
		if (!f.exists()) {
			f.mkdirs();
		}

		List<String> files = listAssets(context, srcName);
		if (files == null) {
			return;
		}
		// Subfolders are not descended into. Every entry is passed to copyAsset as if it were a
		// file.
		for (int i = 0, count = files.size(); i < count; i++) {
			String srcFile = srcName + "/" + files.get(i);
			String destFile = destPath + "/" + files.get(i);
			copyAsset(context, srcFile, destFile, overwrite);
		}
		return;
	}

	/**
	 * @brief 复制asset资源文件<br>
	 *        将asset中的资源文件复制到指定的目录
	 * @param context：上下文
	 * @param srcName:asset文件名，例如dir/dir2/file
	 * @param destPath:保存的文件名
	 * @param overwrite true表示覆盖已存在的文件
	 * @return void
	 */
	public static void copyAsset(Context context, String srcName, String destPath, boolean overwrite) {
		File f = new File(destPath);
		// An existing file is kept unless overwrite is set. Otherwise it is deleted before
		// copying.
		if (f.exists() && !overwrite) {
			return;
		}
		f.delete();

		InputStream stream = openAsset(context, srcName);
		if (stream != null) {
			FileOutputStream fos = null;
			try {
				f.createNewFile();
				fos = new FileOutputStream(f);
				// The buffer is filled repeatedly until the asset stream ends, so the copy
				// holds the whole asset.
				byte[] buffer = new byte[8192];
				int n;
				while ((n = stream.read(buffer)) != -1) {
					fos.write(buffer, 0, n);
				}
			} catch (IOException e) {
				e.printStackTrace();
			} finally {
				try {
					stream.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
				if (fos != null) {
					try {
						fos.close();
					} catch (IOException e) {
						e.printStackTrace();
					}
				}
			}
		}
		return;
	}
}
