/*
 * Forwards load lifecycle callbacks to event queues bound to a stream index and a key. Each
 * callback first runs updateSinks, which resolves the key through the pipeline and rebuilds the
 * HandlerQueue and SourceListenerList whenever the index or resolved key differs from theirs. A
 * callback whose key does not resolve is dropped. The two sinks are shared mutable state, reused
 * while consecutive callbacks target the same stream.
 */
package app.ads.internal;

import java.io.IOException;

public final class KeyedStreamRouter implements EventCallback, ExtraAdsParam {

  public final Pipeline pipeline;
  public final Object keySelectorKey;
  public HandlerQueue stream;
  public SourceListenerList controlStream;

  public KeyedStreamRouter(Pipeline pipeline, Object keySelectorKey) {
    this.pipeline = pipeline;
    // Both sinks start at index 0 with no key, so the first callback with another index or a
    // resolved key replaces them.
    this.stream = pipeline.callbacks.withPeriod(0, null);
    this.controlStream = pipeline.dataHandlers.forPeriod(0, null);
    this.keySelectorKey = keySelectorKey;
  }

  @Override
  public final void onLoadCompleted(int streamId, KeyedValue streamKey, EventKey eventKey, EventParams eventParams) {
    if (updateSinks(streamId, streamKey)) {
      stream.dispatchEvent(eventKey, eventParams);
    }
  }

  @Override
  public final void onLoadStarted(int streamId, KeyedValue streamKey, EventKey eventKey, EventParams eventParams) {
    if (updateSinks(streamId, streamKey)) {
      stream.dispatchStart(eventKey, eventParams);
    }
  }

  @Override
  public final void onLoadCanceled(int streamId, KeyedValue streamKey, EventKey eventKey, EventParams eventParams) {
    if (updateSinks(streamId, streamKey)) {
      stream.dispatchStop(eventKey, eventParams);
    }
  }

  @Override
  public final void onDownstreamFormatChanged(int streamId, KeyedValue streamKey, EventParams eventParams) {
    if (updateSinks(streamId, streamKey)) {
      stream.dispatchTrailers(eventParams);
    }
  }

  @Override
  public final void onLoadError(
      int headerBlockIndex, KeyedValue key, EventKey trackerId, EventParams event, IOException exception, boolean clearTaskStacks) {
    if (updateSinks(headerBlockIndex, key)) {
      stream.dispatchError(trackerId, event, exception, clearTaskStacks);
    }
  }

  /**
   * Returns false only when a non-null streamKey fails to resolve; a null streamKey selects
   * key-less sinks. For example, a callback for index 2 with a resolvable key, while the sinks sit
   * at index 0, rebuilds both sinks for index 2.
   */
  public final boolean updateSinks(int streamId, KeyedValue streamKey) {
    KeyedValue keyedDataKey = null;
    if (streamKey != null) {
      keyedDataKey = pipeline.resolveKey(keySelectorKey, streamKey);
      if (keyedDataKey == null) {
        return false;
      }
    }
    if (stream.windowIndex != streamId
        || !Preconditions.equal(stream.eventInfo, keyedDataKey)) {
      stream = new HandlerQueue(pipeline.callbacks.callbacks, streamId, keyedDataKey);
    }
    if (controlStream.level != streamId
        || !Preconditions.equal(controlStream.parent, keyedDataKey)) {
      controlStream = new SourceListenerList(pipeline.dataHandlers.handlers, streamId, keyedDataKey);
    }
    return true;
  }
}
