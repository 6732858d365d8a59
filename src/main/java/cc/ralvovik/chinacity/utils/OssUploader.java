/*
 * Builds object keys for local media, then PUTs files to the bucket on an I/O thread and reports
 * the outcome on the main thread. Callers first take one key per local path from buildImagePaths,
 * then pass both lists to uploadImages, which pairs them by index. Every upload variant goes
 * through upload, which runs a Callable made of put calls.
 */
package cc.ralvovik.chinacity.utils;

import android.app.Activity;
import android.graphics.Bitmap;
import android.util.Log;
import android.widget.Toast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.concurrent.Callable;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Puts picked images and videos into the storage bucket before a post is published. Only the
 * object keys (images/<user id>/<yyyy>/<MM>/<30 random characters>.jpg) reach the API; the
 * screens put the media host in front when they show them. With the system property
 * chinacity.server set, the bucket is <server>oss/.
 */
public class OssUploader {
    /**
     * 62 symbols; each random character is picked uniformly from them.
     */
    private static final String CHARS = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789";
    private static final SecureRandom RANDOM = new SecureRandom();
    private static final OkHttpClient CLIENT = new OkHttpClient();

    private static String bucketUrl() {
        String server = System.getProperty("chinacity.server");
        // Read on every call, so setting or clearing the property changes the target of the next
        // put.
        return server == null ? "https://weixianyu.oss-cn-zhangjiakou.aliyuncs.com/" : server + "oss/";
    }

    //0：年 yyyy，1：月 MM
    public static String getDatePart(int part) {
        Calendar calendar = Calendar.getInstance();
        // Any part other than 0 yields the month.
        if (part == 0) {
            return String.valueOf(calendar.get(Calendar.YEAR));
        }
        // Calendar months start at 0, so March gives 2 + 1 = 3, padded to "03".
        return String.format("%02d", calendar.get(Calendar.MONTH) + 1);
    }

    public static String randomString(int length) {
        StringBuilder builder = new StringBuilder(length);
        for (int i = 0; i < length; i++) {
            // SecureRandom chooses each index in 0..61, so 30 characters give 62^30 possible names
            // and clashing keys are unlikely.
            builder.append(CHARS.charAt(RANDOM.nextInt(CHARS.length())));
        }
        return builder.toString();
    }

    //每张本地图片对应一个上传后的文件名
    public static ArrayList<String> buildImagePaths(Activity activity, ArrayList<String> localPaths, String prefix) {
        ArrayList<String> keys = new ArrayList<>();
        for (int i = 0; i < localPaths.size(); i++) {
            // One key per local path, in the same order, so keys.get(i) later names
            // localPaths.get(i); the id segment is whatever PrefUtils.getUserId returns.
            keys.add(prefix + "/" + PrefUtils.getUserId() + "/" + getDatePart(0) + "/" + getDatePart(1) + "/" + randomString(30) + ".jpg");
        }
        return keys;
    }

    //保存照片，失败时返回空串
    public static String saveBitmap(Bitmap bitmap, String path) {
        File file = new File(path);
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // JPEG at quality 100; a false return from compress is reported the same way as an I/O
            // failure.
            if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)) {
                LogUtils.log(Log.DEBUG, "saveBitmap compress failed");
                return "";
            }
            return path;
        } catch (IOException e) {
            LogUtils.log(Log.DEBUG, "saveBitmap error=" + e);
            return "";
        }
    }

    //localPaths.get(i) 上传为 keys.get(i)
    public static void uploadImages(Activity activity, final ArrayList<String> localPaths, String prefix, final ArrayList<String> keys) {
        upload(activity, new Callable<Boolean>() {
            @Override
            public Boolean call() throws IOException {
                // Files go up one after another; the first failed put throws, which skips the rest
                // while earlier ones stay uploaded, and keys must have at least as many entries as
                // localPaths.
                for (int i = 0; i < localPaths.size(); i++) {
                    put(localPaths.get(i), keys.get(i));
                }
                return true;
            }
        }, null);
    }

    public static void uploadFile(Activity activity, final String localPath, final String key) {
        upload(activity, new Callable<Boolean>() {
            @Override
            public Boolean call() throws IOException {
                put(localPath, key);
                return true;
            }
        }, null);
    }

    //上传完成后关闭发布页的等待框（CirclePublishActivity）
    public static void uploadImageWithCallback(Activity activity, final String localPath, UploadingView target, final String key) {
        // Only this variant passes a waiting view, which gets showUploading(false) on success and
        // on failure.
        upload(activity, new Callable<Boolean>() {
            @Override
            public Boolean call() throws IOException {
                put(localPath, key);
                return true;
            }
        }, target);
    }

    private static void upload(final Activity activity, Callable<Boolean> task, final UploadingView target) {
        // The Callable runs on an I/O thread and its result is observed on the main thread, so the
        // toast and the waiting view are touched only there.
        Observable.fromCallable(task)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Boolean done) {
                        // Success is silent apart from closing the waiting view.
                        if (target != null) {
                            target.showUploading(false);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtils.log(Log.DEBUG, "upload error=" + e);
                        // Any exception from a put, including a non-success HTTP status, ends here
                        // with a short toast.
                        Toast.makeText(activity, "上传失败", Toast.LENGTH_SHORT).show();
                        if (target != null) {
                            target.showUploading(false);
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    //显示/关闭上传等待框的页面
    public interface UploadingView {
        void showUploading(boolean isshow);
    }

    /**
     * PUTs the whole file to the bucket address plus the key as application/octet-stream; the call
     * runs synchronously, so it is reached only from the I/O thread of upload.
     */
    private static void put(String localPath, String key) throws IOException {
        Request request = new Request.Builder()
                .url(bucketUrl() + key)
                .put(RequestBody.create(MediaType.parse("application/octet-stream"), new File(localPath)))
                .build();
        try (Response response = CLIENT.newCall(request).execute()) {
            if (!response.isSuccessful()) {
                // Turning a non-2xx status into an exception routes it to onError;
                // try-with-resources closes the response either way.
                throw new IOException("HTTP " + response.code() + " for " + key);
            }
        }
    }
}
