/*
 * Keeps only the most recently set remote ad listener and discards every other setter's argument.
 * createAdLoader passes this builder, and with it the stored listener field, to a new
 * NoOpAdLoader.
 */
package app.ads.internal;

import app.ads.view.AppEventParcel;
import app.ads.view.BooleanBinderParcel;

/** Ad loader builder that ignores every option except the ad listener. */
public final class NoOpAdListener extends AdLoaderBuilderStub {
  /**
   * This is null until setAdListener is called, and each later call replaces the earlier listener.
   */
  public RemoteAdListener callback;

  @Override
  public void setAdViewOptions(BooleanBinderParcel event) {
  }

  @Override
  public void setAdViewLoadedListener(AdViewLoadedListener value, AdExtrasParcel callback) {
  }

  @Override
  public void setAdListener(RemoteAdListener callback2) {
    callback = callback2;
  }

  @Override
  public void setRequestParams(AdRequestParams value) {
  }

  @Override
  public void setNativeAdLoadedListener(NativeAdLoadedListener value) {
  }

  @Override
  public void addCustomFormatListener(String a, ResultCallback2 calllback, RemoteAdListener extra) {
  }

  @Override
  public void setCorrelationIdProvider(CorrelationIdProvider tracker) {
  }

  @Override
  public AppCallbacks createAdLoader() {
    // Every call creates a new loader that shares this builder, so a listener set after the loader
    // is created is still reachable through the builder.
    return new NoOpAdLoader(this);
  }

  @Override
  public void setInstreamAdLoadCallback(InstreamAdLoadCallback value) {
  }

  @Override
  public void setInstreamAdConfig(InstreamAdConfig value) {
  }

  @Override
  public void setAppEventOptions(AppEventParcel value) {
  }

  @Override
  public void setContentAdListener(ContentAdListener value) {
  }

  @Override
  public void setAppInstallAdListener(AppInstallAdListener value) {
  }
}
