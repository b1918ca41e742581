package app.ads.internal;

import ads.util.AdsUtil;

/**
 * Reports an error with code 11 to an {@link AdFailureHandler}.
 */
public final class LoadingNotifier implements Action2 {
  /**
   * The class has no state, so one shared instance serves every caller.
   */
  public static final Action2 INSTANCE = new LoadingNotifier();

  @Override
  public final void accept(Object obj) {
    // obj must be an AdFailureHandler, or this throws ClassCastException.
    AdFailureHandler listener = (AdFailureHandler) obj;
    listener.onAdFailed(
        AdsUtil.createError(11, null, null));
  }
}
