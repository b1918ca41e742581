package r.o.t.c0;

/**
 * Stand-in for Gson's Excluder (obfuscated name {@code r.o.t.c0.g}): only its default, which
 * excludes transient and static fields as Gson does by itself.
 */
public final class g {
    /** The default excluder. */
    public static final g case_ = new g();

    private g() {
    }
}
