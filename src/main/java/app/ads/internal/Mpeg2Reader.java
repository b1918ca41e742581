/*
 * Splits an MPEG-2 video stream into samples for a TrackSource. consume scans each chunk for start
 * codes. Until a sequence header is parsed, it collects the header and its extension in nalReader
 * and, at the next start code, derives the format and frame duration. Picture and sequence header
 * codes close the open sample and start the next one, timed from seek or extrapolated by the frame
 * duration. User data is optionally gathered for trackOutput. init must run before consume.
 */
package app.ads.internal;

import android.util.Pair;

import java.util.Arrays;
import java.util.Collections;
import java.util.Objects;

/**
 * Parses a continuous MPEG-2 byte stream and extracts individual frames.
 */
public final class Mpeg2Reader implements Sink {

    /**
     * Indexed by the header's frame rate code minus one; codes outside 1 to 8 leave the frame
     * duration at 0.
     */
    public static final double[] FRAME_RATES = new double[]{
            23.976023976023978d,
            24.0d,
            25.0d,
            29.97002997002997d,
            30.0d,
            50.0d,
            59.94005994005994d,
            60.0d};

    public final NalReader nalReader;
    public final UserDataParser userDataReader;
    public final OutputTarget trackOutput;
    public final boolean[] prefixFlags;
    public final ByteReader parsableBuffer;

    /**
     * Count of all bytes passed to consume; lastFrameStartUs is a position on this same byte
     * count, marking where the open sample began.
     */
    public long totalBytes;
    /**
     * Time set by seek and applied to the next sample start; -9223372036854775807L marks that none
     * is pending.
     */
    public long pendingTimestampUs;
    public boolean started;

    public boolean sequenceHeaderParsed;

    public String trackId;
    public TrackSource output;

    /**
     * True when the open sample contains a picture start code; only then is it emitted.
     */
    public boolean pictureStartSeen;
    public long frameTimeUs;
    public boolean keyframeFlag;
    public long frameDurationUs;
    public long lastFrameStartUs;

    public Mpeg2Reader(OutputTarget trackOutput) {
        this.trackOutput = trackOutput;

        prefixFlags = new boolean[4];

        nalReader = new NalReader();
        if (this.trackOutput != null) {
            userDataReader = new UserDataParser(178);
            parsableBuffer = new ByteReader();
        } else {
            userDataReader = null;
            parsableBuffer = null;
        }
    }

    @Override
    public final void init(ExtractorOutput output, TrackIdGenerator generator) {
        generator.generateNewId();
        trackId = generator.getFormatId();
        this.output = output.track(generator.getTrackId(), 2);
        if (trackOutput != null) {
            trackOutput.init(output, generator);
        }
    }

    @Override
    public final void reset() {
        // Clears start code and collection state and forgets the open sample, but keeps
        // sequenceHeaderParsed and the derived format, so the header is not parsed again.
        NalParser.clearPrefixFlags(prefixFlags);
        nalReader.started = false;
        nalReader.length = 0;
        nalReader.scanOffset = 0;
        if (userDataReader != null) {
            userDataReader.reset();
        }
        totalBytes = 0;
        started = false;
    }

    @Override
    public final void seek(long pendingTimeUs, int unused) {
        pendingTimestampUs = pendingTimeUs;
    }

    @Override
    public final void finish() {
        // Do nothing.
    }

