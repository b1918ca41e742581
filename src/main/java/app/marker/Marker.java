package app.marker;

/**
 * The range seek bar's change listener: hears the range's two ends at every move of a thumb.
 */
public interface Marker {
    void onTimeUpdate(Number startTime, Number endTime);
}
