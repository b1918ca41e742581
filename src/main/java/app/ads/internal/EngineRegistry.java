package app.ads.internal;

/** Registry of the SDK's JS engines; held by the service locator. */
public final class EngineRegistry {
}
