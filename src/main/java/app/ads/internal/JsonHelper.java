package app.ads.internal;

/** JSON helper held by the service locator. */
public final class JsonHelper {
}
