package app.ads.internal;

/**
 * The loaded ad that an ad web view presents.
 */
public class AdPresenter {
}
