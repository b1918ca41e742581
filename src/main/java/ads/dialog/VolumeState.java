/*
 * Reads the device's music-stream volume as a ratio. Each instance also keeps its own volume and
 * mute state, which its accessors read under the instance lock.
 */
package ads.dialog;

import android.content.Context;
import android.media.AudioManager;

public final class VolumeState
{
    public static float getDeviceVolumeRatio(Context context)
    {
        // Return value between [0.0, 1.0] indicating device volume

        AudioManager audioManager = (AudioManager)context.getSystemService(Context.AUDIO_SERVICE);
        if (audioManager == null)
            return 0.0f;

        int streamType = AudioManager.STREAM_MUSIC;
        int maxVolume = audioManager.getStreamMaxVolume(streamType);
        int volume = audioManager.getStreamVolume(streamType);

        // A zero maximum would divide by zero. Otherwise, for example, volume 7 of max 15 gives
        // about 0.467.
        if (maxVolume == 0)
            return 0.0f;

        return (float)volume / (float)maxVolume;
    }

    public boolean muted = false;
    /**
     * An instance starts unmuted at full volume, and getVolume maps any negative value back to
     * 1.0.
     */
    public float volume = 1.0f;

    public final float getVolume()
    {
        synchronized (this)
        {
            // The nested block locks the same monitor, which is reentrant, so it doesn't block the
            // thread already holding it.
            float volume = this.volume;

            // Negative volume falls back to full volume
            synchronized (this)
            {
                return (volume >= 0.0f) ? volume : 1.0f;
            }
        }
    }

    public final synchronized boolean isMuted()
    {
        return this.muted;
    }
}
