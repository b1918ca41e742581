package app.ads.internal;

import android.os.IInterface;
import android.os.RemoteException;

import app.ads.dynamic.IObjectWrapper;

import java.util.List;

/**
 * Remote interface, since it extends IInterface. Every method can throw RemoteException, so each
 * call has to handle failure on its own rather than assume the remote side is still reachable.
 */
public interface SettingManager extends IInterface {
    void setAdSize(AppSettings appSettings) throws RemoteException;

    void setListener(ItemListCallback itemListCallback) throws RemoteException;

    void setAdUnitId(String adUnitId) throws RemoteException;

    float getAspectRatio() throws RemoteException;

    List<SessionInfo> getNativeAds() throws RemoteException;

    String getMediationAdapter() throws RemoteException;

    void loadAd(IObjectWrapper view, String mediationAdapterClassname) throws RemoteException;

    void setVideoOptions(PluginListener videoOptionsParcel) throws RemoteException;

    void destroy() throws RemoteException;

    void setMuted(boolean isMuted) throws RemoteException;

    void setVolume(float volume) throws RemoteException;

    void pause() throws RemoteException;

    boolean isLoading() throws RemoteException;

    void setCustomData(String data) throws RemoteException;

    void setAppEventListener(AdServiceCallback appEventListener) throws RemoteException;

    void recordEvent(String message, IObjectWrapper view) throws RemoteException;
}
