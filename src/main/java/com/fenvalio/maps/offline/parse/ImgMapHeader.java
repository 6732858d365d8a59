/*
 * Reads and checks the 744-byte header of an image-format map file, filling in file size, map
 * name, type, origin and version. parseHeader returns false unless the file starts with the bytes
 * TDTM, its UTF-16 name ends in "_w.map" and the name contains "vec" or "img"; getBaseName then
 * yields the part of that name before the first underscore.
 */
package com.fenvalio.maps.offline.parse;

import android.graphics.PointF;

import java.io.File;
import java.io.RandomAccessFile;

/**
 * 影像地图头信息
 * 读取的文件头总长度为744字节
 *  typedef struct _MAPHEADER
 *	{
 *		char	MAPHEADER_SIG[4];	//0:文件头标识 “TDTM”
 *		int	l_FileSize;		//4;文件长度
 *		int	CDFSector;		//8;CDF起始扇区号
 *		char	szMapName[256];		//12;地图名称 ”_w.map"结尾
 *		short	nWidth;			//268;地图横向块数
 *		short	nHeight;		//270;地图纵向块数
 *		char	sLeft[32];		//272;经度值,包含秒
 *		char	sBottom[32];	//304;纬度值, 包含秒
 *		char	szVersion[8];	//336;地图版本信息
 *	}
 */
public class ImgMapHeader {
	public long fileSize;
	public String mapName;
	public String version;
	public int mapType;
		
	protected byte[] header = new byte[4];
	public PointF origin;
	
	public ImgMapHeader() {
		header = new byte[4];
		origin = new PointF();
	}
	
	protected boolean parseHeader(String fileName){
		File file = new File(fileName);
		if (!file.exists()) {
			return false;
		}
		
		// Files shorter than the full header are rejected before any read, so the reader never
		// runs past the buffer.
		if (file.length()<744) {
			return false;
		}
		
		try {
			byte[] buffer = new byte[744];
			RandomAccessFile imgFile = new RandomAccessFile(fileName, "r");
			imgFile.read(buffer);
			imgFile.close();
			
			LittleEndianReader reader = new LittleEndianReader(buffer);
			reader.readBytes(this.header, this.header.length);
			if (this.header[0]!='T' || this.header[1]!='D' 
				|| this.header[2]!='T' || this.header[3]!='M' ) {
				imgFile.close();
				return false;
			}
			fileSize = reader.readInt();
			
			// Read only to move the reader past this field.
			@SuppressWarnings("unused")
			int CDFSector = reader.readInt();
			// 256 bytes are read as 128 UTF-16 characters.
			mapName = reader.readUtf16String(256).trim();
			
			if (!mapName.endsWith("_w.map")) {
				imgFile.close();
				return false;
			}
			// "vec" is checked first, so a name containing both "vec" and "img" is treated as
			// vector (2).
			if (mapName.indexOf("vec")>=0) { //矢量
				mapType = 2;
			}else if (mapName.indexOf("img")>=0) { //影像
				mapType = 1;
			}else{
				imgFile.close();
				return false;
			}
			
			// Width and height are skipped to reach the origin strings.
			reader.readShort();
			reader.readShort();
			// The coordinates are stored as text; a value that does not parse throws, and the
			// catch below turns that into a false return.
			origin.x = Float.parseFloat(reader.readGb2312String(32));
			origin.y = Float.parseFloat(reader.readGb2312String(32));
			
			version = reader.readGb2312String(8);
			
			imgFile.close();

			return true;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return false;
	}
	
	
	/**
	 * 返回头信息的基本地图名称
	 * @return 地图名称
	 */
	protected String getBaseName() {
		// Cuts at the first underscore, so "beijing_img_w.map" gives "beijing"; a missing or empty
		// name, or one without an underscore, gives null.
		if (mapName==null || mapName.length()==0) {
			return null;
		}
		int pos = mapName.indexOf("_");
		if (pos<0) {
			return null;
		}
		return mapName.substring(0, pos);
	}
}
