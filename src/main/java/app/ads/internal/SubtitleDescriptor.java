package app.ads.internal;

/**
 * One DVB subtitle entry of a program map (ExoPlayer's DvbSubtitleInfo): id is its ISO 639
 * language code, language the 4 bytes that follow the subtitling type (composition and ancillary
 * page ids), which become the track's initialization data.
 */
public final class SubtitleDescriptor {
    public final String id;
    public final byte[] language;

    public SubtitleDescriptor(String id, byte[] language) {
        this.id = id;
        // Kept as given, not copied, so later changes to the caller's array change the
        // initialization data.
        this.language = language;
    }
}
