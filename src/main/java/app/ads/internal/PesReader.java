package app.ads.internal;

import android.util.Log;
import app.text.StringUtils;

/**
 * Reads PES packets: gathers the 9-byte header, then the header extension for PTS/DTS, then passes
 * the payload to payloadReader.
 */
public final class PesReader
implements PayloadReader
{
  // States.
  private static final int STATE_FINDING_HEADER = 0;
  private static final int STATE_READING_HEADER = 1;
  private static final int STATE_READING_HEADER_EXTENSION = 2;
  private static final int STATE_READING_PAYLOAD = 3;

  private static final int FLAG_PAYLOAD_UNIT_START_INDICATOR = 1;
  private static final int BUFFER_FLAG_KEY_FRAME = 4;
  private static final int LENGTH_UNSET = -1;
  private static final long TIME_UNSET = -9223372036854775807L;

  private static final int HEADER_SIZE = 9;

  // Max number of header extension bytes copied into the scratch buffer.
  private static final int MAX_HEADER_EXTENSION_SIZE = 10;

  public final Sink payloadReader;
  public final BitArray pesScratch;

  public int state;
  /**
   * The number of bytes read so far for the current state.
   */
  public int headerBytesRead;
  /**
   * The number of payload bytes remaining in the current PES packet. May be {@link
   * #LENGTH_UNSET} if the packet has no length field, in which case the length of the payload is
   * unknown.
   */
  public int payloadBytesRemaining;
  public boolean hasTimestamp;
  public boolean dataAlignment;
  public boolean hasDts;
  public boolean ptsDtsParsed;
  public int headerLength;
  public TimestampAdjuster timestampAdjuster;

  public PesReader(Sink payloadReader) {
    this.payloadReader = payloadReader;
    // One byte beyond HEADER_SIZE; the extension copy is capped at MAX_HEADER_EXTENSION_SIZE
    // bytes.
    pesScratch = new BitArray(new byte[HEADER_SIZE + 1], HEADER_SIZE + 1);

    state = STATE_FINDING_HEADER;
  }

  @Override
  public final void reset() {
    state = STATE_FINDING_HEADER;
    headerBytesRead = 0;
    ptsDtsParsed = false;
    payloadReader.reset();
  }

  @Override
  public final void consume(ByteReader data, int flags)
      throws ParserException
  {
    // createTrackIds must run before consume, or this check fails.
    Preconditions.checkNotNull(timestampAdjuster);
    // A unit start ends any packet in progress; a payload with unknown length can only be finished
    // here.
    if ((flags & FLAG_PAYLOAD_UNIT_START_INDICATOR) != 0) {
      switch (state) {
        case STATE_FINDING_HEADER:
        case STATE_READING_HEADER:
          break;
        case STATE_READING_HEADER_EXTENSION:
          // We're still reading the previous PES packet's header extension.
          Log.w("PesReader", "Unexpected start indicator reading extended header");
          break;
        default:
          // In this case the previous packet will have an unspecified length, and so we should
          // parse it now.
          if (payloadBytesRemaining != LENGTH_UNSET) {
            Log.w(
                "PesReader",
                "Unexpected start indicator: expected " + payloadBytesRemaining + " more bytes");
          }
          payloadReader.finish();
          break;
      }
      setState(STATE_READING_HEADER);
    }

    while (data.bytesLeft() > 0) {
      switch (state) {
        case STATE_FINDING_HEADER:
          // Without a synced header, all input is discarded until the next unit start.
          data.skipBytes(data.bytesLeft());
          break;
        case STATE_READING_HEADER:
          if (readToBuffer(data, pesScratch.data, HEADER_SIZE)) {
            // If the start code is invalid, the reader drops back to searching for a header.
            setState(parseHeader() ? STATE_READING_HEADER_EXTENSION : STATE_FINDING_HEADER);
          }
          break;
        case STATE_READING_HEADER_EXTENSION:
          // Read as much of the extension as possible and parse it.
          int readLength = Math.min(MAX_HEADER_EXTENSION_SIZE, headerLength);
          // Multiple reads may be needed, but all of the extension needs to be consumed to find the
          // timestamp flags.
          boolean continueRead = readToBuffer(data, pesScratch.data, readLength)
              && readToBuffer(data, null, headerLength);
          long timeUs;
          if (!continueRead) {
            // The header extension is not complete yet; wait for more data.
            continue;
          }
          pesScratch.setPosition(0);
          if (dataAlignment) {
            pesScratch.skipBits(4);
            int pts32_30 = pesScratch.readBits(3);
            pesScratch.skipBits(1);
            int pts29_15 = pesScratch.readBits(15);
            pesScratch.skipBits(1);
            int pts14_0 = pesScratch.readBits(15);
            pesScratch.skipBits(1);
            long pesTimeUsLong =
                (((long) pts32_30) << 30) | (pts29_15 << 15) | pts14_0;
            // DTS is fed to the adjuster only once per reset, before the first PTS is adjusted.
            if (!ptsDtsParsed && hasDts) {
              pesScratch.skipBits(4);
              int dts32_30 = pesScratch.readBits(3);
              pesScratch.skipBits(1);
              int dts29_15 = pesScratch.readBits(15);
              pesScratch.skipBits(1);
              int dts14_0 = pesScratch.readBits(15);
              pesScratch.skipBits(1);
              long dtsUs = (((long) dts32_30) << 30) | (dts29_15 << 15) | dts14_0;
              timestampAdjuster.adjustTimestamp(dtsUs);
              ptsDtsParsed = true;
            }
            timeUs = timestampAdjuster.adjustTimestamp(pesTimeUsLong);
          } else {
            timeUs = TIME_UNSET;
          }
          // hasTimestamp holds the header bit parsed in parseHeader.
          flags |= hasTimestamp ? BUFFER_FLAG_KEY_FRAME : 0;
          payloadReader.seek(timeUs, flags);
          setState(STATE_READING_PAYLOAD);
          break;
        case STATE_READING_PAYLOAD:
          int bytesToRead = data.bytesLeft();
          int bytesToSkip =
              payloadBytesRemaining == LENGTH_UNSET ? LENGTH_UNSET : bytesToRead - payloadBytesRemaining;
          if (bytesToSkip > 0) {
            bytesToRead -= bytesToSkip;
            data.setLimit(data.position + bytesToRead);

          }
          payloadReader.consume(data);
          if (payloadBytesRemaining != LENGTH_UNSET) {
            payloadBytesRemaining -= bytesToRead;
            if (payloadBytesRemaining == 0) {
              payloadReader.finish();
              // A length-known packet that is fully read goes straight back to header reading
              // without a unit start.
              setState(STATE_READING_HEADER);
            }
          }
          break;
        default:
          break;
      }
    }
  }

  @Override
  public final void initialize(TimestampAdjuster adjuster, ExtractorOutput idGenerator, TrackIdGenerator idOutput)
  {
    this.timestampAdjuster = adjuster;
    payloadReader.init(idGenerator, idOutput);
  }

  /**
   * Attempts to read the specified amount of data into {@code buffer}.
   *
   * @param data The source from which to read.
   * @param buffer The destination buffer. May be null to skip {@code bytesToRead} bytes.
   * @param bytesToRead The number of bytes to read.
   * @return True if the bytes were read in full. False if more data is required.
   */
  public final boolean readToBuffer(ByteReader data, byte[] buffer, int bytesToRead) {
    // headerBytesRead counts progress in the current state, so partial reads continue across
    // calls; setState resets it.
    int bytesRead = Math.min(data.bytesLeft(), bytesToRead - headerBytesRead);
    if (bytesRead <= 0) {
      // Already done.
      return true;
    } else if (buffer == null) {
      // Skip mode - consume data without copying.
      data.skipBytes(bytesRead);
    } else {
      // Copy mode - absorb into buffer at current offset.
      System.arraycopy(data.data, data.position, buffer, headerBytesRead, bytesRead);
      data.position += bytesRead;
    }
    headerBytesRead += bytesRead;
    return headerBytesRead == bytesToRead;
  }

  /**
   * Parses the default PES header.
   *
   * @return Whether a valid header was parsed.
   */
  private boolean parseHeader() {
    pesScratch.setPosition(0);
    int startCodePrefix = pesScratch.readBits(24);
    if (startCodePrefix != 1) {
      StringUtils.logBuilt(41, "Unexpected start code prefix: ", startCodePrefix, "PesReader");
      payloadBytesRemaining = LENGTH_UNSET;
      return false;
    }
    pesScratch.skipBits(8);
    int packetLength = pesScratch.readBits(16);
    pesScratch.skipBits(5);
    hasTimestamp = pesScratch.readBit();
    pesScratch.skipBits(2);
    dataAlignment = pesScratch.readBit();
    hasDts = pesScratch.readBit();
    pesScratch.skipBits(6);
    headerLength = pesScratch.readBits(8);

    // Zero packet length means the length is unknown and the payload runs until the next unit
    // start.
    if (packetLength == 0) {
      payloadBytesRemaining = LENGTH_UNSET;
    } else {
      // packetLength counts bytes after the 6-byte start code, id and length fields. Example:
      // packetLength 100, headerLength 5 gives 100+6-9-5 = 92.
      payloadBytesRemaining = packetLength + 6 - HEADER_SIZE - headerLength;
      if (payloadBytesRemaining < 0) {
        StringUtils.logBuilt(47, "Found negative packet payload size: ", payloadBytesRemaining, "PesReader");
        payloadBytesRemaining = LENGTH_UNSET;
      }
    }
    return true;
  }

  /**
   * Resets headerBytesRead, which readToBuffer relies on for each new state.
   */
  public final void setState(int state) {
    this.state = state;
    headerBytesRead = 0;
  }

}
