package app.ads.internal;

/** Dagger module holding the current state object that StateSupplier provides. */
public final class StateHolder {
    public final Object currentState;

    /**
     * The state object is kept as given, null included, and never replaced.
     */
    public StateHolder(Object currentState) {
        this.currentState = currentState;
    }
}
