/*
 * Connects to the ads cache service through the base ads service client, which binds using the
 * start action and descriptor strings given here and wraps the returned binder in a proxy.
 * isCacheServiceEnabled combines a global flag with the feature list from the latest service
 * response.
 */
package app.ads.internal;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import app.ads2.AdConstants;
import ads.signals.AdsServiceClient;
import ads.util.AdsUtil;
import ads.util.NamedVersion;
import app.connection.BaseClient;
import app.connection.GetServiceResponse;

/**
 * Client for the ads cache service.
 */
public final class CacheServiceClient extends AdsServiceClient {

  public CacheServiceClient(Context context, Looper looper,
      BaseClient.ConnectionCallbacks connectionCallbacks,
      BaseClient.ConnectionFailedListener onConnectionFailedListener) {
    super(ContextResolver.getApplicationContext(context), looper, 123, connectionCallbacks, onConnectionFailedListener);
  }

  public final boolean isCacheServiceEnabled() {
    // Before a service response arrives, the feature list is null and the check relies on
    // contains' handling of null.
    GetServiceResponse response = serviceResponse;
    // serviceResponse is read once into a local, so the null check and the features read both see
    // the same response.
    NamedVersion[] services = response == null ? null
        : response.features;
    // The flag is checked first, so when it is off the feature list is never consulted.
    return AdGlobals2.instance.flags.get(AdConfig4.cacheServiceEnabled).booleanValue()
        && AdsUtil.contains(services, AdConstants.additionalVideoCsi);
  }

  @Override
  public final String getServiceDescriptor() {
    return "com.google.android.gms.ads.internal.cache.ICacheService";
  }

  @Override
  public final String getStartServiceAction() {
    return "com.google.android.gms.ads.service.CACHE";
  }

  @Override
  public final IInterface createServiceInterface(IBinder binder) {
    // A null binder yields null instead of a proxy.
    if (binder == null) {
      return null;
    }
    IInterface localInterface =
        binder.queryLocalInterface("com.google.android.gms.ads.internal.cache.ICacheService");
    // A local interface that is already a CacheServiceProxy is reused as is; any other result,
    // including null, gets a new proxy wrapping the binder.
    return localInterface instanceof CacheServiceProxy ? (CacheServiceProxy) localInterface
        : new CacheServiceProxy(binder);
  }

  @Override
  public final NamedVersion[] getFeatures() {
    return AdConstants.formats;
  }
}
