package com.fenvalio.android.core;

/**
 * AsyncHttpLoader calls onLoadStart on its worker thread and onLoadFinish on the loader's own
 * thread.
 */
public interface LoadListener {
	void onLoadStart();

	void onLoadFinish();
}
