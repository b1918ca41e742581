package app.ads.internal;

/** Hears the bandwidth samples of a bandwidth meter (ExoPlayer's BandwidthMeter.EventListener). */
public interface CallbackListener {
}
