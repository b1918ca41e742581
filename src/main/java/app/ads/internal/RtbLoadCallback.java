package app.ads.internal;

/**
 * Binder stub of the callback an RTB adapter reports a rewarded ad load to (OverlayClient):
 * loaded, a failure message, or the failure's error parcel, each handed to the load request's
 * listener. Adapters of this app run in its process and call it directly.
 */
public final class RtbLoadCallback extends BinderStub implements OverlayClient {
    public final AdLoadRequest request;

    public RtbLoadCallback(AdLoadRequest request) {
        // The descriptor names the rewarded callback interface and must match what the remote side
        // expects.
        super("com.google.android.gms.ads.internal.mediation.client.rtb.IRewardedCallback");
        this.request = request;
    }

    @Override
    public final void onClose() {
        ((AdapterEventListener) request.holder).onLoaded();
    }

    /** Every load error is reported with code 0 plus the message. */
    @Override
    public final void onError(String message) {
        ((AdapterEventListener) request.holder).onResult(0, message);
    }

    @Override
    public final void onResponse(AdResponseParcel response) {
        ((AdapterEventListener) request.holder).onResponse(response);
    }
}
