/*
 * Reads the header packets of a stream in order. The first packet builds stream metadata, each
 * type-3 block refreshes the metadata and a seeker, and the first frame packet, starting with byte
 * 0xFF, hands the seeker to the output. advance returns true while more headers are expected and
 * false at that frame. readDuration inspects a frame packet for its block sample count and rewinds
 * it.
 */
package app.ads.internal;

import java.util.Arrays;
import java.util.Objects;

import org.checkerframework.checker.nullness.qual.EnsuresNonNullIf;

import ads.util.AdsUtil;

public final class PacketReader extends TimingState {

  public ChunkSeeker fragmentTail;

  public StreamMetadata lastFragment;

  @Override
  public void reset(boolean resetPosition) {
    super.reset(resetPosition);
    // A full reset clears the metadata, so the next packet passed to advance is treated as the
    // first again.
    if (resetPosition) {
      lastFragment = null;
      fragmentTail = null;
    }
  }

  @Override
  @EnsuresNonNullIf(expression = "#3.format", result = false)
  public final boolean advance(
      ByteReader packet,
      long offset,
      StatsHolder output) {
    byte[] data = packet.data;

    // First packet: build the stream metadata and its format.
    if (lastFragment == null) {
      lastFragment = new StreamMetadata(data, 17);
      output.format = lastFragment.decode(Arrays.copyOfRange(data, 9, packet.limit), null);
      return true;
    }

    byte first = data[0];

    // Block of type 3: update the metadata and create a new seeker.
    if ((first & 0x7F) == 3) {
      TableData header = StreamMetadata.readSeekTable(packet);
      this.lastFragment = lastFragment.withSetup(header);
      this.fragmentTail = new ChunkSeeker(lastFragment, header);
      return true;
    }

    // Frame packet: hand the seeker over to the output.
    if ((data[0] == -1)) {
      if (fragmentTail != null) {
        fragmentTail.pendingOffset = offset;
        output.seeker = fragmentTail;
      }
      // False is returned only once output.format is confirmed non-null, as the annotation
      // promises.
      Objects.requireNonNull(output.format);
      return false;
    }
    return true;
  }

  @Override
  public final long readDuration(ByteReader packet) {
    byte[] data = packet.data;
    if ((data[0] == -1)) {
      // Masking prevents sign extension: byte 0xF0 is -16, 0xFF & -16 gives 240, and its top
      // nibble 15 takes the default branch.
      int header = 0xFF & data[2];
      int config = header >> 4;

      switch (config) {
        case 6:
          packet.skipBytes(4);
          packet.readUtf8EncodedLong();
          break;
        case 7:
          config = 7;
          packet.skipBytes(4);
          packet.readUtf8EncodedLong();
          break;
        default:
          break;
      }

      int blockSamples = AdsHelpers.blockSize(packet, config);

      packet.setPosition(0);
      return blockSamples;
    }
    return -1;
  }
}
