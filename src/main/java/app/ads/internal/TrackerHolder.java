package app.ads.internal;

/** The trackers of a shown ad, cleared when the ad closes. */
public interface TrackerHolder {
    void clear();
}
