package app.ads.internal;

import java.util.List;

import ads.util.AdsUtil;

/**
 * Makes one text track per closed-caption format of an MPEG video stream and reads the captions
 * out of its user data units (ExoPlayer's UserDataReader).
 */
public final class OutputTarget {
    private static final int USER_DATA_START_CODE = 0x1B2;
    private static final int USER_DATA_IDENTIFIER_GA94 = 0x47413934;
    private static final int USER_DATA_TYPE_CODE_MPEG_CC = 3;

    public final List<MediaFormat> closedCaptionFormats;
    public final TrackSource[] outputs;

    public OutputTarget(List<MediaFormat> closedCaptionFormats) {
        this.closedCaptionFormats = closedCaptionFormats;
        // One slot per caption format. The slots stay null until init fills them.
        this.outputs = new TrackSource[closedCaptionFormats.size()];
    }

    public void init(ExtractorOutput extractorOutput, TrackIdGenerator idGenerator) {
        for (int i = 0; i < outputs.length; i++) {
            // A fresh id is drawn for each track, so no two caption tracks share a track or format
            // id.
            idGenerator.generateNewId();
            TrackSource output = extractorOutput.track(idGenerator.getTrackId(), 3);
            output.onFormat(SampleSink.captionTrackFormat(closedCaptionFormats.get(i), idGenerator.getFormatId()));
            outputs[i] = output;
        }
    }

    /** Reads one user data unit (start code included); only ATSC A/53 caption data is used. */
    public void consumeSample(long pesTimeUs, ByteReader userDataPayload) {
        // Start code, identifier and type code take 4 + 4 + 1 = 9 bytes. Units shorter than that
        // are skipped before anything is read.
        if (userDataPayload.bytesLeft() < 9) {
            return;
        }
        int userDataStartCode = userDataPayload.readInt();
        int userDataIdentifier = userDataPayload.readInt();
        int userDataTypeCode = userDataPayload.readUnsignedByte();
        // All three header values must match. Any other user data is dropped, with its 9 header
        // bytes already consumed.
        if (userDataStartCode == USER_DATA_START_CODE
                && userDataIdentifier == USER_DATA_IDENTIFIER_GA94
                && userDataTypeCode == USER_DATA_TYPE_CODE_MPEG_CC) {
            // The payload is handed on positioned just past the 9 header bytes.
            AdsUtil.consumeCcData(pesTimeUs, userDataPayload, outputs);
        }
    }
}
