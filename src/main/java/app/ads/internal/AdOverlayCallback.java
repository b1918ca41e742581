/*
 * Binder interface through which an overlay reports state changes, text messages and native-ad
 * events back to its client.
 */
package app.ads.internal;

import android.os.IInterface;
import android.os.RemoteException;

public interface AdOverlayCallback extends IInterface {
  void onStateChanged(AdResponseParcel response) throws RemoteException;

  void onMessage(String message) throws RemoteException;

  void onOverlayEvent(UnifiedNativeAdMapper event) throws RemoteException;
}
