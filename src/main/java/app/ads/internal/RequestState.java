package app.ads.internal;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Whether the installed adapters' data was already collected once (BundleProvider2 collects it at
 * most once and sets started); one shared instance, as NativeComponentProvider hands it on.
 */
public final class RequestState {
    /**
     * Starts false; once it is true, the adapters' data is not collected again.
     */
    public final AtomicBoolean started = new AtomicBoolean(false);
}
