/*
 * Immutable holder for a parsed frame header, raw payload bytes, track infos and a version number;
 * the arrays are kept by reference, not copied.
 */
package app.ads.internal;

public final class ConfigSnapshot2 {
    public final RecordFrame header;
    public final byte[] payload;
    public final TrackInfo[] tracks;
    public final int version;

    public ConfigSnapshot2(RecordFrame frame, VorbisComments block, byte[] bytes, TrackInfo[] trackInfos, int i) {
        this.header = frame;
        this.payload = bytes;
        this.tracks = trackInfos;
        this.version = i;
    }
}
