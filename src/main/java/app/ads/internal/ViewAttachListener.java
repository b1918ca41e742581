/*
 * Listener that asks the SessionStateImpl to schedule an update for the view and callback, with
 * argument 10, each time the view is attached to a window. Detaching does nothing.
 */
package app.ads.internal;

import android.view.View;

public final class ViewAttachListener implements View.OnAttachStateChangeListener {
   public final SessionStateImpl scheduler;
   public final ViewCallback callback;

   @Override
   public final void onViewAttachedToWindow(final View view) {
      this.scheduler.scheduleUpdate(view, this.callback, 10);
   }

   @Override
   public final void onViewDetachedFromWindow(final View view) {
   }

   public ViewAttachListener(final SessionStateImpl scheduler, final ViewCallback callback) {
      this.scheduler = scheduler;
      this.callback = callback;
   }
}
