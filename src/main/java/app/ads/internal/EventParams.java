package app.ads.internal;

public final class EventParams {
    /** What a load was for (ExoPlayer's MediaLoadData): the data type (1 = media), the track type (-1 = all). */
    public int dataType;
    public int trackType;
    public DecoderInput trackFormat;
    /** The load's media time range. */
    public long mediaStartTimeMs;
    public long mediaEndTimeMs;

    /**
     * The format is not kept; the fields stay zero/null.
     */
    public EventParams(MediaFormat format) { }

    public EventParams(int dataType, int trackType, DecoderInput trackFormat, long mediaStartTimeMs, long mediaEndTimeMs) {
        this.dataType = dataType;
        this.trackType = trackType;
        this.trackFormat = trackFormat;
        this.mediaStartTimeMs = mediaStartTimeMs;
        this.mediaEndTimeMs = mediaEndTimeMs;
    }
}
