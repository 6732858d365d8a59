/*
 * Performs blocking HTTP GET requests. request builds the URL from RequestParams, sends the given
 * cookie buffer as the Cookie header plus any custom headers, and reads the whole body into
 * ResponseData. It reports progress to an optional Handler and may replace the cookie buffer with
 * the server's cookie. requestInThread runs request on a new thread and waits for it. Errors come
 * back as false with text in errMsg.
 */
package com.fenvalio.maps.io;

import android.os.Handler;
import android.os.Message;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

//////////////////////////////////////////////////////////////////////////////////////////////
/// class HttpUtils: http网络连接辅助类
////////////////////////////////////////////////////////////////////////////
public class HttpUtils {
	static {
		"-_1234567890abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ".toCharArray();
	}

	/**
	 * @brief 请求参数类<br>
	 *          客户端发送给服务器的请求参数，包括url、http头、cookie等
	 */
	public static class RequestParams {
		public boolean fullUrl = false;///< 是否发送完全的url请求
		public String host = "";///< 服务器的IP地址
		public int port = 0;///< 服务器的端口
		public String url = "";///< 资源url。完全url或相对于http://host:port的url
		public int connectTimeout = 10000;///< 连接超时值,毫秒，0为无限
		public int readTimeout = 10000;///< 接收数据超时值,毫秒
		/**
		 * Sets only the size of each read; the response itself can be larger and is gathered in a
		 * ByteArrayOutputStream.
		 */
		public int bufferSize = 256 * 1024;///< 读取数据的缓存大小
		public Map<String, String> headers = new HashMap<String, String>();///<
																			///http头列表
		public Handler handler = null;///< 接收数据时的消息反馈Handler
		public boolean saveCookies = true; ///< 是否保存服务器返回的cookie到cookies的缓存区
	}

	/**
	 * @brief 返回数据类<br>
	 *          服务器返回的数据内容
	 */
	public static class ResponseData {
		public byte[] data = null;///< 数据内容
	}

	/**
	 * @brief 发送http请求<br>
	 *        向服务器发送请求，必须在子线程里正确运行
	 * @param params：请求参数
	 * @param respData：返回的数据
	 * @param cookies：存储cookies的缓存区
	 * @param errMsg：发生错误的文字提示
	 * @return boolean,true表示成功
	 * @see RequestParams,ResponseData
	 */
	public static boolean request(RequestParams params, ResponseData respData, StringBuffer cookies,
			StringBuffer errMsg) {
		errMsg.setLength(0);
		HttpURLConnection conn = null;
		BufferedInputStream bis = null;
		try {
			String fullUrl = params.url;
			if (!params.fullUrl) {
				// host and port are formatted with %s and %d, then params.url is appended as-is.
				fullUrl = String.format("http://%s:%d", params.host, params.port) + params.url;
			}
			URL url = new URL(fullUrl);
			conn = (HttpURLConnection) url.openConnection();

			conn.setConnectTimeout(params.connectTimeout);
			conn.setReadTimeout(params.readTimeout);
			conn.setDoInput(true);
			conn.setRequestMethod("GET");
			conn.setRequestProperty("Cookie", cookies.toString());
			conn.setUseCaches(false);
			conn.setInstanceFollowRedirects(true);

			// Custom headers are set after this line, so a header entry with the same name
			// replaces this Content-Type.
			conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=utf-8");

			// 设置http头
			if (params.headers != null) {
				Iterator it = params.headers.keySet().iterator();
				while (it.hasNext()) {
					String key = (String) it.next();
					String value = params.headers.get(key);
					conn.setRequestProperty(key, value);
				}
			}

			// 连接
			conn.connect();
			// 获取数据
			byte[] data = new byte[params.bufferSize];
			bis = new BufferedInputStream(conn.getInputStream());
			ByteArrayOutputStream baos = new ByteArrayOutputStream();

			int len, total = 0;
			// read returns -1 at end of stream; the loop accepts 0 so it only stops at -1.
			while ((len = bis.read(data)) >= 0) {
				baos.write(data, 0, len);
				total += len;
				// 报告接收数据的进度
				if (params.handler != null) {
					Message msg = new Message();
					// Progress messages use what 2, arg1 the bytes received so far and arg2 the
					// Content-Length, which is -1 when the server sends none.
					msg.what = 2;
					msg.arg1 = total;
					msg.arg2 = conn.getContentLength();
					params.handler.sendMessage(msg);
				}
			}
			// 关闭流
			bis.close();

			// 保存数据
			respData.data = baos.toByteArray();
			baos.close();

			// 记录服务器端返回的cookie
			if (params.saveCookies) {
				// Cookies are read only after the body has been fully received, and only on
				// success.
				readCookie(conn, cookies);
			}
			return true;
		} catch (Exception e) {
			// Any exception, including a bad URL or an HTTP error status raised by getInputStream,
			// closes the stream, disconnects and copies the message into errMsg.
			if (bis != null) {
				try {
					bis.close();
				} catch (Exception ignored) {
				}
			}
			if (conn != null) {
				conn.disconnect();
			}
			if (e.getMessage() != null) {
				errMsg.append(e.getMessage());
			} else {
				errMsg.append(e.toString());
			}
			return false;
		}

	}

