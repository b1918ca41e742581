/*
 * Splits an MPEG-2 transport stream into 188-byte packets and routes each packet's payload to the
 * reader registered for its PID; at first only the PAT reader on PID 0 exists. read is called
 * repeatedly: it returns 0 to continue, 1 with seekPosition set to ask for a seek, or -1 at end of
 * input. When seeking is set and the input length is known, read first measures the duration from
 * the last and first PCR timestamps, then publishes a seek map. seek clears buffered bytes,
 * per-PID counters and reader state.
 */
package app.ads.internal;

import ads.util.AdsUtil;
import android.util.SparseArray;
import android.util.SparseBooleanArray;
import android.util.SparseIntArray;

import java.util.Collections;
import java.util.List;

/** Extracts data from the MPEG-2 TS container format. */
public final class TsExtractor implements Extractor {

  public static final ExtractorsProvider FACTORY = TsExtractorFactory.INSTANCE;

  /**
   * Marks an unknown time, used both for a missing PCR value and for an unset timestamp offset.
   */
  private static final long TIME_UNSET = -9223372036854775807L;
  /**
   * Length reported when the input's size is unknown; the duration search is skipped in that case.
   */
  private static final long LENGTH_UNSET = -1L;
  private static final int RESULT_CONTINUE = 0;
  private static final int RESULT_SEEK = 1;
  private static final int RESULT_END_OF_INPUT = -1;

  private static final int TS_PACKET_SIZE = 188;
  private static final int TS_SYNC_BYTE = 0x47; // First byte of each TS packet.
  private static final int TS_PAT_PID = 0;

  /**
   * 50 packets, which is 9400 bytes.
   */
  private static final int BUFFER_SIZE = 50 * TS_PACKET_SIZE;
  /** Number of bytes searched at either end of the input for a PCR timestamp. */
  private static final int TIMESTAMP_SEARCH_BYTES = 600 * TS_PACKET_SIZE;

  public ExtractorOutput output;
  public int pendingTimestamp;
  /**
   * When true, read runs the duration search and seek-map setup before parsing packets.
   */
  public boolean seeking;
  public boolean outputInitialized;
  /**
   * When true, the next read resets state and rewinds the input to position 0.
   */
  public boolean pendingSeek;
  /**
   * Counts bytes skipped while hunting for a sync byte when less than a whole packet is buffered.
   * It is reset to 0 once a full packet follows the sync byte.
   */
  public int bytePosition;
  public PcrSeeker seeker;
  public final PayloadReaderFactory payloadReaderFactory;
  public final List<TimestampAdjuster> timestampAdjusters;
  public final ByteReader buffer;
  public final SparseBooleanArray pidsSeen;
  public final SparseBooleanArray pesStarted;
  public final SparseArray<PayloadReader> payloadReaders;
  /**
   * Last continuity counter seen per PID, used to drop repeated packets and to reset a reader
   * after a gap.
   */
  public final SparseIntArray continuityCounters;
  public final PayloadBuffer payloadBuffer;
  /**
   * Starts at -1; read treats any value of 0 or less as no PCR PID and ends the duration search.
   */
  public int pcrPid;

  public TsExtractor(
      int payloadReaderFactoryFlags,
      int timestampSearchBytes, int mode) {
    TimestampAdjuster timestampAdjuster = new TimestampAdjuster();
    payloadReaderFactory = new PayloadReaderFactory(0);
    timestampAdjusters = Collections.singletonList(timestampAdjuster);
    buffer = new ByteReader(new byte[BUFFER_SIZE], 0);
    pidsSeen = new SparseBooleanArray();
    pesStarted = new SparseBooleanArray();
    payloadReaders = new SparseArray<>();
    continuityCounters = new SparseIntArray();
    payloadBuffer = new PayloadBuffer(TIMESTAMP_SEARCH_BYTES);
    pcrPid = -1;
    resetPayloadReaders();
  }

  /**
   * Clears the known PIDs and readers, then registers only the PAT reader on PID 0, wrapped in
   * CrcFrameReader. read skips packets of any PID that has no reader.
   */
  private void resetPayloadReaders() {
    pidsSeen.clear();
    payloadReaders.clear();
    SparseArray<PayloadReader> mapping = new SparseArray<>();
    for (int i = 0; i < mapping.size(); i++) {
      payloadReaders.put(mapping.keyAt(i), mapping.valueAt(i));
    }
    payloadReaders.put(TS_PAT_PID, new CrcFrameReader(new PatReader(this)));
  }

