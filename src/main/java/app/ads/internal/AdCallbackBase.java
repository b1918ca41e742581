package app.ads.internal;

/** Binder stub of a banner's ad listener (the SDK's side of RemoteAdListener). */
public abstract class AdCallbackBase extends BinderStub implements RemoteAdListener {
    /**
     * The descriptor names the IAdListener binder interface this stub answers for.
     */
    public AdCallbackBase() {
        super("com.google.android.gms.ads.internal.client.IAdListener");
    }
}
