/*
 * A thread whose running flag is set by startWorker before start, so run sees it as true.
 */
package com.fenvalio.android.core;

public class StartableThread extends Thread {
	protected boolean running = false;

	public void startWorker() {
		this.running = true;
		start();
	}
}
