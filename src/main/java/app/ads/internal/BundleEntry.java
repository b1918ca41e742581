package app.ads.internal;

/** The third reference a ServiceBundle2 holds; no caller reads its members. */
public interface BundleEntry {
}
