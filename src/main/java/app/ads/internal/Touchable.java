package app.ads.internal;

/**
 * View-side controls of an ad web view: size, layout, appearance, media and teardown.
 */
public interface Touchable {
    void setScrollable(boolean scrollable);

    void setOverlayEnabled(boolean enabled);

    /** Takes the view out of its parent; true when this call detached it. */
    boolean detachFromParent(boolean flag, int reason);

    void setBorderColor(int color);

    void setAdLevel(int level);

    void setOrientation(int orientation);

    int getWidth2();

    int getHeight2();

    int getLayoutWidth();

    void addAdLabel();

    void clearBackground();

    void setPlayerBackgroundColor(int color);

    void setDisplayState(DisplayState state);

    boolean isClosed();

    boolean isReady();

    boolean isPlaying();

    boolean isLoading();

    void setAudioMuted(boolean muted);

    /**
     * Sets mute and volume together, along with whether playback pauses once loaded.
     */
    void setMuteState(boolean muted, int volume, boolean pauseOnLoad);

    void pauseAds();

    void pauseVideo();

    void stopMedia();

    void resetAd();

    void onDestroy();

    void sendVolumeState();

    /** Whether the page draws its own close control instead of the SDK's. */
    void setCustomClose(boolean customClose);

    /** Records that the view was taken out of its place (to be shown in an overlay). */
    void setDetached(boolean detached);

    /** Records whether the ad is being shown. */
    void setShowing(boolean showing);

    /** Clears the page's history and cache. */
    void clearState();
}
