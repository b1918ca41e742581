/*
 * Binder-backed interface with one call taking an ad response and one release call.
 */
package app.ads.internal;

import android.os.IInterface;

public interface ServiceCallbacks extends IInterface {
    void registerCallback(AdResponseParcel response);

    void release();
}
