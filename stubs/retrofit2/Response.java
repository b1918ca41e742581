package retrofit2;

/**
 * Stand-in for Retrofit's Response: the status and the converted body.
 */
public final class Response<T> {
    /** The converted body; null when the status is not 2xx. */
    public final T body;
    public final okhttp3.Response raw;

    public Response(okhttp3.Response raw, T body) {
        this.raw = raw;
        this.body = body;
    }
}
