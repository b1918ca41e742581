package app.ads.internal;

/** A delegate that cannot load ads: it tells its listener (messenger) of each failed load. */
public final class StatusNotifier {
    public final AdFailureHandler messenger;

    /**
     * The messenger hears of every failed load and is never replaced.
     */
    public StatusNotifier(AdFailureHandler messenger) {
        this.messenger = messenger;
    }
}
