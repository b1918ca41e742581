package app.ads.internal;

/**
 * Shared gmsg handler registered by UrlDecorator; records each message it gets.
 */
public final class CaseFilter extends GmsgLogHandler {
    /**
     * Created when the class loads; every caller gets this same handler.
     */
    public static final CaseFilter instance = new CaseFilter();
}
