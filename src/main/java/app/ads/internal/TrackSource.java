package app.ads.internal;

/**
 * Receives extracted sample and format data for a track.
 */
public interface TrackSource {

  /**
   * Called when the {@link MediaFormat} of the track has been extracted from the stream.
   *
   * @param format The extracted {@link MediaFormat}.
   */
  void onFormat(MediaFormat format);

  /**
   * Reads sample data from the given {@link InputSource}.
   *
   * @return The number of bytes appended.
   */
  int readSample(InputSource input, int size, boolean allowEndOfInput, int flags);

  /**
   * Skips sample data of the given {@link InputSource}.
   *
   * @return The number of bytes advanced.
   */
  int skipSample(InputSource input, int size, boolean allowEndOfInput);

  /**
   * Called when sample data is read into a parsable buffer.
   */
  void onHeader(ByteReader buffer, int size);

  /**
   * Called when sample data is read into a parsable buffer.
   */
  void onDataChunk(ByteReader buffer, int offset, int size);

  /**
   * Called when the end of a sample has been reached.
   *
   * @param timeUs The timestamp of the sample.
   * @param flags The sample flags.
   * @param size The size of the sample in bytes.
   * @param offset The number of bytes that follow the sample in the data written so far.
   * @param encryptionData Encryption data for the sample, or null.
   */
  void onSampleEnd(long timeUs, int flags, int size, int offset, CryptoInfo encryptionData);

}
