/*
 * Forwards clicks and impressions only after the first view attachment. The clicked flag starts
 * false, and onViewAttached sets it once, notifying the view measurer and binding the click
 * handler. Until then, onClick and onImpression do nothing.
 */
package app.ads.internal;

import android.view.View;

import app.ads.signals.ViewInteractionListener;

import java.util.concurrent.atomic.AtomicBoolean;

public final class OnceClickListener implements ViewInteractionListener {
  public final AtomicBoolean clicked = new AtomicBoolean(false);
  public final ClickListenerSet clickListener;
  public final ClickBinder clickHandler;
  public final ImpressionRecorder impressionListener;
  public final ActiveViewManager viewMeasurer;
  public final ViewImpressionTracker viewTracker;

  public OnceClickListener(
      ClickListenerSet clickListener,
      ImpressionRecorder impressionListener,
      ViewImpressionTracker viewTracker,
      ClickBinder clickHandler,
      ActiveViewManager viewMeasurer) {
    this.clickListener = clickListener;
    this.impressionListener = impressionListener;
    this.viewTracker = viewTracker;
    this.clickHandler = clickHandler;
    this.viewMeasurer = viewMeasurer;
  }

  @Override
  public final void onClick() {
    if (this.clicked.get()) {
      this.clickListener.notifyListeners(new Action2<AdClickListener2>() {
        @Override
        public void accept(AdClickListener2 adClickListener) {
          adClickListener.onAdClicked();
        }
      });
    }
  }

  @Override
  public final void onImpression() {
    // Once attached, every impression call records an impression and tracks the view; only the
    // attachment is limited to once.
    if (this.clicked.get()) {
      this.impressionListener.recordImpression();
      this.viewTracker.trackView();
    }
  }

  @Override
  public final synchronized void onViewAttached(View view) {
    // compareAndSet lets only the first attach do the binding. Later attaches are ignored, even
    // with a different view.
    if (this.clicked.compareAndSet(false, true)) {
      this.viewMeasurer.onImpression();
      this.clickHandler.bindView(view);
    }
  }
}
