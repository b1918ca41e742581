package ads.dialog;

import android.app.Activity;

/**
 * The activity an SDK debug dialog is shown over.
 */
public final class DialogOwner {
    /**
     * Held strongly, so this keeps the activity alive while it exists.
     */
    public final Activity activity;

    public DialogOwner(Activity activity) {
        this.activity = activity;
    }
}
