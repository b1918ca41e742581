/*
 * Logs an audio sink failure and posts a TaskFailureRunnable carrying the exception to the
 * renderer's event dispatcher handler.
 */
package app.ads.internal;

import android.os.Handler;

import android.util.Log;

public final class AudioSinkErrorListener {
  public final AudioRendererImpl renderer;

  public AudioSinkErrorListener(AudioRendererImpl renderer) {
    this.renderer = renderer;
  }

  public final void onAudioSinkError(Exception exc) {
    Log.e("MediaCodecAudioRenderer", "Audio sink error", exc);
    EventDispatcher2 dispatcher = this.renderer.eventDispatcher;
    Handler handler = dispatcher.handler;
    // The handler is null when the dispatcher was built without a listener, so nothing is posted
    // then.
    if (handler != null) {
      handler.post(new TaskFailureRunnable(dispatcher, exc));
    }
  }
}
