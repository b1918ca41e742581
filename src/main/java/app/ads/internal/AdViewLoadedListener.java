package app.ads.internal;

/** Told when an ad loads as a view of one of the sizes asked for; nothing calls it yet. */
public interface AdViewLoadedListener {
}
