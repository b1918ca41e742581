package app.ads.internal;

import android.view.View;

/**
 * Returns an immediate future of the adapter built for the given view and ad unit.
 */
public final class ViewAdapterFactory implements AsyncFunction {

  public final AdViewFactory factory;
  public final View view;
  public final AdUnitInfo config;

  public ViewAdapterFactory(AdViewFactory factory, View view, AdUnitInfo config) {
    this.factory = factory;
    this.view = view;
    this.config = config;
  }

  @Override
  public final ListenableFuture apply(Object ignored) {
    // The adapter is built on the calling thread and returned as a future that is already
    // complete.
    return AdsHelpers.immediateFuture(AdViewAdapter.adapt(factory.delegate, view, config));
  }
}
