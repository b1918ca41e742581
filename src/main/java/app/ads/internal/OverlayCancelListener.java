package app.ads.internal;

import android.content.DialogInterface;

import ads.overlay.BaseOverlayActivity;

/** Closes the ad's overlay when its dialog is cancelled; nothing when there is no overlay. */
public final class OverlayCancelListener implements DialogInterface.OnCancelListener {
    public final BaseOverlayActivity overlay;

    public OverlayCancelListener(BaseOverlayActivity overlay) {
        this.overlay = overlay;
    }

    @Override
    public final void onCancel(DialogInterface dialog) {
        // The constructor accepts a null overlay, so every cancel has to check for it.
        if (this.overlay != null) {
            this.overlay.close();
        }
    }
}
