package app.ads.internal;

/** Holds one shared HttpClientFactory instance. */
public final class HttpClients {
    /**
     * Made once at class load and shared by every user of DEFAULT.
     */
    public static final HttpClientFactory DEFAULT = new HttpClientFactory();
}
