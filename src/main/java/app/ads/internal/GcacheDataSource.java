/*
 * Opens a media source that first asks a cache service for a stored copy of the requested URI and
 * reads from that stream when it is usable; otherwise it opens the wrapped upstream source,
 * pointed at the cache request's URI when one was parsed. The lookup is either a direct call or an
 * asynchronous task bounded by a timeout from the flags, and its outcome and duration go to the
 * listener. open, read and close must run in that order. Transfer events come from this source
 * only when caching is off or a cached stream is in use.
 */
package app.ads.internal;

import android.content.Context;
import android.net.Uri;

import ads.signals.ServiceLocator;
import ads.util.AdLog;
import ads.base.StringChecks;

import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicLong;

public final class GcacheDataSource extends BaseSource {
    public boolean cacheHit;
    public Uri dataUri;
    public final StreamDataSource upstream;
    public boolean isFresh;
    public boolean isStale;
    public final Context context;
    public volatile CacheRequest cacheRequest;
    public final BooleanLongCallback listener;
    public final String cacheKey;
    public final int sourceIndex;
    public long cachedLength;
    public final AtomicLong contentLength;
    public boolean opened;
    public final boolean useCache;
    public InputStream cachedStream;
    public ListenableFuture<Long> lengthFuture;
    public boolean fromCache;

    public GcacheDataSource(Context context, StreamDataSource allocator, String cacheKey, int sourceIndex, SourceId sourceId, BooleanLongCallback sourceCache) {
        super(false);
        this.context = context;
        this.upstream = allocator;
        this.listener = sourceCache;
        this.cacheKey = cacheKey;
        this.sourceIndex = sourceIndex;
        this.cacheHit = false;
        this.fromCache = false;
        this.isFresh = false;
        this.isStale = false;
        this.cachedLength = 0;
        // -1 means the length is not yet known; getContentLength fills it in once.
        this.contentLength = new AtomicLong(-1);
        this.lengthFuture = null;
        this.useCache = AdGlobals2.instance.flags.get(AdConfig4.gcacheStreamingEnabled).booleanValue();
        addListener(sourceId);
    }

    @Override
    public final long open(DataRequest request) throws IOException {
        DataRequest upstreamRequest = request;
        if (!this.opened) {
            this.opened = true;
            this.dataUri = request.uri;
            if (!this.useCache) {
                // With caching off the transfer starts before any lookup; with it on, start is
                // reported only if a cached stream is taken.
                onTransferStarted(request);
            }
            // A null cacheRequest skips the lookup and leaves the original request for upstream.
            this.cacheRequest = CacheRequest.fromUri(request.uri);
            if (!AdGlobals2.instance.flags.get(AdConfig4.gcacheAsyncLookupEnabled).booleanValue()) {
                ParcelFileHolder parcelFileHolder = null;
                if (this.cacheRequest != null) {
                    this.cacheRequest.position = request.position;
                    this.cacheRequest.cacheKey = StringChecks.checkNotEmpty(this.cacheKey);
                    this.cacheRequest.sourceIndex = this.sourceIndex;
                    parcelFileHolder = ServiceLocator.instance.cookieStore.lookup(this.cacheRequest);
                }
                // A holder without a descriptor counts as a miss and falls through to upstream.
                if (parcelFileHolder != null && parcelFileHolder.hasDescriptor()) {
                    this.cacheHit = parcelFileHolder.isReadable();
                    this.isFresh = parcelFileHolder.isClosed();
                    this.isStale = parcelFileHolder.isSeekable();
                    this.cachedLength = parcelFileHolder.getLength();
                    this.fromCache = true;
                    if (!isCacheEnabledForRequest()) {
                        this.cachedStream = parcelFileHolder.detachStream();
                        if (this.useCache) {
                            onTransferStarted(request);
                        }
                        // -1 reports an unknown length for the cached stream.
                        return -1;
                    }
                }
            } else if (this.cacheRequest != null) {
                this.cacheRequest.position = request.position;
                this.cacheRequest.cacheKey = StringChecks.checkNotEmpty(this.cacheKey);
                this.cacheRequest.sourceIndex = this.sourceIndex;
                Long configuredTimeout;
                // Requests marked extendedTimeout wait on the longer configured timeout.
                if (this.cacheRequest.extendedTimeout) {
                    configuredTimeout = AdGlobals2.instance.flags.get(AdConfig4.gcacheExtendedLookupTimeoutMs);
                } else {
                    configuredTimeout = AdGlobals2.instance.flags.get(AdConfig4.gcacheLookupTimeoutMs);
                }
                long timeoutMs = configuredTimeout;
                long startTime = ServiceLocator.instance.lifecycleHelper.currentTimeMillis();
                Future<StreamResponse> future = TaskLauncher.launch(this.context, this.cacheRequest);
                boolean lookupSucceeded = true;
                boolean streamTaken = false;
                try {
                    StreamResponse streamResponse;
                    try {
                        // Blocks at most timeoutMs; with a 300 ms limit, a lookup still running at
                        // 300 ms ends in TimeoutException and the source falls back to upstream.
                        streamResponse = future.get(timeoutMs, TimeUnit.MILLISECONDS);
                    } catch (Throwable th) {
                        // any failure of the lookup itself is reported as a miss
                        lookupSucceeded = false;
                        // Rethrowing lets the outer catch cancel the task for checked failures;
                        // other throwables leave open after the finally block.
                        throw th;
                    }
                    this.cacheHit = streamResponse.isCompressed;
                    this.isFresh = streamResponse.isChunked;
                    this.isStale = streamResponse.keepAlive;
                    this.cachedLength = streamResponse.contentLength;
                    if (!isCacheEnabledForRequest()) {
                        this.cachedStream = streamResponse.stream;
                        if (this.useCache) {
                            onTransferStarted(request);
                        }
                        streamTaken = true;
                    }
                } catch (ExecutionException | TimeoutException | InterruptedException e) {
                    // Cancels with interruption so a lookup that outlived the timeout does not
                    // keep running.
                    future.cancel(true);
                    if (e instanceof InterruptedException) {
                        // Restores the interrupt status that the wait consumed, so callers still
                        // see the interruption.
                        Thread.currentThread().interrupt();
                    }
                } finally {
                    long elapsed = ServiceLocator.instance.lifecycleHelper.currentTimeMillis() - startTime;
                    // The listener gets the outcome and elapsed time on every path, including
                    // timeouts and errors.
                    this.listener.onUpdate(lookupSucceeded, elapsed);
                    this.fromCache = lookupSucceeded;
                    AdLog.debug(new StringBuilder(44).append("Cache connection took ").append(elapsed).append("ms").toString());
                }
                if (streamTaken) {
                    return -1;
                }
            }
            // Reached only when no cached stream was taken, so fromCache is false for all upstream
            // reads.
            this.fromCache = false;
            if (this.cacheRequest != null) {
                Uri parse = Uri.parse(this.cacheRequest.cachedUri);
                // Keeps the body, position, length and key, but targets cacheRequest.cachedUri.
                upstreamRequest = new DataRequest(parse, request.postBody, request.position, request.length, request.key);
            }
            return this.upstream.open(upstreamRequest);
        }
        throw new IOException("Attempt to open an already open GcacheDataSource.");
    }

