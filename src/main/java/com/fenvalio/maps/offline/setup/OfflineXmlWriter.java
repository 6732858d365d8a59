/*
 * Copies the offline.xml asset into the storage directory, creating the directory first, only when
 * the file is not already there.
 */
package com.fenvalio.maps.offline.setup;

import android.content.Context;
import android.os.Handler;

import com.fenvalio.maps.io.AssetUtils;
import com.fenvalio.maps.io.FileUtils;

import java.io.File;

/**
 * 用于生成offline.xml文件
 * 
 */
public class OfflineXmlWriter {
	public OfflineXmlWriter() {
		// A Handler built with no arguments needs a Looper on the current thread, so this object
		// must be created on such a thread.
		Handler handler = new Handler();
	}
	
	/**
	 * 创建offline.xml，如果已经存在这个文件就跳过
	 * @param store 存储离线地图目录
	 * @param ctx 用于读取assets的上下文
	 */
	public void copyOfflineXml(String store, Context ctx) {
		// store is joined by plain concatenation, so it must end with a separator.
		String fileName = store + "offline.xml";
		File filePath = new File(fileName);
		if (!filePath.exists()) {
			//创建存储目录
			FileUtils.makeDirs(store);
			
			//复制 offline.xml
			AssetUtils.copyAsset(ctx, "offline.xml", fileName, true);
		}
	}
}
