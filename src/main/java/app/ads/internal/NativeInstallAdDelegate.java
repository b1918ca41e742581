package app.ads.internal;

/** A native app-install ad as its binder stub serves it: the native ad, its assets and its ad unit id. */
public final class NativeInstallAdDelegate extends RemoteAdListenerStub {
    /**
     * No constructor sets these fields, so each stays null until it is assigned.
     */
    public InternalNativeAd nativeAd;
    public AdLoader4 adLoader;
    public String adUnitId;
}
