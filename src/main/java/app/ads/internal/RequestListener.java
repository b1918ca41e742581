package app.ads.internal;

/** Told about an ad request: its network signals and the server transaction that answered it. */
public interface RequestListener {
    void onNetworkStats(SignalRequest request);

    /**
     * This interface fixes no order between onNetworkStats and onAdEvent.
     */
    void onAdEvent(ConfigHolder transaction);
}
