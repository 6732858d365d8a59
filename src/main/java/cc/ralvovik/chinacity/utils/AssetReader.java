/*
 * Reads a text asset into one string and, for a cache folder, either sums the size of every file
 * beneath it or deletes all of its contents; both folder walks recurse into subfolders.
 */
package cc.ralvovik.chinacity.utils;

import android.content.Context;
import android.util.Log;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.text.DecimalFormat;

/**
 * Reads text files from assets (the city lists), and measures or clears a cache folder.
 */
public class AssetReader {

    public static String readAsset(Context context, String fileName) {
        StringBuilder builder = new StringBuilder();
        try (BufferedReader reader = new BufferedReader(
                new InputStreamReader(context.getAssets().open(fileName), "UTF-8"))) {
            String line;
            while ((line = reader.readLine()) != null) {
                // Lines are joined without separators, so "a\nb" comes back as "ab".
                builder.append(line);
            }
        } catch (IOException e) {
            // On a read error the text gathered so far is returned, which is empty when the asset
            // could not be opened.
            LogUtils.log(Log.DEBUG, "readAsset " + fileName + ": " + e);
        }
        return builder.toString();
    }

    public static String readJson(Context context, String fileName) {
        return readAsset(context, fileName);
    }

    //删除文件夹里的所有内容
    public static void deleteFolder(File dir) {
        if (dir == null || !dir.exists()) {
            return;
        }
        File[] files = dir.listFiles();
        if (files != null) {
            for (File file : files) {
                if (file.isDirectory()) {
                    // A folder is emptied first because File.delete fails on a non-empty
                    // directory; dir itself is kept.
                    deleteFolder(file);
                }
                file.delete();
            }
        }
    }

    //文件夹大小，如 "1.25MB"
    public static String getCacheSize(File dir) {
        long size = getFolderSize(dir);
        DecimalFormat format = new DecimalFormat("0.00");
        if (size < 1024) {
            return size + "B";
        } else if (size < 1024 * 1024) {
            // Each unit is 1024 of the one below: 1,310,720 bytes is 1280 KB, so it shows as
            // "1.25MB".
            return format.format(size / 1024.0) + "KB";
        } else if (size < 1024L * 1024 * 1024) {
            return format.format(size / (1024.0 * 1024)) + "MB";
        }
        return format.format(size / (1024.0 * 1024 * 1024)) + "GB";
    }

    private static long getFolderSize(File dir) {
        long size = 0;
        // A null dir, or one listFiles cannot read, counts as 0 bytes.
        File[] files = dir == null ? null : dir.listFiles();
        if (files != null) {
            for (File file : files) {
                size += file.isDirectory() ? getFolderSize(file) : file.length();
            }
        }
        return size;
    }
}
