package app.ads.internal;

/**
 * Callback pair: success delivers a MediaTrackSource, failure a ClockChecker.
 */
public interface CallbackRegistry {
    void onSuccess(MediaTrackSource mediaTrackSource);

    void onFailure(ClockChecker clockChecker);
}
