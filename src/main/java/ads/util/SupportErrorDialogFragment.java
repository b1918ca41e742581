package ads.util;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

/**
 * The dialog and cancel listener come from the public fields, set before the fragment is shown.
 */
public class SupportErrorDialogFragment extends w.j.w.k {

    public Dialog dialog_ = null;
    public DialogInterface.OnCancelListener cancelListener_ = null;
    
    @Override
    public Dialog I(Bundle bundle) {
        // Nothing to show: turn off dialog display
        if (dialog_ == null)  
            q = false;
        return dialog_;
    }

    /**
     * Cancel events go to the listener only when one has been set.
     */
    @Override
    public void onCancel(DialogInterface dialogInterface)  {
        if (cancelListener_ != null) {
            cancelListener_.onCancel(dialogInterface);
        }
    }
}
