/*
 * Supplies an already completed future holding OptionalBundleWriter.INSTANCE when a holder was
 * given at construction, or null otherwise; only the holder's presence is kept.
 */
package app.ads.internal;

import android.os.Bundle;

public final class OptionalBundleSource implements Provider3<ResultCallback3<Bundle>> {
    public final boolean alsoBinds;

    public OptionalBundleSource(PlaceholderHolder3 holder) {
        this.alsoBinds = holder != null;
    }

    @Override
    public final ResultFuture<ResultCallback3<Bundle>> get() {
        return AdsHelpers.immediateFuture(this.alsoBinds ? OptionalBundleWriter.INSTANCE : null);
    }
}
