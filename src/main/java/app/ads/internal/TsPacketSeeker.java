/*
 * Seeks within an MPEG transport stream for a target timestamp by peeking a window from the
 * current input position, reading PCR values from packets of one PID and converting them with the
 * timestamp adjuster. It returns an exact offset when a PCR is close to or just past the target,
 * and a range result otherwise. close releases the peek buffer.
 */
package app.ads.internal;

import ads.util.AdsUtil;

public final class TsPacketSeeker implements SessionOpener {
    public final int pid;
    public final TimestampAdjuster ptsConverter;
    public final ByteReader packetBuffer = new ByteReader();

    public TsPacketSeeker(int pid, TimestampAdjuster timestampConverter) {
        this.pid = pid;
        this.ptsConverter = timestampConverter;
    }

    @Override // app.ads.internal.SessionOpener
    public final TimeRange open(InputSource input, long targetTimestamp) throws java.io.IOException {
        long position = input.getPosition();
        // 112800 bytes is 600 packets of 188 bytes; near the end of input the window shrinks to
        // what remains.
        int bytesToSearch = (int) Math.min(112800L, input.getLength() - position);
        this.packetBuffer.reset(bytesToSearch);
        byte[] data = this.packetBuffer.data;
        ((ExtractorInput) input).peekFully(data, 0, bytesToSearch, false);
        ByteReader buffer = this.packetBuffer;
        int limit = buffer.limit;
        long lastPacketEnd = -1L;
        long lastPcrOffset = -1L;
        // This value marks that no PCR has been seen yet; the same value from readPcrFromPacket
        // means the packet had no PCR for this PID.
        long lastPcrTime = -9223372036854775807L;
        // Walks 188-byte transport packets, each starting at sync byte 71 (0x47)
        while (buffer.bytesLeft() >= 188) {
            byte[] bytes = buffer.data;
            int packetStart;
            // Scans forward to the next sync byte; if none is found, packetStart reaches limit and
            // the following check ends the loop.
            for (packetStart = buffer.position; packetStart < limit && bytes[packetStart] != 71; packetStart++) {}
            int packetEnd = packetStart + 188;
            if (packetEnd > limit) {
                break;
            }
            long pcr = AdsUtil.readPcrFromPacket(buffer, packetStart, this.pid);
            if (pcr != -9223372036854775807L) {
                long pcrTime = this.ptsConverter.adjustTimestamp(pcr);
                long resultPosition;
                if (pcrTime > targetTimestamp) {
                    // If even the first PCR in the window is past the target, the target lies
                    // before this window, so a range from the window start is returned.
                    if (lastPcrTime == -9223372036854775807L) {
                        return TimeRange.fromRange(pcrTime, position);
                    }
                    // Otherwise the seek goes to the last PCR packet before the overshoot.
                    resultPosition = position + lastPcrOffset;
                    return TimeRange.fromOffset(resultPosition);
                }
                // A PCR up to 100000 units below the target is close enough to seek straight to
                // this packet. Example: target 500000 and pcrTime 450000 give 550000, which
                // exceeds 500000, so this packet's offset is returned.
                if (100000L + pcrTime > targetTimestamp) {
                    resultPosition = position + packetStart;
                    return TimeRange.fromOffset(resultPosition);
                }
                lastPcrTime = pcrTime;
                lastPcrOffset = packetStart;
            }
            buffer.setPosition(packetEnd);
            lastPacketEnd = packetEnd;
        }
        // Once the window is used up, a seen PCR gives bounds that end after the last full packet;
        // with no PCR at all, the default result is returned.
        return lastPcrTime != -9223372036854775807L ? TimeRange.fromBounds(lastPcrTime, position + lastPacketEnd) : TimeRange.DEFAULT;
    }

    @Override // app.ads.internal.SessionOpener
    public final void close() {
        // Points the buffer at the shared empty array and resets limit and position, dropping the
        // peeked window.
        ByteReader byteReader = this.packetBuffer;
        byte[] empty = EmptyBytes.EMPTY;
        byteReader.data = empty;
        byteReader.limit = 0;
        byteReader.position = 0;
    }
}
