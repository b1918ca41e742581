package app.ads.internal;

/** The values that CopyFactory copies into each new CopyTarget. */
public final class CopySource {
    /**
     * Plain mutable fields, each null until something sets it.
     */
    public String name;
    public Object value;
    public Object extra;
}
