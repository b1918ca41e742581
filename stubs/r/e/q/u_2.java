package r.e.q;

/**
 * Stand-in for the download library's Priority (obfuscated name {@code r.e.q.u_2}); the order
 * matters, a higher ordinal runs first.
 */
public enum u_2 {
    LOW,
    MEDIUM,
    HIGH,
    IMMEDIATE
}
