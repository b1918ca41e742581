/*
 * Runs a three-state machine (find sync, read header, read sample) over however many consume calls
 * the data arrives in. state, readOffset and lastWasSync persist between calls, so a frame split
 * across buffers resumes where it stopped. init must run first because it creates the output
 * track. The first valid header sends the track format once, and each finished sample is stamped
 * from a clock that seek sets and each sample advances.
 */
package app.ads.internal;

/**
 * Reads a continuous audio byte stream, finds each frame's sync word and header, and outputs
 * the frames as samples.
 */
public final class AdtsReader implements Sink {

  private static final int STATE_FINDING_SAMPLE = 0;
  private static final int STATE_READING_HEADER = 1;
  private static final int STATE_READING_SAMPLE = 2;

  private static final int HEADER_SIZE = 4;

  public final String language;
  public final ByteReader headerBuffer;
  public final AdtsHeader header;

  public TrackSource track;

  public int state;
  public int readOffset;
  public boolean lastWasSync;

  public boolean formatSent;
  public long durationUs;
  public long sampleTimeUs;

  public int frameCount;
  public String trackId;

  public AdtsReader(String language) {
    headerBuffer = new ByteReader(HEADER_SIZE);
    // The scan consumes the first sync byte without copying it, so its fixed value is stored here
    // once and later headers only fill bytes 1 to 3.
    headerBuffer.data[0] = (byte) 0xFF;
    header = new AdtsHeader();
    state = STATE_FINDING_SAMPLE;
    this.language = language;
  }

  @Override
  public final void consume(ByteReader data) {
    Preconditions.checkNotNull(track);
    while (data.bytesLeft() > 0) {
      switch (state) {
        case STATE_FINDING_SAMPLE:
          findNextSample(data);
          break;
        case STATE_READING_HEADER:
          readHeader(data);
          break;
        case STATE_READING_SAMPLE:
          readSample(data);
          break;
        default:
          // Never happens.
          break;
      }
    }
  }

  @Override
  public final void init(ExtractorOutput output, TrackIdGenerator idGenerator) {
    idGenerator.generateNewId();
    this.trackId = idGenerator.getFormatId();
    track = output.track(idGenerator.getTrackId(), 1);
  }

  @Override
  public final void seek(long timeUs, int startOffset) {
    // Only sets the next sample's timestamp; parsing state is cleared by reset.
    sampleTimeUs = timeUs;
  }

  @Override
  public final void finish() {}

  @Override
  public final void reset() {
    // Leaves formatSent and the sample clock untouched, so the format is not sent again after a
    // reset.
    state = STATE_FINDING_SAMPLE;
    readOffset = 0;
    lastWasSync = false;
  }

  /**
   * Scans for the two-byte frame sync word; once found, positions the data just after it and
   * switches to reading the rest of the header.
   */
  private void findNextSample(ByteReader pesBuffer) {
    byte[] adtsData = pesBuffer.data;
    int startOffset = pesBuffer.position;
    int endOffset = pesBuffer.limit;
    for (int i = startOffset; i < endOffset; i++) {
      int sampleStart = i;
      boolean swappedMatchState =
          ((adtsData[sampleStart] & 0xFF) == 0xFF);
      // A match needs a 0xFF byte followed by a byte whose top three bits are all set.
      boolean matchesState = (lastWasSync) && ((adtsData[sampleStart] & 0xE0) == 0xE0);
      // Kept across calls, so a sync word whose two bytes land in different buffers is still
      // found.
      lastWasSync = swappedMatchState;
      if (matchesState) {
        pesBuffer.setPosition(sampleStart + 1);
        lastWasSync = false;
        headerBuffer.data[1] = adtsData[sampleStart];
        // Bytes 0 and 1 now hold the sync word, so readHeader fills from index 2.
        readOffset = 2;
        state = STATE_READING_HEADER;
        return;
      }
    }
    pesBuffer.setPosition(endOffset);
  }

  private void readHeader(ByteReader pesBuffer) {
    int bytesRead = Math.min(pesBuffer.bytesLeft(), HEADER_SIZE - readOffset);
    pesBuffer.readBytes(headerBuffer.data, readOffset, bytesRead);
    readOffset += bytesRead;
    if (readOffset < HEADER_SIZE) {
      return;
    }

    headerBuffer.setPosition(0);
    if (!header.parse(headerBuffer.readInt())) {
      // The header is invalid, so search for the next sync word.
      readOffset = 0;
      state = STATE_FINDING_SAMPLE;
      return;
    }

    // readOffset stays at 4 on entering sample state, so frameCount counts the header bytes too:
    // with 100, the 4 header bytes plus 96 payload bytes make one 100-byte sample.
    frameCount = header.frames;
    if (!formatSent) {
      // For example, 1024 samples per frame at 48000 Hz gives 21333 microseconds after integer
      // division.
      durationUs = (1000000L * header.samplesPerFrame) / header.sampleRate;

      MediaFormatBuilder format = new MediaFormatBuilder();
      format.formatId = trackId;
      format.channels = header.channelCount;
      format.maxInputSize = 4096;
      format.mimeType = header.profile;
      format.sampleRate = header.sampleRate;
      format.language = language;
      MediaFormat typedFormat =
          new MediaFormat(format);

      track.onFormat(typedFormat);
      formatSent = true;
    }

    headerBuffer.setPosition(0);
    track.onDataChunk(headerBuffer, HEADER_SIZE, 0);
    state = STATE_READING_SAMPLE;
  }

  private void readSample(ByteReader pesBuffer) {
    int bytesToRead = Math.min(pesBuffer.bytesLeft(), frameCount - readOffset);
    track.onDataChunk(pesBuffer, bytesToRead, 0);
    readOffset += bytesToRead;
    if (readOffset < frameCount) {
      return;
    }

    track.onSampleEnd(
        sampleTimeUs, 1, frameCount, 0, null);
    sampleTimeUs += durationUs;

    // Set up for the next sample.
    readOffset = 0;
    state = STATE_FINDING_SAMPLE;
  }
}
