package app.ads.internal;

/**
 * Events the SDK reports about itself.
 */
public final class AdEvents {
    /**
     * The private constructor makes this class only a namespace for the nested event types.
     */
    private AdEvents() {
    }

    /** One reported event. */
    public static final class Event {
        private Event() {
        }

        public enum EventType {
            /** A full-screen ad was asked to show while the app was in the background. */
            SHOW_POLICY_WARNING
        }
    }
}
