package app.ads.internal;

import android.view.View;

/** Holds an ad view together with its web view, size, an int value and two flags. */
public final class AdViewParams {

  public final View anchorView;

  public final AdWebView adModel;

  public final AdSizeSpec adSize;

  /**
   * Stored as given; no range is checked here.
   */
  public final int position;

  public final boolean isVisible;

  public final boolean isClickable;

  /**
   * Constructs an AdViewParams instance.
   *
   * @param anchorView the ad view.
   * @param adModel the ad web view.
   * @param adSize size of the ad view.
   */
  public AdViewParams(View anchorView, AdWebView adModel, AdSizeSpec adSize,
      int position, boolean isVisible, boolean isClickable) {
    // No argument is checked for null; the fields keep whatever the caller passes.
    this.anchorView = anchorView;
    this.adModel = adModel;
    this.adSize = adSize;
    this.position = position;
    this.isVisible = isVisible;
    this.isClickable = isClickable;
  }
}
