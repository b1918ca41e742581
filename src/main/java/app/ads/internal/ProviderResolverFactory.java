package app.ads.internal;

import java.util.Map;

public final class ProviderResolverFactory
    implements AdProvider {
  public final Lazy<Map<String, AdapterProvider<RenderedAd>>>
      videoProviders;

  public final Lazy<Map<String, AdapterProvider<LoadedAd>>>
      audioProviders;

  public final Lazy<Map<String, AdapterFactory<LoadedAd>>>
      textProviders;

  public final Lazy<TaskRunner<LoadTask>>
      loaderProvider;

  public final Lazy<ResolverConfig> configProvider;

  public ProviderResolverFactory(
      Lazy<Map<String, AdapterProvider<RenderedAd>>>
          videoProviders,
      Lazy<Map<String, AdapterProvider<LoadedAd>>>
          audioProviders,
      Lazy<Map<String, AdapterFactory<LoadedAd>>>
          textProviders,
      Lazy<TaskRunner<LoadTask>> loaderProvider,
      Lazy<ResolverConfig> configProvider) {
    this.videoProviders = videoProviders;
    this.audioProviders = audioProviders;
    this.textProviders = textProviders;
    this.loaderProvider = loaderProvider;
    this.configProvider = configProvider;
  }

  @Override
  public final Object get() {
    Map videos = ((MapProviderFactory) videoProviders).get();
    Map audios = ((MapProviderFactory) audioProviders).get();
    Map texts = ((MapProviderFactory) textProviders).get();
    ResolverConfig config = ((ConfigProviderFactory) configProvider).provide();
    return new ProviderResolver(
        videos,
        audios,
        texts,
        loaderProvider,
        config);
  }
}
