package app.ads.internal;

import android.net.Uri;
import android.view.Surface;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.concurrent.atomic.AtomicInteger;

/** The ad video player as the official adapter offers it; counts live adapters and prepared players. */
public abstract class PlayerAdapterBase {
    /** Adapters made and not yet collected. */
    public static final AtomicInteger instanceCount = new AtomicInteger();
    /** Players given uris and not yet released. */
    public static final AtomicInteger activeCount = new AtomicInteger();

    /** Plays the uris in order; the buffer holds bytes already loaded. */
    public abstract void setUrisWithData(Uri[] uris, String pid, ByteBuffer dataBuffer, boolean useBuffer);

    /**
     * Takes no bytes already loaded, and a pid where PlayerAdapter takes a referrer url.
     */
    public abstract void setUris(Uri[] uris, String pid);

    public abstract boolean hasPlayer();

    public abstract int getPlaybackState();

    public abstract void setPlayWhenReady(boolean playWhenReady);

    /**
     * Declared to throw IOException, so callers must catch it or pass it on.
     */
    public abstract void setSurface(Surface surface, boolean blocking) throws IOException;

    public abstract void setVolume(float volume, boolean blocking) throws IOException;

    public abstract void seekTo(long positionMs);

    public abstract void stop();

    public abstract void setRenderersEnabled(boolean enabled);

    /** Buffer durations, given in seconds. */
    public abstract void setMinBuffer(int seconds);

    /**
     * Takes seconds where PlayerAdapter's buffer setters take milliseconds, so mixing them up
     * scales by 1000.
     */
    public abstract void setMaxBuffer(int seconds);

    public abstract void setRebufferBuffer(int seconds);

    public abstract void setPlaybackBuffer(int seconds);

    public abstract int getDroppedFrames();

    public abstract long getTotalBytes();

    public abstract long getNetworkBytes();

    public abstract long getCachedBytes();

    public abstract long getBytesTransferred();

    public abstract long getBufferedPosition();

    public abstract long getCurrentPosition();

    public abstract long getDuration();

    public abstract void setListener(PlayerCallback listener);

    /**
     * Release each player that was given uris once, so that activeCount stays accurate.
     */
    public abstract void release();

    /** Tells the registered observers of an adapter event. */
    public abstract void notifyObservers(int event);
}
