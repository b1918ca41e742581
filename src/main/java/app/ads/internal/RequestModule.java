package app.ads.internal;

/** Dagger module of the page cache component's requests; nothing reads members yet. */
public final class RequestModule {
}
