/*
 * Builds app-open ads in one of three ways. It can ask a remote creator using a wrapped context,
 * use the factory's local creator, or report a fallback and return a FallbackAd. All three use the
 * context, config, ad unit id and listener given at construction.
 */
package app.ads.internal;

import android.content.Context;

import app.ads.dynamic.ObjectWrapper;

public final class AppOpenLoader extends AdCreator {

  public final Context context;
  public final AdLoaderConfig factory;
  public final String adUnitId;
  public final AdExtrasParcel config;
  public final PluginListener request;

  public AppOpenLoader(
      AdLoaderConfig factory, Context context, AdExtrasParcel config, String adUnitId, PluginListener request) {
    this.factory = factory;
    this.context = context;
    this.config = config;
    this.adUnitId = adUnitId;
    this.request = request;
  }

  @Override
  public final Object createFallback() {
    // Records the fallback under the "app_open" key before the FallbackAd is returned.
    AdLoaderConfig.reportFallback(context, "app_open");
    return new FallbackAd();
  }

  @Override
  public final Object createFromRemote(RemoteAdCreator remoteCreator) {
    return remoteCreator.createAppOpenAd(new ObjectWrapper(context), config, adUnitId, request, 212910000);
  }

  @Override
  public final Object createLocal() {
    return factory.localCreator.create(context, config, adUnitId, request, 4);
  }
}
