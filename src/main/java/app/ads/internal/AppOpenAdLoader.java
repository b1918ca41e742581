package app.ads.internal;

/** Source of app open ads that also exposes its listener set. */
public interface AppOpenAdLoader<AppOpenAd extends ServiceInitializer> extends AdResponseSource<AppOpenAd> {
  /**
   * Exposes the listener set that the loader uses.
   */
  DelegatingListenerSet  getLoader();
}
