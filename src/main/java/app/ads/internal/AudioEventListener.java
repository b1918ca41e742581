/*
 * Bundles an audio sink with a Handler and a stream-event callback built from this listener and
 * that sink, so callbacks can reach both.
 */
package app.ads.internal;

import android.media.AudioTrack;
import android.os.Handler;

public final class AudioEventListener {
   public final AudioTrackSink parent;
   public final Handler handler;
   public final AudioTrack.StreamEventCallback callback;

   public AudioEventListener(AudioTrackSink sink) {
      this.parent = sink;
      // The no-argument Handler binds to the constructing thread's Looper, so construction must
      // happen on a thread that has one.
      this.handler = new Handler();
      this.callback = new AudioStreamCallback(this, sink);
   }
}
