/*
 * Callback for playback events that carry a type, a timestamp and arguments, and for progress that
 * carries a status and a timestamp.
 */
package app.ads.internal;

public interface PlaybackEventListener {
    void onEvent(int type, long timestampMs, String args);
    void onProgress(int status, long timestampMs);
}
