package app.ads.internal;

/** The retry policy a request holds (nothing in the tree reads it). */
public final class RetrySettings {
}
