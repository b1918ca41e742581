package app.ads.internal;

/**
 * The shared default HandlerFactory.
 */
public final class DefaultHandlerFactory implements HandlerFactory {
}
