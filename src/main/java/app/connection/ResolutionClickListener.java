/*
 * Dialog click handler that launches a resolution intent for a result and dismisses the dialog
 * whether or not the launch succeeds.
 */
package app.connection;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.util.Log;

public abstract class ResolutionClickListener implements DialogInterface.OnClickListener {


    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        try {
            // The intent, activity and request code all come from the ResolutionRedirect subclass.
            ResolutionRedirect redirect = (ResolutionRedirect) this;
            Intent intent = redirect.intent;
            // With a null intent the click only dismisses the dialog.
            if (intent != null) {
                redirect.activity.startActivityForResult(intent, redirect.requestCode);
            }
        } catch (ActivityNotFoundException e) {
            // When no activity can handle the intent, the error is logged instead of thrown, and
            // the dialog is still dismissed.
            Log.e("DialogRedirect", "Failed to start resolution intent", e);
        } finally {
            dialogInterface.dismiss();
        }
    }
}
