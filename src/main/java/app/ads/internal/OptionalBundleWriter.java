package app.ads.internal;

import android.os.Bundle;

/** The bundle callback that OptionalBundleSource supplies when it was built with a holder; no file names what it writes. */
public final class OptionalBundleWriter implements ResultCallback3<Bundle> {
    /**
     * Holds no state, so one shared instance serves every caller.
     */
    public static final OptionalBundleWriter INSTANCE = new OptionalBundleWriter();

    @Override
    public final void accept(Bundle bundle) {
    }
}
