package app.ads.internal;

/**
 * Shared gmsg handler registered by UrlDecorator; records each message it gets.
 */
public final class PrimaryFilter extends GmsgLogHandler {
    /**
     * One shared handler, so every registration uses this same instance.
     */
    public static final PrimaryFilter instance = new PrimaryFilter();
}
