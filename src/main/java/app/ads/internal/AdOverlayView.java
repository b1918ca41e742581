package app.ads.internal;

import android.view.View;
import android.widget.FrameLayout;

/** A native ad's view as the overlay presenter sees it: its root view and the frame an overlay is laid over. */
public interface AdOverlayView {
    View getRootView();

    /**
     * Overlays are laid over this frame, not over the root view.
     */
    FrameLayout getFrameLayout();
}
