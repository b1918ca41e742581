package ads.dialog;

import android.annotation.TargetApi;
import android.app.Activity;
import android.view.WindowManager;

/** The API 28+ variant of the platform helpers: display-cutout handling for full-screen ads. */
@TargetApi(28)
public class CutoutModeHandler extends ApiLevel26 {

    /** Lets the activity's window extend into the short-edge cutout, or keeps it out of the cutout. */
    public static void setCutoutMode(boolean shortEdges, Activity activity) {
        WindowManager.LayoutParams attributes = activity.getWindow().getAttributes();
        // false picks NEVER, which keeps the window out of any cutout, not the platform default.
        int mode = shortEdges ? WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
                : WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_NEVER;
        // Writes the attributes only when the mode changes, avoiding a needless window update.
        if (attributes.layoutInDisplayCutoutMode != mode) {
            attributes.layoutInDisplayCutoutMode = mode;
            activity.getWindow().setAttributes(attributes);
        }
    }
}
