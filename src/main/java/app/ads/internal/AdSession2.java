package app.ads.internal;

/** Stands for the native ad's dynamic dependencies as InternalNativeAd receives them; nothing reads members yet. */
public final class AdSession2 {
}
