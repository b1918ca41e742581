package app.ads.internal;

import android.view.View;
import android.widget.FrameLayout;

/**
 * Adds a full-width, zero-height placeholder view to the container if it is not attached there yet.
 */
public final class AddPlaceholderViewTask implements Runnable {
    public final ClickViewRegistry host;

    public AddPlaceholderViewTask(ClickViewRegistry clickViewRegistry) {
        this.host = clickViewRegistry;
    }

    @Override
    public final void run() {
        // The placeholder is created once, from the container's context, and reused on later runs.
        if (host.placeholder == null) {
            host.placeholder = new View(host.container.getContext());
            // Width -1 is MATCH_PARENT, and height 0 takes no vertical space.
            host.placeholder.setLayoutParams(new FrameLayout.LayoutParams(-1, 0));
        }

        // Adding a view that already has a parent throws IllegalStateException, so an attached
        // placeholder is skipped.
        if (host.container != host.placeholder.getParent()) {
            host.container.addView(host.placeholder);
        }
    }
}
