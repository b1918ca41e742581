package ads.dialog;

import android.os.RemoteException;

import app.ads.dynamic.IObjectWrapper;

/** Schedules the notification that posts an ad's link once the device is back online (a remote call). */
public interface OfflineNotificationScheduler {
    /** Whether the notification was scheduled, for the wrapped context, the ad unit and the link. */
    boolean scheduleOfflineNotification(IObjectWrapper context, String adUnitId, String url) throws RemoteException;
}
