package app.ads.internal;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;

/** The open ad measurement sessions (OMID's AdSessionRegistry); sessions add themselves when they start and leave when they finish. */
public final class AdSessionRegistry {
    public static final AdSessionRegistry instance = new AdSessionRegistry();

    private final ArrayList<AdSession> adSessions = new ArrayList<>();

    public synchronized void addAdSession(AdSession session) {
        adSessions.add(session);
    }

    public synchronized void removeAdSession(AdSession session) {
        adSessions.remove(session);
    }

    public synchronized Collection<AdSession> getAdSessions() {
        return Collections.unmodifiableCollection(new ArrayList<>(adSessions));
    }
}
