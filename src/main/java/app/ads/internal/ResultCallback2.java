/*
 * Binder interface with one callback that receives a RemoteAuthService result.
 */
package app.ads.internal;

import android.os.IInterface;

public interface ResultCallback2 extends IInterface {
    void reportResult(RemoteAuthService result);
}
