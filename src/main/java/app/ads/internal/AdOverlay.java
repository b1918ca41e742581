package app.ads.internal;

import android.content.Intent;
import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import app.ads.dynamic.IObjectWrapper;

/** An ad overlay shown in an activity, driven by that activity's lifecycle (GMS IAdOverlay). */
public interface AdOverlay extends IInterface {
    /**
     * Each method is called from the host activity's callback of the same name.
     */
    void onCreate(Bundle bundle) throws RemoteException;

    void onRestart() throws RemoteException;

    void onStart() throws RemoteException;

    void onResume() throws RemoteException;

    void onPause() throws RemoteException;

    /**
     * The overlay writes its state into this bundle; the activity hands it back to onCreate.
     */
    void onSaveInstanceState(Bundle bundle) throws RemoteException;

    void onStop() throws RemoteException;

    void onDestroy() throws RemoteException;

    void onUserLeaveHint() throws RemoteException;

    void onBackPressed() throws RemoteException;

    /** Whether a back press closes the overlay. */
    boolean shouldCloseOnBackPressed() throws RemoteException;

    /**
     * Passes the activity result through unchanged; data may be null, as in
     * Activity.onActivityResult.
     */
    void onActivityResult(int requestCode, int resultCode, Intent data) throws RemoteException;

    /** Hands the overlay a wrapped view to show (the info card). */
    void attachView(IObjectWrapper view) throws RemoteException;

    void onDetached() throws RemoteException;
}
