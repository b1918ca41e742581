package app.ads.view;

/**
 * Callback interfaces for ad events.
 */
@Deprecated
public interface AdEventCallbacks {

  /**
   * Listens for when an ad has completed loading.
   */
  public interface OnAdLoadedListener {}

  /**
   * Listens for when an ad is closed.
   */
  public interface OnAdClosedListener {}
}
