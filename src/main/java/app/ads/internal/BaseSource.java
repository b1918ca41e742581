/*
 * Keeps two sets of observers of a data source's transfers and tells them, in the order the
 * subclass calls the hooks, that a request is initializing, has started, moved bytes and ended.
 * The request passed at start is held, so byte counts and the end report carry it. SourceId
 * listeners hear all four steps; ResultCallback5 callbacks hear only the start and the bytes. The
 * on-prefixed methods forward to the same hooks.
 */
package app.ads.internal;

import java.util.ArrayList;

/** Base of the data sources that report their transfers to listeners at open, read and close. */
public abstract class BaseSource implements StreamDataSource {
    public final boolean isNetwork;
    /**
     * Null and already-added entries are skipped in both lists, so each observer hears an event
     * once.
     */
    private final ArrayList<SourceId> listeners = new ArrayList<>(1);
    private final ArrayList<ResultCallback5<StreamDataSource>> callbacks = new ArrayList<>(1);
    private DataRequest request;

    protected BaseSource(boolean isNetwork) {
        this.isNetwork = isNetwork;
    }

    public final void addListener(SourceId listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    /** Adds a listener that hears of the opened request and of every read. */
    public final void addCallback(ResultCallback5<StreamDataSource> callback) {
        if (callback != null && !callbacks.contains(callback)) {
            callbacks.add(callback);
        }
    }

    protected final void transferInitializing(DataRequest request) {
        for (SourceId listener : listeners) {
            listener.onTransferInitializing(this, request, isNetwork);
        }
    }

    protected final void transferStarted(DataRequest request) {
        // Kept for bytesTransferred and transferEnded; bytes reported before any start, or after
        // an end, carry a null request.
        this.request = request;
        for (SourceId listener : listeners) {
            listener.onTransferStarted(this, request, isNetwork);
        }
        // Callbacks hear of the opened request here and of reads below, but never of initializing
        // or the end.
        for (ResultCallback5<StreamDataSource> callback : callbacks) {
            callback.onChunk(this, request);
        }
    }

    protected final void bytesTransferred(int byteCount) {
        for (SourceId listener : listeners) {
            listener.onBytesTransferred(this, request, isNetwork, byteCount);
        }
        for (ResultCallback5<StreamDataSource> callback : callbacks) {
            callback.onProgress(this, byteCount);
        }
    }

    protected final void transferEnded() {
        DataRequest ended = request;
        // Cleared before the listeners run, so a second transferEnded without a new start reports
        // a null request.
        request = null;
        for (SourceId listener : listeners) {
            listener.onTransferEnded(this, ended, isNetwork);
        }
    }

    /** Same as transferInitializing (the name some sources call it by). */
    protected final void onTransferInitializing(DataRequest request) {
        transferInitializing(request);
    }

    /** Same as transferStarted. */
    protected final void onTransferStarted(DataRequest request) {
        transferStarted(request);
    }

    /** Same as bytesTransferred. */
    protected final void onBytesTransferred(int byteCount) {
        bytesTransferred(byteCount);
    }

    /** Same as transferEnded. */
    protected final void onTransferEnded() {
        transferEnded();
    }
}
