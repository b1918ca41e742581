/*
 * Reports to the owner's policy whether a container view was supplied, keyed by the parent request
 * id and a format string. Formats 1 and 2 report under their own number, and format 6 reports
 * under both "2" and "1". Any other format reports nothing, as does a missing web view.
 */
package app.ads.internal;

import android.view.ViewGroup;

public final class VisibilityUpdater implements Runnable {

   public final OverlayPresenter owner;
   public final ViewGroup container;

   @Override
   public final void run() {
      OverlayPresenter owner = this.owner;
      boolean isAttached;
      if (this.container != null) {
         isAttached = true;
      } else {
         isAttached = false;
      }

      if (owner.webViewHolder.getWebView() != null) {
         if (owner.webViewHolder.getFormat() != 2 && owner.webViewHolder.getFormat() != 1) {
            if (owner.webViewHolder.getFormat() == 6) {
               owner.policy.update(owner.parentRequest.id, "2", isAttached);
               owner.policy.update(owner.parentRequest.id, "1", isAttached);
            }
         } else {
            owner.policy.update(owner.parentRequest.id, String.valueOf(owner.webViewHolder.getFormat()), isAttached);
         }
      }

   }

   public VisibilityUpdater(OverlayPresenter owner, ViewGroup container) {
      this.owner = owner;
      this.container = container;
   }
}
