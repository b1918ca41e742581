package app.ads.internal;

/** Hands one display state to each listener of a registry. */
public final class DisplayStateCallback implements Action2<Listener> {
    public final DisplayState displayState;

    public DisplayStateCallback(DisplayState displayState) {
        this.displayState = displayState;
    }

    @Override
    public final void accept(Listener listener) {
        // Every listener gets the same DisplayState, fixed at construction.
        listener.onDisplayState(this.displayState);
    }
}
