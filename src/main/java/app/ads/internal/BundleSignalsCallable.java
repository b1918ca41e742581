/*
 * Wraps the provider's extras, read when call() runs, in a new ContentInfoWriter signal.
 */
package app.ads.internal;

import java.util.concurrent.Callable;

/**
 * Makes the provider's extras bundle the request's content-info signal.
 */
public final class BundleSignalsCallable implements Callable<ContentInfoWriter> {
    public final BundleSignalsProvider provider;

    public BundleSignalsCallable(BundleSignalsProvider provider) {
        this.provider = provider;
    }

    @Override
    public final ContentInfoWriter call() {
        return new ContentInfoWriter(provider.extras);
    }
}
