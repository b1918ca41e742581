package app.ads.internal;

/** A task whose run may fail with a wrapped SDK exception. */
public interface Runnable2 {
    /**
     * Callers must handle WrappedException2; no other checked exception can leave run.
     */
    void run() throws WrappedException2;
}
