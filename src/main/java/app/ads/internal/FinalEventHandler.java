package app.ads.internal;

/**
 * gmsg handler registered by UrlDecorator; records each message it gets.
 */
public final class FinalEventHandler extends GmsgLogHandler {
}
