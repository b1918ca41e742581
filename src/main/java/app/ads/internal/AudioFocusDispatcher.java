/*
 * Forwards each audio focus change code to an AudioFocusRunnable built with this dispatcher, which
 * keeps the owning AudioFocusManager and the handler reachable; the runnable is queued, not run
 * inline.
 */
package app.ads.internal;

import android.media.AudioManager;
import android.os.Handler;

public final class AudioFocusDispatcher implements AudioManager.OnAudioFocusChangeListener {

  public final AudioFocusManager owner;
  public final Handler handler;

  public AudioFocusDispatcher(AudioFocusManager owner, Handler handler) {
    this.owner = owner;
    this.handler = handler;
  }

  @Override
  public final void onAudioFocusChange(int change) {
    // Post focus changes to the handler's thread.
    handler.post(new AudioFocusRunnable(this, change));
  }
}
