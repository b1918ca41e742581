/*
 * Accepts input whose first four bytes are the EBML magic number, then emits the whole input as
 * one video/webm track.
 */
package app.ads.internal;

import java.io.IOException;

/** Stand-in WebM/Matroska extractor: recognises the EBML header and plays the whole stream as one track. */
public final class SecondExtractor extends ChunkExtractor {
    public final int flags;

    public SecondExtractor(int flags) {
        this.flags = flags;
    }

    @Override
    public boolean sniff(ExtractorInput input) throws IOException {
        byte[] head = new byte[4];
        // The true flag lets input that is too short report no match.
        if (!input.peekFully(head, 0, 4, true)) {
            return false;
        }
        return readUnsigned(head, 0, 4) == 0x1A45DFA3L;
    }

    @Override
    public int read(ExtractorInput input, PositionHolder seekPosition) throws IOException {
        // A negative payloadStart marks the first read: the payload bounds are then taken once
        // from the input's length and position.
        if (payloadStart < 0) {
            payloadStart = 0;
            payloadSize = input.getLength();
            payloadOffset = input.getPosition();
        }
        startTrack(2, "video/webm");
        endTracks();
        return readPayload(input);
    }
}
