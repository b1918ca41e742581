/*
 * Shows a dialog that the caller supplies through the public fields. Cancel events go to an
 * optional listener. dialog_ must be set before the fragment creates its dialog, or nothing is
 * shown.
 */
package ads.util;

import android.app.Dialog;
import android.app.DialogFragment;
import android.app.FragmentManager;
import android.content.DialogInterface;
import android.os.Bundle;

public class ErrorDialogFragment extends DialogFragment {

    /**
     * onCreateDialog returns this dialog. It stays null until the caller assigns one.
     */
    public Dialog dialog_ = null;
    public DialogInterface.OnCancelListener cancelListener_ = null;
    
    @Override
    public void onCancel(DialogInterface dialogInterface) {
        // Without a listener, a cancel is simply dropped.
        if (this.cancelListener_ != null)
            this.cancelListener_.onCancel(dialogInterface);
    }
    
    @Override
    public Dialog onCreateDialog(Bundle bundle) {
        Dialog dialog;
        if (this.dialog_ == null)  {
            // Nothing to show: turn off dialog display
            setShowsDialog(false);
            // setShowsDialog(false) is paired with this null return so the fragment does not try
            // to show a missing dialog.
            dialog = null;
        } else {
            dialog = this.dialog_;
        }
        return dialog;
    }

    @Override
    public void show(FragmentManager fragmentManager, String tag) {
        super.show(fragmentManager, tag);
    }
}
