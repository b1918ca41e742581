/*
 * Starts ad loads for one fixed key through the loader. Each load runs under this object's lock:
 * it first clears pendingRequest, then passes the params, the key, a LoadAttempt tagged with
 * loadId and a LockedCallback on this holder to the loader.
 */
package app.ads.internal;

import javax.annotation.concurrent.GuardedBy;

public final class RequestHolder4 {
    public final AdRequestLoader<ServiceInitializer> loader;
    public final String key;
    @GuardedBy("this")
    public ResponseInfoStub pendingRequest;

    public RequestHolder4(AdRequestLoader<ServiceInitializer> loader, String key) {
        this.loader = loader;
        this.key = key;
    }

    public final synchronized void load(AdLoadParams params, int loadId) {
        this.pendingRequest = null;
        LoadAttempt attempt = new LoadAttempt(loadId);
        loader.load(params, key, attempt, new LockedCallback(this));
    }
}
