/*
 * Declares a binder interface whose nested Stub turns an IBinder into an IObjectWrapper. It
 * returns the in-process implementation when the binder's local interface matches, and otherwise
 * wraps the binder in ObjectWrapperProxy.
 */
package app.ads.dynamic;

import android.os.IBinder;
import android.os.IInterface;

import androidx.annotation.RecentlyNonNull;

import app.binder.base.RemoteStub;

public interface IObjectWrapper extends IInterface {
   public abstract static class Stub extends RemoteStub implements IObjectWrapper {
      // Returns the local implementation when the binder lives in this process, otherwise a proxy to it.
      @RecentlyNonNull
      public static IObjectWrapper asInterface(@RecentlyNonNull IBinder binder) {
         if (binder == null) {
            return null;
         } else {
            // This descriptor must match the one passed to super below and in ObjectWrapperProxy,
            // or local lookup falls back to a proxy.
            IInterface iface = binder.queryLocalInterface("com.google.android.gms.dynamic.IObjectWrapper");
            if (iface instanceof IObjectWrapper) {
               return (IObjectWrapper)iface;
            } else {
               return new ObjectWrapperProxy(binder);
            }
         }
      }

      public Stub() {
         super("com.google.android.gms.dynamic.IObjectWrapper");
      }
   }
}
