package app.ads.internal;

/** Searches the packs of an MPEG-PS stream for the SCR position that matches a target time. */
public final class MpegPsSeeker implements SessionOpener {

  public final ByteReader packetBuffer;
  public final TimestampAdjuster timestampAdjuster;

  public MpegPsSeeker(TimestampAdjuster timestampAdjuster) {
    this.timestampAdjuster = timestampAdjuster;
    this.packetBuffer = new ByteReader();
  }

  @Override
  public void close() {
    ByteReader packetBuffer = this.packetBuffer;
    byte[] empty = EmptyBytes.EMPTY;
    int length = empty.length;
    packetBuffer.data = empty;
    packetBuffer.limit = 0;
    packetBuffer.position = 0;
  }

  @Override
  public TimeRange open(InputSource input, long handlerState) throws java.io.IOException {
    long inputPosition = input.getPosition();
    int bytesToSearch = (int) Math.min(20000L, input.getLength() - inputPosition);
    this.packetBuffer.reset(bytesToSearch);
    byte[] data = this.packetBuffer.data;
    ((ExtractorInput) input).readFully(data, 0, bytesToSearch, false);
    ByteReader packetBuffer = this.packetBuffer;
    int searchEndPosition = -1;
    // -9223372036854775807L marks an unset time.
    long lastScrValueUs = -9223372036854775807L;
    int lastScrPosition = -1;
    while (packetBuffer.bytesLeft() >= 4) {
      // 442 is the pack start code 0x000001BA.
      if (ChunkSource.readBigEndianInt(packetBuffer.data,
          packetBuffer.position)
          != 442) {
        packetBuffer.skipBytes(1);
        continue;
      }
      packetBuffer.skipBytes(4); // sync bytes
      long scrValue = PsScrReader.readScrTimestamp(packetBuffer);
      if (scrValue != -9223372036854775807L) {
        long firstScrValueUs = timestampAdjuster.adjustTimestamp(scrValue);
        if (firstScrValueUs > handlerState) {
          return lastScrValueUs == -9223372036854775807L ? TimeRange.fromRange(firstScrValueUs, inputPosition)
              : TimeRange.fromOffset(inputPosition + lastScrPosition);
        }
        if (100000L + firstScrValueUs > handlerState) {
          return TimeRange.fromOffset(inputPosition + packetBuffer.position);
        }
        lastScrPosition = packetBuffer.position;
        lastScrValueUs = firstScrValueUs;
      }

      // Skip the rest of the current pack; on short data jump to the end of the buffer.
      int limit = packetBuffer.limit;
      skipPack: {
        if (packetBuffer.bytesLeft() < 10) {
          packetBuffer.setPosition(limit);
        } else {
          // Skip the pack header first.
          packetBuffer.skipBytes(9);
          int packStuffingLength = packetBuffer.readUnsignedByte() & 0x07;
          if (packetBuffer.bytesLeft() < packStuffingLength) {
            packetBuffer.setPosition(limit);
          } else {
            // Skip the stuffing bytes.
            packetBuffer.skipBytes(packStuffingLength);
            if (packetBuffer.bytesLeft() >= 4) {
              // 443 is the system header start code 0x000001BB.
              if (ChunkSource.readBigEndianInt(
                  packetBuffer.data, packetBuffer.position) == 443) {
                packetBuffer.skipBytes(4);
                int systemHeaderLength = packetBuffer.readUnsignedShort();
                if (packetBuffer.bytesLeft() < systemHeaderLength) {
                  packetBuffer.setPosition(limit);
                  break skipPack;
                }
                packetBuffer.skipBytes(systemHeaderLength);
              }

              // Skip PES packets until a pack start code (442), the program end code (441) or
              // something that is no start code.
              while (packetBuffer.bytesLeft() >= 4) {
                int nextStartCode = ChunkSource.readBigEndianInt(packetBuffer.data, packetBuffer.position);
                if (nextStartCode == 442 || nextStartCode == 441
                    || nextStartCode >>> 8 != 1) {
                  break;
                }

                // Skip the packet start code (4 bytes).
                packetBuffer.skipBytes(4);

                if (packetBuffer.bytesLeft() < 2) {
                  packetBuffer.setPosition(limit);
                  break;
                }
                int packetLength = packetBuffer.readUnsignedShort();

                packetBuffer.setPosition(Math.min(packetBuffer.limit, packetBuffer.position + packetLength));
              }
            } else {
              packetBuffer.setPosition(limit);
            }
          }
        }
      }
      searchEndPosition = packetBuffer.position;
    }
    return lastScrValueUs != -9223372036854775807L
        ? TimeRange.fromBounds(lastScrValueUs, inputPosition + searchEndPosition) : TimeRange.DEFAULT;
  }
}
