/*
 * Hides the callback's web view the first time it runs and refreshes it on every run; with no
 * callback set, it does nothing.
 */
package app.ads.internal;

import android.view.View;

public final class ViewVisibilityRunnable implements Runnable {

  public final CallbackOwner view;

  public ViewVisibilityRunnable(CallbackOwner view) {
    this.view = view;
  }

  @Override
  public final void run() {
    if (view.callback == null) {
      return;
    }
    if (!view.hidden) {
      ((CallbackImpl) view.callback).webView.setVisibility(View.INVISIBLE);
      view.hidden = true;
    }
    ((CallbackImpl) view.callback).refresh();
  }
}
