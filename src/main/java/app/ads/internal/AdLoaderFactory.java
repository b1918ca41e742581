/*
 * Caches one LoaderComponents per ad format, building it on the first request from a preload
 * config. Rewarded, interstitial and app-open formats each read three integer intervals and three
 * size strings from the global config reader under their own flags; any other format gets a null
 * config. The config is wrapped in one RequestConfigHolder that is passed to both the
 * AdRequestQueue and the returned components.
 */
package app.ads.internal;

import android.content.Context;

import java.util.HashMap;

public final class AdLoaderFactory {

  /**
   * Keyed by format only, so a later create call for the same format returns the cached loader and
   * ignores its context, task holder and creator.
   */
  public final HashMap<AdFormat, LoaderComponents<?, ?>> loaders =
      new HashMap<>();

  @SuppressWarnings("unchecked")
  public final <R extends AdResponseSource<AdT>, AdT extends ServiceInitializer>
      LoaderComponents<R, AdT> create(
          AdFormat format, Context context, TaskHolder2 taskHolder,
          AdRequestCreator<R, AdT> creator) {
    // The unchecked cast relies on each format always being requested with the same R and AdT type
    // arguments, since the map keeps no type information.
    LoaderComponents<R, AdT> loader =
        (LoaderComponents<R, AdT>) loaders.get(format);
    if (loader == null) {
      // Stays null for formats other than the three handled below, and that null config is still
      // wrapped and cached.
      AdPreloadConfig config = null;
      if (format == AdFormat.Rewarded) {
        AdGlobals2 globals = AdGlobals2.instance;
        // The three intervals and three size strings go to AdPreloadConfig in first, second, third
        // order after context and format.
        int rewardedFirstInterval = globals.configReader.get(AdConfig4.rewardedFirstIntFlag);
        int rewardedSecondInterval = globals.configReader.get(AdConfig4.rewardedSecondIntFlag);
        int rewardedThirdInterval = globals.configReader.get(AdConfig4.rewardedThirdIntFlag);
        String rewardedFirstSizes = globals.configReader.get(AdConfig4.rewardedFirstStringFlag);
        String rewardedSecondSizes = globals.configReader.get(AdConfig4.rewardedSecondStringFlag);
        String rewardedThirdSizes = globals.configReader.get(AdConfig4.rewardedThirdStringFlag);
        config = new AdPreloadConfig(context, format, rewardedFirstInterval,
                rewardedSecondInterval, rewardedThirdInterval, rewardedFirstSizes,
                rewardedSecondSizes, rewardedThirdSizes);
      } else if (format == AdFormat.Interstitial) {
        AdGlobals2 globals = AdGlobals2.instance;
        int interstitialFirstInterval =
            globals.configReader.get(AdConfig4.interstitialFirstIntFlag);
        int interstitialSecondInterval =
            globals.configReader.get(AdConfig4.interstitialSecondIntFlag);
        int interstitialThirdInterval =
            globals.configReader.get(AdConfig4.interstitialThirdIntFlag);
        String interstitialFirstSizes =
            globals.configReader.get(AdConfig4.interstitialFirstStringFlag);
        String interstitialSecondSizes =
            globals.configReader.get(AdConfig4.interstitialSecondStringFlag);
        String interstitialThirdSizes =
            globals.configReader.get(AdConfig4.interstitialThirdStringFlag);
        config =
            new AdPreloadConfig(context, format, interstitialFirstInterval,
                interstitialSecondInterval, interstitialThirdInterval, interstitialFirstSizes,
                interstitialSecondSizes, interstitialThirdSizes);
      } else if (format == AdFormat.AppOpen) {
        AdGlobals2 globals = AdGlobals2.instance;
        int appOpenFirstInterval =
            globals.configReader.get(AdConfig4.appOpenFirstIntFlag);
        int appOpenSecondInterval =
            globals.configReader.get(AdConfig4.appOpenSecondIntFlag);
        int appOpenThirdInterval =
            globals.configReader.get(AdConfig4.appOpenThirdIntFlag);
        String appOpenFirstSizes =
            globals.configReader.get(AdConfig4.appOpenFirstStringFlag);
        String appOpenSecondSizes =
            globals.configReader.get(AdConfig4.appOpenSecondStringFlag);
        String appOpenThirdSizes =
                globals.configReader.get(AdConfig4.appOpenThirdStringFlag);
        config = new AdPreloadConfig(context, format, appOpenFirstInterval,
                appOpenSecondInterval, appOpenThirdInterval, appOpenFirstSizes,
                appOpenSecondSizes, appOpenThirdSizes);
      }
      RequestConfigHolder configBox = new RequestConfigHolder(config);
      AdRequestQueue<R, AdT> queue =
          new AdRequestQueue<>(configBox, taskHolder, creator);
      loader = new LoaderComponents<>(configBox, queue);
      // Only the first call per format builds the queue and config holder; from then on they live
      // as long as this factory.
      loaders.put(format, loader);
    }
    return loader;
  }
}
