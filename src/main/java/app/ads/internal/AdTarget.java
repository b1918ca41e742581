package app.ads.internal;

/** The ad whose ready state a TargetEventListener clears when its web view reports an event. */
public final class AdTarget {
    public final State state = new State();

    /** Whether the ad is ready. */
    public static final class State {
        /**
         * A plain field, not volatile; false until something sets it.
         */
        public boolean ready;
    }
}
