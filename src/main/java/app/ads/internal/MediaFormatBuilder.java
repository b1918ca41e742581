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
    public int encoderDelay;
    /** The largest sample size, for the decoder input buffers (not carried into MediaFormat: nothing reads it there). */
    public int maxInputSize = -1;
    public Class clazz;
}
