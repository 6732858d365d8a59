/*
 * Reduces a parsed header to a name and type: image headers give the base name before the first
 * underscore and their own type, vector headers their full name and type 2.
 */
package com.fenvalio.maps.offline.parse;

import android.graphics.PointF;

public class MapFileInfo {
	public String name; //地图的基本名称
	public int type; //MapType
	
	protected MapFileInfo(ImgMapHeader header, String fileName){
		long fileSize = header.fileSize;
		name =  header.getBaseName();
		type = header.mapType;
		String version = header.version;
		PointF p = header.origin;
		
	}
	
	protected MapFileInfo(VecMapHeader header, String fileName){
		long fileSize = header.fileSize;
		
		name =  header.mapName;
		type = 2;
		String version = header.mapVersion;

	    PointF p = header.origin;
	    if (fileName.contains(".data")) {
		}
	}
	
}
