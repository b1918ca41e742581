package app.ads.internal;

/** How an OMID session counts an impression; each constant carries its wire string. */
public enum ImpressionMode {
    DEFINED_BY_JAVASCRIPT("definedByJavaScript"),
    UNSPECIFIED("unspecified"),
    ONE_PIXEL("onePixel");

    public final String value;

    ImpressionMode(String value) {
        this.value = value;
    }

    /**
     * Returns the wire string, not the constant name: ONE_PIXEL gives "onePixel".
     */
    @Override
    public final String toString() {
        return this.value;
    }
}
