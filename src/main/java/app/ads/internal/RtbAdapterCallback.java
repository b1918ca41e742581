package app.ads.internal;

/**
 * Binder stub of the callback an RTB adapter reports a native ad load to (AdOverlayCallback):
 * the mapper of the loaded ad, a failure message, or the failure's error parcel. Subclasses
 * handle the calls; adapters of this app run in its process and call them directly.
 */
public abstract class RtbAdapterCallback extends BinderStub implements AdOverlayCallback {
    public RtbAdapterCallback() {
        // The descriptor must match the one the remote side uses for this callback interface.
        super("com.google.android.gms.ads.internal.mediation.client.rtb.INativeCallback");
    }
}