    @Override
    public final Uri getUri() {
        return this.dataUri;
    }

    @Override
    public final int read(byte[] buffer, int offset, int length) throws IOException {
        try {
            if (this.opened) {
                InputStream inputStream = this.cachedStream;
                int read = inputStream != null ? inputStream.read(buffer, offset, length) : this.upstream.read(buffer, offset, length);
                // Same condition that started the transfer in open, so bytes are counted only for
                // transfers that were started.
                if (!this.useCache || this.cachedStream != null) {
                    onBytesTransferred(read);
                }
                return read;
            }
            throw new IOException("Attempt to read closed GcacheDataSource.");
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    @Override
    public final void close() throws IOException {
        if (this.opened) {
            boolean z;
            this.opened = false;
            this.dataUri = null;
            // Evaluated before cachedStream is cleared below, so the end event matches the earlier
            // start event.
            if (!this.useCache || this.cachedStream != null) {
                z = true;
            } else {
                z = false;
            }
            InputStream inputStream = this.cachedStream;
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException unused) {
                }
                this.cachedStream = null;
            } else {
                this.upstream.close();
            }
            if (z) {
                onTransferEnded();
                return;
            }
            return;
        }
        throw new IOException("Attempt to close an already closed GcacheDataSource.");
    }

    public final long getContentLength() {
        if (this.cacheRequest != null) {
            if (this.contentLength.get() != -1) {
                return this.contentLength.get();
            }
            // The lock ensures only one ContentLengthCallable is submitted, however many threads
            // call this.
            synchronized (this) {
                if (this.lengthFuture == null) {
                    this.lengthFuture = ExecutorHolder2.defaultExecutor.submit(new ContentLengthCallable(this));
                }
            }
            // Never blocks: while the task runs callers get -1 and must ask again.
            if (!this.lengthFuture.isDone()) {
                return -1;
            }
            try {
                // compareAndSet keeps the first stored length if several threads reach this
                // together.
                this.contentLength.compareAndSet(-1, this.lengthFuture.get().longValue());
            } catch (ExecutionException | InterruptedException unused) {
                // A failed task stays in lengthFuture, so later calls also return -1.
                return -1;
            }
            return this.contentLength.get();
        }
        return -1;
    }

    /**
     * Returns true, sending open to upstream instead of the cached stream, when caching is on and
     * the lookup lacks a state a flag requires; with gcacheRequireFresh on and isFresh false it
     * returns true. With caching off it returns false, so any stream found is used.
     */
    public final boolean isCacheEnabledForRequest() {
        if (this.useCache) {
            if (AdGlobals2.instance.flags.get(AdConfig4.gcacheRequireFresh).booleanValue() && !this.isFresh) {
                return true;
            }
            if (AdGlobals2.instance.flags.get(AdConfig4.gcacheRequireStale).booleanValue()) {
                if (!this.isStale) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * The unchecked cast is erased, so the original Throwable, checked or not, is thrown as is and
     * never wrapped.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
