package app.ads.internal;

import android.os.IInterface;

import app.ads.dynamic.RemoteObject;

/**
 * Binder interface of a remote service.
 */
public abstract interface RemoteServiceInterface extends IInterface
{
  String getVersion();

  void setInstallReferrer(RemoteObject referrer);

  /**
   * requestSignals and requestAdInfo share one parameter list; callers must keep the argument
   * order.
   */
  RemoteObject requestSignals(String adFormat,
      RemoteObject extras, String pps, String sdkVersion,
      String bundleName, String appVersion, String appName,
      String testMode, String keywords);

  RemoteObject fetchSignals(String format, RemoteObject extras, String pps,
      String sdkVersion, String bundleName, String appVersion);

  RemoteObject requestAdInfo(String adFormat,
      RemoteObject extras, String pps, String sdkVersion,
      String bundleName, String appVersion, String appName,
      String testMode, String keywords);

  void recordFailure(RemoteObject failure);

  void reportClick(RemoteObject clickEvent, RemoteObject messageEvent);

  void logEvent(RemoteObject event, RemoteObject name);

  /**
   * Whether the package in appInfo is allowed is decided by the remote side.
   */
  boolean isPackageAllowed(RemoteObject appInfo);
}
