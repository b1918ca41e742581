/*
 * Opens a data request from the ad cache when it can, and otherwise from the upstream source. The
 * cache is asked either through a background task that waits up to a timeout, when the cache flag
 * is on, or through a direct lookup. Calls must go open, then read, then close; read and close
 * pick the cache stream when cacheInputStream is set, and upstream otherwise. The listener gets
 * onChunk at the start of open, or, when allowEarlyCallback is set, only once a cache stream is
 * taken. getTotalLength asks for the cache's length in the background and keeps the first answer.
 */
package app.ads.internal;

import android.content.Context;
import android.net.Uri;

import ads.base.StringChecks;
import ads.util.AdLog;
import ads.signals.ServiceLocator;

import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicLong;

/** Serves a data spec from the ad cache when it can and otherwise opens the upstream source. */
public final class CacheDataSource implements StreamDataSource {

  public final ResultCallback5<StreamDataSource> eventListener;

  public final StreamDataSource upstream;
  public final TimeUpdateNotifier cacheStats;
  public final Context context;
  public final String cacheKey;
  public final int flags;
  /**
   * Stays -1 until getTotalLength learns a length; compareAndSet there keeps only the first value.
   */
  public final AtomicLong contentLength = new AtomicLong(-1);

  public InputStream cacheInputStream;
  public boolean cacheHit = false;
  public boolean isCacheHit = false;
  public boolean isRedirecting = false;
  public boolean isAvailable = false;
  public long cacheDuration = 0L;
  public Future<Long> contentLengthFuture = null;

  public boolean opened;
  /**
   * Null when the URI does not map to a cache request; open then goes straight to upstream and
   * getTotalLength returns -1.
   */
  public volatile CacheRequest entry;
  public Uri uri;
  public final boolean allowEarlyCallback;

  public CacheDataSource(
      Context context,
      StreamDataSource upstream,
      String cacheKey,
      int flags,
      ResultCallback5<StreamDataSource> eventListener,
      TimeUpdateNotifier cacheStats) {
    this.context = context;
    this.upstream = upstream;
    this.eventListener = eventListener;
    this.cacheStats = cacheStats;
    this.cacheKey = cacheKey;
    this.flags = flags;
    // Read once here, so the callback timing and the shouldUseCache rules stay fixed for this
    // instance.
    this.allowEarlyCallback = AdGlobals2.instance.flagResolver.get(AdConfig4.ALLOW_EARLY_CALLBACK);
  }

  /** @see StreamDataSource#open(DataRequest) */
  @Override
  public long open(DataRequest dataSpec) throws IOException {
    if (opened) {
      throw new IOException("Attempt to open an already open CacheDataSource.");
    }
    // Set before any lookup, so if open throws later the source still counts as open and must be
    // closed before it can be opened again.
    opened = true;
    uri = dataSpec.uri;

    if (!allowEarlyCallback) {
      if (eventListener != null) {
        eventListener.onChunk(this, dataSpec);
      }
    }

    entry = CacheRequest.fromUri(dataSpec.uri);
    if (AdGlobals2.instance.flagResolver.get(AdConfig4.CACHE_ENABLED)) {
      if (entry != null) {
        entry.position = dataSpec.position;
        entry.cacheKey = StringChecks.checkNotEmpty(cacheKey);
        entry.sourceIndex = flags;
        // The entry's extendedTimeout chooses between the two configured wait limits.
        long timeoutMs = entry.extendedTimeout
                ? AdGlobals2.instance.flagResolver.get(AdConfig4.LOCKED_TIMEOUT_MS)
                : AdGlobals2.instance.flagResolver.get(AdConfig4.UNLOCKED_TIMEOUT_MS);

        long start = ServiceLocator.instance.lifecycleHelper.elapsedRealtime();
        Future<StreamResponse> future = TaskLauncher.launch(context, entry);
        boolean connected = false;
        try {
          // Blocks for at most timeoutMs; a timeout or a failed task falls through to the upstream
          // path below.
          StreamResponse response =
                  future.get(timeoutMs, TimeUnit.MILLISECONDS);
          connected = true;
          cacheHit = response.isCompressed;
          isRedirecting = response.isChunked;
          isAvailable = response.keepAlive;
          cacheDuration = response.contentLength;
          // A false result keeps the cache stream and returns -1 as the length; a true result
          // leaves the response unused and continues to upstream.
          if (!shouldUseCache()) {
            cacheInputStream = response.stream;
            if (allowEarlyCallback) {
              if (eventListener != null) {
                eventListener.onChunk(this, dataSpec);
              }
            }
            return -1L;
          }
        } catch (ExecutionException | TimeoutException e) {
          // Could not retrieve the data from the cache in time or another error occurred; fall back
          // to the upstream source.
          future.cancel(true);
        } catch (InterruptedException e) {
          // Restores the interrupt flag so callers further up can still see the interruption.
          future.cancel(true);
          Thread.currentThread().interrupt();
        } finally {
          // This finally block also runs on the cache return above, so stats are recorded for
          // every attempt, whether it connected or not.
          long connectTime = ServiceLocator.instance.lifecycleHelper.elapsedRealtime() - start;
          cacheStats.onTimeUpdate(connected, connectTime);
          isCacheHit = connected;
          AdLog.debug("Cache connection took " + connectTime + "");
        }
      }
    } else {
      ParcelFileHolder holder = null;
      if (entry != null) {
        entry.position = dataSpec.position;
        entry.cacheKey = StringChecks.checkNotEmpty(cacheKey);
        entry.sourceIndex = flags;
        // Synchronous lookup; a result without a descriptor counts as a miss.
        holder = ServiceLocator.instance.cookieStore.lookup(entry);
      }

      if (holder != null && holder.hasDescriptor()) {
        cacheHit = holder.isReadable();
        isRedirecting = holder.isClosed();
        isAvailable = holder.isSeekable();
        cacheDuration = holder.getLength();
        isCacheHit = true;
        if (!shouldUseCache()) {
          cacheInputStream = holder.detachStream();
          if (allowEarlyCallback) {
            if (eventListener != null) {
              eventListener.onChunk(this, dataSpec);
            }
          }
          return -1L;
        }
      }
    }

    // Reached whenever upstream will serve the data, even after a cache connection, so the flag
    // must be cleared here.
    isCacheHit = false;
    // With a cache entry, upstream is opened on the entry's cachedUri, keeping the caller's
    // position, length and key and sending no post body.
    DataRequest spec = entry != null
        ? new DataRequest(
            Uri.parse(entry.cachedUri),
            /* postBody= */ null,
            dataSpec.position,
            dataSpec.length,
            dataSpec.key)
        : dataSpec;
    return upstream.open(spec);
  }

