package app.ads.internal;

import android.content.Context;
import android.view.View;

/**
 * Controls an ad view shown as an overlay: attached to its view, it hides the view when closed.
 */
public final class OverlayController {
    public Context context;
    public View view;
    public boolean closed;
    /** Whether the last close came from the user. */
    public boolean closedByUser;

    public final void attach(Context context, View view) {
        this.context = context;
        this.view = view;
        // Reattaching reopens the controller, so a later close hides the new view.
        this.closed = false;
    }

    public final void close(boolean byUser) {
        // Closing is idempotent: repeat closes keep the first close's byUser value and do not
        // touch the view.
        if (this.closed) {
            return;
        }
        this.closed = true;
        this.closedByUser = byUser;
        if (this.view != null) {
            this.view.setVisibility(View.GONE);
        }
    }
}
