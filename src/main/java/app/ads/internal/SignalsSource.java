package app.ads.internal;

/**
 * Gives the query-info string of a request: the signals the app collected for that request's configuration and key.
 */
public interface SignalsSource {
    String getQueryInfo(ParserConfig config, String key);
}
