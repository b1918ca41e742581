/*
 * Wraps a remote IBinder as an IObjectWrapper, tagged with the same descriptor string the Stub
 * registers.
 */
package app.ads.dynamic;

import android.os.IBinder;

import app.binder.base.BinderProxy;

public final class ObjectWrapperProxy extends BinderProxy implements IObjectWrapper {
   public ObjectWrapperProxy(IBinder binder) {
      super(binder, "com.google.android.gms.dynamic.IObjectWrapper");
   }
}
