/*
 * Builds a new NativeSession on each get call from a fresh random UUID as session id, version info
 * from the settings provider, the type "native", an empty JSONObject and true. The constructor
 * keeps only the settings provider.
 */
package app.ads.internal;

import java.util.UUID;

import org.json.JSONObject;

import ads.signals.ServiceLocator;

public final class NativeSessionFactory implements AdProvider {
  public final Lazy<SdkVersionInfo> settingsProvider;

  public NativeSessionFactory(Lazy<SdkVersionInfo> settingsProvider, Lazy<String> idProvider) {
    this.settingsProvider = settingsProvider;
  }

  @Override
  public final Object get() {
    // The provider is cast to NetworkSource, so get throws ClassCastException if another Lazy
    // implementation was passed.
    SdkVersionInfo versionInfo = ((NetworkSource) settingsProvider).getVersionInfo();
    ServiceLocator services = ServiceLocator.instance;
    String sessionId = UUID.randomUUID().toString();
    JSONObject object = new JSONObject();
    return new NativeSession(sessionId, versionInfo, "native", object, true);
  }
}
