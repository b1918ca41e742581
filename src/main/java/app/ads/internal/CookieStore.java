package app.ads.internal;

/** The SDK's store of cached ad resources; held by the service locator. */
public final class CookieStore {
}
