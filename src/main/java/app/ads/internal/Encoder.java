package app.ads.internal;

/** Supplies a new, empty {@link StringPair} on each call. */
public final class Encoder implements AdProvider<StringPair> {
    @Override
    public final StringPair get() {
        // A new StringPair on each call, so no two callers share one.
        return new StringPair();
    }
}