    @Override
    public final void consume(ByteReader data) {
        Preconditions.checkNotNull(output); // Asserts that init has been invoked.

        int offset = data.position;
        int limit = data.limit;
        byte[] dataArray = data.data;

        // Update the number of bytes appended to the current access unit.
        totalBytes += data.bytesLeft();
        // The whole chunk is written at once; samples are later cut by onSampleEnd offsets counted
        // back from the end of the written data.
        output.onDataChunk(data, data.bytesLeft(), 0);

        while (true) {
            int startCodeOffset = NalParser.findNalUnit(dataArray, offset, limit, prefixFlags);

            if (startCodeOffset == limit) {
                // We've scanned to the end of the data.
                if (!sequenceHeaderParsed) {
                    nalReader.append(dataArray, offset, limit);
                }
                if (userDataReader != null) {
                    userDataReader.feed(dataArray, offset, limit);
                }
                return;
            }

            // We've seen a start code.
            int startCodeValue = data.data[startCodeOffset + 3] & 0xFF;

            int lengthToStartCode = startCodeOffset - offset;
            if (!sequenceHeaderParsed) {
                if (lengthToStartCode > 0) {
                    nalReader.append(dataArray, offset, startCodeOffset);
                }
                // A negative distance means the start code began before offset, in bytes already
                // appended, which are removed from the header below.
                int bytesAlreadyPassed = lengthToStartCode < 0 ? -lengthToStartCode : 0;

                boolean readingSequenceHeader = false;
                NalReader buffer = nalReader;
                if (!buffer.started) {
                    // 179: sequence header start code
                    if (startCodeValue == 179) {
                        buffer.started = true;
                    }
                    buffer.append(NalReader.PREFIX, 0, 3);
                } else {
                    buffer.length -= bytesAlreadyPassed;
                    // While collecting, the first 181 (extension) code, seen while no extension is
                    // recorded yet, marks where the extension starts and collection continues; any
                    // other code ends the header, which is then parsed.
                    if (buffer.scanOffset != 0 || startCodeValue != 181) {
                        buffer.started = false;
                        readingSequenceHeader = true;
                    } else {
                        // Remember where the extension starts and keep collecting the header.
                        buffer.scanOffset = buffer.length;
                        buffer.append(NalReader.PREFIX, 0, 3);
                    }
                }

                if (readingSequenceHeader) {
                    NalReader sequenceHeader = nalReader;

                    String formatId = Objects.requireNonNull(trackId);
                    byte[] csd = Arrays.copyOf(sequenceHeader.buffer, sequenceHeader.length);
                    int firstFrameByte = csd[4];
                    int secondFrameByte = csd[5] & 0xff;
                    // Bytes 4 to 6, after the prefix and value byte, hold two 12-bit sizes: 0x2D
                    // 0x02 0x40 gives width 0x2D0 = 720 and height 0x240 = 576.
                    int width = ((firstFrameByte & 0xff) << 4) | (secondFrameByte >> 4);
                    int height = ((secondFrameByte & 0xF) << 8) | (csd[6] & 0xff);
                    // The high nibble of byte 7 picks a display aspect ratio, which is turned into
                    // a pixel ratio by dividing by width/height: code 3 at 720x576 gives
                    // 16*576/(9*720) ≈ 1.42; other codes mean square pixels.
                    int pixelWidthHeightRatioCode = (csd[7] & 0xf0) >> 4;
                    float pixelWidthHeightRatio;
                    switch (pixelWidthHeightRatioCode) {
                        case 2:
                            pixelWidthHeightRatio = (4 * height) / (3f * width);
                            break;
                        case 3:
                            pixelWidthHeightRatio = (16 * height) / (9f * width);
                            break;
                        case 4:
                            pixelWidthHeightRatio = (121 * height) / (100f * width);
                            break;
                        default:
                            pixelWidthHeightRatio = 1;
                            break;
                    }
                    MediaFormatBuilder builder = new MediaFormatBuilder();
                    builder.formatId = formatId;
                    builder.mimeType = "video/mpeg2";
                    builder.width = width;
                    builder.height = height;
                    builder.pixelRatio = pixelWidthHeightRatio;
                    builder.frames = Collections.singletonList(csd);

                    MediaFormat format = new MediaFormat(builder);

                    long frameDurationUs;
                    frameDurationUs = 0;
                    // The low nibble of byte 7 is the frame rate code: code 4 selects 29.97 fps,
                    // giving (long)(1E6/29.97…) = 33366 µs per frame.
                    int frameRateCodeMinusOne = (csd[7] & 0x0F) - 1;
                    if (frameRateCodeMinusOne >= 0 && frameRateCodeMinusOne < FRAME_RATES.length) {
                        double frameRate = FRAME_RATES[frameRateCodeMinusOne];
                        int frameRateExtensionN =
                                (csd[sequenceHeader.scanOffset + 9] & 0x60) >> 5;
                        int frameRateExtensionD = (csd[sequenceHeader.scanOffset + 9] & 0x1F);
                        // The extension's two fields scale the rate by (n+1)/(d+1) when they
                        // differ; n=1 and d=0 double it.
                        if (frameRateExtensionN != frameRateExtensionD) {
                            frameRate *= (frameRateExtensionN + 1.0) / (frameRateExtensionD + 1.0);
                        }
                        frameDurationUs = (long) (1E06 / frameRate);
                    }
                    Pair<MediaFormat, Long> result = Pair.create(format, frameDurationUs);

                    output.onFormat(result.first);
                    this.frameDurationUs = result.second;
                    sequenceHeaderParsed = true;
                }
            }

            // Bytes before the start code feed the user data parser. If the start code began
            // earlier, its prefix bytes are trimmed instead. A finished unit goes to trackOutput,
            // unescaped, with the open sample's time.
            if (userDataReader != null) {
                int bytesAlreadyPassed = 0;
                if (lengthToStartCode > 0) {
                    userDataReader.feed(dataArray, offset, startCodeOffset);
                } else {
                    bytesAlreadyPassed = -lengthToStartCode;
                }
                if (userDataReader.trimTrailingBytes(bytesAlreadyPassed)) {
                    int unescapedLength = NalParser.unescapedLength(userDataReader.data, userDataReader.length);
                    parsableBuffer.reset(userDataReader.data, unescapedLength);
                    trackOutput.consumeSample(frameTimeUs, parsableBuffer);
                }

                // 178: user data start code
                if (startCodeValue == 178) {
                    if (data.data[startCodeOffset + 2] == 1) {
                        userDataReader.endNalUnit(178);
                    }
                }
            }

            // 0: picture start code, 179: sequence header start code
            if (startCodeValue == 0 || startCodeValue == 179) {
                // Bytes from the start code to the end of the chunk belong to the next sample.
                int offsetToFlush = limit - startCodeOffset;
                if (started && pictureStartSeen && sequenceHeaderParsed) {
                    // Output the sample.
                    int size = (int) (totalBytes - lastFrameStartUs) - offsetToFlush;
                    output.onSampleEnd(frameTimeUs,
                            keyframeFlag ? 1 : 0, size, offsetToFlush, null);
                }
                // A sample opens at the first start code, or once the open sample has a picture. A
                // sequence header after a picture therefore opens a sample that also takes the
                // next picture, since pictureStartSeen is false at that picture.
                if (!started || pictureStartSeen) {
                    lastFrameStartUs = totalBytes - offsetToFlush;
                    long pendingTimeUs = pendingTimestampUs;
                    // Uses the seek time if one is pending, otherwise the previous time plus one
                    // frame duration, or 0 for the first sample: 0, 33366, 66732 at 29.97 fps.
                    frameTimeUs = pendingTimeUs != -9223372036854775807L ? pendingTimeUs :
                            started ? (frameTimeUs + frameDurationUs) : 0;
                    // Set again only if a group of pictures code (184) arrives before the sample
                    // closes.
                    keyframeFlag = false;
                    pendingTimestampUs = -9223372036854775807L;
                    started = true;
                }

                pictureStartSeen = startCodeValue == 0;
            } else if (startCodeValue == 184) {
                // 184: group of pictures start code
                keyframeFlag = true;
            }

            // Resumes just after the three prefix bytes, so the value byte starts the next
            // appended range.
            offset = startCodeOffset + 3;
        }
    }

}
