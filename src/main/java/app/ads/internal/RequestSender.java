package app.ads.internal;

/** Sends an ad's request: takes the ad's state, and is cancelled when the ad opens. */
public interface RequestSender {
    /**
     * Takes a plain int; this interface fixes no range for it.
     */
    void setState(int state);

    void cancel();
}
