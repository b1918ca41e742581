/*
 * Reads DVB subtitle payloads and copies each sample to one output track per subtitle descriptor.
 * init must run first to create the tracks. A seek with flag bit 4 starts a sample and arms a
 * two-byte header check, consume passes the rest of the data to every track, and finish closes the
 * sample with the bytes counted. reset, or a header byte that doesn't match, drops the sample.
 */
package app.ads.internal;

import java.util.Collections;
import java.util.List;

public final class DvbSubtitleReader implements Sink {
    public boolean active;
    public int bytesWritten;
    public final List<SubtitleDescriptor> descriptors;
    public final TrackSource[] outputs;
    public long pts;
    /**
     * Header bytes still to check: 2 means the next byte must be 32, 1 means it must be 0.
     */
    public int remaining;

    public DvbSubtitleReader(List<SubtitleDescriptor> subtitleInfos) {
        this.descriptors = subtitleInfos;
        this.outputs = new TrackSource[subtitleInfos.size()];
    }

    @Override
    public final void seek(long timeUs, int flags) {
        if ((flags & 4) != 0) {
            this.active = true;
            this.pts = timeUs;
            this.bytesWritten = 0;
            this.remaining = 2;
        }
    }

    @Override
    public final void init(ExtractorOutput trackOutputProvider, TrackIdGenerator trackIdGenerator) {
        for (int i = 0; i < this.outputs.length; i++) {
            SubtitleDescriptor subtitleInfo = this.descriptors.get(i);
            trackIdGenerator.generateNewId();
            // Each track is opened with type 3 under a freshly generated id, and its format
            // carries the descriptor's language and id.
            TrackSource output = trackOutputProvider.track(trackIdGenerator.getTrackId(), 3);
            MediaFormatBuilder formatBuilder = new MediaFormatBuilder();
            formatBuilder.formatId = trackIdGenerator.getFormatId();
            formatBuilder.mimeType = "application/dvbsubs";
            formatBuilder.frames = Collections.singletonList(subtitleInfo.language);
            formatBuilder.language = subtitleInfo.id;
            output.onFormat(new MediaFormat(formatBuilder));
            this.outputs[i] = output;
        }
    }

    @Override
    public final void consume(ByteReader data) {
        if (this.active) {
            // The header checks can span calls: an empty chunk returns without reading and leaves
            // remaining as it was. Example: a first chunk of 32, 0, a, b, c passes both checks,
            // and the three bytes from position 2 go to every output, adding 3 to bytesWritten.
            if (this.remaining != 2 || checkHeader(data, 32)) {
                if (this.remaining != 1 || checkHeader(data, 0)) {
                    int sampleSize = data.position;
                    int limit = data.bytesLeft();
                    for (TrackSource output : this.outputs) {
                        // Every output starts reading from the same offset, so all tracks get the
                        // same bytes.
                        data.setPosition(sampleSize);
                        output.onHeader(data, limit);
                    }
                    this.bytesWritten += limit;
                }
            }
        }
    }

    @Override
    public final void finish() {
        if (this.active) {
            for (TrackSource output : this.outputs) {
                // Each track gets one sample at the seek's pts, with size bytesWritten.
                output.onSampleEnd(this.pts, 1, this.bytesWritten, 0, null);
            }
            this.active = false;
        }
    }

    @Override
    public final void reset() {
        this.active = false;
    }

    /**
     * Returns false on empty data without consuming anything. On a mismatch it clears active but
     * still counts the byte as checked.
     */
    public final boolean checkHeader(ByteReader data, int expected) {
        if (data.bytesLeft() == 0) {
            return false;
        }
        if (data.readUnsignedByte() != expected) {
            this.active = false;
        }
        this.remaining--;
        return this.active;
    }
}
