package r.o.t;

/**
 * Stand-in for Gson's LongSerializationPolicy (obfuscated name {@code r.o.t.b}).
 */
public enum b {
    DEFAULT,
    STRING
}
