/*
 * Collects settings field by field before a ParcelableSettings is made from them. The fields are
 * public and unchecked, so any int, including a negative one, is accepted.
 */
package app.ads.internal;

/**
 * Mutable values that a ParcelableSettings is made from; a new builder holds zeros, false and empty lists.
 */
public final class ParcelableSettingsBuilder {
    public int timeout;
    public int retryCount;
    public int bufferSize;
    public int port;
    public int delay;
    public int window;
    public int limit;
    public int backoff;
    public int queueSize;
    public int threshold;
    public boolean secure;
    /**
     * The four list fields all start as the one shared EMPTY object.
     */
    public ImmutableFutureList<String> hosts = emptyList();
    public ImmutableFutureList<String> excludedIds = emptyList();
    public int maxRetries;
    public int majorVersion;
    public int minorVersion;
    public ImmutableFutureList<String> tags = emptyList();
    public ImmutableFutureList<String> allowedIds = emptyList();
    public int priority;
    public boolean enabledFlag;
    public boolean verbose;
    public boolean debug;

    /**
     * Casts through the wildcard type so that EMPTY can be reused as a String list.
     */
    @SuppressWarnings("unchecked")
    private static ImmutableFutureList<String> emptyList() {
        return (ImmutableFutureList<String>) (ImmutableFutureList<?>) ImmutableFutureList.EMPTY;
    }
}
