/*
 * Binder interface with a single call that builds an IBinder from three wrapped objects and an
 * int.
 */
package app.ads.internal;

import android.os.IBinder;
import android.os.IInterface;

import app.ads.dynamic.IObjectWrapper;

public interface IRemoteService extends IInterface {
    IBinder createBinder(IObjectWrapper iObjectWrapper,
                         IObjectWrapper iObjectWrapper2,
                         IObjectWrapper iObjectWrapper3,
                         int i);
}
