package app.ads.internal;

import android.os.Bundle;

/** Loads one ad of a format for a request: builds the format's component and returns the future of its ad. */
public abstract class AdViewFactory<T> {
    /** The module whose view a ViewAdapterFactory adapts; null unless set. */
    public Object delegate;

    /**
     * The future may still be pending when this returns; the ad arrives when it completes.
     */
    public abstract ListenableFuture<T> loadAd(ParserConfig config, Bundle extras);
}
