/*
 * Forwards full-screen callback events to an optional handler: pause goes to onEvent, resume to
 * onReset, stop to onComplete, and errors to onError after conversion to status info.
 */
package app.ads.internal;

import app.ads2.AdEventHandler;

public final class ListenerAdapter4 extends AppOpenFullScreenCallbackStub {

  /**
   * This field may be null; each callback checks it first, so events that arrive before it is set
   * are dropped.
   */
  public AdEventHandler delegate;

  @Override
  public final void onPause() {
    if (delegate != null) {
      delegate.onEvent();
    }
  }

  @Override
  public final void onResume() {
    if (delegate != null) {
      delegate.onReset();
    }
  }

  @Override
  public final void onEvent(AdResponseParcel adError) {
    if (delegate != null) {
      delegate.onError(adError.toStatusInfo());
    }
  }

  @Override
  public final void onStop() {
    if (delegate != null) {
      delegate.onComplete();
    }
  }

  /**
   * Release is accepted but nothing is forwarded to the handler.
   */
  @Override
  public final void onRelease() {
    if (delegate != null) {
      // Nothing to forward.
    }
  }
}
