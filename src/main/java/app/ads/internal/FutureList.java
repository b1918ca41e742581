/*
 * Holds the futures of service initializers; the single-value constructor wraps one value from
 * AdsHelpers.immediateFuture in a fixed one-element list.
 */
package app.ads.internal;

import java.util.Collections;
import java.util.List;

public final class FutureList {

  public final List<? extends ListenableFuture<? extends ServiceInitializer>> futures;

  public FutureList(ServiceInitializer messageDigest) {
    this.futures = Collections.singletonList(AdsHelpers.immediateFuture(messageDigest));
  }

  public FutureList(List<? extends ListenableFuture<? extends ServiceInitializer>> futures) {
    this.futures = futures;
  }
}
