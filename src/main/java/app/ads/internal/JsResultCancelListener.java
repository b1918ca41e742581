/*
 * Cancels the pending JavaScript dialog result whenever the dialog button it is attached to is
 * clicked.
 */
package app.ads.internal;

import android.content.DialogInterface;
import android.webkit.JsResult;

public final class JsResultCancelListener implements DialogInterface.OnClickListener {
    public final JsResult result;

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // The button index is ignored.
        this.result.cancel();
    }

    public JsResultCancelListener(JsResult jsResult) {
        this.result = jsResult;
    }
}
