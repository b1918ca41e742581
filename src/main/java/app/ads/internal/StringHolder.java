package app.ads.internal;

/** A string value passed on down a future chain (as the step before produced it). */
public final class StringHolder {
    public final String value;

    /**
     * The value is kept as given, null included, and never replaced.
     */
    public StringHolder(String value) {
        this.value = value;
    }
}
