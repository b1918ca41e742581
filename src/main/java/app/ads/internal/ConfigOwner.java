package app.ads.internal;

/**
 * Holds the request configuration (ParserConfig) a request component is built with.
 */
public interface ConfigOwner {
}
