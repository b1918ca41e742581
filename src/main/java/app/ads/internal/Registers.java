package app.ads.internal;

/** Scratch registers of the protobuf array decoders: the last decoded int, long or object. */
public final class Registers {
    /**
     * Reused across decodes. Only the value of the last decode counts.
     */
    public int intValue;
    public long longValue;
    public Object objectValue;
}
