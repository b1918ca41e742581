package app.ads.internal;

/**
 * Result callback of a future: exactly one of the two methods is called once the future is done.
 */
public interface Callback<V> {
    void onSuccess(V result);

    void onFailure(Throwable t);
}
