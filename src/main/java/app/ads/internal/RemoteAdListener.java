package app.ads.internal;

import android.os.IInterface;

/**
 * Binder interface that receives a remote auth service together with a string.
 */
public interface RemoteAdListener extends IInterface {
    void deliver(RemoteAuthService remoteAuthService, String str);
}
