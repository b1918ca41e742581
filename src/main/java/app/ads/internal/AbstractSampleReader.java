package app.ads.internal;

import java.io.IOException;
import java.util.Objects;

import app.common.util.CommonUtils;

/**
 * An abstract sample reader which handles standard state transitions
 * and provides implementation for trivial methods.
 *
 * <p>
 * This class handles much of the state management inherent in implementing a sample reader.
 * It does this by providing final implementations of methods that there should only be
 * one implementation of, and by providing many default trivial implementations of
 * those methods that only have a hand-full of possible implementations in practice.
 */
public abstract class AbstractSampleReader implements BytecodeVisitor, ControllerCapabilities {

  /**
   * Returned by size(), so size() gives the track type, not a count.
   */
  public final int trackType;
  public final FormatHolder formatHolder;

  public BooleanFlag callback;
  public int state;
  public boolean inRecovery;
  public int errorCode;

  public SampleStreamSource stream;
  public MediaFormat[] tracks;
  public long readingPositionUs;
  public long offsetUs;
  public boolean finished;

  /**
   * @param trackType The track type that the reader handles.
   */
  public AbstractSampleReader(int trackType) {
    this.trackType = trackType;
    this.formatHolder = new FormatHolder();
    // Long.MIN_VALUE means no reading position yet; replaceTracks and isActive rely
    // on this value.
    readingPositionUs = Long.MIN_VALUE;
  }

  @Override
  public final int size() {
    return trackType;
  }

  @Override
  public void setRates(float currentPlaybackSpeed, float targetPlaybackSpeed)
      throws RendererException {
    // Do nothing.
  }

  @Override
  public final int getState() {
    return state;
  }

  @Override
  public final void enable(BooleanFlag callback, MediaFormat[] formats, SampleStreamSource stream,
      long positionUs, boolean joining, boolean mayRenderStartOfStream, long startPositionUs, long offsetUs)
      throws RendererException {
    // Lifecycle states: 0 disabled, 1 enabled, 2 started. enable is only allowed from 0.
    CommonUtils.checkState(state == 0);
    this.callback = callback;
    state = 1;
    // Order matters: the subclass is told about enabling first, then the stream is set, then the
    // position is reset.
    onStreamChanged(joining, mayRenderStartOfStream);
    replaceTracks(formats, stream, startPositionUs, offsetUs);
    seekInternal(positionUs, joining);
  }

  @Override
  public final void start() {
    CommonUtils.checkState(state == 1);
    state = 2;
    onStart();
  }

  @Override
  public final void replaceTracks(MediaFormat[] formats, SampleStreamSource stream,
      long startPositionUs, long offsetUs) {
    // A stream cannot be replaced after release (stream final) until seekTo clears the flag.
    CommonUtils.checkState(!finished);
    this.stream = stream;
    // Only an unset position is taken from startPositionUs; a known position is kept across stream
    // changes.
    if (readingPositionUs == Long.MIN_VALUE) {
      readingPositionUs = startPositionUs;
    }
    this.tracks = formats;
    this.offsetUs = offsetUs;
    onStreamRead(formats, startPositionUs, offsetUs);
  }

  @Override
  public final SampleStreamSource getFormat() {
    return stream;
  }

  @Override
  public final boolean isActive() {
    return readingPositionUs == Long.MIN_VALUE;
  }

  @Override
  public final long popLong() {
    return readingPositionUs;
  }

  @Override
  public final void release() {
    finished = true;
  }

  @Override
  public final boolean isFinished() {
    return finished;
  }

  @Override
  public final void close() throws IOException {
    SampleStreamSource stream = this.stream;
    Objects.requireNonNull(stream);
    stream.maybeThrowError();
  }

  @Override
  public final void seekTo(long positionUs) throws RendererException {
    // Clears the finished flag so reading can resume from the new position.
    finished = false;
    readingPositionUs = positionUs;
    seekInternal(positionUs, false);
  }

  @Override
  public final void stop() {
    // stop is only allowed from the started state and goes back to enabled.
    CommonUtils.checkState(state == 2);
    state = 1;
    onStop();
  }

  @Override
  public final void disable() {
    // Disabling drops the stream and formats and clears finished; the reading position is kept.
    CommonUtils.checkState(state == 1);
    formatHolder.session = null;
    formatHolder.format = null;
    state = 0;
    stream = null;
    tracks = null;
    finished = false;
    onDisabled();
  }

  @Override
  public final void reset() {
    // reset is only allowed once the reader is disabled.
    CommonUtils.checkState(state == 0);
    formatHolder.session = null;
    formatHolder.format = null;
    onReset();
  }

  @Override
  public void handleMessage(int messageType, Object message) throws RendererException {
    // Do nothing.
  }

  @Override
  public final AbstractSampleReader getDecoder() {
    return this;
  }

  @Override
  public SignalStore getStateStore() {
    return null;
  }

  public int getCapabilities() {
    return 0;
  }

  /**
   * Sets the error code passed to exceptions built by {@link #buildError}.
   */
  @Override
  public final void setIndex(int errorCode) {
    this.errorCode = errorCode;
  }

