package app.ads.internal;

/** Told when a native app install ad loads; nothing calls it yet. */
public interface AppInstallAdListener {
}
