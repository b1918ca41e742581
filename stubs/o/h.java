package o;

/**
 * Stand-in for Retrofit's Response (obfuscated name {@code o.h}): the status and the converted body.
 */
public final class h<T> {
    /** The converted body; null when the status is not 2xx. */
    public final T do__2;
    public final okhttp3.Response raw;

    public h(okhttp3.Response raw, T body) {
        this.raw = raw;
        this.do__2 = body;
    }
}
