/*
 * Binder interface that offers a validity check on a wrapped object, returns a wrapped object and
 * gives a name.
 */
package app.ads.internal;

import android.os.IInterface;

import app.ads.dynamic.IObjectWrapper;

public interface SignalInterface extends IInterface {
    boolean isValid(IObjectWrapper wrapper);

    IObjectWrapper getWrapper();

    String getName();
}
