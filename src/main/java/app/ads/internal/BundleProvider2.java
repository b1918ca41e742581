package app.ads.internal;

import android.os.Bundle;

/**
 * Provides an {@link InstalledAdapterDataWriter}. Adapter data is collected at most once, and only
 * when the flag is set and the {@link AdapterManager} is enabled; otherwise the writer gets an
 * empty bundle.
 */
public final class BundleProvider2
    implements Lazy<ListenableFuture<InstalledAdapterDataWriter>> {
  public final CustomExecutorService executor;
  public final AdConfig3 settings;
  public final AdapterManager flags;
  public final RequestState requestState;

  public BundleProvider2(
      CustomExecutorService executor,
      AdConfig3 settings,
      AdapterManager flags,
      RequestState requestState) {
    this.executor = executor;
    this.settings = settings;
    this.flags = flags;
    this.requestState = requestState;
  }

  @Override
  public final ListenableFuture<InstalledAdapterDataWriter> get() {
    FlagConfig<String> flag = AdConfig4.adapterList;
    String flagValue = AdGlobals2.instance.flags.get(flag);
    int unusedMarker = android.os.Build.VERSION.SDK_INT;
    boolean isFlagEmpty = flagValue == null || flagValue.isEmpty();
    if (!isFlagEmpty && !requestState.started.get() && flags.enabled) {
      requestState.started.set(true);
      return executor.submit(new AdapterVersionCollector(this));
    }
    return AdsHelpers.immediateFuture(
        new InstalledAdapterDataWriter(new Bundle()));
  }
}
