/*
 * Binder interface that receives an intent, an action carrying a wrapped object and two strings,
 * and a ready signal; each call may throw RemoteException.
 */
package app.ads.internal;

import android.content.Intent;
import android.os.IInterface;
import android.os.RemoteException;

import app.ads.dynamic.IObjectWrapper;

public interface IntentReceiver extends IInterface {
    void onIntent(Intent intent) throws RemoteException;

    void onAction(IObjectWrapper wrapper, String first, String second) throws RemoteException;

    void onReady() throws RemoteException;
}
