/*
 * Runnable that calls updateView on the stored SessionStateImpl with the stored view and callback.
 */
package app.ads.internal;

import android.view.View;

/**
 * Calls the owner's view update again with the count lowered by one.
 */
public final class DelayedViewUpdater implements Runnable {
  public final SessionStateImpl id;
  public final View view;
  public final HtmlAdCallback viewHolder;
  public final int position;

  public DelayedViewUpdater(SessionStateImpl id, View view,
          HtmlAdCallback viewHolder, int position) {
      this.id = id;
      this.view = view;
      this.viewHolder = viewHolder;
      this.position = position;
  }

  @Override
  public void run() {
      SessionStateImpl id = this.id;
      View view = this.view;
      HtmlAdCallback holder =
              this.viewHolder;

      // The position passed on is one lower than the stored one, for example 3 becomes 2; nothing
      // here keeps it from going below zero.
      int newPosition = position - 1;

      id.updateView(view, holder, newPosition);
  }
}
