/*
 * Passes each paid-event result, wrapped in a RecordConsumer, to the OverlayListener held in the
 * atomic reference through AdsHelpers.notifyListener.
 */
package app.ads.internal;

import java.util.concurrent.atomic.AtomicReference;

import javax.annotation.ParametersAreNonnullByDefault;

@ParametersAreNonnullByDefault
public final class ResultSubscriber implements PaidEventListener {
    /**
     * Starts empty; it only holds a listener after some caller sets it.
     */
    public final AtomicReference<OverlayListener> subscription = new AtomicReference<>();

    @Override
    public final void onResult(ParcelableRecord result) {
        AdsHelpers.notifyListener(this.subscription, new RecordConsumer(result));
    }
}
