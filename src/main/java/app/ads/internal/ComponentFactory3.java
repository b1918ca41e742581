package app.ads.internal;

import android.content.Context;

/**
 * Provider that builds a ParamValidator from the provided Context and SdkVersionInfo.
 */
public final class ComponentFactory3 implements AdProvider<ParamValidator> {
  public final Lazy<Context> contextProvider;
  public final Lazy<SdkVersionInfo> settingsProvider;

  @Override
  public final ParamValidator get() {
    // The settings provider is cast to its concrete type, so other Lazy implementations throw
    // ClassCastException.
    Context context = this.contextProvider.get();
    SdkVersionInfo sdkVersionInfo = ((NetworkSource) this.settingsProvider).getVersionInfo();
    return new ParamValidator(context, sdkVersionInfo);
  }

  public ComponentFactory3(Lazy<Context> contextProvider, Lazy<SdkVersionInfo> settingsProvider) {
    this.contextProvider = contextProvider;
    this.settingsProvider = settingsProvider;
  }
}
