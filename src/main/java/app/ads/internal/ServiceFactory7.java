/*
 * Provider that gathers a context, a name, version info, an ad format and an endpoint, then
 * returns a new event logger for that context with one InfoCallback registered. The callback
 * carries a version message built from the info's major and minor versions and its test-mode flag.
 */
package app.ads.internal;

import android.content.Context;

public final class ServiceFactory7 implements AdProvider {
  public final Lazy<Context> contextProvider;
  public final Lazy<String> nameProvider;
  public final Lazy<SdkVersionInfo> configProvider;
  public final Lazy<AdFormat> accountProvider;
  public final Lazy<String> endpointProvider;

  public ServiceFactory7(
      Lazy<Context> contextProvider,
      Lazy<String> nameProvider,
      Lazy<SdkVersionInfo> configProvider,
      Lazy<AdFormat> accountProvider,
      Lazy<String> endpointProvider) {
    this.contextProvider = contextProvider;
    this.nameProvider = nameProvider;
    this.configProvider = configProvider;
    this.accountProvider = accountProvider;
    this.endpointProvider = endpointProvider;
  }

  @Override
  public Object get() {
    // Three providers are cast to concrete types to reach their own getters, so other Lazy
    // implementations fail here.
    Context context = ((ContextProvider) contextProvider).getContext();
    String name = ((AdNameProvider) nameProvider).get();
    SdkVersionInfo config = ((NetworkSource) configProvider).getVersionInfo();
    AdFormat account = accountProvider.get();
    String endpoint = endpointProvider.get();

    final AdEventLogger accountService =
        new AdEventLogger(new ContextHolder(context));
    final BaseBuilder builder = VersionInfoProto.newBuilder();
    final boolean debug;
    if (true != config.isTestMode) {
      debug = false;
    } else {
      debug = true;
    }
    // Every setter below is preceded by this guard, so a builder already built is made mutable
    // through copyOnWrite before its instance changes.
    if (builder.isBuilt) {
      builder.copyOnWrite();
      builder.isBuilt = false;
    }
    VersionInfoProto.setMajorVersion((VersionInfoProto) builder.instance, config.majorVersion);
    if (builder.isBuilt) {
      builder.copyOnWrite();
      builder.isBuilt = false;
    }
    VersionInfoProto.setMinorVersion((VersionInfoProto) builder.instance, config.minorVersion);
    if (builder.isBuilt) {
      builder.copyOnWrite();
      builder.isBuilt = false;
    }
    // Mode is 0 in test mode, otherwise 2.
    VersionInfoProto.setMode((VersionInfoProto) builder.instance, debug ? 0 : 2);
    // build is called only after all three fields are set.
    accountService.register(new InfoCallback(account, name,
        (VersionInfoProto) builder.build(), endpoint));
    return accountService;
  }
}
