package com.fenvalio.maps.offline.parse;

import android.graphics.PointF;
import android.graphics.RectF;

import java.io.File;
import java.io.RandomAccessFile;

/**
 * 矢量地图头信息
 *
 */
public class VecMapHeader {
	/*
	typedef struct _MAPHEADER
	{
		char	MAPHEADER_SIG[8];		//0:文件头标识
		char	title[16];				//8：包含，不用管
		char	mapVersion[16];			//24:地图的版本
		char	mapName[32];			//40:图层名称
		float	origin_x;				//72:根元素的原点x值
		float	origin_y;				//76:根元素的原点y值
		float	bound_minx;				//80：根元素的外包矩阵minx值
		float	bound_miny;				//84：根元素的外包矩阵miny值
		float	bound_maxx;				//88：根元素的外包矩阵maxx值
		float	bound_maxy;				//92: 根元素的外包矩阵maxy值
	}MapHeader;
	 */
	public String format;
	public String mapVersion;
	public String mapName;
	public long fileSize;

	public PointF origin = new PointF();
	public RectF bounds = new RectF();
	
	protected boolean parseHeader(String fileName){
		File file = new File(fileName);
		if (!file.exists()) {
			return false;
		}
		// Here fileSize is the length on disk; the image header reads it from the header instead.
		fileSize = file.length();
		// 96 bytes: 8+16+16+32 text bytes plus six 4-byte floats. Shorter files are rejected.
		if (fileSize<8+16+16+32+4*6) {
			return false;
		}
		
		try {
			byte[] header = new byte[96];
			RandomAccessFile imgFile = new RandomAccessFile(fileName, "r");
			imgFile.read(header);
			
			LittleEndianReader reader = new LittleEndianReader(header);
			format = reader.readGb2312String(8);
			// The 8-byte signature must read TDTVMap up to its first zero byte.
			if (!format.equals("TDTVMap")) {
				imgFile.close();
				return false;
			}
			
			@SuppressWarnings("unused")
			String title = reader.readGb2312String(16);
			mapVersion = reader.readGb2312String(16);
			mapName = reader.readGb2312String(32);
			
			origin.x	= reader.readFloat();
			origin.y	= reader.readFloat();
			// File order is minx, miny, maxx, maxy, stored as left, bottom, right, top.
			bounds.left	= reader.readFloat();
			bounds.bottom = reader.readFloat();
			bounds.right  = reader.readFloat();
			bounds.top	= reader.readFloat();	
			
			imgFile.close();
			return true;
		} catch (Exception e) {
			e.printStackTrace();
		}   
		return false;
	}
}
