package app.ads.internal;

/**
 * Listener of an ad video view (the video underlay CallbackImpl, or the web view host); its
 * users reach it only through casts to those classes, so it declares no methods.
 */
public interface Callback2 {
}
