package app.ads.internal;

/**
 * Shared gmsg handler registered by UrlDecorator; records each message it gets.
 */
public final class SecondaryFilter extends GmsgLogHandler {
    /**
     * One shared instance, so every use gets this same handler and its records.
     */
    public static final SecondaryFilter instance = new SecondaryFilter();
}
