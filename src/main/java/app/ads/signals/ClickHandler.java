package app.ads.signals;

/**
 * Records whether the user touched or clicked an ad view; a navigation without either counts as
 * an auto-click.
 */
public final class ClickHandler {
    public boolean touched;
    public boolean clicked;

    /** True once the user touched or clicked the view. */
    public final boolean hasUserGesture() {
        return this.touched || this.clicked;
    }

    /**
     * Clears both, so the next navigation without a new gesture counts as an auto-click.
     */
    public final void reset() {
        this.touched = false;
        this.clicked = false;
    }
}
