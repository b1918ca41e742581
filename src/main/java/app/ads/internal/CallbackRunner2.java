/*
 * Adapts an AdLoadListener to the AdLoadStub callbacks: release delivers the held value as a
 * loaded ad, and registerCallback reports a failure built from the response parcel's meta info.
 */
package app.ads.internal;

import app.ads2.AdLoadListener;

public final class CallbackRunner2<AdT> extends AdLoadStub {
    public final AdLoadListener<AdT> listener;
    public final AdT value;

    public CallbackRunner2(AdLoadListener<AdT> adLoadListener, AdT value) {
        this.listener = adLoadListener;
        this.value = value;
    }

    /**
     * Does nothing unless both the listener and the value are non-null.
     */
    @Override
    public final void release() {
        AdLoadListener<AdT> adLoadListener = this.listener;
        if (adLoadListener != null) {
            AdT value = this.value;
            if (value != null) {
                adLoadListener.onAdLoaded(value);
            }
        }
    }

    @Override
    public final void registerCallback(AdResponseParcel response) {
        if (this.listener != null) {
            this.listener.onAdFailedToLoad(response.toMetaInfo());
        }
    }
}
