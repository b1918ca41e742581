package app.ads.internal;

/** An item to play: its id, clipping, where its media is, live settings and metadata. */
public final class SourceInfo {
    public final String mediaId;
    public final EntryBounds clipping;
    public final EntrySource playback;
    public final EntryLiveConfig live;
    public final ConfigValues metadata;

    /**
     * The five parts are stored as given, without checks or copies; a null part stays null.
     */
    public SourceInfo(String mediaId, EntryBounds clipping, EntrySource playback, EntryLiveConfig live, ConfigValues metadata) {
        this.mediaId = mediaId;
        this.clipping = clipping;
        this.playback = playback;
        this.live = live;
        this.metadata = metadata;
    }
}
