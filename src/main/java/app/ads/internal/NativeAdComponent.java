package app.ads.internal;

/** Component of an RTB native ad: the session its adapter's events go to, and the native ad it makes. */
public abstract class NativeAdComponent extends AbstractTransport {
    public abstract SessionController getSession();

    public abstract InternalNativeAd getAd();
}
