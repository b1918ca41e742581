/*
 * Supplies a new PrerenderAdFactory on every get call, built from seven injected Lazy handles that
 * the constructor stores once in public final fields. Only adConfig is resolved through Lazy.get.
 * The other six handles are unwrapped by casting each one to a specific provider class.
 */
package app.ads.internal;

import android.view.ViewGroup;

public final class AdComponentsFactory implements Provider2<PrerenderAdFactory> {
  public final Lazy<AdConfig> adConfig;
  public final Lazy<SessionState> sessionState;
  public final Lazy<ParamsHolder> clockProvider;
  public final Lazy<Settings> settingsProvider;
  public final Lazy<AdContentPair> signalProvider;
  public final Lazy<Storage> storageProvider;
  public final Lazy<ViewGroup> containerProvider;

  public AdComponentsFactory(
      Lazy<AdConfig> adConfig,
      Lazy<SessionState> sessionState,
      Lazy<ParamsHolder> clockProvider,
      Lazy<Settings> settingsProvider,
      Lazy<AdContentPair> signalProvider,
      Lazy<Storage> storageProvider,
      Lazy<ViewGroup> containerProvider) {
    this.adConfig = adConfig;
    this.sessionState = sessionState;
    this.clockProvider = clockProvider;
    this.settingsProvider = settingsProvider;
    this.signalProvider = signalProvider;
    this.storageProvider = storageProvider;
    this.containerProvider = containerProvider;
  }

  /**
   * Each handle except adConfig must really be its named provider class, such as
   * SessionStateProvider or StorageProvider. A different Lazy implementation is accepted by the
   * constructor but throws ClassCastException here, on the first get.
   */
  @Override
  public final PrerenderAdFactory get() {
    // All dependencies except the config are read straight from their concrete providers.
    return new PrerenderAdFactory(
        adConfig.get(),
        ((SessionStateProvider) sessionState).provide(),
        ((ParamsHolderProvider) clockProvider).value,
        ((SettingsProvider) settingsProvider).value,
        ((AdContentPairProvider) signalProvider).value,
        ((StorageProvider) storageProvider).module.storage,
        ((ContainerProvider) containerProvider).module.container);
  }
}
