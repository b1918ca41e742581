package app.ads.internal;

/** Told the value an ad earned when it was paid for (the SDK's internal paid event listener). */
public interface PaidEventListener {
    /**
     * Receives the value earned by one paid event.
     */
    void onResult(ParcelableRecord value);
}
