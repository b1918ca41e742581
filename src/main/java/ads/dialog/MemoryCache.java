package ads.dialog;

/** The SDK's in-memory cache; held by the service locator. */
public final class MemoryCache {
    public final Object lock = new Object();
    /** The cached value (a JSON string the ad server gave), null until one was stored. */
    public String cachedValue;
    public boolean enabled;

    public final boolean isEnabled() {
        // Read under the lock that writers use. The value is false until it is set.
        synchronized (lock) {
            return enabled;
        }
    }
}
