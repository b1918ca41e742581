package app.ads.internal;

/** Dagger module of the page cache component; nothing reads members yet. */
public final class CacheModule {
}
