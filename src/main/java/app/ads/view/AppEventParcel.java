/*
 * Parcelable carrying an enabled flag, an app event listener and a second binder. The constructor
 * turns the raw listener binder into an IAppEventListener, and writeToParcel writes the three
 * fields back out for AppEventParcelCreator to read and rebuild the object.
 */
package app.ads.view;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.RecentlyNonNull;

import ads.util.AdsUtil;
import app.ads.internal.AppEventListenerProxy;
import app.ads.internal.ClientConstants;
import app.ads.internal.IAppEventListener;
import app.parcel.base.AbstractSafeParcelable;

@Deprecated
public final class AppEventParcel extends AbstractSafeParcelable {

  @RecentlyNonNull
  public static final Parcelable.Creator<AppEventParcel> CREATOR = new AppEventParcelCreator();

  // Fields

  public final boolean enabled;

  public final IAppEventListener listener;

  public final IBinder binder;

  public AppEventParcel(boolean enabled,
                        IBinder listener,
                        IBinder binder) {

    this.enabled = enabled;
    IAppEventListener appEventListener;
    // A null binder leaves the listener null, and writeToParcel then writes a null binder for
    // field 2.
    if (listener != null) {
      // Loads ClientConstants before the local interface lookup
      int code = ClientConstants.CODE;
      // A same-process binder returns its own IAppEventListener here; any other binder is wrapped
      // in a proxy that forwards calls across the process boundary.
      IInterface local = listener.queryLocalInterface(
              "com.google.android.gms.ads.internal.client.IAppEventListener");
      appEventListener = local instanceof IAppEventListener
              ? (IAppEventListener) local
              : new AppEventListenerProxy(listener);
    } else {
      appEventListener = null;
    }
    this.listener = appEventListener;

    this.binder = binder;
  }

  // Methods

  @Override
  public final void writeToParcel(@RecentlyNonNull Parcel dest, int flags) {
    int start = AdsUtil.beginVariableData(dest, 20293);

    boolean enabled = this.enabled;

    // The flag is written by hand as two ints, the second being 1 for true and 0 for false.
    dest.writeInt(262145);
    dest.writeInt(enabled ? 1 : 0);
    AdsUtil.writeBinder(dest, 2, listener == null ? null : listener.asBinder(), false);
    AdsUtil.writeBinder(dest, 3, binder, false);

    AdsUtil.finishVariableData(dest, start);
  }

}
