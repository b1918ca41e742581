package app.ads.internal;

import ads.signals.BitmapStore;

/** Dagger module of the native ad parser's image store. */
public final class BitmapStoreModule {
    /** A new, empty image store. */
    public static BitmapStore provide() {
        // Every call returns a new store, so nothing is shared between callers.
        return new BitmapStore() {
        };
    }
}
