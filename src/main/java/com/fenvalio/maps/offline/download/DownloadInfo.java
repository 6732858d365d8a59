/*
 * Holds the metadata of one map download and derives on-disk names from its URL: the downloaded
 * file, a .tmp file and a .dinf info file that share one base name. writeInfoFile saves the fields
 * as key=value lines after a fixed header line. url must be set before any name method is called,
 * and status stays STATUS_NONE until a caller sets it.
 */
package com.fenvalio.maps.offline.download;

import com.fenvalio.maps.offline.MapType;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;

public class DownloadInfo {
	public enum DownloadStatus{
		STATUS_NONE,	//不明
		STATUS_LOADING, //正在下载
		STATUS_PAUSE,   //暂停
		STATUS_WAIT,	//排队等待状态
		STATUS_DONE,		//已经下载完成
	};
	public String cityName = null; //城市的显示名称
	public long totalSize  = 0;
	public int type		   = 0;
	public String dataVersion = null;
	public String url   = null;
	public long progress = 0;
	
	private DownloadStatus status = DownloadStatus.STATUS_NONE;
	public void setStatus(DownloadStatus s){
		status = s;
	}
	
	
	/**
	 * 返回下载文件的名称
	 * @return 文件名称
	 */
	public String getFileName(){
		// Takes the text after the last slash, so "maps/city_img.map" gives "city_img.map"; a URL
		// with no slash gives null, which the two methods below pass on.
		int pos = url.lastIndexOf("/");
		if (pos==-1) {
			return null;
		}
		return url.substring(pos+1);
	}
	
	public String getTypeName(){
		return MapType.typeName(type);
	}
	
	public DownloadStatus getStatus(){
		return status;
	}
	
	/**
	 * 返回下载到临时文件的文件名
	 * @return 文件名称
	 */
	public String getTempFileName(){
		String name = getFileName();
		if (name==null) {
			return null;
		}
		
		// Replaces only the part after the last dot, so "city.v2.map" becomes "city.v2.tmp"; a
		// name with no dot gives null.
		int pos = name.lastIndexOf(".");
		if (pos==-1) {
			return null;
		}
		name = name.substring(0, pos);
		name += ".tmp";
		return name;
	}
	
	/**
	 * 返回信息文件的名称
	 * @return 文件名称
	 */
	public String getInfoFileName(){
		String name = getFileName();
		if (name==null) {
			return null;
		}
		
		int pos = name.lastIndexOf(".");
		if (pos==-1) {
			return null;
		}
		name = name.substring(0, pos);
		name += ".dinf";
		return name;
	}
	
	/**
	 * Returns true only when every line was written and both writers closed; any exception is
	 * printed and reported as false. The type line holds the display name from MapType, not the
	 * number.
	 */
	protected boolean writeInfoFile(String fileName){
		try {
			File file = new File(fileName);
			
			if (!file.exists()) {
				file.createNewFile();
			}
			// FileWriter opens the file for overwrite, so each call replaces the earlier info
			// rather than appending to it.
			FileWriter fw = new FileWriter(fileName); // 建立FileWriter对象
			BufferedWriter bw = new BufferedWriter(fw);  
			try {
				bw.write("TIANDITU_MAPDOWNLOAD_INFO");  bw.newLine();
				bw.write("name="+getFileName());  bw.newLine();
				bw.write("totalsize="+totalSize);  bw.newLine();
				bw.write("progress="+progress);  bw.newLine();
				bw.write("type="+getTypeName());  bw.newLine();
				bw.write("url="+url);  bw.newLine();
				bw.write("cityname="+cityName);  bw.newLine();
				bw.write("dataversion="+dataVersion);  bw.newLine();
			
			} finally {
				bw.close();
				fw.close();
			}
			return true;
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		return false;
	}
	
}
