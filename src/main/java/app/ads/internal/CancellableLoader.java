package app.ads.internal;

/** A load that a LoaderCallback starts on a true result and cancels on a false one. */
public interface CancellableLoader {
    void start();

    void cancel();
}
