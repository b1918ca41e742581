package app.ads.internal;

/** The click handler of a native ad loader (ClickHandlerBuilder.handler). */
public interface ClickHandler {
}
