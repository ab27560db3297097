// Stand-in for com.vpn.VPN (not the real library): whether the device's active network is a VPN.
package com.vpn;

import android.app.ActivityThread;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;

public class VPN {
	public boolean isVpnUsed() {
		ConnectivityManager m = (ConnectivityManager) ActivityThread.currentApplication()
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkCapabilities c = m.getNetworkCapabilities(m.getActiveNetwork());
		return c != null && c.hasTransport(NetworkCapabilities.TRANSPORT_VPN);
	}
}
