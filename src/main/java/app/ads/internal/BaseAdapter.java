package app.ads.internal;

import android.net.Uri;
import android.view.Surface;

import java.nio.ByteBuffer;
import java.util.concurrent.atomic.AtomicInteger;

/** The ad video player as the forked adapter offers it; counts live adapters and prepared players. */
public abstract class BaseAdapter {
    /** Adapters made and not yet collected. */
    public static final AtomicInteger instanceCount = new AtomicInteger();
    /** Players prepared and not yet released. */
    public static final AtomicInteger activeCount = new AtomicInteger();

    /** Plays the uris in order; the buffer holds bytes already loaded, served from memory when surface is set. */
    public abstract void prepare(Uri[] uris, String cacheKey, ByteBuffer buffer, boolean surface);

    public abstract void prepareWithoutKey(Uri[] uris, String cacheKey);

    /**
     * Ends the player; by the counter's rule, a released player no longer counts in activeCount.
     */
    public abstract void release();

    public abstract void setSurface(Surface surface, boolean blocking);

    public abstract void setVolume(float volume, boolean blocking);

    public abstract void stop();

    public abstract void seekTo(long positionMs);

    /**
     * isPrepared, getPlaybackState and getPlayerState are separate queries; each implementation
     * defines its own state values.
     */
    public abstract boolean isPrepared();

    public abstract int getPlaybackState();

    public abstract int getPlayerState();

    /**
     * The name carries no unit, unlike getCurrentPositionMs below.
     */
    public abstract long getCurrentPosition();

    public abstract long getCurrentPositionMs();

    public abstract long getLoadedPositionMs();

    public abstract long getDurationMs();

    public abstract void setPlayWhenReady(boolean playWhenReady);

    public abstract void setTracksEnabled(boolean enabled);

    public abstract long getPlaybackPosition();

    public abstract long getBufferedPositionMs();

    public abstract long getContentLength();

    /** The four buffer durations, in milliseconds (see each implementation for which is which). */
    public abstract void setConnectTimeoutMs(int connectTimeoutMs);

    public abstract void setReadTimeoutMs(int readTimeoutMs);

    public abstract void setWriteTimeoutMs(int writeTimeoutMs);

    public abstract void setPollIntervalMs(int pollIntervalMs);

    public abstract void setReceiveBufferSize(int receiveBufferSize);

    /**
     * Replaces the listener that hears the player's events.
     */
    public abstract void setListener(PlayerCallback listener);
}
