/*
 * Downloads a URL into a local file on top of the inherited loader. startDownload stores the URL,
 * save path and callback, sets the timeouts and registers this object as its own listener before
 * starting the load. onLoadStart streams the response into the file, and onLoadFinish reports
 * errorCode and the path. isExpired separately checks a saved file's age in days.
 */
package com.fenvalio.maps.io;

import android.net.Uri;

import com.fenvalio.android.core.AsyncHttpLoader;
import com.fenvalio.android.core.LoadListener;

import java.io.File;
import java.io.InputStream;
import java.util.Calendar;
import java.util.Date;

////////////////////////////////////////////////////////////////////////
/// class FileDownloadTask: 下载文件并保存到指定路径
////////////////////////////////////////////////////////////////////////
public class FileDownloadTask extends AsyncHttpLoader implements LoadListener {
	/**
	 * @brief 文件下载回调接口
	 */
	public interface ResultCallback {
		public void onResult(int nErrorCode, String strSaveFile);
	}

	private String url;
	private String savePath;
	private ResultCallback callback;

	/**
	 * 启动下载
	 * 
	 * @param url
	 *            文件地址
	 * @param savePath
	 *            保存路径
	 * @param callback
	 *            回调函数
	 * @return boolean, true表示成功启动
	 */
	public boolean startDownload(String url, String savePath, ResultCallback callback) {

		this.connectTimeout = 20 * 1000;
		this.socketTimeout = 20 * 1000;
		setListener(this);

		// These fields are set before startLoad because onLoadStart and onLoadFinish read them.
		this.url = url;
		this.savePath = savePath;
		this.callback = callback;
		return super.startLoad();
	}

	@Override
	public void onLoadStart() {
		// The characters / = & : ? are kept unescaped so the URL structure survives, while spaces
		// and other characters are percent-encoded.
		String encodedUrl = Uri.encode(url, "/=&:?");
		InputStream stream = openStream(encodedUrl);
		if (stream != null) {
			// A failed write sets errorCode to -13; a null stream leaves errorCode untouched here.
			if (!FileUtils.writeStream(savePath, stream)) {
				errorCode = -13;
			}
			try {
				stream.close();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	@Override
	public void onLoadFinish() {
		if (callback == null) {
			return;
		}
		// Both branches pass the same arguments, so callers must test nErrorCode themselves.
		if (errorCode == 0) {
			callback.onResult(errorCode, savePath);
		} else {
			callback.onResult(errorCode, savePath);
		}
	}

	/**
	 * 判断文件是否过期
	 * 
	 * @return true表示文件不存在或已过期
	 */
	public static boolean isExpired(String strLocalPath, int nDateCount) {
		File file = new File(strLocalPath);
		if (!file.exists()) {
			return true; // 本地地址不存在
		}

		if (nDateCount <= 0) {
			return true; // 当前这个字段没有设置
		}

		Date date = Calendar.getInstance().getTime();
		long lModefyTime = file.lastModified(); // 修改文件最后时间
		long lTime = date.getTime() - lModefyTime;
		final long nDayTime = 1000 * 60 * 60 * 24; // 毫秒*秒*分钟*小时
		// Age divided by the day count is compared with one day, so a file of age 4 days with
		// nDateCount 3 gives 1.33 days and is expired, while 2 days gives 0.67 and is not.
		long n = lTime / nDateCount;
		if (n > nDayTime) {
			return true; // 时间过期
		}

		return false;
	}
}
