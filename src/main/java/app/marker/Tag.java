package app.marker;

/**
 * The range seek bar's final-value listener: hears the range's two ends when a thumb is released.
 */
public interface Tag {
    void onPlaybackProgress(Number startTime, Number endTime);
}
