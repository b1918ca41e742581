package app.ads.internal;

/** Stands for the native ad object InternalNativeAd is given as clickListeners; nothing reads members yet. */
public final class PreviewConfig {
}
