package app.ads.internal;

/** Settings object the result mappers load before mapping; callers read no member of it. */
public final class DefaultSettings {
}
