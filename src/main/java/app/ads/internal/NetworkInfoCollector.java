/*
 * Collects telephony and connectivity details from the context's system services and packs them
 * into a NetworkStateBundler; it is run as a Callable. The network type comes from the telephony
 * manager unless, on R or later, a flag forces it to 0. The connection type, detailed state and
 * metered status are read only when the network-state permission is held.
 */
package app.ads.internal;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

import java.util.concurrent.Callable;

import ads.signals.ServiceLocator;
import ads.dialog.AdAvailability;
import ads.util.AdsUtil;

public final class NetworkInfoCollector implements Callable<Object> {

  public final NetworkSignalSource state;

  public NetworkInfoCollector(NetworkSignalSource state) {
    this.state = state;
  }

  @Override
  public Object call() {
    NetworkSignalSource state = this.state;
    TelephonyManager telephonyManager =
      (TelephonyManager) state.context.getSystemService("phone");
    String networkOperator = telephonyManager.getNetworkOperator();
    int networkType;
    // On releases before R the flag is not consulted.
    if (AdsUtil.isAtLeastR()) {
      Flag<Boolean> flag = AdFlags.DISABLE_NETWORK_TYPE;
      if (AdGlobals.instance.flagReader.get(flag).booleanValue()) {
        networkType = 0;
      } else {
        networkType = telephonyManager.getNetworkType();
      }
    } else {
      networkType = telephonyManager.getNetworkType();
    }
    int phoneType = telephonyManager.getPhoneType();
    AdAvailability systemUtil = ServiceLocator.instance.navigationHandler;
    boolean active = AdAvailability.hasPermission(state.context,
      "android.permission.ACCESS_NETWORK_STATE");
    // The value -1 means no detailed state; it stays -1 when there is no active network.
    int statusState = -1;
    boolean isMetered;
    int status;

    if (active) {
      ConnectivityManager connectivityManager =
        (ConnectivityManager) state.context.getSystemService("connectivity");
      NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();

      if (networkInfo != null) {
        status = networkInfo.getType();
        statusState = networkInfo.getDetailedState().ordinal();
      } else {
        // The value -1 marks permission held but no active network, distinct from -2 for a missing
        // permission.
        status = -1;
      }

      // The metered status is read even when there is no active network.
      isMetered = connectivityManager.isActiveNetworkMetered();
    } else {
      // Without the permission the network state is reported as unknown.
      status = -2;
      isMetered = false;
      statusState = -1;
    }
    return new NetworkStateBundler(networkOperator,
      status, networkType,
      phoneType, isMetered,
      statusState);
  }
}
