package app.ads.internal;

import android.os.IInterface;

/**
 * Binder interface that receives a RemoteAdService result through onResult.
 */
public interface ParcelListener extends IInterface {
    void onResult(RemoteAdService nativeAdHolder);
}
