package app.ads.internal;

/** Stands for the app-install native ad object InternalNativeAd is given (renderListeners); nothing reads members yet. */
public final class SignalPayload {
}
