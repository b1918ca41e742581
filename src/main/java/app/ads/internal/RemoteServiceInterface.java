/*
 * Declares the calls made through a binder to a remote service: a version lookup, the install
 * referrer, signal and ad-info requests, and reports of failures, clicks and events. Objects cross
 * the boundary as IObjectWrapper values, and request details are passed as separate strings.
 */
package app.ads.internal;

import android.os.IInterface;

import app.ads.dynamic.IObjectWrapper;

/**
 * Binder interface of a remote service.
 */
public abstract interface RemoteServiceInterface extends IInterface
{
  String getVersion();

  void setInstallReferrer(IObjectWrapper referrer);

  IObjectWrapper requestSignals(String adFormat,
      IObjectWrapper extras, String pps, String sdkVersion,
      String bundleName, String appVersion, String appName,
      String testMode, String keywords);

  /**
   * Takes fewer parameters than requestSignals and leaves out the app name, test mode and
   * keywords.
   */
  IObjectWrapper fetchSignals(String format, IObjectWrapper extras, String pps,
      String sdkVersion, String bundleName, String appVersion);

  IObjectWrapper requestAdInfo(String adFormat,
      IObjectWrapper extras, String pps, String sdkVersion,
      String bundleName, String appVersion, String appName,
      String testMode, String keywords);

  void recordFailure(IObjectWrapper failure);

  void reportClick(IObjectWrapper clickEvent, IObjectWrapper messageEvent);

  void logEvent(IObjectWrapper event, IObjectWrapper name);

  boolean isPackageAllowed(IObjectWrapper appInfo);
}