	/**
	 * @brief 在线程内发送http请求<br>
	 *        向服务器发送请求，可以在任意的线程调用，包括UI线程
	 * @param params：请求参数
	 * @param respData：返回的数据
	 * @param cookies：存储cookies的缓存区
	 * @param errMsg：发生错误的文字提示
	 * @return boolean,true表示成功
	 * @see RequestParams,ResponseData
	 */
	public static boolean requestInThread(final RequestParams params, final ResponseData respData,
			final StringBuffer cookies, final StringBuffer errMsg) {
		errMsg.setLength(0);

		// 线程类
		class RequestThread extends Thread {
			public boolean success = true;

			@Override
			public void run() {
				// request fills errMsg and respData, and the result is read after join returns.
				success = request(params, respData, cookies, errMsg);
			}
		}

		RequestThread thread = new RequestThread();
		thread.start();

		try {
			// The calling thread waits here until the request ends, so this call blocks for the
			// whole request; only the network work itself runs on the new thread.
			thread.join();
		} catch (Exception e) {
			// An interrupted wait returns false even though the request thread may still be
			// running.
			errMsg.append(e.getMessage());
			return false;
		}

		return thread.success;
	}

	/**
	 * @brief 读取http reponse里的cookie
	 * @param conn:HttpURLConnection连接
	 * @param cookies： 存放cookie
	 */
	private static void readCookie(HttpURLConnection conn, StringBuffer cookies) {
		// 获取服务器返回的cookie
		String cookieFrom = conn.getHeaderField("Set-Cookie");
		if (cookieFrom != null) {
			// 只保留第一个分号前的部分
			int endIndex = cookieFrom.indexOf(";");
			// Only the part before the first semicolon is kept, so "sid=abc; Path=/" becomes
			// "sid=abc", and it replaces the whole buffer.
			String cookie = endIndex >= 0 ? cookieFrom.substring(0, endIndex) : cookieFrom;
			cookies.setLength(0);
			cookies.append(cookie);
		}
	}

	/**
	 * @brief 根据url获取文件长度
	 * @param url:URL地址
	 * @return 长度数字，出错时为-1
	 */
	public static int getContentLength2(String url) {
		try {
			URL _url = new URL(url);
			HttpURLConnection conn = (HttpURLConnection) _url.openConnection();
			// getContentLength connects implicitly and returns -1 when the length is unknown;
			// failures also give -1.
			int length = conn.getContentLength();
			conn.disconnect();
			return length;
		} catch (Exception e) {

		}
		return -1;
	}

};
