package app.ads.internal;

/** What a mediation adapter's successful load hands back: the callback the loaded ad reports its events to. */
public final class AdLoadedResult {
    public final RemoteAdListener2 callback;

    /**
     * The callback is fixed at construction; the loaded ad reports its events to it.
     */
    public AdLoadedResult(RemoteAdListener2 callback) {
        this.callback = callback;
    }
}
