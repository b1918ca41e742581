/*
 * Runnable that delivers the monitor's current network type to one listener.
 */
package app.ads.internal;

public final class CounterDispatcher implements Runnable {
    public final ConnectivityMonitor owner;
    public final NetworkTypeListener listener;

    public CounterDispatcher(ConnectivityMonitor connectivityMonitor, NetworkTypeListener listener) {
        this.owner = connectivityMonitor;
        this.listener = listener;
    }

    @Override
    public final void run() {
        ConnectivityMonitor connectivityMonitor = this.owner;
        NetworkTypeListener listener = this.listener;
        int i = 0;
        // The type is read under the monitor's lock, and the listener is called only after the
        // lock is released, so listener code never runs while holding it.
        synchronized (connectivityMonitor.lock) {
            i = connectivityMonitor.networkType;
        }
        listener.onNetworkTypeChanged(i);
    }
}
