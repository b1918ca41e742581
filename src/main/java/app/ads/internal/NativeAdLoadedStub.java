/*
 * Receives the unified native ad loaded callback over Binder and forwards the ad to
 * onNativeAdLoaded, which subclasses implement.
 */
package app.ads.internal;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class NativeAdLoadedStub extends BinderStub implements NativeAdLoadedListener {
  public NativeAdLoadedStub() {
    super("com.google.android.gms.ads.internal.formats.client.IOnUnifiedNativeAdLoadedListener");
  }

  @Override
  public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
    // Only transaction code 1 is handled. Returning false for any other code reports it as not
    // handled here.
    switch (code) {
      case 1:
        NativeAd nativeAd;
        IBinder binder = data.readStrongBinder();
        if (binder == null) {
          nativeAd = null;
        } else {
          // A same-process binder yields its local NativeAd directly, a remote binder is wrapped
          // in a UnifiedNativeAdProxy, and a null binder passes null on.
          IInterface queryLocalInterface =
              binder.queryLocalInterface(
                  "com.google.android.gms.ads.internal.formats.client.IUnifiedNativeAd");
          if (queryLocalInterface instanceof NativeAd) {
            nativeAd = (NativeAd) queryLocalInterface;
          } else {
            nativeAd = new UnifiedNativeAdProxy(binder);
          }
        }
        onNativeAdLoaded(nativeAd);
        // Written before returning true, so the reply parcel reports success to the caller.
        reply.writeNoException();
        return true;
      default:
        return false;
    }
  }
}
