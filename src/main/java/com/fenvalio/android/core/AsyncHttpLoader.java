/*
 * Runs a load on a worker thread and reports it to a listener, and offers a blocking HTTP GET that
 * turns failures into negative error codes. startLoad checks the network first, resets the codes,
 * and starts a LoadThread. The thread calls onLoadStart on the worker thread, then posts
 * onLoadFinish to the handler's thread. openStream applies the two timeout fields and sets
 * statusCode and errorCode as it goes.
 */
package com.fenvalio.android.core;

import android.os.Handler;

import java.io.InputStream;
import java.net.SocketTimeoutException;
import java.net.URI;

import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;

import util.io.buffer.BufferAllocator;

abstract public class AsyncHttpLoader {
	protected int connectTimeout = 10000;
	protected int socketTimeout = 10000;
	/**
	 * 0 after startLoad or success; -3 for no network or a non-200 status, -4 for other
	 * exceptions, -6 for a socket timeout, -7 for out of memory.
	 */
	protected int errorCode = 0;
	protected int statusCode = 0;
	/**
	 * The no-argument Handler binds to the looper of the thread that constructs the loader, so
	 * onLoadFinish runs there.
	 */
	private Handler handler = new Handler();
	private LoadThread worker = null;
	private LoadListener listener = null;
	class LoadThread extends StartableThread {
		@Override
		public void run() {
			if (listener != null && running) {
				listener.onLoadStart();
			}

			handler.post(new Runnable() {
				@Override
				public void run() {
					if (listener != null && running) {
						listener.onLoadFinish();
					}
					// running is cleared only after onLoadFinish has run on the handler's thread.
					running = false;
				}
			});
		}
	}
	public boolean startLoad() {
		// With no network, onLoadFinish is still posted, without an onLoadStart, and no thread is
		// started.
		if (!com.fenvalio.android.Device.NetworkState.isAvailable()) {
			this.errorCode = -3;
			this.handler.post(new Runnable() {
				@Override
				public void run() {
					if (AsyncHttpLoader.this.listener != null)
						AsyncHttpLoader.this.listener.onLoadFinish();
				}
			});
			return false;
		} else {
			this.errorCode = 0;
			this.statusCode = 0;
			this.worker = new LoadThread();
			this.worker.startWorker();
			return true;
		}
	}

	protected void setListener(LoadListener l) {
		this.listener = l;
	}

	public InputStream openStream(String url) {
		if ((url == null) || (url.length() == 0)) {
			return null;
		}

		BasicHttpParams params = new BasicHttpParams();
		HttpConnectionParams.setConnectionTimeout(params, connectTimeout);
		HttpConnectionParams.setSoTimeout(params, socketTimeout);
		HttpGet request = new HttpGet();
		HttpClient hc = new DefaultHttpClient(params);
		request.setURI(URI.create(url));
		InputStream content = null;
		
		try {
			HttpResponse hr = hc.execute(request);
			content = hr.getEntity().getContent();
			// 分配缓冲区长度
			int length = 500 + (int) hr.getEntity().getContentLength();
			BufferAllocator.setBufferSize(length);
			statusCode = hr.getStatusLine().getStatusCode();
			// On a non-200 status the stream is closed here, so a caller only ever receives an
			// open stream for status 200.
			if (statusCode != 200) {
				this.errorCode = -3;
				if (content != null) {
					try {
						content.close();
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
				return null;
			}
		} catch (SocketTimeoutException e) {
			e.printStackTrace();
			this.errorCode = -6;
			return null;
		} catch (OutOfMemoryError e) {
			e.printStackTrace();
			this.errorCode = -7;
			return null;
		} catch (Exception e) {
			e.printStackTrace();
			this.errorCode = -4;
			return null;
		}

		// The caller owns the returned stream and must close it.
		return content;
	}
}
