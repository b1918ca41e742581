package app.ads.internal;

import java.io.IOException;

public interface FileEventListener {
   void onComplete(Clock2 clock, CompletionInfo info);

   void onData(Clock2 clock, Object data, long value);

   void onError(Clock2 clock, EventKey key, EventParams params, IOException error, boolean flag);

   void onProgress(Clock2 clock, int count, long value);

   void onRequest(Clock2 clock, EventKey request, EventParams metadata);

   void onResponse(Clock2 clock, EventKey request, EventParams metadata);

   void onRetry(Clock2 clock, int count);

   void onStarted(Clock2 clock, StreamInfo info);
}
