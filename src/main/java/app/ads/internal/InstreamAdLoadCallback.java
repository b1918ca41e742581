package app.ads.internal;

/** Told when an instream ad loads; nothing calls it yet. */
public interface InstreamAdLoadCallback {
}
