package app.ads.internal;

/** Provider of the request's parser config, as its module gives it. */
public interface HostSource {
    /**
     * Gives the parser config the module builds; whether each call returns a new one is up to the
     * module.
     */
    ParserConfig provide();
}
