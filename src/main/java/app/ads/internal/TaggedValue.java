package app.ads.internal;

/** Listener that TaggedValueProvider pairs with the main executor for the ad's listener sets; no calls are shown. */
public interface TaggedValue {
}
