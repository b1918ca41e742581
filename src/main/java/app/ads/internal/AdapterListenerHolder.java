package app.ads.internal;

/**
 * The listener an RTB adapter reports its ad's events to; the session that handles them is set
 * once the session exists (users lock on the holder).
 */
public abstract class AdapterListenerHolder {
    /**
     * This is null until the session exists, so read and write it while holding the holder's lock.
     */
    public SessionController session;
}
