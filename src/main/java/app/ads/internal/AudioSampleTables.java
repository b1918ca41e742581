package app.ads.internal;

public final class AudioSampleTables {
    public static final int[] CHANNEL_MODES = {1, 2, 3, 6};
    public static final int[] SAMPLE_RATES = {48000, 44100, 32000};
    public static final int[] LOW_SAMPLE_RATES = {24000, 22050, 16000};
    public static final int[] CHANNEL_COUNTS = {2, 1, 2, 3, 3, 4, 4, 5};
    public static final int[] BITRATES = {32, 40, 48, 56, 64, 80, 96, 112, 128, 160, 192, 224, 256, 320, 384, 448, 512, 576, 640};
    public static final int[] FRAME_SIZES = {69, 87, 104, 121, 139, 174, 208, 243, 278, 348, 417, 487, 557, 696, 835, 975, 1114, 1253, 1393};

    /**
     * Returns the frame size in bytes for the given frame header values.
     *
     * @param sampleRateCode code value for sample rate
     * @param frameSizeCode code value for frame size
     * @return frame size in bytes, or -1 if parameters out of range
     */
    public static int frameSize(int sampleRateCode, int frameSizeCode) {
        int result;
        // Two codes share one table row; the low bit selects padding, used only at 44100.
        int tableIndex = frameSizeCode / 2;
        // Returns -1 for any sample rate code outside 0..2 or frame size code outside 0..37.
        if (sampleRateCode < 0 || sampleRateCode >= 3 || frameSizeCode < 0 || tableIndex >= 19) {
            return -1;
        }
        int sampleRate = SAMPLE_RATES[sampleRateCode];
        int padding = frameSizeCode & 1;
        if (sampleRate != 44100) {
            int bitrate = BITRATES[tableIndex];
            if (sampleRate == 32000) {
                // At 32000 the size is bitrate times 6, e.g. 32 gives 192 bytes.
                result = bitrate * 6;
            } else {
                result = bitrate * 4;
            }
        } else {
            // At 44100 the table value plus padding is doubled, e.g. code 1 gives (69 + 1) * 2 =
            // 140 bytes.
            int words = FRAME_SIZES[tableIndex] + padding;
            result = words + words;
        }
        return result;
    }
}
