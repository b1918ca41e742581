package o;

/**
 * Stand-in for Retrofit's Callback (obfuscated name {@code o.r_2}).
 */
public interface r_2<T> {
    /** onResponse: a response arrived (its body is null for a non-2xx status). */
    void do__2(w_2<T> call, h<T> response);

    /** onFailure: the request failed or its body could not be converted. */
    void if__2(w_2<T> call, Throwable t);
}
