package support.widget.app.dialog;

import android.app.AlertDialog;
import android.content.Context;

import androidx.appcompat.app.AlertController;

/**
 * Stand-in for AppCompat's AlertDialog.Builder (name used by the app: AlertDialogBuilder): callers
 * fill its params; create() builds a platform AlertDialog from them.
 */
public class AlertDialogBuilder {
    public final AlertController.AlertParams params;

    public AlertDialogBuilder(Context context) {
        this.params = new AlertController.AlertParams(context);
    }

    /** A dialog with the title, message, cancelable flag and positive button of the params. */
    public AlertDialog create() {
        // Only title, message, cancelable and positive button are applied; AppCompat applies all
        // params.
        AlertDialog.Builder builder = new AlertDialog.Builder(params.mContext)
                .setCancelable(params.mCancelable)
                .setTitle(params.mTitle)
                .setMessage(params.mMessage);
        if (params.mPositiveButtonText != null) {
            builder.setPositiveButton(params.mPositiveButtonText, params.mPositiveButtonListener);
        }
        return builder.create();
    }
}
