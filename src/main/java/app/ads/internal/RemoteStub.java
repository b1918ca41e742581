/*
 * BinderProxy subclass that passes two nulls to its superclass constructor and adds nothing.
 */
package app.ads.internal;

import android.os.IInterface;

import app.binder.base.BinderProxy;

public final class RemoteStub extends BinderProxy implements IInterface {
   protected RemoteStub() {
      super(null, null);
   }
}
