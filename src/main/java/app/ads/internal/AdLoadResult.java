package app.ads.internal;

/** A loaded ad's server transaction as the event listeners receive it. */
public interface AdLoadResult {
}
