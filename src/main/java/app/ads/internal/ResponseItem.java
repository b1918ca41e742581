package app.ads.internal;

/**
 * The ad request a request component is built for.
 */
public interface ResponseItem {
}
