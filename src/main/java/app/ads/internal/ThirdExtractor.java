/*
 * Reads MP3 data for the base chunk extractor: sniff accepts input starting with an ID3 tag or an
 * MPEG frame sync, and the first read finds where the audio starts after any tag, records its
 * start and byte size and estimates its duration from the first frame's bit rate, before each read
 * declares track 1 as audio/mpeg and hands off to readPayload.
 */
package app.ads.internal;

import java.io.IOException;

/** Stand-in MP3 extractor: skips an ID3 tag, times the stream by the first frame's bit rate and plays it as one audio track. */
public final class ThirdExtractor extends ChunkExtractor {
    /** MPEG-1 Layer III bit rates in kbit/s by header index. */
    private static final int[] BITRATES_KBPS = {0, 32, 40, 48, 56, 64, 80, 96, 112, 128, 160, 192, 224, 256, 320, 0};

    public final int flags;

    public ThirdExtractor(int flags) {
        this.flags = flags;
    }

    @Override
    public boolean sniff(ExtractorInput input) throws IOException {
        byte[] head = new byte[10];
        if (!input.peekFully(head, 0, 10, true)) {
            return false;
        }
        if (head[0] == 'I' && head[1] == 'D' && head[2] == '3') {
            return true;
        }
        return isFrameSync(head, 0);
    }

    @Override
    public int read(ExtractorInput input, PositionHolder seekPosition) throws IOException {
        // Headers are read only while payloadStart is still negative.
        if (payloadStart < 0) {
            readHeaders(input);
        }
        startTrack(1, "audio/mpeg");
        endTracks();
        return readPayload(input);
    }

    private void readHeaders(ExtractorInput input) throws IOException {
        byte[] head = new byte[10];
        long start = input.getPosition();
        if (input.peekFully(head, 0, 10, true) && head[0] == 'I' && head[1] == 'D' && head[2] == '3') {
            // ID3 sizes are syncsafe, 7 bits from each of bytes 6 to 9: bytes 00 00 02 01 give (2
            // << 7) | 1 = 257, so 10 + 257 = 267 bytes are skipped, the header included.
            int tagSize = ((head[6] & 0x7F) << 21) | ((head[7] & 0x7F) << 14) | ((head[8] & 0x7F) << 7) | (head[9] & 0x7F);
            input.resetPeek();
            input.skipFully(10 + tagSize, false);
            start = input.getPosition();
        }
        input.resetPeek();
        payloadStart = start;
        payloadOffset = 0;
        // A length of -1 means unknown, and the payload size then stays -1.
        payloadSize = input.getLength() == -1 ? -1 : input.getLength() - start;
        byte[] frame = new byte[4];
        if (payloadSize != 0 && input.peekFully(frame, 0, 4, true) && isFrameSync(frame, 0)) {
            // The index is the high nibble of the third header byte: 0x90 gives index 9, 128
            // kbit/s; indices 0 and 15 map to 0 and leave durationUs untouched.
            int kbps = BITRATES_KBPS[(frame[2] >> 4) & 0x0F];
            if (kbps > 0 && payloadSize > 0) {
                // Bits over bits per second, in microseconds: 1,000,000 bytes at 128 kbit/s give
                // 8,000,000,000 / 128 = 62,500,000 us, 62.5 s.
                durationUs = payloadSize * 8000L / kbps;
            }
        }
        input.resetPeek();
    }

    private static boolean isFrameSync(byte[] data, int offset) {
        // The sync is 11 set bits: all of the first byte and the top 3 of the second.
        return (data[offset] & 0xFF) == 0xFF && (data[offset + 1] & 0xE0) == 0xE0;
    }
}