  /**
   * Clears {@link #formatHolder} and returns it.
   */
  public final FormatHolder getFormatHolder() {
    // The shared holder is cleared on each call, so a format from an earlier read must not be kept
    // through it.
    formatHolder.session = null;
    formatHolder.format = null;
    return formatHolder;
  }

  /**
   * Builds a RendererException for a failure of this reader.
   *
   * @param cause The error that caused the failure.
   * @param format The format, or null if the failure is not related to a specific format.
   * @param isRecoverable Whether the failure is recoverable.
   * @param rendererIndex The index of the reader.
   */
  public final RendererException buildError(Throwable cause, MediaFormat format,
      boolean isRecoverable, int rendererIndex) {
    // Support level 4 is used whenever it cannot be found out.
    int rendererFormatSupport = 4;
    if (format != null && !inRecovery) {
      // Prevent recursive calls back into this method from getFormatSupport.
      inRecovery = true;
      try {
        // Only the low three bits of the support value are kept.
        rendererFormatSupport = getFormatSupport(format) & 7;
      } catch (RendererException e) {
        // Ignore, we're already failing. The format support is left as 4.
      } finally {
        inRecovery = false;
      }
    }
    return new RendererException(1, cause, null, rendererIndex,
        getName(), errorCode, format,
        format == null ? 4 : rendererFormatSupport,
        isRecoverable);
  }

  /**
   * Reads from the enabled upstream source. All reads go through this method so that the
   * offset is applied to each buffer's timestamp and to the subsample offset of read formats.
   *
   * @param formatHolder The holder to populate in the case of reading a format.
   * @param buffer The buffer to read the sample into.
   * @param flags Flags passed on to the stream.
   * @return The result of the read: -4 for a buffer, -5 for a format, -3 for nothing read.
   */
  public final int handleReadResult(FormatHolder formatHolder, DecoderInputBuffer buffer,
      int flags) {
    SampleStreamSource stream = this.stream;
    Objects.requireNonNull(stream);
    int result = stream.readData(formatHolder, buffer, flags);
    if (result == -4) {
      if (buffer.isEndOfStream()) {
        // At end of stream the position is unset again. Until release (stream final) is called the caller
        // gets "nothing read" (-3), not the buffer.
        readingPositionUs = Long.MIN_VALUE;
        return finished ? -4 : -3;
      }
      // The offset is applied before the position is updated, so readingPositionUs is in offset
      // time and never moves backwards.
      buffer.timeUs += offsetUs;
      readingPositionUs = Math.max(readingPositionUs, buffer.timeUs);
    } else if (result == -5) {
      MediaFormat format = formatHolder.format;
      Objects.requireNonNull(format);
      // Long.MAX_VALUE means no subsample offset. In that case the format is passed on unchanged,
      // without the stream offset.
      if (format.subsampleOffsetUs != Long.MAX_VALUE) {
        MediaFormatBuilder builder = new MediaFormatBuilder(format);
        builder.subsampleOffsetUs = format.subsampleOffsetUs + offsetUs;
        formatHolder.format = new MediaFormat(builder);
        return -5;
      }
    }
    return result;
  }

  /**
   * Called when the reader is enabled.
   * <p>
   * The default implementation is a no-op.
   *
   * @param joining Whether this reader is being enabled to join an ongoing playback.
   * @param mayRenderStartOfStream Whether the reader may render the start of the stream.
   */
  public void onStreamChanged(boolean joining, boolean mayRenderStartOfStream) {
    // Do nothing.
  }

  /**
   * Called when the stream is replaced.
   *
   * @param stream The formats of the new stream.
   * @param positionUs The start position, in microseconds.
   * @param offsetUs The offset to apply to the timestamps of all subsequent buffers, in
   *     microseconds.
   */
  public abstract void onStreamRead(MediaFormat[] stream, long positionUs, long offsetUs);

  /**
   * Called when the position is reset. This occurs when the reader is enabled and when
   * {@link #seekTo(long)} is called.
   *
   * @param positionUs The new playback position in microseconds.
   * @param joining Whether this reader is being enabled to join an ongoing playback.
   * @throws RendererException If an error occurs.
   */
  public abstract void seekInternal(long positionUs, boolean joining) throws RendererException;

  /**
   * Returns the reader's capability to handle the given format.
   *
   * @param format The format.
   * @return The extent to which the format is supported.
   * @throws RendererException If an error occurs.
   */
  public abstract int getFormatSupport(MediaFormat format) throws RendererException;

  /**
   * Called when the reader is started.
   * <p>
   * The default implementation is a no-op.
   */
  public void onStart() {
    // Do nothing.
  }

  /**
   * Called when the reader is stopped.
   * <p>
   * The default implementation is a no-op.
   */
  public void onStop() {
    // Do nothing.
  }

  /**
   * Called when the reader is disabled.
   */
  public void onDisabled() {
  }

  /**
   * Called when the reader is reset.
   * <p>
   * The default implementation is a no-op.
   */
  public void onReset() {
    // Do nothing.
  }
}
