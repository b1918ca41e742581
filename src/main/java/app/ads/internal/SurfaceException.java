/*
 * RenderException raised for a surface. Only the cause and the error info reach the superclass,
 * and a null surface is allowed.
 */
package app.ads.internal;

import android.view.Surface;

public final class SurfaceException extends RenderException {

   public SurfaceException(Throwable cause, RenderInfo errorInfo, Surface surface) {
      super(cause, errorInfo);
      System.identityHashCode(surface);
      if (surface != null) {
         surface.isValid();
      }

   }
}
