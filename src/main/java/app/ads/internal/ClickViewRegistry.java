package app.ads.internal;

import android.view.View;
import android.widget.FrameLayout;

import java.util.Collections;
import java.util.List;

/**
 * The frame a native ad is shown in, with the zero-height placeholder view added to it; the asset
 * names whose views count as the ad's click target are listed in clickableIds.
 */
public final class ClickViewRegistry {
    /**
     * Asset names of the views a click on the ad's frame is passed to, in the order they are tried
     * (the tree does not carry the list; none is known).
     */
    public static final List<String> clickableIds = Collections.emptyList();

    /**
     * The frame is fixed for this object's life.
     */
    public final FrameLayout container;
    /**
     * Starts null; unlike the frame it can be set and replaced.
     */
    public View placeholder;

    public ClickViewRegistry(FrameLayout container) {
        this.container = container;
    }
}
