/*
 * Connects app-registered video lifecycle callbacks to an IVideoController that may be attached
 * before or after registration. Both setters hold the same lock, and whichever runs second
 * forwards the callbacks to the controller, wrapped in VideoLifecycleCallbacksAdapter, so call
 * order does not matter. Remote failures are logged, not thrown.
 */
package app.ads2;

import android.os.RemoteException;

import androidx.annotation.RecentlyNonNull;

import javax.annotation.concurrent.GuardedBy;

import app.ads.internal.IVideoController;
import app.lib.play.services.internal.ads.VideoLifecycleCallbacksAdapter;
import ads.util.AdsUtil;
import app.ads.internal.Preconditions;

public final class VideoController {
   @GuardedBy("lock")
   public VideoLifecycleCallbacks lifecycleCallbacks;
   @GuardedBy("lock")
   public IVideoController videoController;
   public final Object lock = new Object();

   public void setVideoLifecycleCallbacks(@RecentlyNonNull VideoLifecycleCallbacks callbacks) {
      Preconditions.checkNotNull(callbacks, "VideoLifecycleCallbacks may not be null.");
      Object monitor = this.lock;
      synchronized(monitor) {
         // Callbacks are stored before forwarding, so they stay kept for a later controller even
         // if the remote call fails.
         this.lifecycleCallbacks = callbacks;
         if (this.videoController != null) {
            try {
               this.videoController.setVideoLifecycleCallbacks(new VideoLifecycleCallbacksAdapter(callbacks));
            } catch (RemoteException e) {
               AdsUtil.logError("Unable to call setVideoLifecycleCallbacks on video controller.", e);
            }
         }

      }
   }

   public final void setVideoController(IVideoController controller) {
      Object monitor = this.lock;
      synchronized(monitor) {
         // Passing null detaches the controller; stored callbacks are then kept but not forwarded.
         this.videoController = controller;
         // Re-apply callbacks registered before the controller was attached.
         if (this.lifecycleCallbacks != null) {
            // Re-entering the same monitor from inside this block is allowed because Java
            // intrinsic locks are reentrant.
            this.setVideoLifecycleCallbacks(this.lifecycleCallbacks);
         }

      }
   }

   /**
    * All three hooks default to no-ops, so override only the events needed.
    */
   public abstract static class VideoLifecycleCallbacks {
      public void onVideoStart() {
      }

      public void onVideoPlay() {
      }

      public void onVideoEnd() {
      }
   }
}
