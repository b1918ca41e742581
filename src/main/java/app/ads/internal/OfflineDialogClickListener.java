/*
 * Handles the confirm click of an offline dialog. When a request config is present, it reports the
 * click. It then asks the offline scheduler to post a notification for the URL; if that fails, it
 * discards the URL through the reporter and reports the failure. Finally, it shows a confirmation
 * dialog and schedules a dismiss task three seconds later, handing it the dialog, the timer and
 * the overlay activity.
 */
package app.ads.internal;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.os.RemoteException;

import com.milaren.vidstory.R;

import java.util.HashMap;
import java.util.Timer;

import ads.signals.ServiceLocator;
import ads.dialog.OfflineNotificationScheduler;
import ads.overlay.BaseOverlayActivity;
import ads.util.AdsUtil;
import app.ads.dynamic.ObjectWrapper;

/** Click listener for when users opt in to get the link once they are back online. */
public final class OfflineDialogClickListener implements DialogInterface.OnClickListener {
  public final NetworkRequestConfig request;
  public final Activity activity;
  public final ResultListener notificationManager;
  public final MetricsReporter notifier;
  public final String url;
  public final OfflineNotificationScheduler offlineScheduler;
  public final String adUnitId;
  public final Resources resources;
  public final BaseOverlayActivity dismissCallback;

  public OfflineDialogClickListener(
      NetworkRequestConfig request,
      Activity activity,
      ResultListener notificationManager,
      MetricsReporter notifier,
      String url,
      OfflineNotificationScheduler offlineScheduler,
      String adUnitId,
      Resources resources,
      BaseOverlayActivity dismissCallback) {
    this.request = request;
    this.activity = activity;
    this.notificationManager = notificationManager;
    this.notifier = notifier;
    this.url = url;
    this.offlineScheduler = offlineScheduler;
    this.adUnitId = adUnitId;
    this.resources = resources;
    this.dismissCallback = dismissCallback;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    // Without a request config, reporting is skipped, but scheduling and the confirmation still
    // happen.
    if (request != null) {
      HashMap<String, String> gmsgs = new HashMap<>();
      gmsgs.put("dialog_action", "confirm");
      OfflineEventReporter.reportEventWithParams(
          activity, request, notificationManager, notifier, url, "dialog_click", gmsgs);
    }

    // This starts false, so a RemoteException from the scheduler counts as not scheduled.
    boolean scheduled = false;
    try {
      scheduled =
          offlineScheduler.scheduleOfflineNotification(new ObjectWrapper<>(activity), adUnitId, url);
    } catch (RemoteException e) {
      AdsUtil.logError("Failed to schedule offline notification poster.", e);
    }
    if (!scheduled) {
      // The URL is discarded both when the scheduler returns false and when it throws.
      notifier.discardUrl(url);

      if (request != null) {
        OfflineEventReporter.reportEvent(
            activity, request, notificationManager, notifier, url,
            "offline_notification_worker_not_scheduled");
      }
    }

    // The dialog theme comes from the click handler's flags on the shared service locator.
    AlertDialog.Builder builder =
        new AlertDialog.Builder(
            activity,
            ServiceLocator.instance.clickHandler.getFlags());
    // Without resources, the message falls back to the built-in English text.
    builder
        .setMessage(
            resources == null
                ? "You'll get a notification with the link when you're back online"
                : resources.getString(R.string.offline_opt_in_confirmation))
        .setOnCancelListener(new OverlayCancelListener(dismissCallback));

    AlertDialog dialog2 = builder.create();
    dialog2.show();

    Timer timer = new Timer();
    // The delay is 3000 ms; the dismiss task also receives the timer and the overlay activity,
    // which is the same object the cancel listener gets.
    timer.schedule(new DialogDismissTask(dialog2, timer, dismissCallback), 3000);
  }

}
