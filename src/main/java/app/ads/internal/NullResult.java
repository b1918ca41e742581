package app.ads.internal;

/** A string value passed on down a future chain (null when there is none). */
public final class NullResult {
    public final String value;

    /**
     * Stored as given; null means there is no value.
     */
    public NullResult(String value) {
        this.value = value;
    }
}
