/*
 * Reads and writes files by path. writeText and writeStream both obtain a fresh empty file through
 * createFile, which deletes any existing file and creates missing parent folders. writeText
 * encodes as GBK to match readText. The other methods create a folder if absent and empty a
 * folder.
 */
package com.fenvalio.maps.io;

import android.util.Log;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;

public class FileUtils {
	/**
	 * 写字符
	 * 
	 * @param fileName
	 * @param str
	 * @return true表示成功
	 */
	public static boolean writeText(String fileName, String str) {
		try {
			File file = FileUtils.createFile(fileName);
			if (null == file)
				return false;
			FileOutputStream fos = new FileOutputStream(file);
			try {
				// Encodes as GBK, the charset that readText decodes.
				byte[] buffer = str.getBytes("GBK");
				fos.write(buffer);
			} finally {
				fos.close();
			}
			return true;
		} catch (IOException e) {
			e.printStackTrace();
			return false;
		}
	}

	/**
	 * 检查存在文件夹，不存在则创建
	 * 
	 * @param strFolder
	 * @return true表示文件夹存在或创建成功
	 */
	public static boolean makeDirs(String strFolder) {
		// A null or empty name returns false before any file call.
		if (null == strFolder || 0 == strFolder.length()) {
			return false;
		}

		File folder = new File(strFolder);
		// A regular file at this path is not treated as an existing folder, so mkdirs is tried and
		// its result returned.
		if (folder.exists() && folder.isDirectory()) {
			// 存在
			return true;
		}

		// 不存在
		boolean bNewFolder = folder.mkdirs();
		if (!bNewFolder) {
			Log.i("UtilsFile", "mkdirs false strFolder = " + strFolder);
			return false;
		}
		Log.i("UtilsFile", "mkdirs true strFolder = " + strFolder);
		return true;
	}

	/** 删除文件夹的所有文件 */
	public static void clearFolder(String strFolder) {
		Log.i("UtilsFile", "deleteFiles strFolder = " + strFolder);
		File folder = new File(strFolder);
		if (!folder.exists()) {
			return;
		}

		if (folder.isFile()) {
			folder.delete();
			return;
		}
		// 刪除文件夹
		File[] files = folder.listFiles();
		// A subfolder's direct children are deleted first because delete() does nothing on a
		// non-empty directory; anything nested deeper keeps that subfolder in place.
		for (int i = 0; i < files.length; i++) {
			if (files[i].isDirectory()) {
				File[] subFiles = files[i].listFiles();
				for (int j = 0; j < subFiles.length; j++) {
					subFiles[j].delete();
				}
			}
			files[i].delete();
		}
	}

	/**
	 * 读取文本（GBK编码）
	 * 
	 * @param fileName
	 * @return 文件内容，文件不存在或为目录时返回null
	 */
	public static String readText(String fileName) {
		String res = "";
		File file = new File(fileName);
		if (!file.exists()) {
			return null;
		}
		if (file.isDirectory()) {
			return null;
		}

		InputStream in = null;
		BufferedReader bufferedReader = null;
		try {
			in = new FileInputStream(file);
			bufferedReader = new BufferedReader(new InputStreamReader(in, "GBK"));
			String tempString = null;
			// 一次读入一行，直到读入null为文件结束
			while ((tempString = bufferedReader.readLine()) != null) {
				// Lines are joined without separators, so a file holding "ab" and "cd" on two
				// lines yields "abcd".
				res += tempString;
			}
			bufferedReader.close();
			in.close();
			return res;
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			try {
				if (bufferedReader != null)
					bufferedReader.close();
				if (in != null)
					in.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		// A read error returns null, like a missing path or a directory.
		return null;
	}

	/** 保存数据流 */
	public static boolean writeStream(String fileName, InputStream stream) {
		try {
			File file = FileUtils.createFile(fileName);
			if (null == file)
				return false;
			FileOutputStream fos = new FileOutputStream(file);
			byte[] buffer = new byte[1024];
			int nReadNum = 0;
			try {
				// The input stream is read to its end but not closed here; the caller owns it and
				// must close it.
				while ((nReadNum = stream.read(buffer)) != -1) {
					fos.write(buffer, 0, nReadNum);
				}
			} finally {
				fos.close();
			}
			return true;
		} catch (IOException e) {
			e.printStackTrace();
			return false;
		}
	}

	/** 创建文件 */
	public static File createFile(String fileName) {
		try {
			File f = new File(fileName);
			if (f.exists()) {
				// Any existing file is removed first so the returned file always starts empty.
				f.delete();
			}
			boolean bNewFile = false;
			try {
				bNewFile = f.createNewFile();
			} catch (IOException e) {
				e.printStackTrace();
				bNewFile = false;
			}

			if (!bNewFile) {
				String filePath = fileName;
				// On a failed create, the text before the last '/' is taken as the parent folder,
				// so "a/b/c.txt" creates "a/b" and the create is retried once; a second failure
				// returns null.
				int nPos = filePath.lastIndexOf('/');
				if (nPos > 0) {
					String tmp = filePath.substring(0, nPos);
					filePath = tmp;
				}
				File dir = new File(filePath);
				dir.mkdirs();
				bNewFile = f.createNewFile();
				if (!bNewFile) {
					return null;
				}
			}
			return f;
		} catch (IOException e) {
			e.printStackTrace();
		}
		return null;
	}
}
