package sdk.platform.services.ads.internal.client;

import android.content.Context;
import android.graphics.PixelFormat;
import android.view.Gravity;
import android.view.WindowManager;

import app.ads.internal.AdUnitInfo;

/** The native ad's policy-validator helpers: whether the ad unit asks for the overlay, the overlay window's layout, and error logging. */
public final class AdLog {
    private AdLog() {
    }

    /** True when there is a context and the ad unit turns the policy validator on. */
    public static boolean validatePolicy(Context context, AdUnitInfo flags) {
        // Null-safe: a missing context or flag set means no validator, never an exception.
        return context != null && flags != null && flags.policyValidator;
    }

    /** A wrap-content application window at the top start that takes neither focus nor outside touches. */
    public static WindowManager.LayoutParams getOverlayLayoutParams() {
        // FLAG_NOT_TOUCH_MODAL passes touches outside the overlay to the windows behind it.
        // FLAG_NOT_FOCUSABLE keeps key input with the activity.
        WindowManager.LayoutParams params = new WindowManager.LayoutParams(
                WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.TYPE_APPLICATION,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL,
                PixelFormat.TRANSLUCENT);
        // START follows the layout direction, so in a right-to-left layout the overlay sits at the
        // top right.
        params.gravity = Gravity.TOP | Gravity.START;
        return params;
    }

    public static void logError(String message, Throwable throwable) {
        // Fully qualified because that class has the same simple name as this one.
        ads.util.AdLog.logError(message, throwable);
    }
}
