/*
 * Callback that writes carrier and network values captured at construction into a Bundle. Carrier,
 * "cnt", "gnt" and "pt" go at the top level; the network state and metered flag go into a
 * "network" bundle nested inside a "device" bundle.
 */
package app.ads.internal;

import ads.util.AdsUtil;
import android.os.Bundle;
import android.text.TextUtils;

public final class NetworkStateBundler implements ResultCallback3 {
  public final String carrier;
  public final int cacheCount;
  public final int networkGeneration;
  public final int platformType;
  public final boolean activeNetworkMetered;
  public final int activeNetworkState;

  public NetworkStateBundler(String str, int i, int ngen, int pt, boolean net, int state) {
    this.carrier = str;
    this.cacheCount = i;
    this.networkGeneration = ngen;
    this.platformType = pt;
    this.activeNetworkMetered = net;
    this.activeNetworkState = state;
  }

  @Override
  public final void accept(Object bundle) {
    Bundle deviceBundle;
    Bundle networkBundle;
    Bundle b = (Bundle) bundle;
    String str2 = this.carrier;
    // Skipped for both null and empty carrier strings, so no "carrier" key is written then.
    if (!TextUtils.isEmpty(str2)) {
      b.putString("carrier", str2);
    }
    // The condition handed to putIntIf is false only for a count of -2; a count of 0 or 5 gives
    // true.
    AdsUtil.putIntIf(b, "cnt", this.cacheCount, this.cacheCount != -2);
    b.putInt("gnt", this.networkGeneration);
    b.putInt("pt", this.platformType);
    // An existing "device" bundle is reused, so keys put there by other callbacks survive; a new
    // one is made only when none is present.
    deviceBundle = b.getBundle("device");
    if (deviceBundle == null) {
      deviceBundle = new Bundle();
    }
    b.putBundle("device", deviceBundle);
    // The same reuse applies one level down, so only the two network keys are overwritten.
    networkBundle = deviceBundle.getBundle("network");
    if (networkBundle == null) {
      networkBundle = new Bundle();
    }
    deviceBundle.putBundle("network", networkBundle);
    networkBundle.putInt("active_network_state", this.activeNetworkState);
    networkBundle.putBoolean("active_network_metered", this.activeNetworkMetered);
  }
}
