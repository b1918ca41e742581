/*
 * When the adKeyEnabled flag is on, adds a view_hierarchy Bundle to the request bundle. It records
 * the class name of the top activity in the running task, the ad view's width and height, and any
 * parent view parcelables. When the flag is off, the incoming bundle is left unchanged.
 */
package app.ads.internal;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;

import java.util.List;

import ads.dialog.AdAvailability;
import ads.signals.ServiceLocator;

public final class ViewHierarchyReporter implements ResultCallback3 {
  public final Context context;
  public final AdExtrasParcel viewInfo;
  public final List<Parcelable> parents;

  public ViewHierarchyReporter(Context context, AdExtrasParcel viewInfo, List<Parcelable> parents) {
    this.context = context;
    this.viewInfo = viewInfo;
    this.parents = parents;
  }

  @Override
  public final void accept(Object bundleObj) {
    Bundle adKeyParams = (Bundle) bundleObj;
    if (!AdFlags.adKeyEnabled.get()) {
      return;
    }
    Bundle viewHierarchyBundle = new Bundle();
    AdAvailability navigationHandler = ServiceLocator.instance.navigationHandler;
    String foregroundActivity = null;
    Context context = this.context;
    try {
      // Asks only for the single most recent task, whose top activity is taken as the foreground
      // one.
      ActivityManager activityManager = (ActivityManager) context.getSystemService("activity");
      List<ActivityManager.RunningTaskInfo> runningTasks = activityManager != null ? activityManager
          .getRunningTasks(1) : null;
      // Any missing link in the chain (no service, no tasks, a null task or top activity) leaves
      // foregroundActivity null.
      if (runningTasks != null && !runningTasks.isEmpty()) {
        ActivityManager.RunningTaskInfo runningTaskInfo = runningTasks.get(0);
        if (runningTaskInfo != null) {
          ComponentName topActivity = runningTaskInfo.topActivity;
          if (topActivity != null) {
            foregroundActivity = topActivity.getClassName();
          }
        }
      }
    } catch (Exception e) {
    }
    // Stored even when null, so the activity key is always present; a lookup that threw also
    // leaves it null.
    viewHierarchyBundle.putString("activity", foregroundActivity);

    // Create size bundle.
    Bundle sizeBundle = new Bundle();
    // Width and height are nested in their own size bundle rather than placed at the top level.
    sizeBundle.putInt("width", viewInfo.width);
    sizeBundle.putInt("height", viewInfo.height);
    viewHierarchyBundle.putBundle("size", sizeBundle);

    // Create parent views array.
    if (parents.size() > 0) {
      // The key is only added when there is at least one parent; an empty list leaves parents
      // absent rather than storing an empty array.
      viewHierarchyBundle.putParcelableArray("parents", parents.toArray(new Parcelable[parents.size()]));
    }
    // Attached last, after every nested value has been filled in.
    adKeyParams.putBundle("view_hierarchy", viewHierarchyBundle);
  }
}
