/*
 * Hands itself to a DefaultNetworkCallback, which is registered as the default network callback.
 * If there is no manager or the API level is below 24, nothing is registered.
 */
package app.ads.internal;

import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Build;

public final class NetworkMonitor {
    public NetworkCapabilities capabilities;

    public NetworkMonitor(ConnectivityManager connectivityManager) {
        // no callbacks if no manager or API < 24
        if (connectivityManager == null || Build.VERSION.SDK_INT < 24) {
            return;
        }
        try {
            connectivityManager.registerDefaultNetworkCallback(new DefaultNetworkCallback(this));
        } catch (RuntimeException e) {
            synchronized (NetworkMonitor.class) {
                this.capabilities = null;
            }
        }
    }
}
