package app.ads.internal;

/** The options an ad store is built with; nothing reads members yet. */
public interface Options {
}