  /** @see StreamDataSource#close() */
  @Override
  public void close() throws IOException {
    if (!opened) {
      throw new IOException("Attempt to close an already closed CacheDataSource.");
    }
    opened = false;
    uri = null;
    // Errors when closing the cache stream are ignored; upstream is closed only when no cache
    // stream is set.
    if (cacheInputStream != null) {
      try {
        cacheInputStream.close();
      } catch (IOException ignored) {
      }
      cacheInputStream = null;
    } else {
      upstream.close();
    }
  }

  /** @see StreamDataSource#read(byte[], int, int) */
  @Override
  public int read(byte[] buffer, int offset, int readLength) throws IOException {
    if (!opened) {
      throw new IOException("Attempt to read closed CacheDataSource.");
    }
    int bytesRead = cacheInputStream != null ? cacheInputStream.read(buffer, offset, readLength)
        : upstream.read(buffer, offset, readLength);
    // With allowEarlyCallback on, progress is reported only for cache reads; with it off, every
    // read is reported, including -1 end results.
    if (!allowEarlyCallback || cacheInputStream != null) {
      if (eventListener != null) {
        eventListener.onProgress(this, bytesRead);
      }
    }
    return bytesRead;
  }

  /** Returns the URI of the opened data spec, or null while closed. */
  @Override
  public Uri getUri() {
    return uri;
  }

  /**
   * Always false while allowEarlyCallback is off, so the cache stream is then used whenever one
   * arrives. Otherwise true means skip the cache. Example: CACHE_REDIRECT_ENABLED on and
   * isRedirecting false gives true, and open uses upstream.
   */
  public final boolean shouldUseCache() {
    if (!allowEarlyCallback) {
      return false;
    }

    if (AdGlobals2.instance.flagResolver.get(AdConfig4.CACHE_REDIRECT_ENABLED) && !isRedirecting) {
      return true;
    }

    return AdGlobals2.instance.flagResolver.get(AdConfig4.CACHE_ON_REDIRECT) && !isAvailable;
  }

  /**
   * The full length of the resource as the ad cache knows it, or -1 while the background lookup
   * runs or when there is no cache entry; the first known length is kept.
   */
  public long getTotalLength() {
    if (entry == null) {
      return -1L;
    }
    if (contentLength.get() != -1L) {
      return contentLength.get();
    }
    // Synchronized so that concurrent callers submit only one length task.
    synchronized (this) {
      if (contentLengthFuture == null) {
        contentLengthFuture = ExecutorHolder2.defaultExecutor.submit(new ContentLengthFetcher(this));
      }
    }
    // Does not block: the caller gets -1 until the task has finished.
    if (!contentLengthFuture.isDone()) {
      return -1L;
    }
    try {
      contentLength.compareAndSet(-1L, contentLengthFuture.get().longValue());
    } catch (ExecutionException | InterruptedException e) {
      // A failed task stays stored, so every later call also returns -1.
      return -1L;
    }
    return contentLength.get();
  }
}
