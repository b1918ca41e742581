package app.ads.internal;

/** The format of a track as the player selects and reports it: mime types, codecs, bit rate, frame rate and size. */
public final class DecoderInput {
    public final String mimeType;
    public final String sampleMimeType;
    public final String codecs;
    public final int bitRate;
    public final float frameRate;
    public final int width;
    public final int height;
    /** The extracted format it was made from; null when made from values. */
    public final MediaFormat format;

    public DecoderInput(String mimeType, String sampleMimeType, String codecs, int bitRate, float frameRate, int width,
            int height, MediaFormat format) {
        this.mimeType = mimeType;
        this.sampleMimeType = sampleMimeType;
        this.codecs = codecs;
        this.bitRate = bitRate;
        this.frameRate = frameRate;
        this.width = width;
        this.height = height;
        this.format = format;
    }

    /** The track format of an extracted format. */
    public static DecoderInput of(MediaFormat format) {
        // An extracted format has one mime type, used for both fields; codecs stay null and
        // averageBitrate becomes bitRate.
        return new DecoderInput(format.mimeType, format.mimeType, null, format.averageBitrate, format.frameRate,
                format.width, format.height, format);
    }

    public boolean isAudio() {
        return hasTopLevelType("audio");
    }

    public boolean isVideo() {
        return hasTopLevelType("video");
    }

    private boolean hasTopLevelType(String type) {
        // The sample type decides first, e.g. mimeType "video/mp4" with sampleMimeType "audio/aac"
        // counts as audio only.
        String mime = sampleMimeType != null ? sampleMimeType : mimeType;
        // If both types are null this gives false; the slash stops "audio" from matching a longer
        // top-level type.
        return mime != null && mime.startsWith(type + "/");
    }
}
