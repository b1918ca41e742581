package app.ads.internal;

import java.util.Map;

/** Returns the loader that the map holds for the given name. */
public final class AdCacheByName<AdT> implements AdLoaderFactory2<AdT> {
  public final Map<String, AdLoader3<AdT>> adsByName;

  public AdCacheByName(Map<String, AdLoader3<AdT>> adsByName) {
    this.adsByName = adsByName;
  }

  @Override
  public final AdLoader3<AdT> createLoader(int backendCode, String requestId) {
    // backendCode is ignored; an unknown requestId yields null.
    return adsByName.get(requestId);
  }
}
