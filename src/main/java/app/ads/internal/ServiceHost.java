package app.ads.internal;

import android.os.RemoteException;

import ads.util.AdLog;

/**
 * Holds the ads SDK's connection to the measurement proxy and runs single calls on it; a call
 * without a connection, or one that fails remotely, yields the caller's fallback.
 */
public final class ServiceHost {

    /** One remote call on the proxy. */
    public interface Call<T> {
        T call(ServiceCallbacks2 proxy) throws RemoteException;
    }

    /** Set when the measurement proxy is bound; null while there is none. */
    public volatile ServiceCallbacks2 proxy;

    public final <T> T invokeService(String method, T fallback, Call<T> call) {
        // Read once into a local, so an unbind between the null check and the call can't clear it
        // mid-call.
        ServiceCallbacks2 target = proxy;
        if (target == null) {
            return fallback;
        }
        try {
            return call.call(target);
        } catch (RemoteException | RuntimeException e) {
            AdLog.logError("Measurement call " + method + " failed.", e);
            return fallback;
        }
    }
}
