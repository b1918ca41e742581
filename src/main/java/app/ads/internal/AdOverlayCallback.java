package app.ads.internal;

import android.os.IInterface;

/**
 * Binder interface, so every call may cross processes.
 */
public interface AdOverlayCallback extends IInterface {
  void onStateChanged(AdResponseParcel response);

  void onMessage(String message);

  void onOverlayEvent(MediaContent event);
}
