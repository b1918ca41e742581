package app.ads.internal;

import java.util.List;

/** A unified native ad behind its binder stub: the native ad it came from, its response info, and the calls the stub hands on. */
public abstract class UnifiedNativeAdImpl extends UnifiedNativeAdStub {
    /**
     * Public, unguarded fields; they are read and written directly.
     */
    public InternalNativeAd nativeAd;
    public NativeAdInfo nativeAssets;
    public String displayedLanguage;

    /**
     * Each call the stub hands on is abstract and answered by the subclass.
     */
    public abstract String getHeadline();

    public abstract List getImages();

    public abstract String getBody();

    public abstract ImageInterface getIcon();

    public abstract String getCallToAction();

    public abstract String getAdvertiser();

    public abstract double getStarRating();

    public abstract String getStore();

    public abstract String getPrice();

    /**
     * Two video accessors with different types; both are left to the subclass.
     */
    public abstract IVideoController getVideoController();

    public abstract UxVideoController getVideoControl();

    public abstract void setUnconfirmedClickListener(RemoteAdCallback listener);

    public abstract List getAssets();

    public abstract boolean isVideoAd();

    public abstract void destroyNativeAd();

    public abstract MediaContentListener getMediaContentListener();

    public abstract boolean isContentAvailable();

    public abstract void setOverlayListener(OverlayListener listener);
}
