package app.ads.internal;

/** Dagger factory of the request's ParserConfig. */
public interface ParserConfigFactory {
    /**
     * Supplies the configuration of the request being built.
     */
    ParserConfig provideParserConfig();
}
