/*
 * Insets listener that records the display cutout's bounding rectangles in the shared
 * SettingsStore once, as a string. It then resets the activity's cutout mode through
 * CutoutModeHandler and passes the insets on to the view's own handling.
 */
package ads.dialog;

import android.app.Activity;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.DisplayCutout;
import android.view.View;
import android.view.WindowInsets;

import java.util.Locale;

import ads.api.internal.util.SettingsStore;
import ads.signals.ServiceLocator;

public final class WindowInsetsListener implements View.OnApplyWindowInsetsListener {
    public final Activity activity;

    public WindowInsetsListener(CutoutModeHandler cutoutModeHandler, Activity activity) {
        this.activity = activity;
    }

    @Override
    public final WindowInsets onApplyWindowInsets(View v, WindowInsets insets) {
        Activity activity = this.activity;
        ServiceLocator serviceLocator = ServiceLocator.instance;
        // Rects are computed only while the stored value is null. Once it is set, even to "" when
        // there is no cutout, later inset passes skip this block.
        if (((SettingsStore) serviceLocator.networkClient.getConfig()).getCutoutRects() == null) {
            DisplayCutout cutout = insets.getDisplayCutout();
            String cutoutRects = "";
            if (cutout != null) {
                Object config = serviceLocator.networkClient.getConfig();
                // Each bounding rect as "left,top,right,bottom", joined by "|"
                for (Rect rect : cutout.getBoundingRects()) {
                    String rectString = String.format(Locale.US, "%d,%d,%d,%d", rect.left, rect.top, rect.right,
                            rect.bottom);
                    // The separator is added only once the string is non-empty, so there is no
                    // leading "|". For example, rects (0,0,100,80) and (900,0,1000,80) give
                    // "0,0,100,80|900,0,1000,80".
                    if (!TextUtils.isEmpty(cutoutRects)) {
                        cutoutRects = cutoutRects + "|";
                    }
                    cutoutRects = cutoutRects + rectString;
                }
                ((SettingsStore) config).setCutoutRects(cutoutRects);
            } else {
                ((SettingsStore) serviceLocator.networkClient.getConfig()).setCutoutRects("");
            }
        }
        // This runs on every inset pass, whether or not the rects were recorded on this pass.
        CutoutModeHandler.setCutoutMode(false, activity);
        // Returns the result of the view's default inset handling, so the listener does not
        // consume the insets itself.
        return v.onApplyWindowInsets(insets);
    }
}
