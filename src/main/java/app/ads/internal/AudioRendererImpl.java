/*
 * Turns the renderer's lifecycle into listener events. Each enable starts a fresh Scheduler2 of
 * counters, which format changes and rendered samples then increase. Every event is posted to
 * handler, so the listener runs later on the handler's thread, not the renderer's. Enabling and
 * disabling report the same counters object, and a format change reports both the new and the
 * previous input. The first sample rendered after each enable reports its wall-clock start time in
 * milliseconds.
 */
package app.ads.internal;

import android.content.Context;
import android.os.Handler;

/** The audio renderer: keeps the volume it is sent and reports enabling, format changes and the start of playout. */
public final class AudioRendererImpl extends Renderer {
    public final Context context;
    public final DefaultFactory codecSelector;
    public final Handler handler;
    /** Listener of the official adapter, or null. */
    public final TimerDispatcher listener;
    /** Listener of the forked adapter, or null. */
    public final StateListener stateListener;
    /** Session manager for protected content; none is used here. */
    public final Object drmSessionManager;
    public final boolean playClearSamplesWithoutKeys;
    public float volume = 1f;
    /** Sends the renderer's events to listener on handler's thread. */
    public final EventDispatcher2 eventDispatcher;
    /** Told when the renderer wants to run again; set by the player. */
    public WakeupListener wakeupListener;
    /**
     * Counts for the current enable. onEnabled replaces this object, so events posted earlier keep
     * the object they were given.
     */
    private Scheduler2 counters = new Scheduler2();
    private DecoderInput inputFormat;
    /**
     * Whether onPositionAdvancing was already posted since the last enable.
     */
    private boolean started;

    /**
     * Events go to listener; samples without keys are played and no session manager is used.
     */
    public AudioRendererImpl(Context context, DefaultFactory codecSelector, Handler handler, TimerDispatcher listener) {
        super(TYPE_AUDIO);
        this.context = context;
        this.codecSelector = codecSelector;
        this.handler = handler;
        this.listener = listener;
        this.stateListener = null;
        this.drmSessionManager = null;
        this.playClearSamplesWithoutKeys = true;
        this.eventDispatcher = new EventDispatcher2(handler, this.listener);
    }

    /**
     * Leaves listener null, so post drops every event of a renderer made this way; stateListener
     * is only stored.
     */
    public AudioRendererImpl(DefaultFactory codecSelector, Object drmSessionManager, boolean playClearSamplesWithoutKeys,
            Handler handler, StateListener listener) {
        super(TYPE_AUDIO);
        this.context = null;
        this.codecSelector = codecSelector;
        this.handler = handler;
        this.listener = null;
        this.stateListener = listener;
        this.drmSessionManager = drmSessionManager;
        this.playClearSamplesWithoutKeys = playClearSamplesWithoutKeys;
        this.eventDispatcher = new EventDispatcher2(handler, this.listener);
    }

    @Override
    public void handleMessage(int type, Object payload) {
        // Message type 2 with a Float payload sets the volume, for example 0.5f; any other type or
        // payload is ignored.
        if (type == 2 && payload instanceof Float) {
            volume = (Float) payload;
        }
    }

    @Override
    protected void onEnabled() {
        counters = new Scheduler2();
        started = false;
        // Captured now because the lambda runs later on handler's thread, possibly after counters
        // was replaced.
        final Scheduler2 enabled = counters;
        post(() -> listener.onAudioEnabled(enabled));
    }

    @Override
    protected void onDisabled() {
        // Reports the same object onEnabled reported, now holding the counts gathered since.
        final Scheduler2 disabled = counters;
        post(() -> listener.onAudioDisabled(disabled));
    }

    @Override
    protected void onFormatChanged(MediaFormat format) {
        // previous is null on the first format change; both events carry the same current input.
        final DecoderInput previous = inputFormat;
        final DecoderInput current = DecoderInput.of(format);
        inputFormat = current;
        counters.formatChanges++;
        // handler runs posts in the order given, so onAudioFormat reaches the listener before
        // onAudioInputFormatChanged.
        post(() -> listener.onAudioFormat(current));
        post(() -> listener.onAudioInputFormatChanged(current, new LoadInfo(previous, current)));
    }

    @Override
    protected void onSampleRendered(long sampleTimeUs, long positionUs, int size) {
        counters.renderedSamples++;
        // Only the first sample after an enable posts; three samples rendered give one event and a
        // count of 3.
        if (!started) {
            started = true;
            final long startMs = System.currentTimeMillis();
            post(() -> listener.onPositionAdvancing(startMs));
        }
    }

    private void post(Runnable event) {
        // Without a listener or a handler the event is dropped, not run inline.
        if (listener != null && handler != null) {
            handler.post(event);
        }
    }
}
