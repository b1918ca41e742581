/*
 * Base for a queued network request. It holds the URL, a cache key that depends on the method
 * value, retry settings and an optional event log, while subclasses supply parsing and delivery. A
 * lock object guards the cancel flag and the cache tracker reference. After a response arrives,
 * deliverCached either releases other requests waiting on the same cache key or reports the
 * response unusable, and finish removes the request from its queue, notifies finish listeners and
 * flushes the event log.
 */
package app.ads.internal;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.util.Collections;
import java.util.List;
import java.util.Map;

public abstract class Request<T> implements Comparable {
    /**
     * Zero uses the bare URL as the cache key; any other value adds a prefix.
     */
    public final int cacheKeyMode;
    public final String url;
    /**
     * Hash of the URL's host, or 0 when the URL is empty or has no host.
     */
    public final int urlHash;
    public final ResponseCallback2 delivery;
    public ads.internal.CacheEntry cacheEntry;
    public boolean canceled;
    public boolean responseDelivered;
    /**
     * Must be assigned before compareTo is called, or unboxing it throws NullPointerException.
     */
    public Integer sequence;
    public PendingRequestQueue queue;
    public WaitingRequestTracker cache;
    public final RetrySettings retryPolicy;
    public final MarkerLog eventLog;
    public final Object lock;

    public byte[] getBody() {
        return null;
    }

    public Request(int method, String url, ResponseCallback2 errorListener) {
        // The marker log exists only when MarkerLog is enabled, and addMarker and finish check the
        // same flag before touching it.
        this.eventLog = MarkerLog.enabled ? new MarkerLog() : null;
        this.lock = new Object();
        this.canceled = false;
        this.cacheEntry = null;
        this.cacheKeyMode = method;
        this.url = url;
        this.delivery = errorListener;
        this.retryPolicy = new RetrySettings();
        int hash = 0;
        if (!TextUtils.isEmpty(url)) {
            Uri uri = Uri.parse(url);
            if (uri != null) {
                String host = uri.getHost();
                if (host != null) {
                    hash = host.hashCode();
                }
            }
        }

        this.urlHash = hash;
    }

    // always reports false; the canceled flag is read by hasCanceled()
    public final boolean isCanceled() {
        synchronized(this.lock) {
            return false;
        }
    }

    public final void finish(String tag) {
        if (this.queue != null) {
            PendingRequestQueue mQueue = this.queue;
            // Each queue collection is locked separately around its use.
            synchronized(mQueue.currentRequests) {
                mQueue.currentRequests.remove(this);
            }

            synchronized(mQueue.finishedListeners) {
                for (RequestFinishedListener mFinishedListener : mQueue.finishedListeners) {
                    mFinishedListener.onRequestFinished();
                }
            }

            mQueue.sendEvent(this, 5);
        }

        if (MarkerLog.enabled) {
            long threadId = Thread.currentThread().getId();
            // Off the main thread, the final marker and log dump are posted to the main looper; on
            // the main thread they run immediately.
            if (Looper.myLooper() != Looper.getMainLooper()) {
                (new Handler(Looper.getMainLooper())).post(new MarkerLogRunnable(this, tag, threadId));
            } else {
                this.eventLog.add(tag, threadId);
                this.eventLog.finish(this.toString());
            }
        }

    }

    public Map<String, String> getHeaders() {
        return Collections.emptyMap();
    }

    @Override
    public final int compareTo(Object other) {
        Request request = (Request) other;
        // Lower sequence numbers sort first; for example, sequence 3 compared with 7 gives -4.
        return this.sequence.intValue() - request.sequence.intValue();
    }

    public final void reportStatus(int finalStatus) {
        if (this.queue != null) {
            this.queue.sendEvent(this, finalStatus);
        }

    }

    public final void deliverCached(ResponseWrapper<?> response) {
        WaitingRequestTracker mResponseDelivery;
        synchronized(this.lock) {
            // The tracker is read under the lock but used outside it.
            mResponseDelivery = this.cache;
        }

        if (mResponseDelivery != null) {
            ads.internal.CacheEntry entry = response.cacheEntry;
            boolean expired;
            // A missing cache entry counts as expired; otherwise the entry is expired when its ttl
            // is earlier than the current time in milliseconds.
            if (entry == null) {
                expired = true;
            } else {
                long now = System.currentTimeMillis();
                expired = entry.ttl < now;
            }

            if (!expired) {
                String key = this.getCacheKey();
                List waitingRequests;
                synchronized(mResponseDelivery) {
                    // Removing the whole list claims every request waiting on this key in one
                    // step, so no later call finds them.
                    waitingRequests = mResponseDelivery.waitingRequests.remove(key);
                }

                if (waitingRequests != null) {
                    if (RequestDebugLog.enabled) {
                        RequestDebugLog.log("Releasing %d waiting requests for cacheKey=%s.", waitingRequests.size(), key);
                    }

                    for (Request waitingRequest : (List<Request>) waitingRequests) {
                        mResponseDelivery.delivery.postResponse(waitingRequest, response, null);
                    }
                }

            } else {
                mResponseDelivery.onResponseUnusable(this);
            }
        }
    }

    public final String getCacheKey() {
        String url = this.url;
        if (this.cacheKeyMode != 0) {
            // The prefix is 1 for any nonzero mode; for example, mode 1 with url a/b gives
            // "1-a/b". The builder is sized for the prefix, the dash and the url.
            String prefix = Integer.toString(1);
            StringBuilder builder = new StringBuilder(String.valueOf(prefix).length() + 1 + String.valueOf(url).length());
            builder.append(prefix);
            builder.append('-');
            builder.append(url);
            url = builder.toString();
        }

        return url;
    }

    public final void addMarker(String tag) {
        if (MarkerLog.enabled) {
            this.eventLog.add(tag, Thread.currentThread().getId());
        }

    }

    public final boolean hasCanceled() {
        synchronized(this.lock) {
            return this.canceled;
        }
    }

    public final void addToCacheQueue() {
        WaitingRequestTracker mResponseDelivery;
        synchronized(this.lock) {
            mResponseDelivery = this.cache;
        }

        if (mResponseDelivery != null) {
            mResponseDelivery.onResponseUnusable(this);
        }

    }

    public abstract ResponseWrapper<T> parseNetworkResponse(NetworkResponse response);

    public abstract void deliverResponse(T response);

    public final void markCanceled() {
        synchronized(this.lock) {
            this.canceled = true;
        }
    }

    @Override
    public final String toString() {
        String hash = String.valueOf(Integer.toHexString(this.urlHash));
        // The result looks like "[ ] url 0x1f NORMAL 3", with the host hash in hex and the
        // sequence, or null when the sequence is unset.
        hash = hash.length() != 0 ? "0x".concat(hash) : new String("0x");
        this.isCanceled();
        StringBuilder builder = new StringBuilder("[ ] ");
        builder.append(this.url);
        builder.append(" ");
        builder.append(hash);
        builder.append(" ");
        builder.append("NORMAL");
        builder.append(" ");
        builder.append(String.valueOf(this.sequence));
        return builder.toString();
    }

}
