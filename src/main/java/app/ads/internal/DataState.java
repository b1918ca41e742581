package app.ads.internal;

/** The timeline a player reports to its event listeners, with the manifest it came with. */
public final class DataState {
    public final Codec timeline;
    public final Object manifest;

    public DataState(Codec timeline, Object manifest) {
        this.timeline = timeline;
        this.manifest = manifest;
    }
}
