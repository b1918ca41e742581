package app.ads.internal;

import java.util.List;

/** Collects the values of a MediaFormat; -1 (or -1f) marks a value that is not set. */
public final class MediaFormatBuilder {
    public String formatId;
    public String formatType;
    public String formatKey;
    public int width = -1;
    public int height = -1;
    public int frameRate = -1;
    public int rotation = -1;
    public String mimeType;
    public ResponseInfoList drmInfo;
    public String language;
    public String label;
    public int channels = -1;
    public List<byte[]> frames;
    public DrmInitData metadata;
    /**
     * The duration's unset marker is TimeUtil.TIME_UNSET, not -1.
     */
    public long duration = TimeUtil.TIME_UNSET;
    public int timeOffset = -1;
    public int sampleRate = -1;
    public float pixelRatio = -1f;
    public int pixelAspect = -1;
    public float volume = -1.0f;
    public byte[] initData;
    public int colorInfo = -1;
    public CryptoInfo cryptoInfo;
    public int stereoMode = -1;
    public int tileWidth = -1;
    public int tileHeight = -1;
    public int peakBitrate = -1;
    public int averageBitrate = -1;
    /**
     * Unlike the other ints, encoderDelay starts at 0 rather than -1.
     */
    public int encoderDelay;
    /** The largest sample size, for the decoder input buffers (not carried into MediaFormat: nothing reads it there). */
    public int maxInputSize = -1;
    public Class clazz;
    /** Added to the timestamps of subsamples (e.g. subtitle cues); Long.MAX_VALUE: they are relative to their sample. */
    public long subsampleOffsetUs = Long.MAX_VALUE;

    public MediaFormatBuilder() {
    }

    /** Starts from the values of a format, to build a changed copy of it. */
    public MediaFormatBuilder(MediaFormat format) {
        formatId = format.formatId;
        formatType = format.formatType;
        formatKey = format.formatKey;
        width = format.width;
        height = format.height;
        frameRate = format.frameRate;
        rotation = format.rotation;
        mimeType = format.mimeType;
        drmInfo = format.drmInfo;
        language = format.language;
        label = format.label;
        channels = format.channels;
        frames = format.frames;
        metadata = format.metadata;
        duration = format.duration;
        timeOffset = format.timeOffset;
        sampleRate = format.sampleRate;
        pixelRatio = format.pixelRatio;
        pixelAspect = format.pixelAspect;
        volume = format.volume;
        initData = format.initData;
        colorInfo = format.colorInfo;
        cryptoInfo = format.cryptoInfo;
        stereoMode = format.stereoMode;
        tileWidth = format.tileWidth;
        tileHeight = format.tileHeight;
        peakBitrate = format.peakBitrate;
        averageBitrate = format.averageBitrate;
        encoderDelay = format.encoderDelay;
        clazz = format.clazz;
        // maxInputSize is not taken from the format, so a builder made from one keeps -1 for it.
        subsampleOffsetUs = format.subsampleOffsetUs;
    }
}
