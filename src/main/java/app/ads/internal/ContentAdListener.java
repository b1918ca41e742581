package app.ads.internal;

/** Told when a native content ad loads; nothing calls it yet. */
public interface ContentAdListener {
}
