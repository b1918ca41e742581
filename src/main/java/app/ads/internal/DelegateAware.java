package app.ads.internal;

/**
 * Told when a shown ad starts and when it records a reward.
 */
public interface DelegateAware {
    void onStart();

    void onRecord(ParcelableRecord record);
}
