/*
 * Reports whether the device has an active network that is connected, asking the system
 * ConnectivityManager afresh on each call.
 */
package com.rallalor.whatsappstatus;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Tells whether the device has a connected network.
 */
public class ConnectionDetector {
	Context context;

	public ConnectionDetector(Context context) {
		this.context = context;
	}

	public boolean isInternetActive() {
		ConnectivityManager manager = (ConnectivityManager) context
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo info = manager.getActiveNetworkInfo();
		// A null info means there is no active network, so the result is false.
		return info != null && info.isConnected();
	}
}