  @Override
  public boolean sniff(ExtractorInput input) throws java.io.IOException {
    byte[] buffer = this.buffer.data;

    // Peeks five packets' worth of bytes (940) without consuming input.
    input.peekFully(buffer, 0, TS_PACKET_SIZE * 5, false);
    // Tries each offset within the first packet. The stream is accepted if the byte at that offset
    // and at the four following packet starts are all 0x47. Example: three junk bytes before the
    // first packet give startPos 3, and the peek position moves past them.
    for (int startPos = 0; startPos < TS_PACKET_SIZE; startPos++) {
      boolean isSync = true;
      for (int i = 0; i < 5; i++) {
        if (buffer[startPos + i * TS_PACKET_SIZE] != TS_SYNC_BYTE) {
          isSync = false;
          break;
        }
      }
      if (isSync) {
        input.advancePeekPosition(startPos, false);
        return true;
      }
    }
    return false;
  }

  @Override
  public void init(ExtractorOutput output) {
    this.output = output;
  }

  @Override
  public void release() {
    // Nothing is held.
  }

  @Override
  public void seek(long position, long timeUs) {
    // An adjuster is re-anchored to timeUs when its offset is unknown, or when it has a nonzero
    // offset anchored at a different time. Clearing lastPts drops the old reference point.
    for (int i = 0; i < timestampAdjusters.size(); i++) {
      TimestampAdjuster timestampAdjuster = timestampAdjusters.get(i);
      if (timestampAdjuster.getTimestampOffset() == TIME_UNSET
          || (timestampAdjuster.getTimestampOffset() != 0
              && timestampAdjuster.getAnchorTimestamp() != timeUs)) {
        synchronized (timestampAdjuster) {
          timestampAdjuster.anchorTimestamp = timeUs;
          timestampAdjuster.lastPts = TIME_UNSET;
        }
      }
    }
    // Only a nonzero target time starts a PCR seek, and only once a seeker exists.
    if (timeUs != 0 && seeker != null) {
      seeker.startSeek(timeUs);
    }
    // Buffered bytes, continuity counters and reader state are dropped, so the first packet after
    // the seek is not checked against packets from before it.
    buffer.reset(0);
    continuityCounters.clear();
    for (int i = 0; i < payloadReaders.size(); i++) {
      payloadReaders.valueAt(i).reset();
    }
    bytePosition = 0;
  }

