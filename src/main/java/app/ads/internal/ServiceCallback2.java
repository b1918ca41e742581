/*
 * Binder-backed interface offering a single callback with no arguments.
 */
package app.ads.internal;

import android.os.IInterface;

public interface ServiceCallback2 extends IInterface {
    void onCallback();
}
