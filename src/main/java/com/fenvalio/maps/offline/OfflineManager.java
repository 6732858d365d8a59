/*
 * Serves as one entry point for offline maps, passing XML setup to OfflineXmlWriter, downloads to
 * DownloadManager and map discovery to MapFileScanner. It registers itself as the
 * DownloadManager's listener and forwards each start, update, complete and pause event to an
 * optional outer Listener, dropping the event when none is set. setBasePath gives both the
 * downloader and the scanner their directory, so call it before adding downloads or scanning;
 * until then scanMaps returns 0. A completed download triggers a rescan before the outer listener
 * hears of it.
 */
package com.fenvalio.maps.offline;

import android.content.Context;

import com.fenvalio.maps.offline.download.DownloadManager;
import com.fenvalio.maps.offline.parse.MapFileScanner;
import com.fenvalio.maps.offline.setup.OfflineXmlWriter;

/**
 * 用于管理离线地图的操作，包括创建offline.xml文件，下载离线数据文件和扫描地图文件
 * 
 */
public class OfflineManager  implements DownloadManager.Listener{
	public interface Listener {
		abstract public void onStart(String name, int mapType, int percent);
		
		abstract public void onUpdate(String name, int mapType, int percent);
		
		abstract public void onComplete(String name, int mapType, int result);
		
		abstract public void onPause(String name, int mapType, int result);
	}
	
	/**
	 * Created lazily by getInstance; the constructor is public, so other code can still build
	 * separate instances that share nothing with this one.
	 */
	private static OfflineManager instance;
	private OfflineXmlWriter offlineXmlWriter = null;
	private DownloadManager downloadManager = null;
	private MapFileScanner mapScanner = null;

	
	private Listener listener = null;

	public void setListener(Listener listener) {
		this.listener = listener;
	}

	public OfflineManager() {
		offlineXmlWriter = new OfflineXmlWriter();
		downloadManager  = new DownloadManager();
		mapScanner = new MapFileScanner();
		// Without this registration, download progress would never reach this object or the outer
		// listener.
		downloadManager.setListener(this);
		listener = null;
	}
	
	/**
	 * 获取单例对象
	 * @return OfflineManager对象
	 */
	public static OfflineManager getInstance() {
		if (instance == null) {
			instance = new OfflineManager();
		}
		return instance;
	}
	
	/**
	 * 创建offline.xml, 如果已经存在这个文件就跳过。
	 * 注意，调用这个函数一般需要有sdcard写权限
	 * @param path 生成的offline.xml 的路径， 包含“TDT”文件夹路径
	 */
	public void createOfflineXml(String path, Context ctx) {
		offlineXmlWriter.copyOfflineXml(path, ctx);
	}
	
	/**
	 * 添加地图文件下载
	 */
	public void addMapFile(String mapDirectory) {
		downloadManager.addTask(mapDirectory);
	}
	
	/**
	 * 设置用于存储创建离线地图的目录，比如 "/mnt/sdcard/"，注意目录要存在,否则将解析不到
	 *@param path 基本路径
	 */
	public void setBasePath(String path){
		// Downloads and scans use the same directory, so finished files land where the scanner
		// looks for them.
		downloadManager.setBasePath(path);
		mapScanner.setDirectory(path);
	}
	
	public int scanMaps() {
		return mapScanner.scanMaps();
	}
	@Override
	public void onStart(String name, int mapType, int percent) {
		if (listener!=null) {
			listener.onStart(name, mapType, percent);
		}
	}
	
	@Override
	public void onUpdate(String name, int mapType,int percent) {
		if (listener!=null) {
			listener.onUpdate(name, mapType, percent);
		}
	}
	
	@Override
	public void onComplete(String name, int mapType,int result) {
		// Rescanning first means the scanner's list already includes the finished file when the
		// outer listener is told.
		scanMaps();
		if (listener!=null) {
			listener.onComplete(name, mapType, result);
		}
	}

	@Override
	public void onPause(String name, int mapType, int result) {
		if (listener!=null) {
			listener.onPause(name, mapType, result);
		}
	}



}
