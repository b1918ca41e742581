package app.ads.internal;

import android.net.Uri;
import android.view.Surface;

import java.nio.ByteBuffer;
import java.util.concurrent.atomic.AtomicInteger;

/** The ad video player as the SimpleExoPlayer adapter offers it; counts live adapters and prepared players. */
public abstract class PlayerAdapter {
    /** Adapters made and not yet collected. */
    public static final AtomicInteger instanceCount = new AtomicInteger();
    /** Players given uris and not yet released. */
    public static final AtomicInteger activePlayers = new AtomicInteger();

    /** Plays the uris in order; the buffer holds bytes already loaded. */
    public abstract void setSources(Uri[] uris, String referrerUrl, ByteBuffer pendingData, boolean isFinal);

    /**
     * Takes only the uris and the referrer, with no bytes already loaded.
     */
    public abstract void setSources(Uri[] uris, String referrerUrl);

    /**
     * Release each player that was given uris once, or activePlayers keeps counting it.
     */
    public abstract void release();

    public abstract void setVideoSurface(Surface surface, boolean visible);

    public abstract void setVolume(float volume, boolean audioFocusGained);

    /**
     * One listener hears the state, frame, size, error and load callbacks.
     */
    public abstract void setListener(PlayerCallback listener);

    public abstract void pause();

    public abstract void seekTo(long positionMs);

    public abstract boolean isPlayerAttached();

    /** Buffer durations, given in milliseconds. */
    public abstract void setBufferForPlaybackMs(int bufferForPlaybackMs);

    /**
     * Takes milliseconds like the other buffer setters here, unlike PlayerAdapterBase, whose
     * setters take seconds.
     */
    public abstract void setBufferForPlaybackAfterRebufferMs(int bufferForPlaybackAfterRebufferMs);

    public abstract void setMinBufferMs(int minBufferMs);

    public abstract void setMaxBufferMs(int maxBufferMs);

    /** Tells the progress listeners how much is buffered. */
    public abstract void notifyBuffering(int bufferDurationMs);

    public abstract int getBufferedPercentage();

    public abstract void setMuted(boolean mute);

    public abstract long getCurrentPosition();

    public abstract long getTotalDuration();

    public abstract int getSegmentsLoaded();

    public abstract long getRawBytesLoaded();

    public abstract long getBytesLoaded();

    public abstract long getCachedBytes();

    public abstract long getContentLength();

    /** Enables (true) or disables the renderers. */
    public abstract void setTrackEnabled(boolean enabled);

    public abstract long getBufferedDuration();
}
