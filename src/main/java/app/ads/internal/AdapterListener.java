package app.ads.internal;

/** The listener side of the adapters that MobileAdsService's mediation factory wraps. */
public interface AdapterListener {
}
