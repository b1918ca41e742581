/*
 * Dialog click listener whose onClick does nothing; the static INSTANCE can be shared by any
 * button needing no action.
 */
package ads.dialog;

import android.content.DialogInterface;

public final class NoOpClickListener implements DialogInterface.OnClickListener {

    public static final DialogInterface.OnClickListener INSTANCE = new NoOpClickListener();

    @Override
    public final void onClick(DialogInterface dialog, int which) {
    }
}
