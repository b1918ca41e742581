/*
 * Bridges overlay notifications into the public request callback by copying the record's index,
 * name and timestamp into a new request info object.
 */
package app.ads.internal;

import app.ads2.AdRequestCallback;
import app.ads2.AdRequestInfo;

public final class EventForwarder extends OverlayListenerStub {
    public final AdRequestCallback listener;

    public EventForwarder(AdRequestCallback adRequestCallback) {
        this.listener = adRequestCallback;
    }

    @Override // app.ads.internal.OverlayListener
    public final void notifyOverlay(ParcelableRecord parcelableRecord) {
        AdRequestCallback adRequestCallback = this.listener;
        // With no callback set, the notification is dropped.
        if (adRequestCallback != null) {
            adRequestCallback.onRequest(new AdRequestInfo(parcelableRecord.index, parcelableRecord.name, parcelableRecord.timestamp));
        }
    }
}
