/*
 * Downloads one URL into a local file on a background thread, either fresh or resuming from the
 * file's current length with an HTTP Range request. startDownload checks the remote size, opens
 * the file and starts the thread; run streams the body in 1024-byte chunks; stopDownload clears
 * the thread field, which the read loop treats as a stop signal. Callers poll getStatus and
 * getDownloadedSize, since no callback is made.
 */
package com.fenvalio.maps.offline.download;

import com.fenvalio.maps.io.HttpUtils;
import com.fenvalio.maps.io.StorageUtils;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.net.SocketTimeoutException;
import java.net.URI;

import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;

public class HttpDownloader implements Runnable{
	private String filePath = null;
	protected String url    = null;
	/**
	 * Status codes set in this class: 0 initialising, 2 downloading, 1 complete, -1 failed or
	 * stopped, -2 unexpected HTTP status, -3 socket timeout, -4 storage nearly full.
	 */
	private volatile int state = 0;      //0表示正在初始化
	private long startOffset = 0;
	private long downloadedBytes = 0;	//已经下载的字节数
	
	private RandomAccessFile  outputFile = null;
	private HttpParams httpParams = null;
	private HttpGet request = null;
	/**
	 * Volatile so that clearing it in stopDownload is seen by the download thread, which checks it
	 * between chunks.
	 */
	private volatile Thread thread = null;
	

	public HttpDownloader(String filePath, String url) {
		this.filePath = filePath;
		this.url = url;
		
		httpParams = new BasicHttpParams();
		HttpConnectionParams.setConnectionTimeout(httpParams, 20000);	//连接超时时间20秒
		HttpConnectionParams.setSoTimeout(httpParams, 20000); 			//读取超时时间20秒
		request = new HttpGet();
		
		state = 0;
	}
	
	/**
	 * type 0 deletes any partial file and starts over; type 1 resumes, seeking to the existing
	 * file length before writing.
	 */
	protected boolean startDownload(int type) {
		File file = new File(filePath);
		try {
			if (type==0) {
				file.delete();
			} 
			String encodeUrl = url.replaceAll(" ", "%20");
			
			long fileSize  = fetchRemoteSize(encodeUrl);
			startOffset    = file.length();
			downloadedBytes = 0;
			// A local file already as long as the remote size counts as complete, so state becomes
			// 1 and no thread is started.
			if (startOffset>=fileSize) {
				state = 1;
				return true;
			}
			outputFile = new RandomAccessFile(file, "rw");
			if (type==1) {
				outputFile.seek(startOffset);
			}
			
			request.setURI(URI.create(encodeUrl));
			// The range starts at the local length, so a 3000-byte partial file asks for
			// "bytes=3000-" and the server sends only the remainder.
			request.addHeader("Range", "bytes=" + startOffset + "-");
			
			
			state = 2;//正在下载
		} catch (Exception e) {
			state = -1;
			e.printStackTrace();
			return false;
		}
		
		thread = new Thread(this);
		thread.start();
		
		return true;
	}
	
	/**
	 * Clearing thread makes run break out of its read loop with state -1; closing the file here
	 * can also make an in-progress write fail.
	 */
	protected void stopDownload() {
		if (thread!=null) {
			thread.interrupt();
			thread = null;
		}
		if (outputFile!=null) {
			try {
				outputFile.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}
	
	protected long getDownloadedSize(){
		// Counts the bytes already on disk before this session plus those written since, so
		// resumed downloads report overall progress.
		return downloadedBytes + startOffset;
	}
	
	@Override
	public void run() {
		// stopDownload may clear the field before this thread begins, in which case nothing is
		// requested.
		if (thread==null) {
			state = -1;
			return;
		}
		HttpClient httpClient = null;
		try {
			httpClient = new DefaultHttpClient(httpParams);
			HttpResponse response = httpClient.execute(request);
			int statusCode = response.getStatusLine().getStatusCode();
			if (statusCode == 200 || statusCode == 206) { // ok
				// A 200 reply means the server ignored the Range header and is sending the whole
				// file, so the partial data is discarded and writing restarts at offset 0.
				if (statusCode == 200 && startOffset > 0) {
					outputFile.setLength(0);
					outputFile.seek(0);
					startOffset = 0;
				}
				InputStream input = response.getEntity().getContent();
				
				long fileSize = response.getEntity().getContentLength();
				metrics.net.traffic.TrafficRecorder.record((int)fileSize+500);
			    
				byte data[] = new byte[1024];
				int length;
				while ((length = input.read(data)) != -1) {
					if (thread==null) {
						state = -1;
						break;
					}
					outputFile.write(data, 0, length);
					downloadedBytes += length;
				}
			    input.close();
			} else {
				state = -2;
			}
			// Only a running download is promoted to complete; error codes set above are left as
			// they are.
			if (state == 2) {
				state = 1; //下载完成
			}
		} catch (SocketTimeoutException e) {
			e.printStackTrace();
			state = -3;
		}catch (IOException e) {
			e.printStackTrace();
			// 可用空间不足1MB时视为存储空间不足
			if (StorageUtils.getAvailableSdSpace()<=1024*1024) {
				state = -4;
			}else{
				state = -1;
			}
		}catch (Exception e) {
			e.printStackTrace();
			state = -1;
		} finally {
			if (httpClient != null) {
				httpClient.getConnectionManager().shutdown();
			}
		}
		if (outputFile!=null) {
			try {
				outputFile.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}
	
	/**
	 * Runs the size lookup on its own thread and joins it, so the caller blocks until it ends; an
	 * interrupt while waiting is thrown and makes startDownload set state -1.
	 */
	private long fetchRemoteSize(String url) throws Exception {
		class SizeFetcher extends Thread{
			public String url = "";
			public long size = 0;
			
			@Override
			public void run(){
				size = HttpUtils.getContentLength2(url);
			}
		}
		SizeFetcher fetcher = new SizeFetcher();
		fetcher.url = url;
		fetcher.start();
		fetcher.join();
		
		return fetcher.size;
	}
	
	protected int getStatus(){
		return state;
	}
}
