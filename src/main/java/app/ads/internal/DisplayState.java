/*
 * Immutable snapshot of a display's state: focus, id, several rectangles, window-mode flags,
 * visibility and a list of rects.
 */
package app.ads.internal;

import android.graphics.Rect;

import java.util.List;

public final class DisplayState {
    public final boolean hasFocus;
    public final int displayId;
    public final Rect bounds;
    public final Rect visibleBounds;
    public final Rect overscanRect;
    public final boolean isMultiWindow;
    public final Rect contentRect;
    public final boolean isFullscreen;
    public final Rect stableBounds;
    public final boolean isVisible;
    public final List<Rect> rects;

    /**
     * The rects and the list are stored as passed, not copied, so later changes by the caller show
     * through; the raw List is assumed to hold only Rect.
     */
    public DisplayState(boolean hasFocus, int displayId, Rect bounds, Rect visibleBounds, Rect overscanRect, boolean isMultiWindow,
                        Rect contentRect, boolean isFullscreen, Rect stableBounds, boolean isVisible, List rects) {
        this.hasFocus = hasFocus;
        this.displayId = displayId;
        this.bounds = bounds;
        this.visibleBounds = visibleBounds;
        this.overscanRect = overscanRect;
        this.isMultiWindow = isMultiWindow;
        this.contentRect = contentRect;
        this.isFullscreen = isFullscreen;
        this.stableBounds = stableBounds;
        this.isVisible = isVisible;
        this.rects = rects;
    }
}
