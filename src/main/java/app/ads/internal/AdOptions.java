package app.ads.internal;

/**
 * The options and callback object handed to an adapter with a load call.
 */
public interface AdOptions {
}
