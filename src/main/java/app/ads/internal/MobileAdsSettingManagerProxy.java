package app.ads.internal;

import android.os.IBinder;
import android.os.Parcel;

import java.util.ArrayList;
import java.util.List;

import app.ads.dynamic.IObjectWrapper;
import app.binder.base.BinderProxy;
import app.binder.base.ParcelUtils;

/**
 * Binder proxy for the settings manager; the transaction codes must match the remote interface.
 */
public final class MobileAdsSettingManagerProxy extends BinderProxy implements SettingManager {
  public MobileAdsSettingManagerProxy(IBinder binder) {
      super(binder, "com.google.android.gms.ads.internal.client.IMobileAdsSettingManager");
    }

    @Override
    public void initialize() {
      Parcel data = obtainParcel();
      transact(1, data);
    }

    @Override
    public void setAppId(java.lang.String params, IObjectWrapper wrapper) {
      Parcel data = obtainParcel();
      // Always writes null for the string parameter; the params argument is not sent.
      data.writeString(null);
      ParcelUtils.writeInterface(data, wrapper);
      transact(6, data);
    }

    @Override
    public void setUserSettings(AppSettings settings) {
      Parcel data = obtainParcel();
      ParcelUtils.writeParcelable(data, settings);
      transact(14, data);
    }

    @Override
    public void setAdEventListener(ItemListCallback listener) {
      Parcel data = obtainParcel();
      ParcelUtils.writeInterface(data, listener);
      transact(12, data);
    }

    @Override
    public List<SessionInfo> getTestDevices() {
      Parcel _data = obtainParcel();
      // Parcel returned from the transaction is recycled here, after the typed list is read.
      Parcel data = transact(13, _data);
      // Reads the list using the SessionInfo creator; the element order follows the reply.
      ArrayList _result = data.createTypedArrayList(SessionInfo.CREATOR);
      data.recycle();
      return _result;
    }

    @Override
    public void setPluginListener(PluginListener listener) {
      Parcel data = obtainParcel();
      ParcelUtils.writeInterface(data, listener);
      transact(11, data);
    }

    @Override
    public java.lang.String getVersionString() {
      Parcel _data = obtainParcel();
      Parcel data = transact(9, _data);
      // Reads one string from the reply before the parcel is recycled.
      java.lang.String _result = data.readString();
      data.recycle();
      return _result;
    }
}
