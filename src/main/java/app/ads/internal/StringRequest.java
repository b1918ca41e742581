package app.ads.internal;

/** A string value passed on down a future chain (as the step before produced it). */
public final class StringRequest {
    public final String value;

    public StringRequest(String value) {
        // The value is stored as given, null included; the field is final.
        this.value = value;
    }
}
