package app.ads.internal;

/**
 * Single no-argument notification that some work has completed.
 */
public interface ReadyCallback {
    void onCompleted();
}
