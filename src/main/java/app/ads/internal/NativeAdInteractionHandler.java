package app.ads.internal;

/** Handles a native ad's custom clicks and its mute-this-ad reasons and listeners. */
public interface NativeAdInteractionHandler {
    void onAdClick();

    void addMuteReason(MuteThisAdReason reason);

    void addMuteListener(MuteThisAdListener listener);

    void resetMute();
}
