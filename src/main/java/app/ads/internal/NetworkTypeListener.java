package app.ads.internal;

/** Told the network type when it changes (ExoPlayer's NetworkTypeObserver.Listener; types as ConnectivityReceiver numbers them). */
public interface NetworkTypeListener {
    /**
     * Only the new type is passed; the previous type is not given.
     */
    void onNetworkTypeChanged(int networkType);
}
