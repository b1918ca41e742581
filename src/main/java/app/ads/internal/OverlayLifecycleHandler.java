/*
 * Server-side Binder stub for the ad overlay interface. asInterface turns an IBinder into an
 * AdOverlay, while dispatchTransaction decodes incoming codes 1 to 14 into calls on the overlay's
 * lifecycle methods. Each handled code writes the no-exception header to the reply before any
 * return value. Unknown codes return false.
 */
package app.ads.internal;

import app.binder.base.ParcelUtils;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import app.ads.dynamic.IObjectWrapper;
import app.ads.dynamic.ObjectWrapper;

public abstract class OverlayLifecycleHandler extends BinderStub implements AdOverlay {
  /**
   * A null binder gives null; otherwise a local implementation is used when queryLocalInterface
   * finds one for the descriptor, and a proxy that marshals calls is used when it does not.
   */
  public static AdOverlay asInterface(IBinder iBinder) {
    if (iBinder == null) {
      return null;
    }
    // This descriptor has to match the one passed to the superclass constructor, or local lookups
    // would not find this object.
    IInterface localInterface = iBinder.queryLocalInterface("com.google.android.gms.ads.internal.overlay.client.IAdOverlay");
    if ((localInterface instanceof AdOverlay)) {
      return (AdOverlay) localInterface;
    } else {
      return new AdOverlayProxy(iBinder);
    }
  }

  @Override
  public final boolean dispatchTransaction(int i, Parcel parcel, Parcel parcel2, int flags) throws android.os.RemoteException {
    switch (i) {
      // Reads the optional config bundle and hands it to onCreate.
      case 1:
        Bundle config = ParcelUtils.readParcelable(parcel, Bundle.CREATOR);
        onCreate(config);
        parcel2.writeNoException();
        break;
      // Code 2 is acknowledged with an empty reply and calls nothing.
      case 2:
        parcel2.writeNoException();
        break;
      case 3:
        onRestart();
        parcel2.writeNoException();
        break;
      case 4:
        onStart();
        parcel2.writeNoException();
        break;
      case 5:
        onResume();
        parcel2.writeNoException();
        break;
      case 6:
        // The bundle is passed to onSaveInstanceState to be filled, then written back after the
        // header so the caller receives the saved state.
        Bundle bundle = (Bundle) ParcelUtils.readParcelable(parcel, Bundle.CREATOR);
        onSaveInstanceState(bundle);
        parcel2.writeNoException();
        ParcelUtils.writeParcelable(parcel2, bundle);
        break;
      case 7:
        onPause();
        parcel2.writeNoException();
        break;
      case 8:
        onStop();
        parcel2.writeNoException();
        break;
      case 9:
        onDestroy();
        parcel2.writeNoException();
        break;
      case 10:
        onUserLeaveHint();
        parcel2.writeNoException();
        break;
      case 11:
        boolean handled = shouldCloseOnBackPressed();
        parcel2.writeNoException();
        // The boolean travels as an int: 1 for true, 0 for false.
        parcel2.writeInt(handled ? 1 : 0);
        break;
      case 12:
        // Fields are read in the order the caller writes them: request code, result code, then the
        // optional intent.
        int requestCode = parcel.readInt();
        int resultCode = parcel.readInt();
        Intent data = (Intent) ParcelUtils.readParcelable(parcel, Intent.CREATOR);
        onActivityResult(requestCode, resultCode, data);
        parcel2.writeNoException();
        break;
      case 13:
        // The strong binder is wrapped as an IObjectWrapper before attachView gets it.
        attachView(IObjectWrapper.Stub.asInterface(parcel.readStrongBinder()));
        parcel2.writeNoException();
        break;
      case 14:
        onDetached();
        parcel2.writeNoException();
        break;
      default:
        // Returning false reports the code as not handled by this stub.
        return false;
    }
    return true;
  }

  /** The rest of the host activity's callbacks that the overlay hears. */
  public abstract void onActivityResult(int requestCode, int resultCode, Intent data);

  public abstract boolean onNavigateUp();

  public abstract void onAttachedToWindow();

  public abstract void onKeyEvent(ObjectWrapper event);

  public abstract void onUserInteraction();

  public abstract void onPostResume();

  public abstract void onLowMemory();

  public OverlayLifecycleHandler() {
    // Registers this object under the overlay descriptor that asInterface looks up.
    super("com.google.android.gms.ads.internal.overlay.client.IAdOverlay");
  }
}
