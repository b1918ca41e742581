/*
 * Binds to the HTTP assets cache service and turns the returned binder into a service interface
 * for callers.
 */
package app.ads.internal;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import app.connection.BaseClient.ConnectionCallbacks;
import app.connection.BaseClient.ConnectionFailedListener;

/**
 * Client for the HTTP assets cache service.
 */
public final class HttpAssetsCacheClient extends ads.signals.AdsServiceClient {
  public HttpAssetsCacheClient(Context context, Looper looper, ConnectionCallbacks callbacks,
      ConnectionFailedListener failureListener) {
    // Passes the application context rather than the caller's context, so the client does not hold
    // on to an activity.
    super(ContextResolver.getApplicationContext(context), looper, 166, callbacks, failureListener);
  }

  @Override
  public final IInterface createServiceInterface(IBinder binder) {
    // A null binder yields a null interface instead of a proxy.
    if (binder == null) {
      return null;
    }
    // When the service runs in the same process, queryLocalInterface returns the local object,
    // which is used directly; otherwise the binder is wrapped in a new proxy.
    IInterface localInterface = binder.queryLocalInterface(
        "com.google.android.gms.ads.internal.httpcache.IHttpAssetsCacheService");
    return localInterface instanceof HttpAssetsCacheService
        ? (HttpAssetsCacheService) localInterface
        : new HttpAssetsCacheService(binder);
  }

  @Override
  public final String getStartServiceAction() {
    return "com.google.android.gms.ads.service.HTTP";
  }

  @Override
  public final String getServiceDescriptor() {
    // This descriptor must match the one queried in createServiceInterface.
    return "com.google.android.gms.ads.internal.httpcache.IHttpAssetsCacheService";
  }
}
