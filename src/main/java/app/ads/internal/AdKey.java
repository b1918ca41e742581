package app.ads.internal;

/**
 * Request component of an app-open ad: what the app-open loader chain loads one with.
 */
public interface AdKey extends AdResponseSource<AppOpenInterstitialHandler> {
}
