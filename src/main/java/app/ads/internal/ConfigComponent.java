package app.ads.internal;

/** The config component that the page cache component is built from (PageCacheFactory); nothing reads members yet. */
public interface ConfigComponent {
}
