/*
 * Lazily starts bundle-based signal collection. Each get submits a new BundleSignalsCallable,
 * built from this provider and its extras, to the executor and returns that future without caching
 * it.
 */
package app.ads.internal;

import android.os.Bundle;

public final class BundleSignalsProvider implements Lazy<ListenableFuture<ContentInfoWriter>> {
    public final CustomExecutorService executor;
    public final Bundle extras;

    public BundleSignalsProvider(CustomExecutorService executor, Bundle bundle) {
        this.executor = executor;
        this.extras = bundle;
    }

    @Override
    public final ListenableFuture<ContentInfoWriter> get() {
        return this.executor.submit(new BundleSignalsCallable(this));
    }
}
