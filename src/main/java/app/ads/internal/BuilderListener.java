package app.ads.internal;

/** The listener module of a rewarded builder, over the loader's shared state. */
public final class BuilderListener {
    public final BuilderState state;

    /**
     * Holds the same state object as the loader, not a copy.
     */
    public BuilderListener(BuilderState state) {
        this.state = state;
    }
}
