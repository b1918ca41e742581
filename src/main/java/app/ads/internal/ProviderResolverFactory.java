package app.ads.internal;

import java.util.Map;

public final class ProviderResolverFactory
    implements AdProvider {
  public final Provider4<Map<String, AdapterProvider<RenderedAd>>>
      videoProviders;

  public final Provider4<Map<String, AdapterProvider<LoadedAd>>>
      audioProviders;

  public final Provider4<Map<String, AdapterFactory<LoadedAd>>>
      textProviders;

  public final Provider4<TaskRunner<LoadTask>>
      loaderProvider;

  public final Provider4<ResolverConfig> configProvider;

  public ProviderResolverFactory(
      Provider4<Map<String, AdapterProvider<RenderedAd>>>
          videoProviders,
      Provider4<Map<String, AdapterProvider<LoadedAd>>>
          audioProviders,
      Provider4<Map<String, AdapterFactory<LoadedAd>>>
          textProviders,
      Provider4<TaskRunner<LoadTask>> loaderProvider,
      Provider4<ResolverConfig> configProvider) {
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
