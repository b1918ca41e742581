package app.ads.internal;

/** Listener that ServiceProvider pairs with the default executor for the ad's listener sets; no calls are shown. */
public interface ResponseHandler {
}
