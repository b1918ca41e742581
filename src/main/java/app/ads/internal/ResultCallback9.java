/*
 * Binder interface with a single callback that receives a NativeAd result.
 */
package app.ads.internal;

import android.os.IInterface;

public interface ResultCallback9 extends IInterface {
  public void onResult(NativeAd status);
}
