package app.ads.internal;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.util.concurrent.CopyOnWriteArraySet;

import app.util.Clock;

/**
 * The player behind the ad player adapters: keeps the state the adapters read (timeline, tracks,
 * playback state, positions) and hands commands to its playback thread, whose events it passes to
 * its listeners on the thread it was made on.
 */
public final class InternalPlayer {
    /**
     * Playback states, 1 to 4. Both the player and its playback info start at STATE_IDLE.
     */
    public static final int STATE_IDLE = 1;
    public static final int STATE_BUFFERING = 2;
    public static final int STATE_READY = 3;
    public static final int STATE_ENDED = 4;

    /**
     * Values of msg.what that handleEvent reads. Any other value is ignored.
     */
    static final int EVENT_STATE_CHANGED = 1;
    static final int EVENT_LOADING_CHANGED = 2;
    static final int EVENT_TRACKS_CHANGED = 3;
    static final int EVENT_SEEK_ACK = 4;
    static final int EVENT_SOURCE_INFO = 5;
    static final int EVENT_ERROR = 6;
    static final int EVENT_PREPARE_ACK = 7;

    /**
     * Where the playback thread is: period index, position and buffered position, in microseconds; and,
     * as the player's thread last heard, the timeline, tracks, state, loading and play-when-ready.
     */
    public static final class PlaybackInfo {
        public volatile int periodIndex;
        public volatile long positionUs;
        public volatile long bufferedPositionUs;
        /** Buffered media ahead of the position, in microseconds. */
        public volatile long totalBufferedUs;
        public DataState timeline = new DataState(Codec.DEFAULT, null);
        public TrackGroupArray tracks = TrackGroupArray.EMPTY;
        public int playbackState = STATE_IDLE;
        public boolean isLoading;
        public boolean playWhenReady;
    }

    public final Renderer[] renderers;
    public final TrackSelector trackSelector;
    public final TrackSelectionArray emptyTrackSelections;
    public final Handler eventHandler;
    public final PlaybackInternal playbackThread;
    /**
     * Copy-on-write, so a listener can be added or removed during a dispatch loop without breaking
     * it. The loop sees a snapshot.
     */
    public final CopyOnWriteArraySet<InternalPlayerListener> listeners = new CopyOnWriteArraySet<>();
    public final TimelineWindow window = new TimelineWindow();
    public final TimedEntry period = new TimedEntry();
    public final PlaybackInfo playbackInfo = new PlaybackInfo();
    public boolean tracksSelected;
    public boolean playWhenReady;
    public boolean isLoading;
    public int playbackState = STATE_IDLE;
    public int pendingSeekCount;
    public int pendingPrepareCount;
    public long seekPositionMs;
    public Codec timeline = Codec.DEFAULT;
    public Object manifest;
    public TrackGroupArray trackGroups = TrackGroupArray.EMPTY;
    public TrackSelectionArray trackSelections;
    /** The playback speed the playback thread last reported. */
    public PlaybackSpeed playbackSpeed = PlaybackSpeed.DEFAULT;
    /** The playback info the playback thread last handed over with a seek, a discontinuity or new media. */
    public PlaybackInfo lastResult;

    public InternalPlayer(Renderer[] renderers, TrackSelector trackSelector, RetryPolicy loadControl, Clock clock) {
        this.renderers = renderers;
        this.trackSelector = trackSelector;
        // Has one slot per renderer, all null, until the first tracks event replaces it.
        this.emptyTrackSelections = new TrackSelectionArray(new IndexedSelection[renderers.length]);
        this.trackSelections = emptyTrackSelections;
        // A thread with no looper gets its events delivered on the main thread.
        Looper looper = Looper.myLooper() != null ? Looper.myLooper() : Looper.getMainLooper();
        this.eventHandler = new Handler(looper) {
            @Override
            public void handleMessage(Message msg) {
                handleEvent(msg);
            }
        };
        // A null clock falls back to the system clock.
        this.playbackThread = new PlaybackInternal(this, renderers, trackSelector, loadControl,
                clock != null ? clock : app.util.SystemClockSource.INSTANCE);
    }

    /** The window of the current period; 0 while nothing is known or a seek is pending. */
    public int getCurrentWindowIndex() {
        if (timeline.isEmpty() || pendingSeekCount > 0) {
            return 0;
        }
        // The period's key counts as the window index only when it is an Integer. Any other key
        // gives 0.
        Object windowIndex = timeline.getPeriod(playbackInfo.periodIndex, period, false).key;
        return windowIndex instanceof Integer ? (Integer) windowIndex : 0;
    }

    public void sendMessage(PlayerMessage message) {
        playbackThread.sendMessage(message);
    }

    /** Sends the message and waits until the playback thread delivered it. */
    public void blockingSendMessage(PlayerMessage message) {
        playbackThread.blockingSendMessage(message);
    }

    /**
     * Runs on eventHandler's looper. Each case updates the player field and playbackInfo before
     * telling listeners, so listeners read the new values.
     */
    void handleEvent(Message msg) {
        switch (msg.what) {
            case EVENT_STATE_CHANGED:
                playbackState = msg.arg1;
                playbackInfo.playbackState = playbackState;
                for (InternalPlayerListener listener : listeners) {
                    // Listeners get the player's current playWhenReady, not a value carried in the
                    // message.
                    listener.onBuffering(playWhenReady, playbackState);
                }
                break;
            case EVENT_LOADING_CHANGED:
                // Any non-zero arg1 means loading.
                isLoading = msg.arg1 != 0;
                playbackInfo.isLoading = isLoading;
                for (InternalPlayerListener listener : listeners) {
                    listener.onPlayingChanged(isLoading);
                }
                break;
            case EVENT_TRACKS_CHANGED: {
                // The message carries an array: [0] the track groups, [1] the selections.
                Object[] tracks = (Object[]) msg.obj;
                tracksSelected = true;
                trackGroups = (TrackGroupArray) tracks[0];
                trackSelections = (TrackSelectionArray) tracks[1];
                playbackInfo.tracks = trackGroups;
                for (InternalPlayerListener listener : listeners) {
                    listener.onTracksChanged(trackGroups, trackSelections);
                }
                break;
            }
            case EVENT_SEEK_ACK:
                // Only the acknowledgement of the last pending seek tells listeners. Earlier
                // acknowledgements only count down.
                if (--pendingSeekCount == 0) {
                    for (InternalPlayerListener listener : listeners) {
                        listener.onPrepared();
                    }
                }
                break;
            case EVENT_PREPARE_ACK:
                pendingPrepareCount--;
                break;
            case EVENT_SOURCE_INFO: {
                Object[] info = (Object[]) msg.obj;
                // Source info that arrives while any prepare is unacknowledged is dropped.
                // Listeners are not told of it.
                if (pendingPrepareCount == 0) {
                    timeline = (Codec) info[0];
                    manifest = info[1];
                    // A new DataState is made each time; the old one is not changed.
                    playbackInfo.timeline = new DataState(timeline, manifest);
                    for (InternalPlayerListener listener : listeners) {
                        listener.onSourceUpdated(timeline, manifest);
                    }
                }
                break;
            }
            case EVENT_ERROR:
                for (InternalPlayerListener listener : listeners) {
                    // The message object must be a WrappedException3, or the cast throws.
                    listener.onError((WrappedException3) msg.obj);
                }
                break;
            default:
                break;
        }
    }
}
