/*
 * Downloads tiles on one background thread from a 30-slot task table. The thread takes the first
 * unassigned task and fetches its URL with up to five attempts. On success it sends the task to
 * the handler as message 4, where VecMapView's handleMessage frees the slot. A task that fails
 * five times is released by the thread itself.
 */
package com.fenvalio.maps;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import com.fenvalio.maps.io.HttpUtils;

/**
 * 下载队列类。
 */

public class TileDownloadQueue
{
	public static class DownloadTask
	{
		public int state;	//0: 未指派 1: 运行中 2: 数据已就绪
		public int type;

		public int retryCount;
		public String url;
		public byte[] data;
		public int tileX;
		public int tileY;
		public int tileZ;
		public int tileLevel;
	}

	//线程类
	protected class DownloadThread extends Thread
	{
		protected DownloadTask currentTask;

		protected Handler handler;

		public DownloadThread(Handler handler)
		{
			this.handler = handler;
		}

		public void run()
		{
			new HttpClientConfig();
			// When handler is set to null from outside, as VecMapView does on detach, this loop
			// ends at its next check.
			while (this.handler != null){
				this.currentTask = TileDownloadQueue.this.acquireTask();
				if (this.currentTask == null){
					try{
						Thread.sleep(100L);
					} catch (InterruptedException e) {
						e.printStackTrace();
					}
				}
				else{
					this.currentTask.state = 1;
					while (this.currentTask.retryCount < 5) {
						try {
							String url = this.currentTask.url;
							HttpUtils.RequestParams config = new HttpUtils.RequestParams();
							StringBuffer setCookie = new StringBuffer();
							StringBuffer errMsg = new StringBuffer();
							HttpUtils.ResponseData responseData = new HttpUtils.ResponseData();

							config.fullUrl = true;
							config.url = this.currentTask.url;
							
							HttpUtils.requestInThread(config,responseData,errMsg,setCookie);
							byte[] data;
							data = responseData.data;
						
							if (data != null) {
								// If the handler was cleared mid-download, the thread returns
								// without delivering or releasing the task.
								if (this.handler == null)
									return;
								Message msg = this.handler.obtainMessage();
								msg.what = 4;
								msg.obj = this.currentTask;

								this.currentTask.state = 2;
								this.currentTask.retryCount = 0;
								this.currentTask.data = data;
								// Clearing currentTask before sending keeps the release below from
								// freeing a task the handler now owns.
								this.currentTask = null;

								if (this.handler != null)
									this.handler.sendMessage(msg);
								break;
							}
						} catch (Exception e) {
							e.printStackTrace();
						}

						// Counts failures; after the fifth one the loop ends and the slot is
						// freed.
						this.currentTask.retryCount = this.currentTask.retryCount + 1;
					}

					if (this.currentTask != null) {
						TileDownloadQueue.this.releaseTask(this.currentTask);
						this.currentTask = null;
					}
				}
			}
		}
	}

	protected DownloadTask[] tasks = new DownloadTask[30];

	DownloadThread[] threads = new DownloadThread[1];

	public TileDownloadQueue(Context context, Handler handler)
	{
		// 创建线程
		this.threads[0] = new DownloadThread(handler);
		this.threads[0].start();
	}
	
	public DownloadTask acquireTask()
	{
		synchronized (this.tasks)
		{
			// Scans under the tasks lock and returns the lowest-index task with state 0 without
			// changing its state; the thread sets state 1 afterwards.
			for (int i = 0; i < 30; i++)
			{
				if ((this.tasks[i] != null) && (this.tasks[i].state == 0))
				{
					return this.tasks[i];
				}
			}
		}
		return null;
	}
	
	public void releaseTask(DownloadTask task)
	{
		synchronized (this.tasks)
		{
			// Matches by identity and frees the first slot holding the task; a task not in the
			// table is ignored.
			for (int i = 0; i < 30; i++) {
				if (this.tasks[i] == task) {
					this.tasks[i] = null;
					return;
				}
			}
		}
	}
}
