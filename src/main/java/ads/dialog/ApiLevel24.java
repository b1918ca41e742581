/*
 * Decides whether a configuration change puts the activity in a resized or multi-window state,
 * controlled by two flags. If multiWindowFlag is off, the answer is always false. If
 * multiWindowSizeFlag is off, it compares the configuration's dp size, converted to pixels, with
 * the real display size and allows a density-scaled tolerance. Otherwise it defers to
 * Activity.isInMultiWindowMode.
 */
package ads.dialog;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import app.ads.internal.AdConfig4;
import app.ads.internal.AdGlobals;
import app.ads.internal.AdGlobals2;
import app.ads.internal.DisplayUtil;
import ads.signals.ServiceLocator;

@TargetApi(24)
public class ApiLevel24 extends ApiLevel21 {
    @Override
    public final boolean isConfigChanged(Activity activity, Configuration newConfig) {
        AdGlobals globals = AdGlobals.instance;
        if (!globals.flags.getFlag(AdConfig4.multiWindowFlag)) {
            return false;
        }

        if (!globals.flags.getFlag(AdConfig4.multiWindowSizeFlag)) {
            DisplayUtil displayUtil = AdGlobals2.instance.displayUtil;
            int configHeight = DisplayUtil.toPixels(activity.getResources().getDisplayMetrics(),
                    newConfig.screenHeightDp);
            int configWidth = DisplayUtil.toPixels(activity.getResources().getDisplayMetrics(),
                    newConfig.screenWidthDp);

            WindowManager wm = (WindowManager) activity.getApplicationContext().getSystemService(Context.WINDOW_SERVICE);
            AdAvailability navigationHandler = ServiceLocator.instance.navigationHandler;
            DisplayMetrics metrics = AdAvailability.getDisplayMetrics(wm);
            int screenHeight = metrics.heightPixels;
            int screenWidth = metrics.widthPixels;

            // getIdentifier returns 0 when the resource is absent, so the status bar height then
            // stays 0.
            int resourceId = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
            int statusBarHeight = 0;
            if (resourceId > 0) {
                statusBarHeight = activity.getResources().getDimensionPixelSize(resourceId);
            }

            // Adding 0.5 before rounding pushes the density upward: 2.0 becomes round(2.5) = 3,
            // and 2.625 becomes round(3.125) = 3.
            long screenDensity = Math.round(activity.getResources().getDisplayMetrics().density + 0.5d);
            // The tolerance is yThreshold pixels per rounded density unit; for example, yThreshold
            // 10 at density 2.0 gives 10 * 3 = 30 px.
            int offset = globals.flags.getFlag(AdConfig4.yThreshold) * (int) screenDensity;

            // The configuration size differs from the real display size in either dimension
            boolean ret = Math.abs(screenHeight - (configHeight + statusBarHeight)) > offset;
            ret = ret || Math.abs(screenWidth - configWidth) > offset;
            return ret;
        }

        return activity.isInMultiWindowMode();
    }
}
