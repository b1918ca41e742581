package app.ads.internal;

/** The storage config an ad store is built with; nothing reads members yet. */
public interface StorageConfig {
}
