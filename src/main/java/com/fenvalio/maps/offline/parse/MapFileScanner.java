/*
 * Scans one directory for map files and keeps one MapFileInfo per distinct name and type pair.
 * scanMaps lists files in case-insensitive name order, skips any not ending in ".map" or ".data",
 * and hands each remaining one to loadMapFile, which tries the image header format first and the
 * vector format second. Later files that repeat an earlier name and type are dropped, so the count
 * returned is of unique maps.
 */
package com.fenvalio.maps.offline.parse;

import com.fenvalio.maps.io.StorageUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * 扫描文件目录中是不是包含地图文件，如果包含了就解析获取基本信息
 *
 */
public class MapFileScanner {
	private String directory;
	private ArrayList<MapFileInfo> mapInfos = null;
	
	/**
	 * 构建对象，首先要来调用setDirectory设置目录
	 */
	public MapFileScanner() {
		if (mapInfos == null) {
			mapInfos = new ArrayList<MapFileInfo>();
		}
	}
	
	private boolean loadMapFile(String fileName){
		MapFileInfo header = null;
		ImgMapHeader imgHeader = new ImgMapHeader();
		// The path is plain concatenation, so the directory must end with a separator, for example
		// "/mnt/sdcard/" plus "a.map".
		if (imgHeader.parseHeader(directory + fileName)) {
			header = new MapFileInfo(imgHeader, fileName);
		}else {
			VecMapHeader vecHeader = new VecMapHeader();
			if (vecHeader.parseHeader(directory + fileName)) {
				header = new MapFileInfo(vecHeader, fileName);
			}
		}
		if (header!=null) {
			// The first file seen for a name and type wins; because files are sorted, that is the
			// one earliest in name order.
			MapFileInfo info = findMapInfo(header.name, header.type);
			if (info==null) {
				mapInfos.add(header);
				return true;
			}
		}
		return false;
	}
	
	/**
	 * 设置扫描目录
	 * @param directory 扫描的目录
	 */
	public void setDirectory(String directory) {
		this.directory = directory;
	}
	
	/**
	 * 开始扫描文件，单线程方式。
	 * @return 扫描到的地图文件个数
	 */
	public int scanMaps() {
		if (directory == null) {
			return 0;
		}
		// Each scan starts from an empty list, so maps whose files were removed disappear.
		mapInfos.clear();
		try {
			List<String> files = StorageUtils.listSortedFiles(directory,
					String.CASE_INSENSITIVE_ORDER);
			if (files != null) {
				for (String file : files) {
					if (!file.endsWith(".map")
							&& !file.endsWith(".data")) {
						continue;
					}
					loadMapFile(file);
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return mapInfos.size();
	}
	
	public MapFileInfo findMapInfo(String name, int mapType){
		if (mapInfos==null || name==null) {
			return null;
		}
		Iterator<MapFileInfo> iterator = mapInfos.iterator();
		while (iterator.hasNext()) {
			MapFileInfo   info = iterator.next();
			if (info.name.equals(name) && info.type==mapType) {
				return info;
			}
		}
		return null;
	}

}
