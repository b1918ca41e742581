/*
 * Reports a network type code for API 26. It returns 2 only when ACCESS_NETWORK_STATE is granted
 * and the telephony manager says mobile data is enabled, and 1 otherwise.
 */
package ads.dialog;

import android.Manifest;
import android.annotation.TargetApi;
import android.content.Context;
import android.telephony.TelephonyManager;

import ads.signals.ServiceLocator;

@TargetApi(26)
public class ApiLevel26 extends ApiLevel24 {
    @Override
    public final int getNetworkType(Context context, TelephonyManager telephonyManager) {
        AdAvailability navigationHandler = ServiceLocator.instance.navigationHandler;
        boolean hasPermission = AdAvailability.hasPermission(context, Manifest.permission.ACCESS_NETWORK_STATE);
        // isDataEnabled is only called after the permission check passes, because of short-circuit
        // evaluation.
        return hasPermission && telephonyManager.isDataEnabled() ? 2 : 1;
    }
}
