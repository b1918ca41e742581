package app.ads.internal;

/** The queue an ad store is built with; nothing reads members yet. */
public final class DataQueue {
}
