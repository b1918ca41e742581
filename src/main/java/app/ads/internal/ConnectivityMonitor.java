/*
 * Tracks the current network type and tells weakly held listeners when it changes. The constructor
 * registers a ConnectivityReceiver for connectivity-change broadcasts on the given context.
 * notifyNetworkState updates the stored type under the lock and then notifies listeners outside
 * it, dropping entries whose listener has been garbage-collected.
 */
package app.ads.internal;

import android.content.Context;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.Looper;

import java.lang.ref.WeakReference;
import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;

public final class ConnectivityMonitor {
    public static ConnectivityMonitor instance;
    public final CopyOnWriteArrayList<WeakReference<NetworkTypeListener>> listeners = new CopyOnWriteArrayList<>();
    public final Object lock = new Object();
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public int networkType = 0;

    public static void notifyNetworkState(ConnectivityMonitor connectivityMonitor, int i) {
        synchronized (connectivityMonitor.lock) {
            // Repeating the stored type is ignored, so listeners hear only real changes: with
            // networkType 1, a call with 1 returns here and notifies nobody.
            if (connectivityMonitor.networkType == i) {
                return;
            }
            connectivityMonitor.networkType = i;
        }
        // Listeners run outside the lock, and the copy-on-write list lets stale entries be removed
        // while this iteration continues over its snapshot.
        Iterator<WeakReference<NetworkTypeListener>> it = connectivityMonitor.listeners.iterator();
        while (it.hasNext()) {
            WeakReference<NetworkTypeListener> next = it.next();
            NetworkTypeListener listener = next.get();
            if (listener != null) {
                listener.onNetworkTypeChanged(i);
            } else {
                connectivityMonitor.listeners.remove(next);
            }
        }
    }

    public ConnectivityMonitor(Context context) {
        IntentFilter filter = new IntentFilter();
        filter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
        context.registerReceiver(new ConnectivityReceiver(this), filter);
    }
}
