package app.ads.internal;

import java.io.IOException;

public interface FileEventListener {
   void onComplete(Clock2 clock, CompletionInfo info);

   void onData(Clock2 clock, Object data, long value);

   void onError(Clock2 clock, EventKey key, EventParams params, IOException error, boolean flag);

   void onProgress(Clock2 clock, int count, long value);

   /** A renderer's input format changed to format (the change in info). */
   void onRequest(Clock2 clock, MediaFormat format, LoadInfo info);

   /** The audio renderer's input format changed to format (the change in info). */
   void onResponse(Clock2 clock, MediaFormat format, LoadInfo info);

   void onRetry(Clock2 clock, int count);

   /** Playback stopped with the error. */
   void onStarted(Clock2 clock, PlayerFailure error);
}
