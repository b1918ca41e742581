package app.ads.internal;

import android.view.View;

/** An async function that builds view signals from the loader's context, a view and an ad unit. */
public final class ViewSignalsCallable implements AsyncFunction {
  public final BannerAdLoader loader;
  public final View view;
  public final AdUnitInfo signalsConfig;

  /**
   * The input is ignored. Signals are built synchronously on the calling thread and wrapped in an
   * already-completed future.
   */
  @Override
  public final ListenableFuture apply(Object unused) {
    return AdsHelpers.immediateFuture(
        ViewSignalsBuilder.build(loader.context, view, signalsConfig));
  }

  public ViewSignalsCallable(BannerAdLoader loader, View view, AdUnitInfo signalsConfig) {
    this.loader = loader;
    this.view = view;
    this.signalsConfig = signalsConfig;
  }
}
