package app.ads.internal;

/**
 * Passes the display states an ad web view's client sees on to the binder's active view manager.
 */
public final class ViewStateListener implements Listener {
    public final AdViewBinder binder;

    public ViewStateListener(AdViewBinder binder) {
        this.binder = binder;
    }

    @Override
    public final void onDisplayState(DisplayState displayState) {
        // viewHolder is read on every call, so a replaced holder gets the later states.
        this.binder.viewHolder.onDisplayState(displayState);
    }
}
