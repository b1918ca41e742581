/*
 * Plain holder: a public static instance slot and one mutable advertising ID string.
 */
package ads.dialog;

import android.annotation.TargetApi;

@TargetApi(17)
public final class AdvertisingIdHolder {
    public static AdvertisingIdHolder sInstance;
    public String advertisingId;
}
