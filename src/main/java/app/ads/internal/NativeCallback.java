package app.ads.internal;

/** The native callback of a video player view (CallbackOwner.nativeCallback); its one user casts it to NativeCallbackHandler. */
public interface NativeCallback {
}
