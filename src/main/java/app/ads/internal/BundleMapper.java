package app.ads.internal;

import android.os.Bundle;

import ads.signals.ServiceLocator;

/** Maps a {@link Bundle} through the combiner into a future. */
public final class BundleMapper implements AsyncFunction {

  public final FutureCombiner2 fun;

  public BundleMapper(FutureCombiner2 fun) {
    this.fun = fun;
  }

  @Override
  public final ListenableFuture apply(Object input) {
    FutureCombiner2 fun = this.fun;
    Bundle bundle = (Bundle) input;
    // The bundle is converted through the shared ServiceLocator instance before the transform.
    return fun.combine(ServiceLocator.instance.fromBundle(bundle));
  }
}
