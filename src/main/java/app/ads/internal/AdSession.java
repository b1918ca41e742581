package app.ads.internal;

/** An ad measurement session (OMID's AdSession): its id and the bridge to the web view that measures it. */
public final class AdSession {
    public final String sessionId;
    public final SessionBridge bridge;

    /**
     * Stores both values as given; neither is checked for null.
     */
    public AdSession(String sessionId, SessionBridge bridge) {
        this.sessionId = sessionId;
        this.bridge = bridge;
    }
}
