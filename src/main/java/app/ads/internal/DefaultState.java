package app.ads.internal;

/**
 * Initial state object that a provider hands out fresh on every request.
 */
public final class DefaultState {
}
