/*
 * Bundles an AudioTrack with an AudioTimestamp allocated once at construction, plus mutable frame
 * and time counters that callers update.
 */
package app.ads.internal;

import android.media.AudioTimestamp;
import android.media.AudioTrack;

public final class AudioTimestampHolder {

    public final AudioTrack track;

    public final AudioTimestamp timestamp;

    public long framePosition;

    public long lastFrame;

    public long lastTime;

    public AudioTimestampHolder(AudioTrack track) {
        this.track = track;
        this.timestamp = new AudioTimestamp();
    }
}
