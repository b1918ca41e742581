package app.ads.internal;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

/** Keeps a NetworkMonitor's capabilities in step with the default network: set on change, cleared when it is lost. */
public final class DefaultNetworkCallback extends ConnectivityManager.NetworkCallback {
    public final NetworkMonitor monitor;

    public DefaultNetworkCallback(NetworkMonitor monitor) {
        this.monitor = monitor;
    }

    @Override
    public void onCapabilitiesChanged(Network network, NetworkCapabilities networkCapabilities) {
        // Locks on NetworkMonitor.class, so readers of capabilities must hold the same lock to see
        // each update.
        synchronized (NetworkMonitor.class) {
            monitor.capabilities = networkCapabilities;
        }
    }

    @Override
    public void onLost(Network network) {
        synchronized (NetworkMonitor.class) {
            // Null means there is no default network until the next capabilities change.
            monitor.capabilities = null;
        }
    }
}
