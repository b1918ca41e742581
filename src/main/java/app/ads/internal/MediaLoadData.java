package app.ads.internal;

/** What a load was for: the data type (1 = media), the track type (-1 = all) and format, and its media time range. */
public final class MediaLoadData {
    public final int dataType;
    public final int trackType;
    public final DecoderInput trackFormat;
    public final long mediaStartTimeMs;
    public final long mediaEndTimeMs;

    public MediaLoadData(int dataType, int trackType, DecoderInput trackFormat, long mediaStartTimeMs, long mediaEndTimeMs) {
        this.dataType = dataType;
        this.trackType = trackType;
        this.trackFormat = trackFormat;
        this.mediaStartTimeMs = mediaStartTimeMs;
        this.mediaEndTimeMs = mediaEndTimeMs;
    }
}
