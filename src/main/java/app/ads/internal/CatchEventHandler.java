package app.ads.internal;

/**
 * gmsg handler registered by UrlDecorator; records each message it gets.
 */
public final class CatchEventHandler extends GmsgLogHandler {
}
