/*
 * Carries the intent, launching activity and request code that the inherited click handler uses to
 * start a resolution for a result; the activity's result callback receives requestCode.
 */
package app.connection;

import android.app.Activity;
import android.content.Intent;

public final class ResolutionRedirect extends ResolutionClickListener {
    public final Intent intent;
    public final Activity activity;
    public final int requestCode;

    public ResolutionRedirect(Intent intent, Activity activity, int i) {
        this.intent = intent;
        this.activity = activity;
        this.requestCode = i;
    }
}
