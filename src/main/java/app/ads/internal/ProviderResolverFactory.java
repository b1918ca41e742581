/*
 * Provider that builds a new ProviderResolver on every get(). It resolves the three string-keyed
 * provider maps and the AdSignals config at that moment, while the loader factory is passed on
 * unresolved as a Lazy.
 */
package app.ads.internal;

import java.util.Map;

public final class ProviderResolverFactory
    implements AdProvider {
  public final Lazy<Map<String, AdLoader3<FutureList>>>
      videoProviders;

  public final Lazy<Map<String, AdLoader3<AdPayload>>>
      audioProviders;

  public final Lazy<Map<String, FutureListSource<AdPayload>>>
      textProviders;

  public final Lazy<AdLoaderFactory2<ServiceInitializer>>
      loaderProvider;

  public final Lazy<AdSignals> configProvider;

  public ProviderResolverFactory(
      Lazy<Map<String, AdLoader3<FutureList>>>
          videoProviders,
      Lazy<Map<String, AdLoader3<AdPayload>>>
          audioProviders,
      Lazy<Map<String, FutureListSource<AdPayload>>>
          textProviders,
      Lazy<AdLoaderFactory2<ServiceInitializer>> loaderProvider,
      Lazy<AdSignals> configProvider) {
    this.videoProviders = videoProviders;
    this.audioProviders = audioProviders;
    this.textProviders = textProviders;
    this.loaderProvider = loaderProvider;
    this.configProvider = configProvider;
  }

  @Override
  public final Object get() {
    // The fields are cast to LazyMapFactory and ModuleProvider here, so get() throws
    // ClassCastException unless the injected lazies are of those types.
    Map videos = ((LazyMapFactory) videoProviders).get();
    Map audios = ((LazyMapFactory) audioProviders).get();
    Map texts = ((LazyMapFactory) textProviders).get();
    AdSignals config = ((ModuleProvider) configProvider).provide();
    return new ProviderResolver(
        videos,
        audios,
        texts,
        loaderProvider,
        config);
  }
}
