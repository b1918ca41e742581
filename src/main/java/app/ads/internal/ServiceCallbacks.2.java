/*
 * Binder-style interface (an IInterface). Six getters expose app and event details, and five
 * callbacks take strings, a Bundle payload, origin-tagged events with a Bundle, or an
 * IObjectWrapper with origin and name.
 */
package app.ads.internal;

import android.os.Bundle;
import android.os.IInterface;

import app.ads.dynamic.IObjectWrapper;

public abstract interface ServiceCallbacks extends IInterface {

  public abstract String getAppId();

  public abstract String getAppVersion();

  public abstract String getAppName();

  public abstract long getEventTimestamp();

  public abstract String getQuery();

  public abstract String getInstanceId();

  public abstract void onMessage(String message);

  public abstract void onCommand(String command);

  public abstract void onPayload(Bundle data);

  void onEvent(String origin, String name, Bundle params);

  void registerWebViewFactory(IObjectWrapper wrapper, String origin, String name);
}
