package app.ads.internal;

import android.os.Bundle;

/** A signal holding a bundle, the result of TimeoutTaskProvider's bounded wait. */
public final class BundleSignal {
    public final Bundle bundle;

    /**
     * The bundle is stored as given, not copied.
     */
    public BundleSignal(Bundle bundle) {
        this.bundle = bundle;
    }
}
