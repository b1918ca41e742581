package app.ads.internal;

/**
 * A value held by a value holder.
 */
public final class Value {
}