  @Override
  public int read(ExtractorInput input, PositionHolder seekPosition)
      throws java.io.IOException {
    long inputLength = input.getLength();

    if (seeking) {
      // The duration search runs only with a known length and until payloadBuffer is finished.
      // Each call does one step and returns, so the caller can perform the requested seek between
      // steps.
      if (inputLength != LENGTH_UNSET && !payloadBuffer.eof) {
        int pcrPid = this.pcrPid;
        // Without a PCR PID no timestamps can be found, so the search ends at once.
        if (pcrPid <= 0) {
          payloadBuffer.finish(input);
          return RESULT_CONTINUE;
        }
        long pcrValue = TIME_UNSET;
        if (!payloadBuffer.pcrScanned) {
          // Search backwards from the end of the input for the last PCR timestamp.
          long length = input.getLength();
          // The first step reads up to the last 112800 bytes. Example: a length of 1000000 gives
          // position 887200; if the input is elsewhere, read asks for a seek there, and the next
          // call resumes at this point.
          int bufferSize = (int) Math.min(TIMESTAMP_SEARCH_BYTES, length);
          long position = length - bufferSize;
          if (input.getPosition() != position) {
            seekPosition.position = position;
            return RESULT_SEEK;
          }

          payloadBuffer.buffer.reset(bufferSize);
          input.resetPeek();
          input.peekFully(payloadBuffer.buffer.data, 0, bufferSize, false);

          ByteReader searchBuffer = payloadBuffer.buffer;
          int searchStart = searchBuffer.position;
          int searchLimit = searchBuffer.limit;
          // Scans backwards for a packet start, so the PCR found is the latest one in the window.
          for (int startOfLastPacket = searchLimit - TS_PACKET_SIZE;
              startOfLastPacket >= searchStart;
              startOfLastPacket--) {
            // A packet starts here if five sync bytes in a row are found among the packets
            // up to four before and after this position.
            byte[] searchData = searchBuffer.data;
            int syncBytesInRow = 0;
            boolean isPacketStart = false;
            // Counts sync bytes at packet spacing over nine positions around the candidate. Any
            // miss or out-of-range position restarts the count, so five must be consecutive.
            for (int offset = -4; offset <= 4; offset++) {
              int syncPosition = offset * TS_PACKET_SIZE + startOfLastPacket;
              if (syncPosition < searchStart
                  || syncPosition >= searchLimit
                  || searchData[syncPosition] != TS_SYNC_BYTE) {
                syncBytesInRow = 0;
              } else if (++syncBytesInRow == 5) {
                isPacketStart = true;
                break;
              }
            }
            if (isPacketStart) {
              // A packet start whose packet has no PCR on pcrPid lets the scan continue to earlier
              // positions.
              long pcr = AdsUtil.readPcrFromPacket(searchBuffer, startOfLastPacket, pcrPid);
              if (pcr != TIME_UNSET) {
                pcrValue = pcr;
                break;
              }
            }
          }
          payloadBuffer.pcrTimestamp = pcrValue;
          payloadBuffer.pcrScanned = true;
        } else {
          // Without a last PCR no duration can be measured, so the search ends.
          if (payloadBuffer.pcrTimestamp == TIME_UNSET) {
            payloadBuffer.finish(input);
            return RESULT_CONTINUE;
          }
          // Once the forward scan has run, the duration is the last PCR minus the first PCR, both
          // passed through the adjuster. A missing first PCR ends the search with no duration set
          // here.
          if (payloadBuffer.endScanned) {
            long firstPcr = payloadBuffer.firstPcr;
            if (firstPcr == TIME_UNSET) {
              payloadBuffer.finish(input);
              return RESULT_CONTINUE;
            }
            long firstTimestampUs = payloadBuffer.timestampAdjuster.adjustTimestamp(firstPcr);
            payloadBuffer.durationUs =
                payloadBuffer.timestampAdjuster.adjustTimestamp(payloadBuffer.pcrTimestamp)
                    - firstTimestampUs;
            payloadBuffer.finish(input);
            return RESULT_CONTINUE;
          }

          // Search forwards from the start of the input for the first PCR timestamp.
          int bufferSize = (int) Math.min(TIMESTAMP_SEARCH_BYTES, input.getLength());
          // The forward scan needs the input at position 0, so a seek there is requested first if
          // needed.
          if (input.getPosition() != 0) {
            seekPosition.position = 0;
            return RESULT_SEEK;
          }

          payloadBuffer.buffer.reset(bufferSize);
          input.resetPeek();
          input.peekFully(payloadBuffer.buffer.data, 0, bufferSize, false);

          ByteReader searchBuffer = payloadBuffer.buffer;
          int searchLimit = searchBuffer.limit;
          // Takes the first 0x47 whose packet carries a PCR on pcrPid. Unlike the backward scan, a
          // single sync byte is enough here.
          for (int index = searchBuffer.position; index < searchLimit; index++) {
            if (searchBuffer.data[index] == TS_SYNC_BYTE) {
              long pcr = AdsUtil.readPcrFromPacket(searchBuffer, index, pcrPid);
              if (pcr != TIME_UNSET) {
                pcrValue = pcr;
                break;
              }
            }
          }
          payloadBuffer.firstPcr = pcrValue;
          payloadBuffer.endScanned = true;
        }
        // Each search step returns 0, and the next read performs the next step.
        return RESULT_CONTINUE;
      }

      // The seek map is sent to the output only once: a PcrSeeker's map when durationUs is set,
      // otherwise an unseekable map.
      if (!outputInitialized) {
        outputInitialized = true;
        if (payloadBuffer.durationUs != TIME_UNSET) {
          seeker =
              new PcrSeeker(
                  payloadBuffer.timestampAdjuster,
                  payloadBuffer.durationUs,
                  inputLength,
                  pcrPid,
                  TIMESTAMP_SEARCH_BYTES);
          output.seekMap(seeker.seekMap);
        } else {
          output.seekMap(
              new UnseekableReader(payloadBuffer.durationUs, 0));
        }
      }

      // A pending rewind resets state through seek(0, 0) and moves the input to position 0 before
      // reading on.
      if (pendingSeek) {
        pendingSeek = false;
        seek(0, 0);
        if (input.getPosition() != 0) {
          seekPosition.position = 0;
          return RESULT_SEEK;
        }
      }

      // While the PcrSeeker is still looking for its target, read hands control to it.
      if (seeker != null && seeker.isSeeking()) {
        return seeker.handleSeek(input, seekPosition);
      }
    }

    byte[] data = buffer.data;
    // When fewer than 188 bytes of room remain after the read position, the unread bytes move to
    // the front. Example: position 9300 leaves 100 bytes of room, so the tail is copied to index
    // 0.
    if (BUFFER_SIZE - buffer.position < TS_PACKET_SIZE) {
      int bytesLeft = buffer.bytesLeft();
      if (bytesLeft > 0) {
        System.arraycopy(
            data, buffer.position, data, 0, bytesLeft);
      }
      buffer.reset(data, bytesLeft);
    }

    // Keeps filling until at least one whole packet is buffered. End of input returns -1 even if a
    // partial packet is left.
    while (buffer.bytesLeft() < TS_PACKET_SIZE) {
      int limit = buffer.limit;
      int read = input.read(data, limit, BUFFER_SIZE - limit);

      if (read == RESULT_END_OF_INPUT) {
        return RESULT_END_OF_INPUT;
      }
      buffer.setLimit(limit + read);
    }

    int endOfPacket = buffer.limit;
    int searchStart = buffer.position;
    int startOfPacket = searchStart;
    // Skips ahead to the next sync byte. If none is found, startOfPacket reaches the limit.
    while (startOfPacket < endOfPacket && data[startOfPacket] != TS_SYNC_BYTE) {
      startOfPacket++;
    }
    buffer.setPosition(startOfPacket);

    int endOfPayload = startOfPacket + TS_PACKET_SIZE;
    if (endOfPayload > endOfPacket) {
      // Only part of a packet is buffered; count the bytes skipped to reach the sync byte.
      bytePosition += startOfPacket - searchStart;
    } else {
      bytePosition = 0;
    }

    // Without a whole packet after the sync byte, read returns, and the next call reads more data.
    if (endOfPayload > endOfPacket) {
      return 0;
    }

    // The 4-byte header holds the sync byte, then the error, unit-start and priority bits, a
    // 13-bit PID, the scrambling bits, the adaptation-field (0x20) and payload (0x10) bits, and a
    // 4-bit continuity counter.
    int tsPacketHeader = buffer.readInt();

    if ((tsPacketHeader & 0x800000) != 0) { // transport_error_indicator
      // There are uncorrectable errors in this packet.
      buffer.setPosition(endOfPayload);
      return 0;
    }

    int payloadUnitStartIndicator = (tsPacketHeader & 0x400000) != 0 ? 1 : 0; // payload_unit_start_indicator
    int pid = (tsPacketHeader >> 8) & 0x1FFF;

    int adaptionFieldControl = tsPacketHeader & 0x20;

    PayloadReader payloadReader = null;
    // Packets with no payload, or on a PID with no reader, are skipped whole.
    if ((tsPacketHeader & 0x10) != 0) {
      payloadReader = payloadReaders.get(pid);
    }

    if (payloadReader == null) {
      buffer.setPosition(endOfPayload);
      return 0;
    }

    int continuityCounter = tsPacketHeader & 15;
    // A PID seen for the first time defaults to counter - 1, so it counts as continuous. Example:
    // previous 15 and current 0 is continuous because (15 + 1) & 15 = 0, while previous 3 and
    // current 6 resets the reader.
    int previousPackedContinuityCounter = this.continuityCounters.get(pid, continuityCounter - 1);
    this.continuityCounters.put(pid, continuityCounter);
    if (previousPackedContinuityCounter == continuityCounter) {
      // Same continuity counter as the previous packet: skip this duplicate.
      buffer.setPosition(endOfPayload);
      return 0;
    } else if (continuityCounter != ((previousPackedContinuityCounter + 1) & 0x0f)) {
      payloadReader.reset();
    }

    // Bit 2 of the flags passed to the reader marks a random access point. Because the flags byte
    // has already been read, only length - 1 bytes remain to skip.
    if (adaptionFieldControl != 0) {
      int adaptationFieldLength = buffer.readUnsignedByte();
      if (adaptationFieldLength > 0) {
        if ((buffer.readUnsignedByte() & 0x40) != 0) { // random_access_indicator
          payloadUnitStartIndicator |= 2;
        }
        // Skip the rest of the adaptation field.
        buffer.skipBytes(adaptationFieldLength - 1);
      }
    }

    boolean wereSamplesRead = seeking;
    // Outside seeking, a packet reaches its reader only while pesStarted has no true entry for its
    // PID.
    if (wereSamplesRead || !pesStarted.get(pid, false)) {
      // The limit is cut to the packet end so the reader sees only this packet's payload, then
      // restored for the bytes buffered after it.
      buffer.setLimit(endOfPayload);
      payloadReader.consume(buffer, payloadUnitStartIndicator);

      buffer.setLimit(endOfPacket);
      if (wereSamplesRead) {
        buffer.setPosition(endOfPayload);
        return 0;
      }
    }

    if (seeking && inputLength != LENGTH_UNSET) {
      pendingSeek = true;
    }

    // Moves past this packet so the next call starts after it.
    buffer.setPosition(endOfPayload);
    return 0;
  }
}
