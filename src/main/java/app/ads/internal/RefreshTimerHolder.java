package app.ads.internal;

/** Holds an ad's refresh timer, which TimerPauseListener stops and restarts with the host. */
public class RefreshTimerHolder {
    /**
     * Null until it is assigned.
     */
    public RefreshTimer timer;
}
