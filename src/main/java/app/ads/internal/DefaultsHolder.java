package app.ads.internal;

/** The graph's no-dependency factory of the native ad's AdSession2 (what Defaults.instance holds): a new one per get(). */
public final class DefaultsHolder implements Lazy<AdSession2> {

    @Override
    public final AdSession2 get() {
        // Nothing is cached: each get() returns a distinct AdSession2.
        return new AdSession2();
    }
}
