/*
 * Binder interface for reporting ad load events and statuses and for exposing a package name,
 * session id and enabled flag.
 */
package app.ads.internal;

import android.os.IInterface;
import android.os.RemoteException;

public interface AppCallbacks extends IInterface {
  void onEvent(AdLoadParams params) throws RemoteException;

  void onEventStatus(AdLoadParams params, int status) throws RemoteException;

  String getPackageName() throws RemoteException;

  String getSessionId() throws RemoteException;

  boolean isEnabled() throws RemoteException;
}
