package app.ads.internal;

import app.util.Clock;
import java.util.LinkedList;

/** One ad's timings (request, load, impression, leaving the app) and its clicks; -1 marks a time not recorded yet. */
public final class AdEventSession {
    /**
     * One lock for the whole session, since the fields below are public and not synchronized on
     * their own.
     */
    public final Object lock = new Object();
    public Clock clock;
    public AdEventTracker tracker;
    public String adUnitId;
    /**
     * -1 means not recorded yet, so 0 is a valid recorded time.
     */
    public long requestTimeMs = -1L;
    public long loadTimeMs = -1L;
    public long impressionTimeMs = -1L;
    public long leftApplicationTimeMs = -1L;
    public long clickCount;
    public final LinkedList<ClickRecord> clicks = new LinkedList<>();
}
