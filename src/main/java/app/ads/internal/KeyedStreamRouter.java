package app.ads.internal;

import java.io.IOException;

/**
 * Sends events to a stream sink and a control sink that are rebuilt whenever the stream id or
 * resolved key changes.
 */
public final class KeyedStreamRouter implements EventCallback, ExtraAdsParam {

  public final Pipeline pipeline;
  public final Object keySelectorKey;
  public StreamSink stream;
  public SourceSink controlStream;

  public KeyedStreamRouter(Pipeline pipeline, Object keySelectorKey) {
    this.pipeline = pipeline;
    this.stream = pipeline.streamFactory.create(0, null);
    this.controlStream = pipeline.controlFactory.create(0, null);
    this.keySelectorKey = keySelectorKey;
  }

  @Override
  public final void sendData(int streamId, StreamKey streamKey, EventKey eventKey, EventParams eventParams) {
    if (updateSinks(streamId, streamKey)) {
      stream.writeData(eventKey, eventParams);
    }
  }

  @Override
  public final void sendHeaders(int streamId, StreamKey streamKey, EventKey eventKey, EventParams eventParams) {
    if (updateSinks(streamId, streamKey)) {
      stream.writeHeaders(eventKey, eventParams);
    }
  }

  @Override
  public final void sendReset(int streamId, StreamKey streamKey, EventKey eventKey, EventParams eventParams) {
    if (updateSinks(streamId, streamKey)) {
      stream.writeReset(eventKey, eventParams);
    }
  }

  @Override
  public final void sendTrailers(int streamId, StreamKey streamKey, EventParams eventParams) {
    if (updateSinks(streamId, streamKey)) {
      stream.writeTrailers(eventParams);
    }
  }

  @Override
  public final void sendError(
      int headerBlockIndex, StreamKey key, EventKey trackerId, EventParams event, IOException exception, boolean clearTaskStacks) {
    if (updateSinks(headerBlockIndex, key)) {
      stream.writeError(trackerId, event, exception, clearTaskStacks);
    }
  }

  /**
   * Returns false when a non-null key resolves to null, and then the event is dropped. A null key
   * is kept as null.
   */
  public final boolean updateSinks(int streamId, StreamKey streamKey) {
    StreamKey keyedDataKey = null;
    if (streamKey != null) {
      keyedDataKey = pipeline.resolveKey(keySelectorKey, streamKey);
      if (keyedDataKey == null) {
        return false;
      }
    }
    // The sink is reused only while both id and key match; otherwise a new one is built from the
    // factory listeners.
    if (stream.streamId != streamId
        || !KeyUtil.equal(stream.streamKey, keyedDataKey)) {
      stream = new StreamSink(pipeline.streamFactory.listeners, streamId, keyedDataKey);
    }
    if (controlStream.streamId != streamId
        || !KeyUtil.equal(controlStream.streamKey, keyedDataKey)) {
      controlStream = new SourceSink(pipeline.controlFactory.listeners, streamId, keyedDataKey);
    }
    return true;
  }
}
