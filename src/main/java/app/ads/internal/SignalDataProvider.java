/*
 * Provider whose get resolves a String key and an ImpressionTracker on every call and wraps them
 * in a new SignalData.
 */
package app.ads.internal;

public final class SignalDataProvider implements Provider2 {
  public final Lazy<String> keyProvider;
  public final Lazy<ImpressionTracker> infoProvider;

  @Override
  public Object get() {
    String key = keyProvider.get();
    ImpressionTracker info = infoProvider.get();
    return new SignalData(key, info);
  }

  public SignalDataProvider(Lazy<String> keyProvider, Lazy<ImpressionTracker> infoProvider) {
    this.keyProvider = keyProvider;
    this.infoProvider = infoProvider;
  }
}
