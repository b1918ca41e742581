package app.ads.internal;

/** A plain native-ad part the ad graph provides anew on each request (NativeProviderFactory); nothing reads its members. */
public final class NativeProvider {
}
