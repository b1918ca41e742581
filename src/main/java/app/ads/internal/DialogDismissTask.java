package app.ads.internal;

import android.app.AlertDialog;

import java.util.Timer;
import java.util.TimerTask;

import ads.overlay.BaseOverlayActivity;

/** Closes a confirmation dialog when its timer fires, stops the timer, and closes the ad's overlay when there is one. */
public final class DialogDismissTask extends TimerTask {
    public final AlertDialog dialog;
    public final Timer timer;
    public final BaseOverlayActivity overlay;

    public DialogDismissTask(AlertDialog dialog, Timer timer, BaseOverlayActivity overlay) {
        this.dialog = dialog;
        this.timer = timer;
        this.overlay = overlay;
    }

    @Override
    public final void run() {
        this.dialog.dismiss();
        // Cancelling from inside the task stops later runs of this timer, while the current run
        // still finishes.
        this.timer.cancel();
        // With a null overlay only the dialog is closed.
        if (this.overlay != null) {
            this.overlay.close();
        }
    }
}
