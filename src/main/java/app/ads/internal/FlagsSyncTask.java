package app.ads.internal;

/** The task that keeps the JS flags up to date; its store is a JsFlagsStore. */
public class FlagsSyncTask {
    /**
     * No constructor sets this, so it is null until assigned.
     */
    public Object flagsStore;
}
