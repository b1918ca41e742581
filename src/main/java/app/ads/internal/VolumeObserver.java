/*
 * Watches the music stream volume as a fraction from 0 to 1. When the fraction changes, it is
 * pushed to the shared volume state and to every ad session in the registry.
 */
package app.ads.internal;

import android.content.Context;
import android.database.ContentObserver;
import android.media.AudioManager;
import android.os.Handler;

public final class VolumeObserver extends ContentObserver {
  public final Context context;
  public final AudioManager audioManager;
  public final SingletonConfig volumeState;
  public float volume;

  public VolumeObserver(final Handler handler, final Context context, final Object owner, final SingletonConfig volumeState) {
    super(handler);
    this.context = context;
    audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
    this.volumeState = volumeState;
  }

  public final float readVolume() {
    int vol = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
    int max = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
    // Returns 0 when the maximum or the current volume is not positive, and otherwise their ratio
    // capped at 1, so 7 out of 15 gives about 0.467.
    return max > 0 && vol > 0 ? (float) vol / (float) max > 1 ? 1 : (float) vol / (float) max : 0f;
  }

  public final void notifyVolumeChanged() {
    volumeState.scale = volume;
    // Falls back to the AdSessionRegistry singleton while settings is null.
    if (volumeState.settings == null) volumeState.settings = AdSessionRegistry.instance;
    for (AdSession o : volumeState.settings.getAdSessions())
      o.bridge.setVolume(volume);
  }


  @Override
  public final void onChange(boolean selfChange) {
    super.onChange(selfChange);
    float next = readVolume();
    // The volume starts at 0, so a reading of 0 never notifies, and equal readings are ignored.
    if (next != volume) {
      volume = next;
      notifyVolumeChanged();
    }
  }
}
