/*
 * Client-side binder proxy for a settings-manager interface. Each method writes its arguments in a
 * fixed order into a parcel from obtainParcel and sends a transaction code; getters read the
 * reply. The sixteen methods use codes 1 to 16, one code each. RemoteException is declared and
 * reaches the caller rather than being caught.
 */
package app.ads.internal;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.ArrayList;
import java.util.List;

import app.ads.dynamic.IObjectWrapper;
import app.binder.base.BinderProxy;
import app.binder.base.ParcelUtils;

public final class MobileAdsSettingManagerProxy extends BinderProxy implements SettingManager {
  public MobileAdsSettingManagerProxy(IBinder binder) {
      super(binder, "com.google.android.gms.ads.internal.client.IMobileAdsSettingManager");
    }

    @Override
    public void initialize() throws RemoteException {
      Parcel data = obtainParcel();
      // Sends code 1 with no arguments written.
      transactVoid(1, data);
    }

    @Override
    public void startWithCallback(java.lang.String params, IObjectWrapper wrapper) throws RemoteException {
      Parcel data = obtainParcel();
      data.writeString(null);
      ParcelUtils.writeInterface(data, wrapper);
      transactVoid(6, data);
    }

    @Override
    public void setRequestSettings(AppSettings settings) throws RemoteException {
      Parcel data = obtainParcel();
      ParcelUtils.writeParcelable(data, settings);
      // Sends code 14 with the settings flattened as a parcelable.
      transactVoid(14, data);
    }

    @Override
    public void addInitializationCallback(ItemListCallback listener) throws RemoteException {
      Parcel data = obtainParcel();
      ParcelUtils.writeInterface(data, listener);
      transactVoid(12, data);
    }

    @Override
    public List<SessionInfo> getAdInspectorList() throws RemoteException {
      Parcel _data = obtainParcel();
      // Getters take the reply from transact, read the result, then recycle it, so the reply must
      // not be read after recycle.
      Parcel data = transact(13, _data);
      // Each element is built with SessionInfo.CREATOR; the result is null if the reply marks the
      // list as null.
      ArrayList _result = data.createTypedArrayList(SessionInfo.CREATOR);
      data.recycle();
      return _result;
    }

    @Override
    public void setPluginListener(PluginListener listener) throws RemoteException {
      Parcel data = obtainParcel();
      ParcelUtils.writeInterface(data, listener);
      transactVoid(11, data);
    }

    @Override
    public java.lang.String getVersionString() throws RemoteException {
      Parcel _data = obtainParcel();
      Parcel data = transact(9, _data);
      java.lang.String _result = data.readString();
      data.recycle();
      return _result;
    }

    @Override
    public void setAppVolume(float volume) throws RemoteException {
      Parcel data = obtainParcel();
      // Sent as a raw float with no range check in this proxy; getAppVolume reads a float back via
      // code 7.
      data.writeFloat(volume);
      transactVoid(2, data);
    }

    @Override
    public void startWithId(java.lang.String appId) throws RemoteException {
      Parcel data = obtainParcel();
      data.writeString(appId);
      transactVoid(3, data);
    }

    @Override
    public void setAppMuted(boolean muted) throws RemoteException {
      Parcel data = obtainParcel();
      // The boolean travels as an int, 1 or 0; isAppMuted treats any non-zero int as true.
      data.writeInt(muted ? 1 : 0);
      transactVoid(4, data);
    }

    @Override
    public void openDebugMenu(IObjectWrapper wrapper, java.lang.String adUnitId) throws RemoteException {
      Parcel data = obtainParcel();
      // The wrapper is written before the ad unit id, and the receiving side reads them in that
      // same order.
      ParcelUtils.writeInterface(data, wrapper);
      data.writeString(adUnitId);
      transactVoid(5, data);
    }

    @Override
    public float getAppVolume() throws RemoteException {
      Parcel reply = transact(7, obtainParcel());
      float volume = reply.readFloat();
      reply.recycle();
      return volume;
    }

    @Override
    public boolean isAppMuted() throws RemoteException {
      Parcel reply = transact(8, obtainParcel());
      boolean muted = reply.readInt() != 0;
      reply.recycle();
      return muted;
    }

    @Override
    public void updateSettings(java.lang.String value) throws RemoteException {
      Parcel data = obtainParcel();
      data.writeString(value);
      transactVoid(10, data);
    }

    @Override
    public void openAdInspector() throws RemoteException {
      // Sends code 15 with an empty argument parcel.
      transactVoid(15, obtainParcel());
    }

    @Override
    public void setAdInspectorClosedListener(AdServiceCallback listener) throws RemoteException {
      Parcel data = obtainParcel();
      ParcelUtils.writeInterface(data, listener);
      // Sends code 16 with the listener written through ParcelUtils.writeInterface.
      transactVoid(16, data);
    }
}
