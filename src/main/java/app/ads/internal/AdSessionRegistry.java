package app.ads.internal;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;

/** The open ad measurement sessions (OMID's AdSessionRegistry), as the tree walkers read them; no session class of the tree registers here yet. */
public final class AdSessionRegistry {
    public static final AdSessionRegistry instance = new AdSessionRegistry();

    private final ArrayList<AdSession> adSessions = new ArrayList<>();

    /**
     * Synchronized and copied before it is wrapped read-only. Callers can iterate while sessions
     * change, and they cannot change the registry through the result.
     */
    public synchronized Collection<AdSession> getAdSessions() {
        return Collections.unmodifiableCollection(new ArrayList<>(adSessions));
    }
}
