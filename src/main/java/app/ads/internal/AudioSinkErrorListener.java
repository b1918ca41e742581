package app.ads.internal;

import android.os.Handler;

import app.common.util.Preconditions;

public final class AudioSinkErrorListener {
  public final AudioRenderer renderer;

  public AudioSinkErrorListener(AudioRenderer renderer) {
    this.renderer = renderer;
  }

  public final void onAudioSinkError(Exception exc) {
    // Logs every error, even when it is not dispatched.
    Preconditions.logError("MediaCodecAudioRenderer", "Audio sink error", exc);
    EventDispatcher2 dispatcher = this.renderer.eventDispatcher;
    Handler handler = dispatcher.handler;
    // With no handler, because there is no listener, only the log remains.
    if (handler != null) {
      handler.post(new TaskFailureRunnable(dispatcher, exc));
    }
  }
}
