package app.ads.internal;

/** Dagger module of the page cache component's storage; nothing reads members yet. */
public interface StorageModule {
}
