/*
 * Binder callback interface with twenty-one methods, each able to throw RemoteException. Besides
 * argument-free notifications, it carries strings, integer codes, response parcels, an overlay
 * event, ad unit details and a remote auth service.
 */
package app.ads.internal;

import android.os.IInterface;
import android.os.RemoteException;

public interface RemoteAdListener2 extends IInterface {
    void onInitialized(String value) throws RemoteException;

    void onSignal(RemoteAuthService remoteAuthService, String value) throws RemoteException;

    void onWarning(int code) throws RemoteException;

    void onPair(String first, String second) throws RemoteException;

    void onBreak() throws RemoteException;

    void onCase() throws RemoteException;

    void onCatch() throws RemoteException;

    void onClass() throws RemoteException;

    void onRequest(AdResponseParcel responseParcel) throws RemoteException;

    void onResult(int code, String message) throws RemoteException;

    void onFinal() throws RemoteException;

    void onFor() throws RemoteException;

    void onGoto() throws RemoteException;

    void onResponse(AdResponseParcel responseParcel) throws RemoteException;

    void onNotice(OverlayEvent event) throws RemoteException;

    void onIf() throws RemoteException;

    void onImport() throws RemoteException;

    void onOptions(AdUnitDetails detailsParcel) throws RemoteException;

    void onSuper() throws RemoteException;

    /**
     * RemoteCallRunnable calls this with an ErrorCode converted to an int.
     */
    void onCode(int code) throws RemoteException;

    void onWhile() throws RemoteException;
}
