package app.ads.internal;

/**
 * Shared gmsg handler registered by UrlDecorator; records each message it gets.
 */
public final class TertiaryFilter extends GmsgLogHandler {
    /**
     * One shared instance, so every registration records into the same handler.
     */
    public static final TertiaryFilter instance = new TertiaryFilter();
}
