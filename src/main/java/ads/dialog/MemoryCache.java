package ads.dialog;

/** The SDK's in-memory cache; held by the service locator. */
public final class MemoryCache {
}
