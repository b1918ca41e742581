package app.ads.internal;

/** A loaded native app-install ad as its binder stub serves it: its assets, native ad and ad unit. */
public final class NativeInstallAdDelegate extends RemoteAdListenerStub {
    public final String adUnitId;
    public final AdLoader4 adLoader;
    public final InternalNativeAd nativeAd;

    public NativeInstallAdDelegate(String adUnitId, AdLoader4 adLoader, InternalNativeAd nativeAd) {
        this.adUnitId = adUnitId;
        this.adLoader = adLoader;
        this.nativeAd = nativeAd;
    }
}
