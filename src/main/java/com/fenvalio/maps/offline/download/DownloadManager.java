package com.fenvalio.maps.offline.download;

import java.io.File;
import java.util.ArrayList;

/**
 * 离线地图下载队列：逐个下载地图文件到基本路径。
 * A file downloads to its .tmp name beside its .dinf info file and is renamed when complete. Events
 * come from the download thread: onStart and onUpdate carry the percent, onComplete and onPause
 * the downloader's state (1 complete, below 0 failed).
 */
public class DownloadManager {
	public interface Listener {
		public void onStart(String name, int mapType, int percent);

		public void onUpdate(String name, int mapType, int percent);

		public void onComplete(String name, int mapType, int result);

		public void onPause(String name, int mapType, int result);
	}

	private String basePath = "";
	private Listener listener = null;
	private ArrayList<DownloadInfo> tasks = new ArrayList<DownloadInfo>();
	private Thread worker = null;

	public void setBasePath(String path) {
		basePath = path;
	}

	public void setListener(Listener l) {
		listener = l;
	}

	/**
	 * Queues the file at url; a url with no file name (for example a folder) is not queued, nor one
	 * already queued. The download thread starts when it is not running.
	 */
	public synchronized void addTask(String url) {
		DownloadInfo info = new DownloadInfo();
		info.url = url;
		if (info.getTempFileName() == null) {
			return;
		}
		for (DownloadInfo t : tasks) {
			if (t.url.equals(url)) {
				return;
			}
		}
		info.setStatus(DownloadInfo.DownloadStatus.STATUS_WAIT);
		tasks.add(info);
		if (worker == null) {
			worker = new Thread(new Runnable() {
				@Override
				public void run() {
					DownloadInfo next;
					while ((next = nextTask()) != null) {
						download(next);
					}
				}
			});
			worker.start();
		}
	}

	private synchronized DownloadInfo nextTask() {
		for (DownloadInfo t : tasks) {
			if (t.getStatus() == DownloadInfo.DownloadStatus.STATUS_WAIT) {
				return t;
			}
		}
		worker = null;
		return null;
	}

	private int percent(DownloadInfo info) {
		return info.totalSize > 0 ? (int) (info.progress * 100 / info.totalSize) : 0;
	}

	/**
	 * A .tmp file left from before resumes from its length.
	 */
	private void download(DownloadInfo info) {
		String name = info.getFileName();
		File temp = new File(basePath + info.getTempFileName());
		String infoFile = basePath + info.getInfoFileName();
		info.totalSize = com.fenvalio.maps.io.HttpUtils.getContentLength2(info.url.replaceAll(" ", "%20"));
		info.setStatus(DownloadInfo.DownloadStatus.STATUS_LOADING);

		HttpDownloader downloader = new HttpDownloader(temp.getPath(), info.url);
		downloader.startDownload(temp.exists() ? 1 : 0);
		info.progress = downloader.getDownloadedSize();
		info.writeInfoFile(infoFile);
		if (listener != null) {
			listener.onStart(name, info.type, percent(info));
		}

		int state;
		while ((state = downloader.getStatus()) == 2) {
			try {
				Thread.sleep(200);
			} catch (InterruptedException e) {
				downloader.stopDownload();
			}
			info.progress = downloader.getDownloadedSize();
			if (listener != null) {
				listener.onUpdate(name, info.type, percent(info));
			}
		}
		info.progress = downloader.getDownloadedSize();

		info.writeInfoFile(infoFile);
		if (state == 1) {
			temp.renameTo(new File(basePath + name));
			info.setStatus(DownloadInfo.DownloadStatus.STATUS_DONE);
			if (listener != null) {
				listener.onComplete(name, info.type, state);
			}
		} else {
			info.setStatus(DownloadInfo.DownloadStatus.STATUS_PAUSE);
			if (listener != null) {
				listener.onPause(name, info.type, state);
			}
		}
	}
}
