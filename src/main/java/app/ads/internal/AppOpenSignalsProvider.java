/*
 * Adds app-open request signals to a Bundle, each one controlled by a flag or by the state of the
 * ad.
 */
package app.ads.internal;

import android.os.Bundle;

/**
 * Adds app open signals to a request bundle.
 */
public final class AppOpenSignalsProvider implements ResultCallback3 {
  public final AdInfo adInfo;
  public final SdkVersionInfo appState;
  public final boolean wasSwitched;

  public AppOpenSignalsProvider(AdInfo adInfo, SdkVersionInfo appState, boolean wasSwitched) {
    this.adInfo = adInfo;
    this.appState = appState;
    this.wasSwitched = wasSwitched;
  }

  @Override
  public final void accept(Object obj) {
    Bundle b = (Bundle) obj;
    int appOpenVersion = AdGlobals2.instance.flags.get(AdConfig4.appOpenVersion);
    // Example: minorVersion 5 with a flag value of 4 adds app_open_version "2"; minorVersion 3
    // adds nothing.
    if (appState.minorVersion >= appOpenVersion) {
      b.putString("app_open_version", "2");
    }

    if (AdGlobals2.instance.flags.get(AdConfig4.appSwitchedEnabled)) {
      b.putBoolean("app_switched", wasSwitched);
    }

    if (adInfo != null) {
      // State 1 writes "p" and state 2 writes "l"; any other state, or a null adInfo, leaves avo
      // unset.
      if (adInfo.state == 1) {
        b.putString("avo", "p");
      } else if (adInfo.state == 2) {
        b.putString("avo", "l");
      }
    }
  }
}
