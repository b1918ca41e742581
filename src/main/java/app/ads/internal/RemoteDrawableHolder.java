/*
 * Binder stub built around an ImageInterface: its constructor fetches the image's drawable through
 * an object wrapper and keeps it, then queries the image's other properties. Each remote call is
 * wrapped separately, so a RemoteException is logged and construction goes on.
 */
package app.ads.internal;

import android.graphics.drawable.Drawable;
import android.os.RemoteException;

import app.ads.internal.BinderStub;
import app.ads.dynamic.IObjectWrapper;
import app.ads.dynamic.ObjectWrapper;
import ads.util.AdsUtil;

public final class RemoteDrawableHolder extends BinderStub.Stub {
   public final Drawable drawable;
   public final ImageInterface source;

   public RemoteDrawableHolder(ImageInterface source) {
      this.source = source;
      // Stays null when the wrapper is null or the remote call fails.
      Drawable loaded = null;
      try {
         IObjectWrapper wrapper = source.getDrawableWrapper();
         if (wrapper != null) {
            // The unwrapped object is cast, so a non-Drawable throws ClassCastException.
            loaded = (Drawable) ObjectWrapper.unwrap(wrapper);
         }
      } catch (RemoteException e) {
         AdsUtil.logError("", e);
      }

      this.drawable = loaded;

      // The image's address, scale, width and height are read in turn; their values are not kept.
      try {
         this.source.getUri();
      } catch (RemoteException e) {
         AdsUtil.logError("", e);
      }

      try {
         this.source.getScale();
      } catch (RemoteException e) {
         AdsUtil.logError("", e);
      }

      try {
         this.source.getWidth();
      } catch (RemoteException e) {
         AdsUtil.logError("", e);
      }

      try {
         this.source.getHeight();
      } catch (RemoteException e) {
         AdsUtil.logError("", e);
      }
   }
}
