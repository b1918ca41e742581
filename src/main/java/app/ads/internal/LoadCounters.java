package app.ads.internal;

/** The native ad loader's count of its loads (AdEnvironment.getCounters()). */
public interface LoadCounters {
    /**
     * count is the number of loads to add.
     */
    void add(int count);
}
