package app.ads.internal;

/** Listener of the set that SetProvider wraps in an AdSetHolder; no calls are shown. */
public interface AdData {
}
