/*
 * Binder stub for an initialization callback: a transaction with code 1 unmarshals a typed list of
 * SessionInfo and hands it to onItemsReceived.
 */
package app.ads.internal;

import android.os.Parcel;

import java.util.ArrayList;

public abstract class InitializationCallbackStub2 extends BinderStub implements
    ItemListCallback {
  public InitializationCallbackStub2() {
    super("com.google.android.gms.ads.internal.initialization.IInitializationCallback");
  }

  @Override
  public final boolean dispatchTransaction(
      int code, Parcel data, Parcel reply, int flags) {
    switch (code) {
      // Transaction 1 delivers the list of session infos.
      case 1:
        ArrayList<SessionInfo> obj = data.createTypedArrayList(SessionInfo.CREATOR);
        onItemsReceived(obj);
        // The reply records that no exception occurred; any other code returns false and is left
        // unhandled here.
        reply.writeNoException();
        return true;
      default:
        return false;
    }
  }
}
