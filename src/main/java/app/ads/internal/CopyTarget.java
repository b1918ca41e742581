package app.ads.internal;

/** A copy of a CopySource's values, made by CopyFactory. */
public final class CopyTarget implements ConfigSource {
    /**
     * The same three fields as CopySource, each null until set.
     */
    public String name;
    public Object value;
    public Object extra;
}
