package app.ads.internal;

/**
 * The 4-byte header of an MPEG audio (layer I, II or III) frame, as AdtsReader reads it
 * (ExoPlayer's MpegAudioUtil.Header).
 */
public final class AdtsHeader {
    private static final String[] MIME_TYPE_BY_LAYER = {"audio/mpeg-L1", "audio/mpeg-L2", "audio/mpeg"};
    private static final int[] SAMPLING_RATE_V1 = {44100, 48000, 32000};
    private static final int[] BITRATE_V1_L1 = {
        32000, 64000, 96000, 128000, 160000, 192000, 224000, 256000, 288000, 320000, 352000, 384000, 416000, 448000};
    private static final int[] BITRATE_V2_L1 = {
        32000, 48000, 56000, 64000, 80000, 96000, 112000, 128000, 144000, 160000, 176000, 192000, 224000, 256000};
    private static final int[] BITRATE_V1_L2 = {
        32000, 48000, 56000, 64000, 80000, 96000, 112000, 128000, 160000, 192000, 224000, 256000, 320000, 384000};
    private static final int[] BITRATE_V1_L3 = {
        32000, 40000, 48000, 56000, 64000, 80000, 96000, 112000, 128000, 160000, 192000, 224000, 256000, 320000};
    private static final int[] BITRATE_V2 = {
        8000, 16000, 24000, 32000, 40000, 48000, 56000, 64000, 80000, 96000, 112000, 128000, 144000, 160000};

    /** The sample MIME type of the layer. */
    public String profile;
    /** The frame size in bytes, header included. */
    public int frames;
    public int sampleRate;
    public int channelCount;
    public int samplesPerFrame;

    /** Reads the header; false (fields unchanged) when it is not a valid MPEG audio header. */
    public boolean parse(int headerData) {
        // The top 11 bits are the frame sync and must all be set.
        if ((headerData & 0xFFE00000) != 0xFFE00000) {
            return false;
        }
        int version = (headerData >>> 19) & 3;
        int layer = (headerData >>> 17) & 3;
        int bitrateIndex = (headerData >>> 12) & 15;
        int samplingRateIndex = (headerData >>> 10) & 3;
        // Rejects reserved values (version 1, layer 0, sampling index 3), free-format bitrate
        // index 0 and the invalid index 15.
        if (version == 1 || layer == 0 || bitrateIndex == 0 || bitrateIndex == 0xF || samplingRateIndex == 3) {
            return false;
        }
        // Layer bits 3, 2 and 1 mean layers I, II and III, so 3 - layer indexes
        // MIME_TYPE_BY_LAYER.
        profile = MIME_TYPE_BY_LAYER[3 - layer];
        int rate = SAMPLING_RATE_V1[samplingRateIndex];
        if (version == 2) {
            rate /= 2; // MPEG 2
        } else if (version == 0) {
            rate /= 4; // MPEG 2.5
        }
        sampleRate = rate;
        int padding = (headerData >>> 9) & 1;
        if (layer == 3) {
            // Layer I.
            samplesPerFrame = 384;
            // Index 0 was rejected above, so each table starts at bitrate index 1.
            int bitrate = version == 3 ? BITRATE_V1_L1[bitrateIndex - 1] : BITRATE_V2_L1[bitrateIndex - 1];
            frames = (12 * bitrate / rate + padding) * 4;
        } else if (version == 3) {
            // Layer II or III, MPEG 1.
            samplesPerFrame = 1152;
            int bitrate = layer == 2 ? BITRATE_V1_L2[bitrateIndex - 1] : BITRATE_V1_L3[bitrateIndex - 1];
            // For example, 128000 bit/s at 44100 Hz gives 144 * 128000 / 44100 = 417 bytes, or 418
            // with padding.
            frames = 144 * bitrate / rate + padding;
        } else {
            // Layer II or III, MPEG 2 or 2.5.
            samplesPerFrame = layer == 1 ? 576 : 1152;
            int bitrate = BITRATE_V2[bitrateIndex - 1];
            frames = (layer == 1 ? 72 : 144) * bitrate / rate + padding;
        }
        // Channel mode 3 is single channel; the other modes carry two channels.
        channelCount = ((headerData >> 6) & 3) == 3 ? 1 : 2;
        return true;
    }
}
