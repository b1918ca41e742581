package app.ads.internal;

import ads.signals.ServiceLocator;

/** Notes in the store's preferences when the JS flags were last fetched; the fetched flags are the result. */
public final class PersistFlagsFunction implements AsyncFunction {
    public final JsFlagsStore store;

    public PersistFlagsFunction(JsFlagsStore store) {
        this.store = store;
    }

    @Override
    public final ListenableFuture apply(Object flags) {
        // The time comes from the lifecycle helper's clock, in milliseconds. apply() writes in the
        // background, so the time may not be stored yet when the flags are returned.
        store.preferences.edit().putLong("js_last_update", ServiceLocator.instance.lifecycleHelper.currentTimeMillis()).apply();
        // The flags pass through unchanged.
        return AdsHelpers.immediateFuture(flags);
    }
}
