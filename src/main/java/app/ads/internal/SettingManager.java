/*
 * Binder interface for app-wide ad settings: initialization and start calls, app volume and mute
 * state, request settings, the version string, listeners, the debug menu and the ad inspector.
 * Every method may throw RemoteException, so callers must handle failure of the remote side.
 */
package app.ads.internal;

import android.os.IInterface;
import android.os.RemoteException;

import app.ads.dynamic.IObjectWrapper;

import java.util.List;

public interface SettingManager extends IInterface {
    void setRequestSettings(AppSettings appSettings) throws RemoteException;

    void addInitializationCallback(ItemListCallback itemListCallback) throws RemoteException;

    void startWithId(String adUnitId) throws RemoteException;

    float getAppVolume() throws RemoteException;

    List<SessionInfo> getAdInspectorList() throws RemoteException;

    String getVersionString() throws RemoteException;

    /**
     * The view crosses the binder wrapped as an IObjectWrapper.
     */
    void openDebugMenu(IObjectWrapper view, String mediationAdapterClassname) throws RemoteException;

    void setPluginListener(PluginListener videoOptionsParcel) throws RemoteException;

    void initialize() throws RemoteException;

    void setAppMuted(boolean isMuted) throws RemoteException;

    void setAppVolume(float volume) throws RemoteException;

    void openAdInspector() throws RemoteException;

    boolean isAppMuted() throws RemoteException;

    void updateSettings(String data) throws RemoteException;

    void setAdInspectorClosedListener(AdServiceCallback appEventListener) throws RemoteException;

    void startWithCallback(String message, IObjectWrapper view) throws RemoteException;
}
