/*
 * Dialog button listener whose click handler takes no action of its own.
 */
package app.video.data;

import android.content.DialogInterface;

public final class DismissClickListener implements DialogInterface.OnClickListener {
    @Override
    public void onClick( DialogInterface dialogInterface, int i) {

    }
    public DismissClickListener() {

    }
}
