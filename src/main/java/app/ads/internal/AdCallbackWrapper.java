package app.ads.internal;

/** The callback an RTB native adapter gets back for the ad it loaded (GMA's mediation native-ad callback), over the adapter's listener. */
public final class AdCallbackWrapper {
    public final RemoteAdListener2 listener;

    /**
     * Holds only the adapter's listener. The wrapper keeps no state of its own.
     */
    public AdCallbackWrapper(RemoteAdListener2 listener) {
        this.listener = listener;
    }
}
