package app.ads.internal;

import android.view.View;

/** An ad session whose view the viewability walk looks at. */
public interface TrackedView {
    /**
     * Returns the view whose on-screen state the viewability walk checks.
     */
    View getView();
}
