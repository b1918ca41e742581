package app.ads.internal;

import ads.util.AdsUtil;

/** Reports an error to the owning loader. */
public final class ErrorReportRunnable implements Runnable {

  /** The {@link NativeAdLoader} to report the error to. */
  public final NativeAdLoader owner;

  public ErrorReportRunnable(NativeAdLoader ownerAdLoader) {
    owner = ownerAdLoader;
  }

  @Override
  public final void run() {
    owner.loaderConfig.adapter.resetState(AdsUtil.createError(4, null, null));
  }
}
