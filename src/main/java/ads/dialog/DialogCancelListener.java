/*
 * Dialog cancel listener that passes the cancellation of the dialog on to its AdTask by calling
 * cancel on it.
 */
package ads.dialog;

import android.content.DialogInterface;

public final class DialogCancelListener implements DialogInterface.OnCancelListener {
    public final AdTask owner;

    public DialogCancelListener(AdTask adTask) {
        this.owner = adTask;
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        this.owner.cancel();
    }
}
