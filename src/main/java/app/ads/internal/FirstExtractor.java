/*
 * Reads an MP4 stream box by box. Each read call handles one top-level box: a small moov is parsed
 * in memory for duration and video size, and other boxes are skipped or sought past. The first
 * mdat announces a single track, and later calls stream its body through readPayload until it is
 * used up.
 */
package app.ads.internal;

import java.io.IOException;
import java.nio.charset.StandardCharsets;

/**
 * Stand-in MP4 extractor: walks the top-level boxes, takes the duration from moov/mvhd and the
 * video size from the first sized trak/tkhd, and plays the mdat payload.
 */
public final class FirstExtractor extends ChunkExtractor {
    private static final int MAX_MOOV_SIZE = 16 * 1024 * 1024;
    private static final int MAX_SKIP = 256 * 1024;

    /**
     * Sixteen bytes: the eight-byte box header plus an optional eight-byte large size.
     */
    private final byte[] header = new byte[16];
    /** Extractor flags, as the extractor factories pass them (none are read). */
    public final int flags;

    public FirstExtractor() {
        this(0);
    }

    public FirstExtractor(int flags) {
        this.flags = flags;
    }

    @Override
    public boolean sniff(ExtractorInput input) throws IOException {
        byte[] head = new byte[8];
        if (!input.peekFully(head, 0, 8, true)) {
            return false;
        }
        // Only the first box's type is checked, not its size, and peeking leaves the read position
        // where it was.
        return "ftyp".equals(new String(head, 4, 4, StandardCharsets.US_ASCII));
    }

    @Override
    public int read(ExtractorInput input, PositionHolder seekPosition) throws IOException {
        // A negative payloadSize means the mdat length is unknown, so reading goes on until the
        // input ends.
        if (payloadStart >= 0 && (payloadSize < 0 || payloadOffset < payloadSize)) {
            int result = readPayload(input);
            if (result == RESULT_END_OF_INPUT && payloadSize >= 0 && payloadOffset >= payloadSize) {
                // The payload is done; boxes after it (a trailing moov) follow.
                payloadStart = -2;
                return RESULT_CONTINUE;
            }
            return result;
        }
        if (!input.readFully(header, 0, 8, true)) {
            startTrack(2, "video/mp4");
            endTracks();
            return RESULT_END_OF_INPUT;
        }
        long size = readUnsigned(header, 0, 4);
        String type = new String(header, 4, 4, StandardCharsets.US_ASCII);
        int headerSize = 8;
        // A size of 1 means a 64-bit size follows, which makes the header 16 bytes.
        if (size == 1) {
            input.readFully(header, 8, 8);
            size = readUnsigned(header, 8, 8);
            headerSize = 16;
        } else if (size == 0) {
            // A size of 0 runs the box to the end of input. Position is already past the header,
            // so a length of 1000 and a position of 208 give a size of 800 and a body of 792.
            size = input.getLength() == -1 ? -1 : input.getLength() - input.getPosition() + headerSize;
        }
        long bodySize = size == -1 ? -1 : size - headerSize;
        if ("mdat".equals(type)) {
            // Only the first mdat is taken: once it ends, payloadStart is -2, so a later mdat
            // falls through and is skipped.
            if (payloadStart == -1) {
                payloadStart = input.getPosition();
                payloadSize = bodySize;
                payloadOffset = 0;
                startTrack(2, "video/mp4");
                endTracks();
                return RESULT_CONTINUE;
            }
        } else if ("moov".equals(type) && bodySize > 0 && bodySize <= MAX_MOOV_SIZE) {
            byte[] moov = new byte[(int) bodySize];
            input.readFully(moov, 0, moov.length);
            parseMovie(moov, 0, moov.length);
            return RESULT_CONTINUE;
        }
        // A box of unknown length other than mdat cannot be stepped over, so the stream ends with
        // the one track declared.
        if (bodySize < 0) {
            startTrack(2, "video/mp4");
            endTracks();
            return RESULT_END_OF_INPUT;
        }
        // Bodies over 256 KiB are passed by asking the caller to seek rather than by reading them
        // through.
        if (bodySize > MAX_SKIP) {
            seekPosition.position = input.getPosition() + bodySize;
            return RESULT_SEEK;
        }
        input.skipFully((int) bodySize, false);
        return RESULT_CONTINUE;
    }

    /** Reads the duration from mvhd and the video size from the first tkhd that has one, looking into trak boxes. */
    private void parseMovie(byte[] data, int offset, int end) {
        while (offset + 8 <= end) {
            int size = (int) readUnsigned(data, offset, 4);
            String type = new String(data, offset + 4, 4, StandardCharsets.US_ASCII);
            if (size < 8 || offset + size > end) {
                return;
            }
            int version = size > 8 ? data[offset + 8] & 0xFF : 0;
            if ("trak".equals(type)) {
                parseMovie(data, offset + 8, offset + size);
            } else if ("mvhd".equals(type) && size >= 32) {
                long timescale;
                long duration;
                // Version 0 has timescale at 20, after version/flags and two 4-byte times, and a
                // 4-byte duration at 24. Version 1 widens the times and duration to 8 bytes, which
                // moves them to 28 and 32.
                if (version == 1 && size >= 44) {
                    timescale = readUnsigned(data, offset + 28, 4);
                    duration = readUnsigned(data, offset + 32, 8);
                } else {
                    timescale = readUnsigned(data, offset + 20, 4);
                    duration = readUnsigned(data, offset + 24, 4);
                }
                if (timescale > 0) {
                    // A timescale of 600 and a duration of 6000 give 10,000,000 microseconds.
                    durationUs = duration * 1000000L / timescale;
                }
            } else if ("tkhd".equals(type) && size >= 92 && width <= 0) {
                // Width and height close the box as 16.16 fixed-point numbers.
                int trackWidth = (int) (readUnsigned(data, offset + size - 8, 4) >> 16);
                int trackHeight = (int) (readUnsigned(data, offset + size - 4, 4) >> 16);
                // The shift drops the fraction: 83886080 >> 16 is 1280. A zero size leaves width
                // unset for a later trak.
                if (trackWidth > 0 && trackHeight > 0) {
                    width = trackWidth;
                    height = trackHeight;
                }
            }
            offset += size;
        }
    }
}
