package app.ads.internal;

import android.os.IInterface;

public interface AppCallbacks extends IInterface {
  /**
   * Binder interface; each call may cross processes.
   */
  void onEvent(AdLoadParams params);

  void onEventStatus(AdLoadParams params, int status);

  String getPackageName();

  String getSessionId();

  boolean isEnabled();
}
