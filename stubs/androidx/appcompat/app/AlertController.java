package androidx.appcompat.app;

import android.content.Context;
import android.content.DialogInterface;

/**
 * Stand-in for AppCompat's AlertController: only its AlertParams, the values an alert dialog
 * builder collects before it creates the dialog.
 */
public class AlertController {

    /** The values of the dialog being built. */
    public static class AlertParams {
        public final Context mContext;
        public boolean mCancelable = true;
        public CharSequence mTitle;
        public CharSequence mMessage;
        public CharSequence mPositiveButtonText;
        public DialogInterface.OnClickListener mPositiveButtonListener;

        public AlertParams(Context context) {
            this.mContext = context;
        }
    }
}
