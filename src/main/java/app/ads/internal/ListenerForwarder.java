/*
 * Acts as one listener for several callback interfaces and forwards each call to the field for
 * that interface, so listeners can be set or replaced separately. Every callback method is
 * synchronized on the instance, so two forwarded calls never run at once. A field left null makes
 * its callbacks do nothing.
 */
package app.ads.internal;

import android.os.Bundle;

import ads.overlay.OverlayCallback;
import ads.overlay.OverlayListener;

/** Forwards each callback to the listener registered for it, if one is set. */
public final class ListenerForwarder implements AdClickListener2, BundleCallback, OverlayListener,
    ValueListener, OverlayCallback {
  public AdClickListener2 adClickListener;

  /**
   * This field is the target of onClose only.
   */
  public OverlayCallback rewardListener;

  public ValueListener appEventListener;

  /**
   * Receives onMessage with its name and Bundle unchanged.
   */
  public BundleCallback rawEventListener;

  /**
   * Receives all six overlay callbacks, from onOverlayStateChanged through onOverlayBackPressed.
   */
  public OverlayListener fullScreenListener;

  /**
   * The listener runs while this object's lock is held, so a slow listener delays every other
   * forwarded callback.
   */
  @Override
  public final synchronized void onAdClicked() {
    if (adClickListener != null) {
      adClickListener.onAdClicked();
    }
  }

  @Override
  public final synchronized void onClose() {
    if (rewardListener != null) {
      rewardListener.onClose();
    }
  }

  @Override
  public final synchronized void onValue(String name, String data) {
    if (appEventListener != null) {
      appEventListener.onValue(name, data);
    }
  }

  @Override
  public final synchronized void onMessage(String messageName, Bundle bundle) {
    if (rawEventListener != null) {
      rawEventListener.onMessage(messageName, bundle);
    }
  }

  @Override
  public final synchronized void onOverlayStateChanged(int state) {
    if (fullScreenListener != null) {
      fullScreenListener.onOverlayStateChanged(state);
    }
  }

  @Override
  public final synchronized void onOverlayResumed() {
    if (fullScreenListener != null) {
      fullScreenListener.onOverlayResumed();
    }
  }

  @Override
  public final synchronized void onOverlayReady() {
    if (fullScreenListener != null) {
      fullScreenListener.onOverlayReady();
    }
  }

  @Override
  public final synchronized void onOverlayOpened() {
    if (fullScreenListener != null) {
      fullScreenListener.onOverlayOpened();
    }
  }

  @Override
  public final synchronized void onOverlayDestroyed() {
    if (fullScreenListener != null) {
      fullScreenListener.onOverlayDestroyed();
    }
  }

  @Override
  public final synchronized void onOverlayBackPressed() {
    if (fullScreenListener != null) {
      fullScreenListener.onOverlayBackPressed();
    }
  }
}
