/*
 * Binder interface with a single callback that reports an AdState.
 */
package app.ads.internal;

import android.os.IInterface;

public interface StateCallback extends IInterface {

    void onState(AdState state);
}
