package app.ads.internal;

import android.content.Context;
import android.os.Looper;

/**
 * What an AudioPlayerImpl is made of (ExoPlayer's SimpleExoPlayer.Builder): its renderers, track selector, media
 * source factory, load control, bandwidth meter, analytics, clock and looper, each with a default the caller may
 * replace until the player is built.
 */
public final class AudioPlayerBuilder {
    public final Context context;
    /** Makes the renderers. */
    public final RendererFactory adapterHolder;
    public TrackSelectorImpl bandwidth;
    /** Makes the media sources. */
    public ProgressiveSourceFactory trackSelector;
    /** The load control. */
    public RetryPolicy streamControl;
    /** The bandwidth meter. */
    public BandwidthEstimator loadControl;
    public AnalyticsHolder analyticsHolder;
    public AudioAttributesWrapper audioAttributes = AudioAttributesWrapper.DEFAULT;
    /** The seek parameters. */
    public LongPair2 timeouts = LongPair2.DEFAULT;
    /** The live playback speed control. */
    public LiveSpeedControl rendererFactory = new LiveSpeedControl(TimeUtil.msToUs(20L), TimeUtil.msToUs(500L));
    public TimeSource clock = TimeSource.DEFAULT;
    /**
     * Chosen when the builder is created, not when the player is built.
     */
    public Looper looper = Loopers.currentOrMainLooper();
    /**
     * False until set, and nothing here sets it.
     */
    public boolean built;

    public AudioPlayerBuilder(Context context, RendererFactory adapterHolder) {
        this.context = context;
        this.adapterHolder = adapterHolder;
        this.bandwidth = new TrackSelectorImpl(context);
        this.trackSelector = new ProgressiveSourceFactory(new ContextDataSourceFactory(context, null), new DefaultExtractors2());
        this.streamControl = new RetryPolicy();
        this.loadControl = BandwidthEstimator.getInstance(context);
        // Field initializers run first, so this gets the default clock. Replacing clock later does
        // not change the analytics' clock.
        this.analyticsHolder = new AnalyticsHolder(clock);
    }
}
