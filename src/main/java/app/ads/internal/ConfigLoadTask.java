/*
 * Fetches a cache entry through a connected service client and completes the owner future with
 * either a stream response or an error. The entry is read when the client reports the cache
 * service enabled, and created otherwise. Every failure path disconnects through the callback's
 * state. On success the disconnect is left to the returned stream's close.
 */
package app.ads.internal;

import android.os.RemoteException;

import java.io.IOException;
import java.io.PushbackInputStream;

import ads.util.AdsUtil;

/**
 * Asks the connected cache service for an entry and completes the owner with a stream over it; the
 * service is disconnected when the stream is closed, or at once when there is nothing to read.
 */
public final class ConfigLoadTask implements Runnable {
    public final ConfigLoadCallback callback;
    public final CacheServiceClient client;
    public final CacheRequest request;
    public final SettableFutureWrapper owner;

    public ConfigLoadTask(ConfigLoadCallback callback, CacheServiceClient client, CacheRequest request, SettableFutureWrapper owner) {
        this.callback = callback;
        this.client = client;
        this.request = request;
        this.owner = owner;
    }

    @Override
    public final void run() {
        try {
            CacheServiceProxy service = (CacheServiceProxy) client.getService();
            ParcelFileHolder entry = client.isCacheServiceEnabled() ? service.readEntry(request) : service.createEntry(request);
            // A missing entry, or one without a descriptor, fails the owner and disconnects at
            // once, because no stream exists whose close would do it later.
            if (entry == null || !entry.hasDescriptor()) {
                owner.setError(new RuntimeException("No entry contents."));
                ServiceHolder3.disconnect(callback.state);
                return;
            }
            // One byte of pushback lets the first byte be read as a probe and put back, so the
            // caller still receives the whole content.
            PushbackInputStream stream = new PushbackInputStream(entry.detachStream(), 1) {
                @Override
                public void close() throws IOException {
                    ServiceHolder3.disconnect(callback.state);
                    super.close();
                }
            };
            // An empty entry throws here, and the catch below turns that into an error on the
            // owner plus a disconnect.
            int first = stream.read();
            if (first == -1) {
                throw new IOException("Unable to read from cache.");
            }
            stream.unread(first);
            owner.setValue(new StreamResponse(stream, entry.isReadable(), entry.isSeekable(), entry.getLength(), entry.isClosed()));
        } catch (RemoteException | IOException e) {
            AdsUtil.logError("Unable to obtain a cache service instance.", e);
            owner.setError(e);
            ServiceHolder3.disconnect(callback.state);
        }
    }
}
