package app.ads.internal;

/**
 * How many requests have run for one key.
 */
public final class SessionEntry {
    private int count;

    /**
     * Both methods share the instance lock, so no increment is lost.
     */
    public final synchronized int getCount() {
        return count;
    }

    public final synchronized void increment() {
        count++;
    }
}
