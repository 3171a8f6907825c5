// Stand-in for NetworkMonitor (com.kongqw), which no registry here serves. Written from the project's callers
// (history/internal/bet/SinglePlaceBetFragment, SeriesPlaceBetFragment), not from the maker's source.
package com.kongqw.network.monitor.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

public final class NetworkStateUtils {
  private NetworkStateUtils() {
  }

  /** Whether the platform has an active network offering internet access or a wifi, cellular or ethernet link. */
  public static boolean hasNetworkCapability(Context context) {
    ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
    if (cm == null) return false;
    Network network = cm.getActiveNetwork();
    if (network == null) return false;
    NetworkCapabilities caps = cm.getNetworkCapabilities(network);
    return caps != null && (caps.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        || caps.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
        || caps.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
        || caps.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET));
  }
}
