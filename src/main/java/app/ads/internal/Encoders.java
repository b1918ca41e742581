package app.ads.internal;

/** Holds one shared Encoder instance. */
public final class Encoders {
    /**
     * Encoder has no state, so one instance serves every caller.
     */
    public static final Encoder DEFAULT = new Encoder();
}
