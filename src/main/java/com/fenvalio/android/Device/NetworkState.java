/*
 * Keeps a static ConnectivityManager and answers whether the active network is connected.
 */
package com.fenvalio.android.Device;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * 网络状态。init must run before isAvailable; until then no network is reported.
 */
public class NetworkState {
	private static ConnectivityManager connectivity = null;

	public static void init(Context context) {
		// The application context keeps the static field free of any Activity.
		connectivity = (ConnectivityManager) context.getApplicationContext()
				.getSystemService(Context.CONNECTIVITY_SERVICE);
	}

	public static boolean isAvailable() {
		if (connectivity == null) {
			return false;
		}
		NetworkInfo info = connectivity.getActiveNetworkInfo();
		// No active network gives false as well.
		return info != null && info.isConnected();
	}
}
