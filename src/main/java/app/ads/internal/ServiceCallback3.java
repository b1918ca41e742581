/*
 * Binder interface with callbacks for a start and for an int error code.
 */
package app.ads.internal;

import android.os.IInterface;

public interface ServiceCallback3 extends IInterface {
    void onError(int errorCode);

    void onStart();
}
